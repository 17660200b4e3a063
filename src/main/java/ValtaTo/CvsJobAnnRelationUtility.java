/*
 * Keeps track of which CVs have applied to which job announcements, using the table
 * cvs_job_ann_relation, whose rows pair a CV id with a job announcement id. The methods add,
 * remove, list and check these links. Approval first copies a short summary of the match into an
 * archive through JobCvMatchArchiveUtility and then deletes the link. Every method uses the same
 * steps: get the current Hibernate session from SessionUtility, begin a transaction, run native
 * SQL, then commit. On any exception a method prints the message, rolls back through
 * SessionUtility.rollback and closes the session if it is still connected. The overloads identify
 * a CV or an announcement either by numeric id or by an owner username plus a name, which is
 * resolved with a subquery or a join.
 */
package ValtaTo;

import Kariyer_globalPack.SessionUtility;

import EvviTix.Cvs;

import java.util.List;
import java.util.Vector;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Has no fields; every method is static and opens its own transaction, so a call shares no state
 * with another except through the database.
 */
public class CvsJobAnnRelationUtility {

	/**
	 * Inserts the link by column position, with the CV id first and the announcement id second, so
	 * it depends on the table's column order. For example, ids 12 and 5 produce "insert into
	 * cvs_job_ann_relation values(12 , 5)". Returns true only once the commit succeeds. Any
	 * database error, such as a rejected row, makes it return false.
	 */
	public static boolean cvAppliesToTheJobAnnouncement(long cvId, long jobAnnId){
		Session session = null;
		Transaction tr = null;
		try{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			// Both arguments are longs, so they are concatenated straight into the SQL text and no
			// parameters are bound.
			SQLQuery q = session.createSQLQuery("insert into cvs_job_ann_relation  values("+cvId+" , "+jobAnnId+")");
			q.executeUpdate();
			tr.commit();
			return true;
			
		}
		catch (Exception e){
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			// The session is closed only if it still holds a connection after the rollback. Every
			// method in this class repeats this cleanup.
			if(session.isConnected()){
				session.close();
			}
		}
		// Reached only through the catch block, because the success path has already returned.
		return false;
	}

