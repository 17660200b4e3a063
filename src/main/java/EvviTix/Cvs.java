package EvviTix;

public class Cvs implements java.io.Serializable
{

// related to corresponding table's primary key
	private long cvId;
	/**
	 * Starts at 0 and, being primitive, can never be null, so a fresh object and one with id 0
	 * look the same.
	 */
	public void setCvId(long x){cvId=x;}
	public long getCvId(){return cvId;}

	private String cvName;
	public void setCvName(String x){cvName=x;}
	public String getCvName(){return cvName;}

	private char isActive;
	public void setIsActive(char x){isActive=x;}
	public char getIsActive(){return isActive;}

	private String additionalCvInfoAsText;
	public void setAdditionalCvInfoAsText(String x){additionalCvInfoAsText=x;}
	public String getAdditionalCvInfoAsText(){return additionalCvInfoAsText;}

//relational
	private String jobSeekerUsername;
	/**
	 * Links this CV to a job seeker by a username string rather than an object reference, so the
	 * two stay consistent only if callers set matching values.
	 */
	public void setJobSeekerUsername(String x){jobSeekerUsername=x;}
	public String getJobSeekerUsername(){return jobSeekerUsername;}

// other information
	private String foreignLanguage;
	public void setForeignLanguage(String x){foreignLanguage=x;}
	public String getForeignLanguage(){return foreignLanguage;}

	/**
	 * The reading, writing and listening levels all apply to the single foreignLanguage string, so
	 * one CV records one language.
	 */
	private char foreignLanguageReadingLevel;
	public void setForeignLanguageReadingLevel(char x){foreignLanguageReadingLevel=x;}
	public char getForeignLanguageReadingLevel(){return foreignLanguageReadingLevel;}

	private char foreignLanguageWritingLevel;
	public void setForeignLanguageWritingLevel(char x){foreignLanguageWritingLevel=x;}
	public char getForeignLanguageWritingLevel(){return foreignLanguageWritingLevel;}

	private char foreignLanguageListeningLevel;
	public void setForeignLanguageListeningLevel(char x){foreignLanguageListeningLevel=x;}
	public char getForeignLanguageListeningLevel(){return foreignLanguageListeningLevel;}

	/**
	 * The two city and town pairs are independent fields; nothing ties a town to its city or
	 * requires pair 1 to be filled before pair 2.
	 */
	private String preferredCity1;
	public void setPreferredCity1(String x){preferredCity1=x;}
	public String getPreferredCity1(){return preferredCity1;}

	private String preferredTown1;
	public void setPreferredTown1(String x){preferredTown1=x;}
	public String getPreferredTown1(){return preferredTown1;}

	private String preferredCity2;
	public void setPreferredCity2(String x){preferredCity2=x;}
	public String getPreferredCity2(){return preferredCity2;}

	private String preferredTown2;
	public void setPreferredTown2(String x){preferredTown2=x;}
	public String getPreferredTown2(){return preferredTown2;}

	private char preferredWorkStatus;
	public void setPreferredWorkStatus(char x) {preferredWorkStatus=x;}
	public char getPreferredWorkStatus() {return preferredWorkStatus;}

	/**
	 * Smoking habit, work status and military status are char codes. JobAnnouncements has matching
	 * requirement chars, but this class does no matching itself.
	 */
	private char smokingHabit;
	public void setSmokingHabit(char x) {smokingHabit=x;}
	public char getSmokingHabit() {return smokingHabit;}

// personal information
	private String tcNo;
	/**
	 * Kept as a String, so leading zeros survive and no length or format rule is applied.
	 */
	public void setTcNo(String x){tcNo=x;}
	public String getTcNo(){return tcNo;}

	private String nationality;
	public void setNationality(String x){nationality=x;}
	public String getNationality(){return nationality;}

	private String name;
	public void setName(String x){name=x;}
	public String getName(){return name;}

	private String surname;
	public void setSurname(String x){surname=x;}
	public String getSurname(){return surname;}

	private char gender;
	public void setGender(char x){gender=x;}
	public char getGender(){return gender;} 

	private String birthPlaceCountry;
	public void setBirthPlaceCountry(String x){birthPlaceCountry=x;}
	public String getBirthPlaceCountry(){return birthPlaceCountry;}

