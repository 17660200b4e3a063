/*
 * Searches job announcements in a relational database by running native SQL through Hibernate and
 * returns the matches as flat lists of strings. Each public method gets the factory's current
 * session from SessionUtility, begins a transaction, joins job_announcements to
 * company_membership_info on the posting company's username, binds named parameters and reads the
 * rows. Every result row adds twenty strings in select-list order, so callers must step through
 * the returned Vector in strides of twenty. On any exception the transaction is rolled back and
 * the session is closed if still connected. Whatever was collected so far is then returned instead
 * of an exception.
 */
package ValtaTo;

import Kariyer_globalPack.SessionUtility;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Stateless holder of static query methods; calls share nothing but the session factory reached
 * through SessionUtility.
 */
public class JobAnnouncementSearchUtility
{
	/**
	 * Has nothing to initialise, since every method is static and works only with its arguments
	 * and its own transaction.
	 */
	public JobAnnouncementSearchUtility()
	{

	}


	/**
	 * Filters by workplace location, where the literal string "null" in city or town means that
	 * level was not chosen; country is always used as a condition.
	 */
	public static Vector<String> getJobAnnouncementsAtThisPlace(String country,String city,String town)	//bu method yer alanında arama yapmak için kullandılacak.
	{
		Session session=null;
		Transaction tr = null;
		Vector<String> retValue=new Vector<String>();

		String select_query="";
		try
		{
			// getCurrentSession hands back the session bound by the factory's context rather than
			// opening a new one, and beginTransaction must follow before any query runs through
			// it.
			session=SessionUtility.getSessionFactory().getCurrentSession();
			tr=session.beginTransaction();

			select_query="Select j.ja_id, j.job_announcement_name, j.sector, j.position_in_the_company, j.announcement_date, j.due_date, j.min_experience_year_requirement, j.gender_requirement, j.military_service_requirement, j.driving_licence_requirement, j.foreign_language_requirement, j.smoking_habit_requirement, j.min_education_level_requirement, j.acceptable_education_status, j.additional_job_information_as_text, j.work_place_country, j.work_place_city, j.work_place_town, j.work_status, c.company_name "+
					     "From job_announcements j, company_membership_info c "+
					     " where j.comp_username=c.username "+
					     "AND j.work_place_country=:country";

			// City and town narrow the search only together: a real city with town "null" leaves
			// just the country condition, so every announcement in that country is returned.
			if((city.equals("null")==false) && (town.equals("null")==false))										//İl Seviyesi bilgisi varsa
			{
				select_query=select_query+" AND j.work_place_city=:city AND j.work_place_town=:town";
			}

			SQLQuery query = session.createSQLQuery(select_query);
			query.setString("country", country);
			// Repeats the exact test used when building the SQL text, because binding a name
			// absent from the query, or leaving a present one unbound, makes the query fail.
			if((city.equals("null")==false) && (town.equals("null")==false))
			{
				query.setString("city", city);
				query.setString("town", town);
			}

			// Each list element is an Object[] whose positions follow the select list, since the
			// native query selects more than one column.
			java.util.List sonuc=query.list();
			for(int i=0;i<sonuc.size();i++)								//Sonuç kümesinden satır satır dolaşıyoruz
			{
				Object[] sonuc_tek_satir=(Object[])sonuc.get(i);
				// Rows are laid end to end: with two matches the vector holds forty strings, the
				// second announcement's id at index 20 and its company name at index 39.
				retValue.add(sonuc_tek_satir[0].toString()); //j.ja_id
				retValue.add(sonuc_tek_satir[1].toString()); //j.job_announcement_name
				retValue.add(sonuc_tek_satir[2].toString()); //j.sector
				retValue.add(sonuc_tek_satir[3].toString()); //j.position_in_the_company
				retValue.add(sonuc_tek_satir[4].toString()); //j.announcement_date
				retValue.add(sonuc_tek_satir[5].toString()); //j.due_date
				retValue.add(sonuc_tek_satir[6].toString()); //j.min_experience_year_requirement
				retValue.add(sonuc_tek_satir[7].toString()); //j.gender_requirement
				retValue.add(sonuc_tek_satir[8].toString()); //j.military_service_requirement
				retValue.add(sonuc_tek_satir[9].toString()); //j.driving_licence_requirement
				retValue.add(sonuc_tek_satir[10].toString()); //j.foreign_language_requirement
				retValue.add(sonuc_tek_satir[11].toString()); //j.smoking_habit_requirement
				retValue.add(sonuc_tek_satir[12].toString()); //j.min_education_level_requirement
				retValue.add(sonuc_tek_satir[13].toString()); //j.acceptable_education_status
				retValue.add(sonuc_tek_satir[14].toString()); //j.additional_job_information_as_text
				retValue.add(sonuc_tek_satir[15].toString()); //j.work_place_country
				retValue.add(sonuc_tek_satir[16].toString()); //j.work_place_city
				retValue.add(sonuc_tek_satir[17].toString()); //j.work_place_town
				retValue.add(sonuc_tek_satir[18].toString()); //j.work_status
				retValue.add(sonuc_tek_satir[19].toString()); //c.company_name
			}

			// Commit comes only after every row is converted, so an exception during conversion
			// still reaches the rollback below.
			tr.commit();
			return retValue;
		}
		catch(Exception e)
		{
			// Errors are reported only on standard output; the caller receives a Vector either
			// way.
			System.out.println(e.getMessage());

			SessionUtility.rollback(tr);
			if((session.isConnected()))
			{
				session.close();
			}

			// Returns the rows already added before the failure, or an empty Vector if it happened
			// before the loop.
			return retValue;
		}
	}