	/**
	 * Returns true whenever the commit succeeds, even if no row matched, because the row count
	 * from executeUpdate is ignored.
	 */
	public static boolean dropCvFromTheJobAnnouncementList(long cvId, long jobAnnId){
		Session session = null;
		Transaction tr = null;
		try{
			session = SessionUtility.getSessionFactory().getCurrentSession();

			tr = session.beginTransaction();
			SQLQuery q = session.createSQLQuery("delete from cvs_job_ann_relation  where cv_id = "+cvId+" and job_ann_id = "+jobAnnId);
			q.executeUpdate();
			tr.commit();
			return true;
		}
		catch (Exception e){
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()){
				session.close();
			}
		}
		return false;
	}

	//------------Helper method......
	//returns the ids of the cvs applied to this job announcement
	public static Vector <Long> returnCvIdsAppliedToTheJobAnnouncement(long jobAnnId){
		// Lists the CV ids linked to one announcement in the order the database returns them. A
		// successful query with no matches gives an empty vector, but a failure gives null, so
		// callers must tell the two apart.
		Session session = null;
		Transaction tr = null;
		Vector <Long> retVal = new Vector<Long>();
		try{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			SQLQuery q = session.createSQLQuery("select cv_id from cvs_job_ann_relation  where job_ann_id = "+jobAnnId);
			
			// A native query that selects one column returns plain scalar values rather than
			// Object arrays, so each element is converted to Long through its string form.
			List cvIds = q.list();
			for (int i =0 ; i<cvIds.size();i++){
				retVal.add(new Long(cvIds.get(i).toString()));
			}
			tr.commit();
			return retVal;
		}
		catch(Exception e){
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()){
				session.close();
			}
		}
		// Reached only after an exception; null here means the lookup failed, not that no CV
		// applied.
		return null;
	}
	/*Similar to the one above, but takes the company username and the job announcement name instead of the job announcement id*/
	public static Vector <Long> returnCvIdsAppliedToTheJobAnnouncement(String companyUsername, String jobAnnName){
		Session session = null;
		Transaction tr = null;
		Vector <Long> retVal = new Vector<Long>();
		try{

			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			SQLQuery q = session.createSQLQuery("select R.cv_id from cvs_job_ann_relation R , " +
					" job_announcements A where A.comp_username = :companyUsername and A.job_announcement_name = :jobAnnName "
					+"and  R.job_ann_id = A.ja_id");
			q.setString("companyUsername", companyUsername);
			q.setString("jobAnnName", jobAnnName);
			
			List cvIds = q.list();
			for (int i =0 ; i<cvIds.size();i++){
				retVal.add(new Long(cvIds.get(i).toString()));
			}
			tr.commit();
			return retVal;
		}
		catch(Exception e){
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()){
				session.close();
			}
		}
		return null;
	}
		
		
		
		
	/**
	 * Runs in three phases. The first transaction confirms the link exists and gathers eight
	 * summary strings. The archive insert then runs after that commit. A second transaction
	 * deletes the link. If the archive insert reports failure, the link is left in place and the
	 * method returns false. If the delete fails after the archive succeeded, the archive row
	 * remains and the method still returns false.
	 */
	public static boolean approveCvInTheJobAnnouncementList(long cvId, long jobAnnId){
		Session session = null;
		Transaction tr = null;
		try{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();

			SQLQuery q = session.createSQLQuery("select * from cvs_job_ann_relation  where job_ann_id = "+jobAnnId+" and cv_id = " +cvId);
			List liste = q.list();
			// When there is no such link, the read-only transaction is committed before returning
			// false, so the session is not left with an open transaction.
			if(liste.size()==0){
				System.out.println("There is no such row in cvs_job_ann_relation corresponding to the given parameters");
				tr.commit();
				return false;
			}
			// Layout of the archive array: 0 is the company name, 1 the sector, 2 the position, 3
			// the education level, 4 the education status, 5 the workplace country, 6 the city and
			// 7 the town.
			String [] archiveFields = new String[8];
			//After getting the necessary records, put them to the archive table.
			SQLQuery q2 = session.createSQLQuery("select sector, position_in_the_company, work_place_country, work_place_city,"
					+" work_place_town, comp_username from job_announcements where ja_id = " +jobAnnId);
			List jobAnn = q2.list();
			// Assumes the announcement row exists. If the list is empty, get(0) throws, and the
			// catch block turns that into a false result. A null column also throws on toString
			// with the same outcome.
			Object [] jobAnnFields = (Object[])jobAnn.get(0);
			archiveFields[1] = jobAnnFields[0].toString();
			archiveFields[2] = jobAnnFields[1].toString();
			
			archiveFields[5] = jobAnnFields[2].toString();
			archiveFields[6] = jobAnnFields[3].toString();
			archiveFields[7] = jobAnnFields[4].toString();
			
			// The sixth selected column is the owning company's username, which is used only to
			// look up the company name below.
			String companyUsername= jobAnnFields[5].toString();
			
			SQLQuery q3 = session.createSQLQuery("select company_name from company_membership_info where username = :username" );
			q3.setString("username", companyUsername);
			List companyNameList = q3.list();
			// Takes the first company name found for that username. The cast expects the driver to
			// return the column as a String.
			archiveFields[0] = (String)companyNameList.get(0);
			// session.load returns a Hibernate proxy whose fields are read lazily. Both getters
			// must therefore run before the commit that follows, while the transaction is still
			// open. If no CV has this id, reading the proxy throws and the method returns false.
			Cvs the_cv = (Cvs)(session.load(Cvs.class, cvId));
			// Concatenating with an empty string turns any value type into text; a null reference
			// becomes the text "null".
			archiveFields[3] = ""+the_cv.getEducationLevel();
			archiveFields[4] = ""+the_cv.getEducationStatus();
			tr.commit();
			//put them to the archive table
			if(!JobCvMatchArchiveUtility.insert2JobCvMatchArchive(archiveFields)){
				return false;
			}
			// Fetches the current session again and begins a new transaction, because the earlier
			// one was already committed.
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			//after this is completed we should delete the record that gives the cv
			SQLQuery q4 = session.createSQLQuery("delete from cvs_job_ann_relation "+
					" where cv_id = "+cvId+" and job_ann_id = "+jobAnnId);
			q4.executeUpdate();
			tr.commit();
			return true;
		}
		catch(Exception e){
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()){
				session.close();
			}
		}
		return false;
	}
		
		
	//--------Helper method
	//returns the fields of the cvs applied to this job ann
	public static Vector<String> returnAllFieldsOfTheCvsAppliedToTheJobAnnouncement(long jobAnnId){
		Session session = null;
		Transaction tr = null;
		Vector<String> retVal = new Vector<String>();
		try{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			SQLQuery q = session.createSQLQuery("select cv_id from cvs_job_ann_relation  where job_ann_id = "+jobAnnId);
			List cvIds = q.list();
			
			// All CV proxies are loaded and read inside the one open transaction, before the
			// commit, so their lazy fields can still be fetched.
			for (int i =0 ; i<cvIds.size();i++){
				long the_cv_id = new Long(cvIds.get(i).toString());
				Cvs the_cv = (Cvs)(session.load(Cvs.class, the_cv_id));
				retVal.add(""+the_cv.getCvId());
				retVal.add(the_cv.getCvName());
				retVal.add(""+the_cv.getIsActive());
				retVal.add(the_cv.getAdditionalCvInfoAsText());
				retVal.add(the_cv.getForeignLanguage());
				retVal.add(""+the_cv.getForeignLanguageReadingLevel());
				retVal.add(""+the_cv.getForeignLanguageWritingLevel());
				retVal.add(""+the_cv.getForeignLanguageListeningLevel());
				retVal.add(the_cv.getPreferredCity1());
				retVal.add(the_cv.getPreferredTown1());
				retVal.add(the_cv.getPreferredCity2());
				retVal.add(the_cv.getPreferredTown2());
				retVal.add(""+the_cv.getPreferredWorkStatus());
				retVal.add(""+the_cv.getSmokingHabit());
				retVal.add(the_cv.getTcNo());
				retVal.add(the_cv.getNationality());
				
				retVal.add(the_cv.getName());
				retVal.add(the_cv.getSurname());
				retVal.add(""+the_cv.getGender());
				retVal.add(the_cv.getBirthPlaceCountry());
				retVal.add(the_cv.getBirthPlaceCity());
				// Each date is converted with toString, which requires a non-null value. A CV with
				// a missing birth, start or graduation date throws here, and the caller receives
				// only the records gathered up to that point.
				retVal.add(the_cv.getBirthDate().toString());
				retVal.add(the_cv.getDrivingLicenceClass());
				retVal.add(""+the_cv.getMilitaryServiceStatus());
				
				retVal.add(the_cv.getComputerToolName1());
				retVal.add(the_cv.getComputerToolName2());
				retVal.add(the_cv.getComputerToolName3());
				retVal.add(the_cv.getComputerToolName4());
				retVal.add(the_cv.getComputerToolName5());
				retVal.add(the_cv.getEmail1());
				retVal.add(the_cv.getEmail2());
				retVal.add(the_cv.getPhone1());
				retVal.add(the_cv.getPhone2());
				retVal.add(the_cv.getAddressPostalCode());
				retVal.add(the_cv.getAddressCountry());
				retVal.add(the_cv.getAddressCity());
				retVal.add(the_cv.getAddressTown());
				retVal.add(the_cv.getAddressAsText());
				
				retVal.add(""+the_cv.getEducationLevel());
				retVal.add(""+the_cv.getEducationStatus());
				retVal.add(the_cv.getHighSchoolName());
				retVal.add(the_cv.getHighSchoolType());
				retVal.add(the_cv.getHighSchoolCgpa());
				retVal.add(the_cv.getUndergradUniversityName());
				
				retVal.add(the_cv.getUndergradDepartmentName());
				retVal.add(the_cv.getUndergradStartDate().toString());
				retVal.add(the_cv.getUndergradGradDate().toString());
				retVal.add(the_cv.getUndergradCgpa());
				
				retVal.add(the_cv.getMasterUniversityName());
				retVal.add(the_cv.getMasterDepartmentName());
				retVal.add(the_cv.getMasterStartDate().toString());
				retVal.add(the_cv.getMasterGradDate().toString());
				retVal.add(the_cv.getMasterCgpa());
				
				retVal.add(the_cv.getPhdUniversityName());
				retVal.add(the_cv.getPhdDepartmentName());
				retVal.add(the_cv.getPhdStartDate().toString());
				retVal.add(the_cv.getPhdGradDate().toString());
				retVal.add(the_cv.getPhdCgpa());
				
				retVal.add(""+the_cv.getTotalJobExperience());
				retVal.add(""+the_cv.getCurrentWorkStatus());
				retVal.add(the_cv.getInterestedSector());
				retVal.add(the_cv.getInterestedPosition());
				retVal.add(the_cv.getReferenceName());
				retVal.add(the_cv.getReferenceSurname());
				retVal.add(the_cv.getReferenceEmail());
				retVal.add(the_cv.getReferencePhone());
				
			}
			tr.commit();
			return retVal;
		}
		catch(Exception e){
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()){
				session.close();
			}
		}
		return retVal;
	}
	
	/*takes a job announcements company username and the job announcement name instead of the id, and
	 * returns the fields of the cvs that are applied to this announcement*/
	public static Vector<String> returnAllFieldsOfTheCvsAppliedToTheJobAnnouncement(String companyUsername, String jobAnnName){
		Session session = null;
		Transaction tr = null;
		Vector<String> retVal = new Vector<String>();
		try{

			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			// The two names are bound as parameters. If several announcements match, the links
			// from all of them are merged into the result.
			SQLQuery q = session.createSQLQuery("select R.cv_id from cvs_job_ann_relation R , " +
					" job_announcements A where A.comp_username = :companyUsername and A.job_announcement_name = :jobAnnName "
							+"and  R.job_ann_id = A.ja_id");
			q.setString("companyUsername", companyUsername);
			q.setString("jobAnnName", jobAnnName);
			List cvIds = q.list();
			
			for (int i =0 ; i<cvIds.size();i++){
				long the_cv_id = new Long(cvIds.get(i).toString());
				Cvs the_cv = (Cvs)(session.load(Cvs.class, the_cv_id));
				retVal.add(""+the_cv.getCvId());
				retVal.add(the_cv.getCvName());
				retVal.add(""+the_cv.getIsActive());
				retVal.add(the_cv.getAdditionalCvInfoAsText());
				retVal.add(the_cv.getForeignLanguage());
				retVal.add(""+the_cv.getForeignLanguageReadingLevel());
				retVal.add(""+the_cv.getForeignLanguageWritingLevel());
				retVal.add(""+the_cv.getForeignLanguageListeningLevel());
				retVal.add(the_cv.getPreferredCity1());
				retVal.add(the_cv.getPreferredTown1());
				retVal.add(the_cv.getPreferredCity2());
				retVal.add(the_cv.getPreferredTown2());
				retVal.add(""+the_cv.getPreferredWorkStatus());
				retVal.add(""+the_cv.getSmokingHabit());
				retVal.add(the_cv.getTcNo());
				retVal.add(the_cv.getNationality());
				
				retVal.add(the_cv.getName());
				retVal.add(the_cv.getSurname());
				retVal.add(""+the_cv.getGender());
				retVal.add(the_cv.getBirthPlaceCountry());
				retVal.add(the_cv.getBirthPlaceCity());
				retVal.add(the_cv.getBirthDate().toString());
				retVal.add(the_cv.getDrivingLicenceClass());
				retVal.add(""+the_cv.getMilitaryServiceStatus());
				
				retVal.add(the_cv.getComputerToolName1());
				retVal.add(the_cv.getComputerToolName2());
				retVal.add(the_cv.getComputerToolName3());
				retVal.add(the_cv.getComputerToolName4());
				retVal.add(the_cv.getComputerToolName5());
				retVal.add(the_cv.getEmail1());
				retVal.add(the_cv.getEmail2());
				retVal.add(the_cv.getPhone1());
				retVal.add(the_cv.getPhone2());
				retVal.add(the_cv.getAddressPostalCode());
				retVal.add(the_cv.getAddressCountry());
				retVal.add(the_cv.getAddressCity());
				retVal.add(the_cv.getAddressTown());
				retVal.add(the_cv.getAddressAsText());
				
				retVal.add(""+the_cv.getEducationLevel());
				retVal.add(""+the_cv.getEducationStatus());
				retVal.add(the_cv.getHighSchoolName());
				retVal.add(the_cv.getHighSchoolType());
				retVal.add(the_cv.getHighSchoolCgpa());
				retVal.add(the_cv.getUndergradUniversityName());
				
				retVal.add(the_cv.getUndergradDepartmentName());
				retVal.add(the_cv.getUndergradStartDate().toString());
				retVal.add(the_cv.getUndergradGradDate().toString());
				retVal.add(the_cv.getUndergradCgpa());
				
				retVal.add(the_cv.getMasterUniversityName());
				retVal.add(the_cv.getMasterDepartmentName());
				retVal.add(the_cv.getMasterStartDate().toString());
				retVal.add(the_cv.getMasterGradDate().toString());
				retVal.add(the_cv.getMasterCgpa());
				
				retVal.add(the_cv.getPhdUniversityName());
				retVal.add(the_cv.getPhdDepartmentName());
				retVal.add(the_cv.getPhdStartDate().toString());
				retVal.add(the_cv.getPhdGradDate().toString());
				retVal.add(the_cv.getPhdCgpa());
				
				retVal.add(""+the_cv.getTotalJobExperience());
				retVal.add(""+the_cv.getCurrentWorkStatus());
				retVal.add(the_cv.getInterestedSector());
				retVal.add(the_cv.getInterestedPosition());
				retVal.add(the_cv.getReferenceName());
				retVal.add(the_cv.getReferenceSurname());
				retVal.add(the_cv.getReferenceEmail());
				retVal.add(the_cv.getReferencePhone());
				
			}
			tr.commit();
			return retVal;
		}
		catch(Exception e){
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()){
				session.close();
			}
		}
		return retVal;
	}

	//-------------------Helper method.......
	public static Vector<String> selectAll(){
		// Returns every link as two strings in a row, so link i sits at positions 2i and 2i+1. For
		// example, the rows (12,5) and (13,5) give ["12","5","13","5"]. It returns null on
		// failure.
		Session session = null;
		Transaction tr = null;
		// First field ==> Cv ID, 2nd field ==> Job Ann ID
		Vector<String> retValue = new Vector<String>();
		try{

			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			SQLQuery q = session.createSQLQuery("select * from cvs_job_ann_relation");
			List rows = q.list();
			Object [] columns;
			for(int i = 0 ; i < rows.size(); i++){
				// Each row of a multi-column native query arrives as an Object array whose entries
				// follow the table's column order.
				columns = (Object [])rows.get(i);
				retValue.add(columns[0].toString());
				retValue.add(columns[1].toString());
			}
			// The commit ends the transaction and closes the session.
			tr.commit();
			return retValue;
		}
		catch(Exception e){
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()){
				session.close();
			}
		}
		return null;
	}

	
	// Select all the job announcements applied with this cv id
	public static Vector<String> returnAllFieldsOfTheJobAnnouncementsAppliedWithThisCvId(long cvId){
		Session session = null;
		Transaction tr = null;
		Vector<String> retValue = new Vector<String>();
		String select_query = "";
		try{
			session = SessionUtility.getSessionFactory().getCurrentSession();

			tr = session.beginTransaction();	
			// Joins the announcement to its company through comp_username, and to the link table
			// through the announcement id, keeping only links for this CV id.
			select_query = "Select j.ja_id, j.job_announcement_name, j.sector, j.position_in_the_company, "
					+ "j.announcement_date, j.due_date, j.min_experience_year_requirement, j.gender_requirement, "
					+ "j.military_service_requirement, j.driving_licence_requirement, j.foreign_language_requirement, "
					+ "j.smoking_habit_requirement, j.min_education_level_requirement, j.acceptable_education_status, "
					+ "j.additional_job_information_as_text, j.work_place_country, j.work_place_city, j.work_place_town, "
					+ "j.work_status, c.company_name "
					+ "From job_announcements j, company_membership_info c, cvs_job_ann_relation r where j.comp_username=c.username "
					+ "AND r.cv_id="+cvId+" AND r.job_ann_id=j.ja_id";
			SQLQuery query = session.createSQLQuery(select_query);
			List sonuc = query.list();
			
			for(int i = 0; i < sonuc.size(); i++){
				// A null in any selected column throws on toString, which ends the loop and
				// returns the records already added.
				Object [] sonuc_tek_satir = (Object [])sonuc.get(i); // this job announcement
				retValue.add(sonuc_tek_satir[0].toString()); // j.ja_id
				retValue.add(sonuc_tek_satir[1].toString());
				retValue.add(sonuc_tek_satir[2].toString());
				retValue.add(sonuc_tek_satir[3].toString());
				retValue.add(sonuc_tek_satir[4].toString());
				retValue.add(sonuc_tek_satir[5].toString());
				retValue.add(sonuc_tek_satir[6].toString());
				retValue.add(sonuc_tek_satir[7].toString());
				retValue.add(sonuc_tek_satir[8].toString());
				retValue.add(sonuc_tek_satir[9].toString());
				retValue.add(sonuc_tek_satir[10].toString());
				retValue.add(sonuc_tek_satir[11].toString());
				retValue.add(sonuc_tek_satir[12].toString());
				retValue.add(sonuc_tek_satir[13].toString());
				retValue.add(sonuc_tek_satir[14].toString());
				retValue.add(sonuc_tek_satir[15].toString());
				retValue.add(sonuc_tek_satir[16].toString());
				retValue.add(sonuc_tek_satir[17].toString());
				retValue.add(sonuc_tek_satir[18].toString());
				retValue.add(sonuc_tek_satir[19].toString()); 	// c.company_name
			}
			tr.commit();
			return retValue;
		}
		catch(Exception e){

			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()){
				session.close();
			}
		}
		return retValue;
	}
	
	// Takes the job seeker username and cv name instead of the cv id
	public static Vector<String> returnAllFieldsOfTheJobAnnouncementsAppliedWithThisCvId(String jobSeekerUsername, String cvName){
		Session session = null;
		Transaction tr = null;
		Vector<String> retValue = new Vector<String>();
		String select_query = "";
		try{

			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();	
			select_query = "Select j.ja_id, j.job_announcement_name, j.sector, j.position_in_the_company, "
					+ "j.announcement_date, j.due_date, j.min_experience_year_requirement, j.gender_requirement, "
					+ "j.military_service_requirement, j.driving_licence_requirement, j.foreign_language_requirement, "
					+ "j.smoking_habit_requirement, j.min_education_level_requirement, j.acceptable_education_status, "
					+ "j.additional_job_information_as_text, j.work_place_country, j.work_place_city, j.work_place_town, "
					+ "j.work_status, c.company_name "
					+ "From job_announcements j, company_membership_info c, cvs_job_ann_relation r, cvs v where j.comp_username=c.username "
					+ "AND v.job_seeker_username=:jobSeekerUsername"
					+ " AND v.cv_name=:cvName"
					+ " AND r.cv_id=v.cv_id"
					+ " AND r.job_ann_id=j.ja_id";
			SQLQuery query = session.createSQLQuery(select_query);
			query.setString("jobSeekerUsername", jobSeekerUsername);
			query.setString("cvName", cvName);
			List sonuc = query.list();
			for(int i = 0; i < sonuc.size(); i++){
				Object [] sonuc_tek_satir = (Object [])sonuc.get(i); // this job announcement
				retValue.add(sonuc_tek_satir[0].toString()); // j.ja_id
				retValue.add(sonuc_tek_satir[1].toString());
				retValue.add(sonuc_tek_satir[2].toString());
				retValue.add(sonuc_tek_satir[3].toString());
				retValue.add(sonuc_tek_satir[4].toString());
				retValue.add(sonuc_tek_satir[5].toString());
				retValue.add(sonuc_tek_satir[6].toString());
				retValue.add(sonuc_tek_satir[7].toString());
				retValue.add(sonuc_tek_satir[8].toString());
				retValue.add(sonuc_tek_satir[9].toString());
				retValue.add(sonuc_tek_satir[10].toString());
				retValue.add(sonuc_tek_satir[11].toString());
				retValue.add(sonuc_tek_satir[12].toString());
				retValue.add(sonuc_tek_satir[13].toString());
				retValue.add(sonuc_tek_satir[14].toString());
				retValue.add(sonuc_tek_satir[15].toString());
				retValue.add(sonuc_tek_satir[16].toString());
				retValue.add(sonuc_tek_satir[17].toString());
				retValue.add(sonuc_tek_satir[18].toString());
				retValue.add(sonuc_tek_satir[19].toString()); 	// c.company_name
			}
			tr.commit();
			return retValue;
		}
		catch(Exception e){
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()){
				session.close();
			}
		}
		return retValue;
	}
	
	
	/*Similar to the method above, but takes job seeker username and the cv name instead of cv id*/
	public static boolean cvAppliesToTheJobAnnouncement(String jobSeekerUsername, String cvName, long jobAnnId){
		Session session = null;
		Transaction tr = null;
		try{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			String query = "INSERT INTO cvs_job_ann_relation  VALUES((SELECT c.cv_id FROM cvs c WHERE c.job_seeker_username=:jobSeekerUsername " +
					"AND c.cv_name=:cvName), "+jobAnnId+")";
			SQLQuery q = session.createSQLQuery(query);
			q.setString("jobSeekerUsername", jobSeekerUsername);
			q.setString("cvName", cvName);
			q.executeUpdate();
			tr.commit();
			return true;
		}
		catch (Exception e){
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()){
				session.close();
			}
		}
		return false;
	}
	
	
	/*Drops a cv from the list using job seeker username and the cv name instead of the cv id*/
	public static boolean dropCvFromTheJobAnnouncementList(String jobSeekerUsername, String cvName, long jobAnnId){
		Session session = null;
		Transaction tr = null;
		try{

			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			// The subquery must yield at most one CV id; more than one raises an error, which is
			// caught and reported as false.
			String query = "DELETE FROM cvs_job_ann_relation r WHERE r.cv_id=( SELECT c.cv_id FROM cvs c WHERE c.job_seeker_username=:jobSeekerUsername " +
					"AND c.cv_name=:cvName)" 
					+"AND r.job_ann_id="+jobAnnId;
			SQLQuery q = session.createSQLQuery(query);
			q.setString("jobSeekerUsername", jobSeekerUsername);
			q.setString("cvName", cvName);
			q.executeUpdate();
			tr.commit();
			return true;
		}
		catch (Exception e){
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()){
				session.close();
			}
		}
		return false;
	}
	
	//takes cv id, company username, and the job ann name instead of job ann id
	public static boolean dropCvFromTheJobAnnouncementList(long cvId, String companyUsername, String jobAnnName){
		Session session = null;
		Transaction tr = null;
		try{

			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			String query = "DELETE FROM cvs_job_ann_relation r  WHERE r.cv_id="+cvId+" AND r.job_ann_id= " +
					"("+"SELECT j.ja_id FROM job_announcements j WHERE "+"j.comp_username=:companyUsername AND " +
							"j.job_announcement_name=:jobAnnName)";
			SQLQuery q = session.createSQLQuery(query);
			q.setString("companyUsername", companyUsername);
			q.setString("jobAnnName", jobAnnName);
			q.executeUpdate();
			tr.commit();
			return true;
		}
		catch (Exception e){
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()){
				session.close();
			}
		}
		return false;
	}
	
	
	//takes cv id, company username, and the job ann name instead of job ann id
		public static boolean approveCvInTheJobAnnouncementList(long cvId, String companyUsername, String jobAnnName){
			Session session = null;
			Transaction tr = null;
			try{
				session = SessionUtility.getSessionFactory().getCurrentSession();
				tr = session.beginTransaction();

				String query1 = "SELECT r.job_ann_id FROM cvs_job_ann_relation r, job_announcements j WHERE r.cv_id="+cvId+
						" AND r.job_ann_id=j.ja_id "+" AND j.comp_username=:companyUsername"+
						" AND j.job_announcement_name=:jobAnnName";
				SQLQuery q = session.createSQLQuery(query1);
				q.setString("companyUsername", companyUsername);
				q.setString("jobAnnName", jobAnnName);
				List liste = q.list();
				if(liste.size()==0){
					System.out.println("There is no such row in cvs_job_ann_relation corresponding to the given parameters");
					tr.commit();
					return false;
				}
				// The id is kept as its string form and concatenated into the later select and
				// delete, so both act on the same announcement the join found.
				String jobAnnId = liste.get(0).toString();
				String [] archiveFields = new String[8];
				//After getting the necessary records, put them to the archive table.
				String query2 = "select sector, position_in_the_company, work_place_country, work_place_city,"
						+" work_place_town from job_announcements where ja_id = " +jobAnnId;
				SQLQuery q2 = session.createSQLQuery(query2);
				List jobAnn = q2.list();
				Object [] jobAnnFields = (Object[])jobAnn.get(0);
				archiveFields[1] = jobAnnFields[0].toString();
				archiveFields[2] = jobAnnFields[1].toString();
				
				archiveFields[5] = jobAnnFields[2].toString();
				archiveFields[6] = jobAnnFields[3].toString();
				archiveFields[7] = jobAnnFields[4].toString();
				
				SQLQuery q3 = session.createSQLQuery("select company_name from company_membership_info where username = :username" );
				q3.setString("username", companyUsername);
				List companyNameList = q3.list();
				archiveFields[0] = (String)companyNameList.get(0);
				// As in the other approval, the lazy CV proxy is read before the commit so that
				// its education fields can still be loaded.
				Cvs the_cv = (Cvs)(session.load(Cvs.class, cvId));
				archiveFields[3] = ""+the_cv.getEducationLevel();
				archiveFields[4] = ""+the_cv.getEducationStatus();
				tr.commit();
				//put them to the archive table
				if(!JobCvMatchArchiveUtility.insert2JobCvMatchArchive(archiveFields)){
					return false;
				}
				// A fresh transaction is needed for the delete because the first one ended at the
				// commit above.
				session = SessionUtility.getSessionFactory().getCurrentSession();
				tr = session.beginTransaction();
				//after this is completed we should delete the record that gives the cv
				SQLQuery q4 = session.createSQLQuery("delete from cvs_job_ann_relation "+
						" where cv_id = "+cvId+" and job_ann_id = "+jobAnnId);
				q4.executeUpdate();
				tr.commit();
				return true;
			}
			catch(Exception e){
				System.out.println(e.getMessage());
				SessionUtility.rollback(tr);
				if(session.isConnected()){
					session.close();
				}
			}
			return false;
		}
		
		//Takes job seeker username with the cv name instead of cv id
		public static boolean didThisCvApplyToThisJobAnnouncement(String jobSeekerUsername, String cvName, long jobAnnId){
			Session session = null;
			Transaction tr = null;
			try{
				session = SessionUtility.getSessionFactory().getCurrentSession();
				tr = session.beginTransaction();
				
				String query = "SELECT * FROM cvs_job_ann_relation  WHERE cv_id=(SELECT c.cv_id FROM cvs c WHERE c.job_seeker_username=:jobSeekerUsername"
						+" AND c.cv_name=:cvName) AND job_ann_id=" +jobAnnId;
				SQLQuery q = session.createSQLQuery(query);
				q.setString("jobSeekerUsername", jobSeekerUsername);
				q.setString("cvName", cvName);
				List liste = q.list();
				tr.commit();
				// Any non-empty result means the link exists. Duplicate rows still count as true.
				if(liste.size()<=0){
					return false;
				}
				return true;
			}
			catch(Exception e){
				System.out.println(e.getMessage());
				SessionUtility.rollback(tr);
				if(session.isConnected()){
					session.close();
				}
			}
			// Failure also returns false, so an error is reported the same way as "not applied".
			return false;
		}
	
	

}