	private String birthPlaceCity;
	public void setBirthPlaceCity(String x){birthPlaceCity=x;}
	public String getBirthPlaceCity(){return birthPlaceCity;}

	/**
	 * Date is mutable. The setter keeps the caller's reference and the getter hands out that same
	 * object, so changing it afterwards, for example with setTime, also changes this CV's birth
	 * date. The same holds for every Date field below.
	 */
	private java.util.Date birthDate;
	public void setBirthDate(java.util.Date x) {birthDate=x;}
	public java.util.Date getBirthDate() {return birthDate;}

	/**
	 * The licence class is free text, unlike the single-char status fields.
	 */
	private String drivingLicenceClass;
	public void setDrivingLicenceClass(String x){drivingLicenceClass=x;}
	public String getDrivingLicenceClass(){return drivingLicenceClass;}

	private char militaryServiceStatus;
	public void setMilitaryServiceStatus(char x) {militaryServiceStatus=x;}
	public char getMilitaryServiceStatus() {return militaryServiceStatus;}

// computer knowledge
	private String computerToolName1;
	/**
	 * Five fixed slots hold tool names; the class imposes no order or uniqueness, so the same tool
	 * may appear in several slots.
	 */
	public void setComputerToolName1(String x){computerToolName1=x;}
	public String getComputerToolName1(){return computerToolName1;}

	private String computerToolName2;
	public void setComputerToolName2(String x){computerToolName2=x;}
	public String getComputerToolName2(){return computerToolName2;}

	private String computerToolName3;
	public void setComputerToolName3(String x){computerToolName3=x;}
	public String getComputerToolName3(){return computerToolName3;}

	private String computerToolName4;
	public void setComputerToolName4(String x){computerToolName4=x;}
	public String getComputerToolName4(){return computerToolName4;}

	private String computerToolName5;
	public void setComputerToolName5(String x){computerToolName5=x;}
	public String getComputerToolName5(){return computerToolName5;}

// communication

	private String email1;
	/**
	 * The two email slots and two phone slots are free strings; a slot left unset reads back as
	 * null.
	 */
	public void setEmail1(String x){email1=x;}
	public String getEmail1(){return email1;}

	private String email2;
	public void setEmail2(String x){email2=x;}
	public String getEmail2(){return email2;}

	private String phone1;
	public void setPhone1(String x) {phone1=x;}
	public String getPhone1() {return phone1;}

	private String phone2;
	public void setPhone2(String x) {phone2=x;}
	public String getPhone2() {return phone2;}

	// address

	private String addressPostalCode;
	/**
	 * The postal code is a String, so codes with leading zeros or letters keep their exact form.
	 */
	public void setAddressPostalCode(String x){addressPostalCode=x;}
	public String getAddressPostalCode(){return addressPostalCode;}

	private String addressCountry;
	public void setAddressCountry(String x){addressCountry=x;}
	public String getAddressCountry(){return addressCountry;}

	private String addressCity;
	public void setAddressCity(String x){addressCity=x;}
	public String getAddressCity(){return addressCity;}

	private String addressTown;
	public void setAddressTown(String x){addressTown=x;}
	public String getAddressTown(){return addressTown;}

	private String addressAsText;
	public void setAddressAsText(String x){addressAsText=x;}
	public String getAddressAsText(){return addressAsText;}

// education background

	private char educationLevel;
	/**
	 * Level and status are single char codes; this class does not relate them to which school or
	 * degree fields are filled.
	 */
	public void setEducationLevel(char x){educationLevel=x;}
	public char getEducationLevel(){return educationLevel;}

	private char educationStatus;
	public void setEducationStatus(char x){educationStatus=x;}
	public char getEducationStatus(){return educationStatus;}

	private String highSchoolName;
	public void setHighSchoolName(String x){highSchoolName=x;}
	public String getHighSchoolName(){return highSchoolName;}

	private String highSchoolType;
	public void setHighSchoolType(String x){highSchoolType=x;}
	public String getHighSchoolType(){return highSchoolType;}

	/**
	 * Grade averages are kept as text and never parsed here, so both "3.5" and "3,50" are accepted
	 * as given.
	 */
	private String highSchoolCgpa;
	public void setHighSchoolCgpa(String x){highSchoolCgpa=x;}
	public String getHighSchoolCgpa(){return highSchoolCgpa;}