	/**
	 * Keeps announcements whose sector and position both equal the arguments; there is no sentinel
	 * here, so the string "null" is bound as a literal value rather than skipping a condition.
	 */
	public static Vector<String> getJobAnnouncementsWithThisSectorAndPosition(String sector, String position)
	{
		Session session=null;
		Transaction tr = null;
		Vector<String> retValue=new Vector<String>();

		String select_query="";
		try
		{
			session=SessionUtility.getSessionFactory().getCurrentSession();
			tr=session.beginTransaction();

			// Uses the same column list and join as the other searches, keeping the twenty-column
			// layout identical; changing the select list means changing the index loop in every
			// method.
			select_query="Select j.ja_id, j.job_announcement_name, j.sector, j.position_in_the_company, j.announcement_date, j.due_date, j.min_experience_year_requirement, j.gender_requirement, j.military_service_requirement, j.driving_licence_requirement, j.foreign_language_requirement, j.smoking_habit_requirement, j.min_education_level_requirement, j.acceptable_education_status, j.additional_job_information_as_text, j.work_place_country, j.work_place_city, j.work_place_town, j.work_status, c.company_name "+
					"From job_announcements j, company_membership_info c "+
					" where j.comp_username=c.username "+
					"AND j.sector=:sector" +
							" AND j.position_in_the_company=:position";

			SQLQuery query = session.createSQLQuery(select_query);
			query.setString("sector", sector);
			query.setString("position", position);

			java.util.List sonuc=query.list();
			for(int i=0;i<sonuc.size();i++)								//Sonuç kümesinden satır satır dolaşıyoruz
			{
				Object[] sonuc_tek_satir=(Object[])sonuc.get(i);
				retValue.add(sonuc_tek_satir[0].toString()); //j.ja_id
				retValue.add(sonuc_tek_satir[1].toString()); //j.job_announcement_name
				retValue.add(sonuc_tek_satir[2].toString()); //j.sector
				retValue.add(sonuc_tek_satir[3].toString()); //j.position_in_the_company
				retValue.add(sonuc_tek_satir[4].toString()); //j.announcement_date
				retValue.add(sonuc_tek_satir[5].toString()); //j.due_date
				retValue.add(sonuc_tek_satir[6].toString()); //j.min_experience_year_requirement
				retValue.add(sonuc_tek_satir[7].toString()); //j.gender_requirement
				retValue.add(sonuc_tek_satir[8].toString()); //j.military_service_requirement
				retValue.add(sonuc_tek_satir[9].toString()); //j.driving_licence_requirement
				retValue.add(sonuc_tek_satir[10].toString()); //j.foreign_language_requirement
				retValue.add(sonuc_tek_satir[11].toString()); //j.smoking_habit_requirement
				retValue.add(sonuc_tek_satir[12].toString()); //j.min_education_level_requirement
				retValue.add(sonuc_tek_satir[13].toString()); //j.acceptable_education_status
				retValue.add(sonuc_tek_satir[14].toString()); //j.additional_job_information_as_text
				retValue.add(sonuc_tek_satir[15].toString()); //j.work_place_country
				retValue.add(sonuc_tek_satir[16].toString()); //j.work_place_city
				retValue.add(sonuc_tek_satir[17].toString()); //j.work_place_town
				retValue.add(sonuc_tek_satir[18].toString()); //j.work_status
				retValue.add(sonuc_tek_satir[19].toString()); //c.company_name
			}

			tr.commit();
			return retValue;
		}
		catch(Exception e)
		{
			System.out.println(e.getMessage());

			SessionUtility.rollback(tr);
			if((session.isConnected()))
			{
				session.close();
			}

			return retValue;
		}
	}

