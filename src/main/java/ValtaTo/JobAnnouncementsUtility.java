/*
 * Creates, reads, updates and deletes job announcement records through Hibernate, and each method
 * runs in a transaction it begins on the session factory's current session. Company-scoped methods
 * load the company by username and walk its collection of announcements, matching on the
 * announcement name. The id-based methods load the announcement by primary key or run native SQL
 * against the job_announcements table. Writes take an 18-element string array in the order listed
 * above updateJobAnnouncement. Readers flatten each announcement into a Vector<String> of 19
 * slots: the id first, then the fields in that order. On an exception a method prints the message,
 * rolls back and returns a sentinel value.
 */
package ValtaTo;

import Kariyer_globalPack.SessionUtility;

import EvviTix.CompanyMembershipInfo;
import EvviTix.JobAnnouncements;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Has no fields, so calls share no state here beyond whatever session SessionUtility's factory
 * binds as current.
 */
public class JobAnnouncementsUtility
{
	/**
	 * Returns true only after the new row is committed. It returns false on a name clash within
	 * the same company, or on any parse failure, such as a bad date, a non-numeric year count, an
	 * empty string where a single character is read, or an array shorter than 18 elements.
	 */
	public static boolean insertJobAnnouncementOfTheCompany(String company_username, String[] jobAnnouncementFields)
	{
		Session session = null;
		Transaction tr = null;
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession(); 
			tr = session.beginTransaction();
			// Hibernate's load can return an uninitialized proxy, so an unknown username may only
			// fail when the collection is first read. It still ends in the catch block and returns
			// false.
			CompanyMembershipInfo company = (CompanyMembershipInfo)session.load(CompanyMembershipInfo.class, company_username);
			Set<JobAnnouncements> announcementsOfTheCompany = company.getJobAnnouncements();
			
			// The clash test uses String.equals, so it is exact and case-sensitive: "Java Dev" and
			// "java dev" can both exist for one company.
			for(JobAnnouncements the_announcement : announcementsOfTheCompany)
			{
				if(the_announcement.getJobAnnouncementName().equals(jobAnnouncementFields[0]))
				{
					System.out.println("There is already a Job Announcement with the same name of the company");
					// Nothing has been modified at this point, so committing simply ends the
					// read-only transaction before the false result.
					tr.commit();
					return false;
				}
			}

			JobAnnouncements ann = new JobAnnouncements();
			ann.setJobAnnouncementName(jobAnnouncementFields[0]);
			ann.setSector(jobAnnouncementFields[1]);
			ann.setPositionInTheCompany(jobAnnouncementFields[2]);
			// Date.parse turns the text into epoch milliseconds with the legacy java.util.Date
			// parser. Unparseable text throws IllegalArgumentException, which is caught below and
			// yields false.
			ann.setAnnouncementDate(new java.util.Date(Date.parse(jobAnnouncementFields[3])));
			ann.setDueDate(new java.util.Date(Date.parse(jobAnnouncementFields[4])));
			// Must be plain digits; for example "3 years" makes Integer.parseInt throw
			// NumberFormatException.
			ann.setMinExperienceYearRequirement(Integer.parseInt(jobAnnouncementFields[5]));
			// Only the first character is kept, so "Male" is stored as 'M'. An empty string throws
			// StringIndexOutOfBoundsException. The same applies to each charAt(0) field below.
			ann.setGenderRequirement(jobAnnouncementFields[6].charAt(0));
			ann.setMilitaryServiceRequirement(jobAnnouncementFields[7].charAt(0));
			ann.setDrivingLicenceRequirement(jobAnnouncementFields[8]);
			ann.setForeignLanguageRequirement(jobAnnouncementFields[9]);
			ann.setSmokingHabitRequirement(jobAnnouncementFields[10].charAt(0));
			ann.setMinEducationLevelRequirement(jobAnnouncementFields[11].charAt(0));
			ann.setAcceptableEducationStatus(jobAnnouncementFields[12].charAt(0));
			ann.setAdditionalJobInformationAsText(jobAnnouncementFields[13]);
			ann.setWorkPlaceCountry(jobAnnouncementFields[14]);
			ann.setWorkPlaceCity(jobAnnouncementFields[15]);
			ann.setWorkPlaceTown(jobAnnouncementFields[16]);
			ann.setWorkStatus(jobAnnouncementFields[17].charAt(0));

			// No company is set on ann itself; the association is made only by adding it to the
			// company's loaded collection before saving.
			company.getJobAnnouncements().add(ann);
			session.save(ann);
			tr.commit();
			return true;

		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			// The rollback ends the transaction and closes the session.
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			
			return false;
		}

	}

	/**
	 * Deletes the first announcement of the company whose name equals the given one. It returns
	 * false when none matches, after committing the unchanged transaction.
	 */
	public static boolean deleteTheJobAnnouncementOfTheCompany(String company_username, String jobAnnouncementName)
	{
		Session session = null;
		Transaction tr = null;
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession(); 
			tr = session.beginTransaction();
			CompanyMembershipInfo company = (CompanyMembershipInfo)session.load(CompanyMembershipInfo.class, company_username);
			Set jobAnnouncementsOfTheCompany = company.getJobAnnouncements();

			Iterator it = jobAnnouncementsOfTheCompany.iterator();
			while(it.hasNext())
			{
				JobAnnouncements jobAnn = (JobAnnouncements)it.next();
				if(jobAnn.getJobAnnouncementName().equals(jobAnnouncementName))
				{
					// The row is deleted and committed before the entry leaves the loaded set. The
					// method returns straight after the removal, so the iterator is never advanced
					// over the changed set.
					session.delete(jobAnn);
					tr.commit();
					jobAnnouncementsOfTheCompany.remove(jobAnn);
					return true;
				}
			}
			tr.commit();
			System.out.println("No such job announcement to delete!");
			return false;
		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			return false;
		}
	}

	/**
	 * Addresses the row by primary key alone, with no company lookup or name check. Any exception
	 * from loading or deleting rolls back and gives false.
	 */
	public static boolean deleteTheJobAnnouncementOfTheCompany(long jaId)
	{
		Session session = null;
		Transaction tr = null;
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession(); 
			tr = session.beginTransaction();
			JobAnnouncements jobAnn = (JobAnnouncements)session.load(JobAnnouncements.class, jaId);
			session.delete(jobAnn);
			tr.commit();
			return true;
		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			
			return false;
		}
	}

	/**
	 * Returns the size of the company's announcement collection, 0 when it is empty, and -1 on
	 * failure, so callers can tell "none" from "error".
	 */
	public static int howManyJobAnnOfTheCompany(String company_username)
	{
		Session session = null;
		Transaction tr = null;
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession(); 
			tr = session.beginTransaction();
			CompanyMembershipInfo company = (CompanyMembershipInfo)session.load(CompanyMembershipInfo.class, company_username);
			// Calling size() forces the collection to load inside the open transaction, before the
			// commit.
			int kacTane = company.getJobAnnouncements().size();
			// Nothing was changed in this method; the commit ends the transaction and closes the session.
			tr.commit();
			return kacTane;
		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			return -1;
		}
	}
	
	
	/*str[0] -> jobAnnouncementName
	  str[1] -> sector
	  str[2] -> positionInTheCompany
	  str[3] -> announcementDate
	  str[4] -> dueDate
	  str[5] -> minExperienceYearRequirement
	  str[6] -> genderRequirement --> one character
	  str[7] -> militaryServiceRequirement --> one character
	  str[8] -> drivingLicenceRequirement
	  str[9] -> foreignLanguageRequirement
	  str[10] -> smokingHabitRequirement --> one character
	  str[11] -> minEducationLevelRequirement --> one character
	  str[12] -> acceptableEducationStatus --> one character
	  str[13] -> addtionalJobInformationText
	  str[14] -> workPlaceCountry
	  str[15] -> workPlaceCity
	  str[16] -> workPlaceTown
	  str[17] -> workStatus --> bir karakter
	*/
	public static boolean updateJobAnnouncement(long jaId, String[] jobAnnouncementFields)
	{
		// Overwrites every field of the announcement with the given id. A rename is refused when
		// the same company already has another announcement under the new name.
		Session session = null;
		Transaction tr = null;
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			JobAnnouncements ann = (JobAnnouncements)session.load(JobAnnouncements.class, jaId);
			
			// The clash check runs only when the name changes. Saving "A" as "A" skips it, so an
			// announcement never collides with itself; renaming "A" to "B" checks for an existing
			// "B".
			if(!ann.getJobAnnouncementName().equals(jobAnnouncementFields[0]))
			{
				// bu adla bir job announcement varsa bunun adını degistirmeye izin verme
				SQLQuery q = session.createSQLQuery("select comp_username from job_announcements where ja_id = " + jaId);
				// The query filters on the primary key, so the list holds at most one owner
				// username, and get(0) takes it.
				List jobAnns = q.list();
				String companyUsername = (String) jobAnns.get(0);

				SQLQuery q2 = session.createSQLQuery("select * from job_announcements where  job_announcement_name = :jobAnnName and comp_username = :compUsername");
				q2.setString("jobAnnName", jobAnnouncementFields[0]);
				q2.setString("compUsername", companyUsername);
				// The named parameters bind the candidate name and the owner. Any row count above
				// zero blocks the rename.
				int listeBoyu = q2.list().size();
				if(listeBoyu > 0)
				{
					System.out.println("There is a job announcement with the same name, so you can not change the job announcement name");
					tr.commit();
					return false;
				}
			}

			// Every field is replaced, so callers must resend the current values of fields they do
			// not mean to change. Parsing follows the same rules and failure cases as the insert.
			ann.setJobAnnouncementName(jobAnnouncementFields[0]);
			ann.setSector(jobAnnouncementFields[1]);
			ann.setPositionInTheCompany(jobAnnouncementFields[2]);
			ann.setAnnouncementDate(new java.util.Date(Date.parse(jobAnnouncementFields[3])));
			ann.setDueDate(new java.util.Date(Date.parse(jobAnnouncementFields[4])));
			ann.setMinExperienceYearRequirement(Integer.parseInt(jobAnnouncementFields[5]));
			ann.setGenderRequirement(jobAnnouncementFields[6].charAt(0));
			ann.setMilitaryServiceRequirement(jobAnnouncementFields[7].charAt(0));
			ann.setDrivingLicenceRequirement(jobAnnouncementFields[8]);
			ann.setForeignLanguageRequirement(jobAnnouncementFields[9]);
			ann.setSmokingHabitRequirement(jobAnnouncementFields[10].charAt(0));
			ann.setMinEducationLevelRequirement(jobAnnouncementFields[11].charAt(0));
			ann.setAcceptableEducationStatus(jobAnnouncementFields[12].charAt(0));
			ann.setAdditionalJobInformationAsText(jobAnnouncementFields[13]);
			ann.setWorkPlaceCountry(jobAnnouncementFields[14]);
			ann.setWorkPlaceCity(jobAnnouncementFields[15]);
			ann.setWorkPlaceTown(jobAnnouncementFields[16]);
			ann.setWorkStatus(jobAnnouncementFields[17].charAt(0));

			session.update(ann);
			tr.commit();
			
			return true;
		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			return false;
		}
	}


	/**
	 * Returns every announcement in the table, 19 strings each and back to back. An empty table
	 * gives an empty vector, while a failure gives null.
	 */
	public static Vector<String> selectAll()
	{
		Session session = null;
		Transaction tr = null;
		Vector<String> retValue = new Vector<String>();
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession(); 
			tr = session.beginTransaction();
			String select_query = "from JobAnnouncements";
			Query query = session.createQuery(select_query);
			Iterator it = query.iterate();
			while(it.hasNext())
			{
				JobAnnouncements one_row = (JobAnnouncements)it.next();
				// String concatenation turns numbers and chars into text. Row i starts at index
				// 19*i, so the second row's name is at index 20.
				retValue.add(one_row.getJaId() + "");
				retValue.add(one_row.getJobAnnouncementName());
				retValue.add(one_row.getSector());
				retValue.add(one_row.getPositionInTheCompany());
				// A null date would throw here, and the whole result becomes null through the
				// catch block.
				retValue.add(one_row.getAnnouncementDate().toString());
				retValue.add(one_row.getDueDate().toString());
				retValue.add(one_row.getMinExperienceYearRequirement() + "");
				retValue.add(one_row.getGenderRequirement() + "");
				retValue.add(one_row.getMilitaryServiceRequirement() + "");
				retValue.add(one_row.getDrivingLicenceRequirement());
				retValue.add(one_row.getForeignLanguageRequirement());
				retValue.add(one_row.getSmokingHabitRequirement() + "");
				retValue.add(one_row.getMinEducationLevelRequirement() + "");
				retValue.add(one_row.getAcceptableEducationStatus() + "");
				retValue.add(one_row.getAdditionalJobInformationAsText());
				retValue.add(one_row.getWorkPlaceCountry());
				retValue.add(one_row.getWorkPlaceCity());
				retValue.add(one_row.getWorkPlaceTown());
				retValue.add(one_row.getWorkStatus() + "");
			}
			tr.commit();
			return retValue;
		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			return null;
		}
	}


	/**
	 * Returns only the names of the company's announcements. The order is the iteration order of
	 * the loaded set.
	 */
	public static Vector<String> getTheNamesOfTheJobAnnouncementsOfTheCompany(String companyUsername)
	{
		Session session = null;
		Transaction tr = null;

		Vector<String> retVal = new Vector<String>();
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession(); 
			tr = session.beginTransaction();
			CompanyMembershipInfo the_company = (CompanyMembershipInfo)session.load(CompanyMembershipInfo.class, companyUsername);
			Set<JobAnnouncements> jobAnnouncementsOfTheCompany = the_company.getJobAnnouncements();

			for(JobAnnouncements the_ann : jobAnnouncementsOfTheCompany)
			{
				retVal.add(the_ann.getJobAnnouncementName());
			}
			tr.commit();

			return retVal;

		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			return null;
		}


	}



	/**
	 * Returns the primary keys of the company's announcements, autoboxed to Long, in the set's
	 * iteration order.
	 */
	public static Vector<Long> getTheIdsOfTheJobAnnouncementsOfTheCompany(String companyUsername)
	{
		Session session = null;
		Transaction tr = null;

		Vector<Long> retVal = new Vector<Long>();
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession(); 
			tr = session.beginTransaction();
			CompanyMembershipInfo the_company = (CompanyMembershipInfo)session.load(CompanyMembershipInfo.class, companyUsername);
			Set<JobAnnouncements> jobAnnouncementsOfTheCompany = the_company.getJobAnnouncements();

			for(JobAnnouncements the_ann : jobAnnouncementsOfTheCompany)
			{
				retVal.add(the_ann.getJaId());
			}
			tr.commit();

			return retVal;

		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			return null;
		}


	}

	
	/**
	 * Returns the 19-slot field vector for the company's announcement with the given name. The
	 * vector is empty when no name matches, and null on failure.
	 */
	public static Vector<String> getTheJobAnnouncementFields(String companyUsername, String jobAnnName)
	{
		Session session = null;
		Transaction tr = null;

		Vector<String> retVal = new Vector<String>();
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession(); 
			tr = session.beginTransaction();
			CompanyMembershipInfo the_company = (CompanyMembershipInfo)session.load(CompanyMembershipInfo.class, companyUsername);
			Set<JobAnnouncements> jobAnnouncementsOfTheCompany = the_company.getJobAnnouncements();

			for(JobAnnouncements the_ann : jobAnnouncementsOfTheCompany)
			{
				// Names are unique per company only as far as the insert and rename checks keep
				// them so; break stops at the first match.
				if(the_ann.getJobAnnouncementName().equals(jobAnnName))
				{
					retVal.add(the_ann.getJaId() + "");
					retVal.add(the_ann.getJobAnnouncementName());
					retVal.add(the_ann.getSector());
					retVal.add(the_ann.getPositionInTheCompany());
					retVal.add(the_ann.getAnnouncementDate().toString());
					retVal.add(the_ann.getDueDate().toString());
					retVal.add(the_ann.getMinExperienceYearRequirement() + "");
					retVal.add(the_ann.getGenderRequirement() + "");
					retVal.add(the_ann.getMilitaryServiceRequirement() + "");
					retVal.add(the_ann.getDrivingLicenceRequirement());
					retVal.add(the_ann.getForeignLanguageRequirement());
					retVal.add(the_ann.getSmokingHabitRequirement() + "");
					retVal.add(the_ann.getMinEducationLevelRequirement() + "");
					retVal.add(the_ann.getAcceptableEducationStatus() + "");
					retVal.add(the_ann.getAdditionalJobInformationAsText());
					retVal.add(the_ann.getWorkPlaceCountry());
					retVal.add(the_ann.getWorkPlaceCity());
					retVal.add(the_ann.getWorkPlaceTown());
					retVal.add(the_ann.getWorkStatus() + "");
					break;
				}
			}
			tr.commit();

			return retVal;

		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			return null;
		}
	}


	/**
	 * Returns the same 19-slot layout as the name-based overload, but looks the announcement up
	 * directly by primary key.
	 */
	public static Vector<String> getTheJobAnnouncementFields(long jobAnnId)
	{
		Session session = null;
		Transaction tr = null;

		Vector<String> retVal = new Vector<String>();
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession(); 
			tr = session.beginTransaction();
			JobAnnouncements the_ann = (JobAnnouncements)session.load(JobAnnouncements.class, jobAnnId);
			retVal.add(the_ann.getJaId() + "");
			retVal.add(the_ann.getJobAnnouncementName());
			retVal.add(the_ann.getSector());
			retVal.add(the_ann.getPositionInTheCompany());
			retVal.add(the_ann.getAnnouncementDate().toString());
			retVal.add(the_ann.getDueDate().toString());
			retVal.add(the_ann.getMinExperienceYearRequirement() + "");
			retVal.add(the_ann.getGenderRequirement() + "");
			retVal.add(the_ann.getMilitaryServiceRequirement() + "");
			retVal.add(the_ann.getDrivingLicenceRequirement());
			retVal.add(the_ann.getForeignLanguageRequirement());
			retVal.add(the_ann.getSmokingHabitRequirement() + "");
			retVal.add(the_ann.getMinEducationLevelRequirement() + "");
			retVal.add(the_ann.getAcceptableEducationStatus() + "");
			retVal.add(the_ann.getAdditionalJobInformationAsText());
			retVal.add(the_ann.getWorkPlaceCountry());
			retVal.add(the_ann.getWorkPlaceCity());
			retVal.add(the_ann.getWorkPlaceTown());
			retVal.add(the_ann.getWorkStatus() + "");

			tr.commit();

			return retVal;

		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			return null;
		}
	}




	/**
	 * Returns the id of the company's announcement with the given name, or -1 both when no name
	 * matches and on failure.
	 */
	public static long getTheIdOfTheJobAnnouncementOfTheCompany(String companyUsername, String jobAnnName)
	{
		Session session = null;
		Transaction tr = null;

		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession(); 
			tr = session.beginTransaction();
			CompanyMembershipInfo the_company = (CompanyMembershipInfo)session.load(CompanyMembershipInfo.class, companyUsername);
			Set<JobAnnouncements> jobAnnouncementsOfTheCompany = the_company.getJobAnnouncements();

			for(JobAnnouncements the_ann : jobAnnouncementsOfTheCompany)
			{
				if(the_ann.getJobAnnouncementName().equals(jobAnnName))
				{
					// The commit comes before the return so the transaction is ended. getJaId is
					// then read from an entity that is already loaded.
					tr.commit();
					
					return the_ann.getJaId();
					
				}
			}
			tr.commit();
			return -1;

		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			return -1;
		}
	}
	

	/**
	 * Returns a two-element vector of owner username then announcement name. It returns null when
	 * no row has this id, and also on failure.
	 */
	public static Vector<String> getTheCompanyUsernameAndJobAnnName(long jobAnnId)
	{
		Vector<String> retVal = new Vector<String>();
	
		Session session = null;
		Transaction tr = null;
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession(); 
			tr = session.beginTransaction();
			// Two single-column queries on the same ja_id give result lists of equal length, which
			// is why only the first list's size is checked below.
			SQLQuery q = session.createSQLQuery("select comp_username from job_announcements where ja_id = " + jobAnnId);
			List company = q.list();

			SQLQuery q2 = session.createSQLQuery("select job_announcement_name from job_announcements where ja_id = " + jobAnnId);
			List jobAnn = q2.list();
			
			if(company.size() > 0)
			{
				// toString turns each single-column result object into text.
				retVal.add(company.get(0).toString());
				retVal.add(jobAnn.get(0).toString());
				
				tr.commit();

				return retVal;
			}
			System.out.println("No such job announcement with the given id");
			tr.commit();
			return null;
		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			return null;
		}
	}
	
	
	

	/**
	 * Returns all fields of every announcement of the company, 19 slots per announcement in the
	 * set's iteration order.
	 */
	public static Vector<String> getAllFieldsOfTheJobAnnouncementsOfTheCompany(String companyUsername)
	{
		Session session = null;
		Transaction tr = null;

		Vector<String> retVal = new Vector<String>();
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession(); 
			tr = session.beginTransaction();
			CompanyMembershipInfo the_company = (CompanyMembershipInfo)session.load(CompanyMembershipInfo.class, companyUsername);
			Set<JobAnnouncements> jobAnnouncementsOfTheCompany = the_company.getJobAnnouncements();

			for(JobAnnouncements the_ann : jobAnnouncementsOfTheCompany)
			{
				retVal.add(the_ann.getJaId() + "");
				retVal.add(the_ann.getJobAnnouncementName());
				retVal.add(the_ann.getSector());
				retVal.add(the_ann.getPositionInTheCompany());
				retVal.add(the_ann.getAnnouncementDate().toString());
				retVal.add(the_ann.getDueDate().toString());
				retVal.add(the_ann.getMinExperienceYearRequirement() + "");
				retVal.add(the_ann.getGenderRequirement() + "");
				retVal.add(the_ann.getMilitaryServiceRequirement() + "");
				retVal.add(the_ann.getDrivingLicenceRequirement());
				retVal.add(the_ann.getForeignLanguageRequirement());
				retVal.add(the_ann.getSmokingHabitRequirement() + "");
				retVal.add(the_ann.getMinEducationLevelRequirement() + "");
				retVal.add(the_ann.getAcceptableEducationStatus() + "");
				retVal.add(the_ann.getAdditionalJobInformationAsText());
				retVal.add(the_ann.getWorkPlaceCountry());
				retVal.add(the_ann.getWorkPlaceCity());
				retVal.add(the_ann.getWorkPlaceTown());
				retVal.add(the_ann.getWorkStatus() + "");
			}
			tr.commit();

			return retVal;

		}catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if( session.isConnected() ) session.close();
			// Unlike the other readers, this one returns what was collected so far, possibly
			// empty, instead of null after a failure.
			return retVal;
		}


	}


	
	
}
