-- Kariyer veritabani semasi: tablolar silinip bos olarak yeniden kurulur (setup-db.sh yukler)

DROP TABLE IF EXISTS company_membership_info, job_seeker_membership_info, cvs, job_announcements, cvs_job_ann_relation, job_cv_match_archive, web_service_users;

CREATE TABLE company_membership_info (
	username varchar PRIMARY KEY,
	passwd varchar,
	company_name varchar,
	sector varchar,
	employee_number integer,
	web_page varchar,
	responsible_person_name varchar,
	responsible_person_surname varchar,
	responsible_person_email varchar,
	status_in_the_company varchar,
	telephone varchar,
	secret_question varchar,
	answer varchar,
	address1_city varchar,
	address1_town varchar,
	address1_postal_code varchar,
	address1_address_as_text varchar,
	address1_tel1 varchar,
	address1_tel2 varchar,
	address2_city varchar,
	address2_town varchar,
	address2_postal_code varchar,
	address2_address_as_text varchar,
	address2_tel1 varchar,
	address2_tel2 varchar
);

CREATE TABLE job_seeker_membership_info (
	username varchar PRIMARY KEY,
	passwd varchar,
	secret_question varchar,
	answer varchar,
	email varchar
);

CREATE TABLE cvs (
	cv_id bigserial PRIMARY KEY,
	cv_name varchar,
	is_active char(1),
	additional_cv_info_as_text varchar,
	job_seeker_username varchar,
	foreign_language varchar,
	foreign_language_reading_level char(1),
	foreign_language_writing_level char(1),
	foreign_language_listening_level char(1),
	preferred_city1 varchar,
	preferred_town1 varchar,
	preferred_city2 varchar,
	preferred_town2 varchar,
	preferred_work_status char(1),
	smoking_habit char(1),
	tc_no varchar,
	nationality varchar,
	name varchar,
	surname varchar,
	gender char(1),
	birth_place_country varchar,
	birth_place_city varchar,
	birth_date timestamp,
	driving_licence_class varchar,
	military_service_status char(1),
	computer_tool_name1 varchar,
	computer_tool_name2 varchar,
	computer_tool_name3 varchar,
	computer_tool_name4 varchar,
	computer_tool_name5 varchar,
	email1 varchar,
	email2 varchar,
	phone1 varchar,
	phone2 varchar,
	address_postal_code varchar,
	address_country varchar,
	address_city varchar,
	address_town varchar,
	address_as_text varchar,
	education_level char(1),
	education_status char(1),
	high_school_name varchar,
	high_school_type varchar,
	high_school_cgpa varchar,
	undergrad_university_name varchar,
	undergrad_department_name varchar,
	undergrad_start_date timestamp,
	undergrad_grad_date timestamp,
	undergrad_cgpa varchar,
	master_university_name varchar,
	master_department_name varchar,
	master_start_date timestamp,
	master_grad_date timestamp,
	master_cgpa varchar,
	phd_university_name varchar,
	phd_department_name varchar,
	phd_start_date timestamp,
	phd_grad_date timestamp,
	phd_cgpa varchar,
	total_job_experience integer,
	current_work_status char(1),
	interested_sector varchar,
	interested_position varchar,
	reference_name varchar,
	reference_surname varchar,
	reference_email varchar,
	reference_phone varchar
);

CREATE TABLE job_announcements (
	ja_id bigserial PRIMARY KEY,
	job_announcement_name varchar,
	sector varchar,
	position_in_the_company varchar,
	announcement_date timestamp,
	due_date timestamp,
	min_experience_year_requirement integer,
	gender_requirement char(1),
	military_service_requirement char(1),
	driving_licence_requirement varchar,
	foreign_language_requirement varchar,
	smoking_habit_requirement char(1),
	min_education_level_requirement char(1),
	acceptable_education_status char(1),
	additional_job_information_as_text varchar,
	work_place_country varchar,
	work_place_city varchar,
	work_place_town varchar,
	comp_username varchar,
	work_status char(1)
);

CREATE TABLE cvs_job_ann_relation (
	cv_id bigint NOT NULL,
	job_ann_id bigint NOT NULL,
	PRIMARY KEY (cv_id, job_ann_id)
);

CREATE TABLE job_cv_match_archive (
	jcm_id bigserial PRIMARY KEY,
	company_name varchar,
	sector varchar,
	job_position varchar,
	education_level_of_job_seeker char(1),
	education_status_of_job_seeker char(1),
	approval_date timestamp,
	work_place_country varchar,
	work_place_city varchar,
	work_place_town varchar
);

CREATE TABLE web_service_users (
	web_service_user varchar PRIMARY KEY,
	receivable_money_amount double precision
);