	/**
	 * Matches company_name in the membership table rather than the username stored on the
	 * announcement, so all companies with that exact name contribute rows.
	 */
	public static Vector<String> getJobAnnouncementsOfTheCompany(String companyName)	//bu method şirketin yayınladığı ilanların listesini için kullanılacak
	{
		Session session=null;
		Transaction tr = null;
		Vector<String> retValue=new Vector<String>();

		String select_query="";
		try
		{
			session=SessionUtility.getSessionFactory().getCurrentSession();
			tr=session.beginTransaction();

			select_query="Select j.ja_id, j.job_announcement_name, j.sector, j.position_in_the_company, j.announcement_date, j.due_date, j.min_experience_year_requirement, j.gender_requirement, j.military_service_requirement, j.driving_licence_requirement, j.foreign_language_requirement, j.smoking_habit_requirement, j.min_education_level_requirement, j.acceptable_education_status, j.additional_job_information_as_text, j.work_place_country, j.work_place_city, j.work_place_town, j.work_status, c.company_name "+
					"From job_announcements j, company_membership_info c "+
					" where j.comp_username=c.username "+
					"AND c.company_name=:companyName";

			SQLQuery query = session.createSQLQuery(select_query);
			query.setString("companyName", companyName);

			java.util.List sonuc=query.list();
			for(int i=0;i<sonuc.size();i++)								//Sonuç kümesinden satır satır dolaşıyoruz
			{
				Object[] sonuc_tek_satir=(Object[])sonuc.get(i);
				retValue.add(sonuc_tek_satir[0].toString()); //j.ja_id
				retValue.add(sonuc_tek_satir[1].toString()); //j.job_announcement_name
				retValue.add(sonuc_tek_satir[2].toString()); //j.sector
				retValue.add(sonuc_tek_satir[3].toString()); //j.position_in_the_company
				retValue.add(sonuc_tek_satir[4].toString()); //j.announcement_date
				retValue.add(sonuc_tek_satir[5].toString()); //j.due_date
				retValue.add(sonuc_tek_satir[6].toString()); //j.min_experience_year_requirement
				retValue.add(sonuc_tek_satir[7].toString()); //j.gender_requirement
				retValue.add(sonuc_tek_satir[8].toString()); //j.military_service_requirement
				retValue.add(sonuc_tek_satir[9].toString()); //j.driving_licence_requirement
				retValue.add(sonuc_tek_satir[10].toString()); //j.foreign_language_requirement
				retValue.add(sonuc_tek_satir[11].toString()); //j.smoking_habit_requirement
				retValue.add(sonuc_tek_satir[12].toString()); //j.min_education_level_requirement
				retValue.add(sonuc_tek_satir[13].toString()); //j.acceptable_education_status
				retValue.add(sonuc_tek_satir[14].toString()); //j.additional_job_information_as_text
				retValue.add(sonuc_tek_satir[15].toString()); //j.work_place_country
				retValue.add(sonuc_tek_satir[16].toString()); //j.work_place_city
				retValue.add(sonuc_tek_satir[17].toString()); //j.work_place_town
				retValue.add(sonuc_tek_satir[18].toString()); //j.work_status
				retValue.add(sonuc_tek_satir[19].toString()); //c.company_name
			}

			tr.commit();
			return retValue;
		}
		catch(Exception e)
		{
			System.out.println(e.getMessage());

			SessionUtility.rollback(tr);
			if((session.isConnected()))
			{
				session.close();
			}

			return retValue;
		}
	}