	private String undergradUniversityName;
	public void setUndergradUniversityName(String x){undergradUniversityName=x;}
	public String getUndergradUniversityName(){return undergradUniversityName;}

	private String undergradDepartmentName;
	public void setUndergradDepartmentName(String x){undergradDepartmentName=x;}
	public String getUndergradDepartmentName(){return undergradDepartmentName;}

	/**
	 * Start and graduation dates are set separately, with no check that the start comes before
	 * graduation.
	 */
	private java.util.Date undergradStartDate;
	public void setUndergradStartDate(java.util.Date x){undergradStartDate=x;}
	public java.util.Date getUndergradStartDate(){return undergradStartDate;}

	private java.util.Date undergradGradDate;
	public void setUndergradGradDate(java.util.Date x){undergradGradDate=x;}
	public java.util.Date getUndergradGradDate(){return undergradGradDate;}

	private String undergradCgpa;
	public void setUndergradCgpa(String x){undergradCgpa=x;}
	public String getUndergradCgpa(){return undergradCgpa;}

	private String masterUniversityName;
	public void setMasterUniversityName(String x){masterUniversityName=x;}
	public String getMasterUniversityName(){return masterUniversityName;}

	private String masterDepartmentName;
	public void setMasterDepartmentName(String x){masterDepartmentName=x;}
	public String getMasterDepartmentName(){return masterDepartmentName;}

	private java.util.Date masterStartDate;
	public void setMasterStartDate(java.util.Date x){masterStartDate=x;}
	public java.util.Date getMasterStartDate(){return masterStartDate;}

	private java.util.Date masterGradDate;
	public void setMasterGradDate(java.util.Date x){masterGradDate=x;}
	public java.util.Date getMasterGradDate(){return masterGradDate;}

	private String masterCgpa;
	public void setMasterCgpa(String x){masterCgpa=x;}
	public String getMasterCgpa(){return masterCgpa;}

	private String phdUniversityName;
	public void setPhdUniversityName(String x){phdUniversityName=x;}
	public String getPhdUniversityName(){return phdUniversityName;}

	private String phdDepartmentName;
	public void setPhdDepartmentName(String x){phdDepartmentName=x;}
	public String getPhdDepartmentName(){return phdDepartmentName;}

	private java.util.Date phdStartDate;
	public void setPhdStartDate(java.util.Date x){phdStartDate=x;}
	public java.util.Date getPhdStartDate(){return phdStartDate;}

	private java.util.Date phdGradDate;
	public void setPhdGradDate(java.util.Date x){phdGradDate=x;}
	public java.util.Date getPhdGradDate(){return phdGradDate;}

	private String phdCgpa;
	public void setPhdCgpa(String x){phdCgpa=x;}
	public String getPhdCgpa(){return phdCgpa;}

// work experience

	private int totalJobExperience;
	/**
	 * Total experience is a plain int starting at 0; no unit is fixed here, and negative values
	 * are accepted.
	 */
	public void setTotalJobExperience(int x) {totalJobExperience=x;}
	public int getTotalJobExperience() {return totalJobExperience;}

	private char currentWorkStatus;
	public void setCurrentWorkStatus(char x){currentWorkStatus=x;}
	public char getCurrentWorkStatus(){return currentWorkStatus;}

	private String interestedSector;
	public void setInterestedSector(String x){interestedSector=x;}
	public String getInterestedSector(){return interestedSector;}

	private String interestedPosition;
	public void setInterestedPosition(String x){interestedPosition=x;}
	public String getInterestedPosition(){return interestedPosition;}

	// references
	private String referenceName;
	/**
	 * There is only one reference: name, surname, email and phone are four independent strings
	 * with no format checks.
	 */
	public void setReferenceName(String x){referenceName=x;}
	public String getReferenceName(){return referenceName;}

	private String referenceSurname;
	public void setReferenceSurname(String x){referenceSurname=x;}
	public String getReferenceSurname(){return referenceSurname;}

	private String referenceEmail;
	public void setReferenceEmail(String x){referenceEmail=x;}
	public String getReferenceEmail(){return referenceEmail;}

	private String referencePhone;
	public void setReferencePhone(String x){referencePhone=x;}
	public String getReferencePhone(){return referencePhone;}

	
}