	/**
	 * Combines optional filters into one query; an argument equal to the string "null" (or "1900
	 * Jan 01" for the date) adds no condition, and every chosen condition is joined with AND.
	 */
	public static Vector<String> getJobAnnouncementsWithTheseCriteria(String sector, String position, String announcementDate, String experience, String gender, String militaryService, String drivingLicence, String foreignLang, String smokingHabit, String eduLevel, String eduStatus, String country, String city, String town, String workStatus, String keywords)
	{
		Session session=null;
		Transaction tr = null;
		Vector<String> retValue=new Vector<String>();
		
		String select_query="";
		try
		{
			session=SessionUtility.getSessionFactory().getCurrentSession();
			tr=session.beginTransaction();

			select_query="Select j.ja_id, j.job_announcement_name, j.sector, j.position_in_the_company, j.announcement_date, j.due_date, j.min_experience_year_requirement, j.gender_requirement, j.military_service_requirement, j.driving_licence_requirement, j.foreign_language_requirement, j.smoking_habit_requirement, j.min_education_level_requirement, j.acceptable_education_status, j.additional_job_information_as_text, j.work_place_country, j.work_place_city, j.work_place_town, j.work_status, c.company_name "+
					     "From job_announcements j, company_membership_info c "+
					     " where j.comp_username=c.username";


			// Each placeholder is recorded at the moment its SQL fragment is appended, so the
			// bound names match those in the final text; named binding does not depend on the
			// map's order.
			Map<String,String> params=new LinkedHashMap<String,String>();
			// Location conditions need a country: a city or town given without one is ignored.
			if(country.equals("null")==false)
			{
				if((city.equals("null")==false) && (town.equals("null")==false))										//İl Seviyesi bilgisi varsa
				{
					select_query=select_query+" AND j.work_place_country=:country"+" AND j.work_place_city=:city AND j.work_place_town=:town";
					params.put("country", country);
					params.put("city", city);
					params.put("town", town);
				}
				else if((city.equals("null")==false) && (town.equals("null")==true))										//İl Seviyesi bilgisi varsa
				{
					// A city with town "null" narrows to country and city; a town given without a
					// city falls through to the country-only branch.
					select_query=select_query+" AND j.work_place_country=:country"+" AND j.work_place_city=:city";
					params.put("country", country);
					params.put("city", city);
				}
				else
				{
					select_query=select_query+" AND j.work_place_country=:country";
					params.put("country", country);
				}
				
			}
			
			
			if(sector.equals("null")==false)
			{
				select_query=select_query+" AND j.sector=:sector";
				params.put("sector", sector);
			}
			if(position.equals("null")==false)
			{
				select_query=select_query+" AND j.position_in_the_company=:position";
				params.put("position", position);
			}
			// The date is bound as text and compared with >=, so its form must be one the database
			// can compare against announcement_date.
			if(announcementDate.equals("1900 Jan 01")==false)
			{
				select_query=select_query+" AND j.announcement_date>=:announcementDate";
				params.put("announcementDate", announcementDate);
			}
			
			if(experience.equals("null")==false)
			{
				// Keeps announcements whose minimum required years do not exceed the given value,
				// e.g. experience "3" matches requirements of 0 to 3 but not 5.
				select_query=select_query+" AND j.min_experience_year_requirement<=:experience";
				params.put("experience", experience);
			}
			
			if(gender.equals("null")==false)
			{
				// Keeps announcements whose gender requirement is 'f' as well as those equal to
				// the given value; the parentheses keep the OR from escaping the surrounding AND
				// chain.
				select_query=select_query+" AND (j.gender_requirement='f' OR j.gender_requirement=:gender)";
				params.put("gender", gender);
			}
			if(militaryService.equals("null")==false)
			{
				 // Only "t" and "z" add a condition: "t" admits requirements 'f' and 't', "z"
				 // admits only 'f'; any other non-"null" value leaves military service unfiltered.
				 if(militaryService.equals("t"))
					{
						select_query=select_query+" AND (j.military_service_requirement='f' OR j.military_service_requirement='t')";
					}
				 else if(militaryService.equals("z"))
					{
						select_query=select_query+" AND j.military_service_requirement='f'";
					}
				
			}
			if(drivingLicence.equals("null")==false)
			{
				
				// "y" restricts to licence requirement 'f'; any other value admits 'f' plus exact
				// matches on the given value, which is then bound as a parameter.
				if(drivingLicence.equals("y"))
				{
					select_query=select_query+" AND j.driving_licence_requirement='f'";
				}
				else
				{
					select_query=select_query+" AND (j.driving_licence_requirement='f' OR j.driving_licence_requirement=:drivingLicence)";
					params.put("drivingLicence", drivingLicence);
				}
			}
			
			if(foreignLang.equals("null")==false)
			{
				
				// "Bilmiyorum" keeps only announcements whose language requirement is the stored
				// text 'null', a string rather than SQL NULL; any other language admits those plus
				// exact matches.
				if(foreignLang.equals("Bilmiyorum"))
				{
					select_query=select_query+" AND j.foreign_language_requirement='null'";
				}
				else
				{
					select_query=select_query+" AND (j.foreign_language_requirement='null' OR j.foreign_language_requirement=:foreignLang)";
					params.put("foreignLang", foreignLang);
				}
			}
			
			
			if(smokingHabit.equals("null")==false)
			{
				// Only "t" filters, restricting to requirement 'f'; other values add nothing.
				if(smokingHabit.equals("t"))
				{
					select_query=select_query+" AND j.smoking_habit_requirement='f'";
				}
			}
			
			if(eduLevel.equals("null")==false)
			{
				// Levels build cumulative allowed sets: "i" admits f and i, "l" adds l, "m" adds
				// m, "u" excludes only g and d, and "g" excludes only d. With "l", an announcement
				// requiring 'm' is dropped while one requiring 'i' stays. Unlisted values add no
				// condition.
				if(eduLevel.equals("i"))
				{
					select_query=select_query+" AND (j.min_education_level_requirement='f' OR j.min_education_level_requirement='i')";
				}
				else if(eduLevel.equals("l"))
				{
					select_query=select_query+" AND (j.min_education_level_requirement='f' OR j.min_education_level_requirement='i' OR j.min_education_level_requirement='l')";
				}
				else if(eduLevel.equals("m"))
				{
					select_query=select_query+" AND (j.min_education_level_requirement='f' OR j.min_education_level_requirement='i' OR j.min_education_level_requirement='l' OR j.min_education_level_requirement='m')";
				}
				else if(eduLevel.equals("u"))
				{
					select_query=select_query+" AND j.min_education_level_requirement<>'g' AND j.min_education_level_requirement<>'d'";
				}
				else if(eduLevel.equals("g"))
				{
					select_query=select_query+" AND j.min_education_level_requirement<>'d'";
				}
			}
			
			
			if(eduStatus.equals("null")==false)
			{
				// "t" keeps status 'f' only and "o" excludes status 'm'; other values add no
				// condition.
				if(eduStatus.equals("t"))
				{
					select_query=select_query+" AND j.acceptable_education_status='f'";
				}
				else if(eduStatus.equals("o"))
				{
					select_query=select_query+" AND j.acceptable_education_status<>'m'";
				}
			}
			
			// Both "null" and "f" mean any work status; other values must match exactly.
			if(workStatus.equals("null")==false && workStatus.equals("f")==false)
			{
				select_query=select_query+" AND j.work_status=:workStatus";
				params.put("workStatus", workStatus);
			}
			
			
			if(keywords.equals("null")==false)
			{
				// Words are split on single spaces and matched case-insensitively anywhere in the
				// additional text, one matching word being enough. "java sql" yields ( UPPER(...)
				// LIKE :keyword0 OR UPPER(...) LIKE :keyword1 ) bound to %JAVA% and %SQL%. An
				// empty word from doubled spaces becomes %% and matches any non-NULL text.
				String[] keys=keywords.split(" ");
				for(int i=0; i<keys.length; i++)
				{
					if(i==0)
					{
						select_query=select_query+" AND ( UPPER(j.additional_job_information_as_text) LIKE :keyword"+i;
					}
					else
					{
						select_query=select_query+" OR UPPER(j.additional_job_information_as_text) LIKE :keyword"+i;
					}
					params.put("keyword"+i, "%"+keys[i].toUpperCase()+"%");
					
					// The parenthesis opened on the first word is closed on the last, so the OR
					// group stays inside the AND chain; with a single word both happen in the same
					// pass.
					if(i==keys.length-1)
					{
						select_query=select_query+" ) ";
					}
				}
				
			}
			
			
			
			// Created only after every fragment is appended, because the SQL text is fixed when
			// the query object is made.
			SQLQuery query = session.createSQLQuery(select_query);
			// Every value, including experience and date, is bound as a string, leaving the
			// database to compare it with the column's type.
			for(Map.Entry<String,String> param : params.entrySet())
			{
				query.setString(param.getKey(), param.getValue());
			}
			
			java.util.List sonuc=query.list();
			for(int i=0;i<sonuc.size();i++)								//Sonuç kümesinden satır satır dolaşıyoruz
			{
				Object[] sonuc_tek_satir=(Object[])sonuc.get(i);
				retValue.add(sonuc_tek_satir[0].toString()); //j.ja_id
				retValue.add(sonuc_tek_satir[1].toString()); //j.job_announcement_name
				retValue.add(sonuc_tek_satir[2].toString()); //j.sector
				retValue.add(sonuc_tek_satir[3].toString()); //j.position_in_the_company
				retValue.add(sonuc_tek_satir[4].toString()); //j.announcement_date
				retValue.add(sonuc_tek_satir[5].toString()); //j.due_date
				retValue.add(sonuc_tek_satir[6].toString()); //j.min_experience_year_requirement
				retValue.add(sonuc_tek_satir[7].toString()); //j.gender_requirement
				retValue.add(sonuc_tek_satir[8].toString()); //j.military_service_requirement
				retValue.add(sonuc_tek_satir[9].toString()); //j.driving_licence_requirement
				retValue.add(sonuc_tek_satir[10].toString()); //j.foreign_language_requirement
				retValue.add(sonuc_tek_satir[11].toString()); //j.smoking_habit_requirement
				retValue.add(sonuc_tek_satir[12].toString()); //j.min_education_level_requirement
				retValue.add(sonuc_tek_satir[13].toString()); //j.acceptable_education_status
				retValue.add(sonuc_tek_satir[14].toString()); //j.additional_job_information_as_text
				retValue.add(sonuc_tek_satir[15].toString()); //j.work_place_country
				retValue.add(sonuc_tek_satir[16].toString()); //j.work_place_city
				retValue.add(sonuc_tek_satir[17].toString()); //j.work_place_town
				retValue.add(sonuc_tek_satir[18].toString()); //j.work_status
				retValue.add(sonuc_tek_satir[19].toString()); //c.company_name
			}
			// As in the other searches, the commit waits until every row has been copied into
			// strings.
			tr.commit();
			return retValue;
		}
		catch(Exception e)
		{
			System.out.println(e.getMessage());

			SessionUtility.rollback(tr);
			if((session.isConnected()))
			{
				session.close();
			}

			return retValue;
		}
	}
}
