/*
 * Stores, edits, deletes and reads job-seeker CV records through Hibernate, and each public static
 * method runs in its own transaction on the factory's current session. Writers take a String array
 * of 65 values in a fixed order, from the CV name at index 0 to the reference phone at index 64.
 * They turn single-letter codes into chars with charAt(0), dates into Date with Date.parse and job
 * experience into an int with Integer.parseInt. Readers return the same values as strings in the
 * same order, with the CV id in front, so one CV fills 66 Vector entries in a row. A CV is found
 * through the job seeker's loaded CV set, by its id, or by native SQL on the cvs table. The insert
 * and both updates refuse a name the same job seeker already uses.
 */
package ValtaTo;

import Kariyer_globalPack.SessionUtility;

import EvviTix.Cvs;
import EvviTix.JobSeekerMembershipInfo;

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
 * Every method follows one pattern. It opens the current session, begins a transaction and commits
 * before each normal return. On any exception it prints the message, hands the transaction to
 * SessionUtility.rollback, closes the session if it is still connected and returns a failure
 * value. That value is false, -1, null or the vector built so far, depending on the method. The
 * class has no fields, so nothing carries over between calls.
 */
public class CvsUtility {
	/**
	 * if there is already a cv with the same name which is in the cvs field 
	 * of the given jobseeker, this method
	 * returns false and do nothing.
	 * if there is no cv with the same name in the cvs field of the given jobseeker,
	 * a new cv record is added to the cvs of the job seeker and saved
	 * and the return value is true.
	 * 
	 * @param job_seeker_username
	 * @param cvFields
	 * @return
	 */
	public static boolean insertCvOfTheJobSeeker (String job_seeker_username, String [] cvFields) {
		Session session = null;
		Transaction tr = null;
		try {
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			// session.load returns a reference without reading the row, so an unknown username
			// only fails when getCvs() touches it. That exception goes to the catch block, which
			// returns false, the same answer a duplicate name gives.
			JobSeekerMembershipInfo the_job_seeker = (JobSeekerMembershipInfo) session.load(JobSeekerMembershipInfo.class, job_seeker_username);
			Set <Cvs> cvsOfTheJobSeeker = the_job_seeker.getCvs();
			Iterator cvIterator = cvsOfTheJobSeeker.iterator();
			// Linear scan over the seeker's CVs using case-sensitive String.equals, so "Main" and
			// "main" count as different names. Example: a seeker holding "Main" and "Backup" who
			// sends cvFields[0] = "Backup" stops on the matching entry and gets false, with
			// nothing saved.
			while (cvIterator.hasNext()) {
				Cvs the_cv = (Cvs)cvIterator.next();
				
				if (the_cv.getCvName().equals(cvFields[0])) {/*there is already a cv with the same name*/ 
					System.out.println("There is already a CV with the same name of the job seeker");
					// Nothing has been changed at this point, so committing only ends the
					// transaction before the early return.
					tr.commit();
					return false;
				}
			}
			
			// cvFields must hold at least 65 entries, indices 0 to 64. A shorter array throws
			// ArrayIndexOutOfBoundsException among the setters, and the catch block returns false.
			// save runs only after every setter has succeeded.
			Cvs new_cv = new Cvs ();
			
			new_cv.setCvName(cvFields[0]);
			// Each char field keeps only the first character of its string, so "Yes" and "Y" both
			// store 'Y'. An empty string throws StringIndexOutOfBoundsException and the insert
			// returns false.
			new_cv.setIsActive(cvFields[1].charAt(0));
			new_cv.setAdditionalCvInfoAsText(cvFields[2]);
			new_cv.setForeignLanguage(cvFields[3]);
			new_cv.setForeignLanguageReadingLevel(cvFields[4].charAt(0));
			new_cv.setForeignLanguageWritingLevel(cvFields[5].charAt(0));
			new_cv.setForeignLanguageListeningLevel(cvFields[6].charAt(0));
			new_cv.setPreferredCity1(cvFields[7]);
			new_cv.setPreferredTown1(cvFields[8]);
			new_cv.setPreferredCity2(cvFields[9]);
			new_cv.setPreferredTown2(cvFields[10]);
			new_cv.setPreferredWorkStatus(cvFields[11].charAt(0));
			new_cv.setSmokingHabit(cvFields[12].charAt(0));
			new_cv.setTcNo(cvFields[13]);
			new_cv.setNationality(cvFields[14]);
			new_cv.setName(cvFields[15]);
			new_cv.setSurname(cvFields[16]);
			new_cv.setGender(cvFields[17].charAt(0));
			new_cv.setBirthPlaceCountry(cvFields[18]);
			new_cv.setBirthPlaceCity(cvFields[19]);
			// Date.parse reads the legacy java.util.Date syntax in local time, so "12/25/1990"
			// means month 12, day 25, 1990. Text it cannot read throws IllegalArgumentException
			// and the method returns false. The six degree dates further down follow the same
			// rule.
			new_cv.setBirthDate(new Date(Date.parse(cvFields[20])));
			new_cv.setDrivingLicenceClass(cvFields[21]);
			new_cv.setMilitaryServiceStatus(cvFields[22].charAt(0));
							
			new_cv.setComputerToolName1(cvFields[23]);
			new_cv.setComputerToolName2(cvFields[24]);
			new_cv.setComputerToolName3(cvFields[25]);
			new_cv.setComputerToolName4(cvFields[26]);
			new_cv.setComputerToolName5(cvFields[27]);
							
			new_cv.setEmail1(cvFields[28]);
			new_cv.setEmail2(cvFields[29]);
			new_cv.setPhone1(cvFields[30]);
			new_cv.setPhone2(cvFields[31]);

			new_cv.setAddressPostalCode(cvFields[32]);
			new_cv.setAddressCountry(cvFields[33]);
			new_cv.setAddressCity(cvFields[34]);
			new_cv.setAddressTown(cvFields[35]);
			new_cv.setAddressAsText(cvFields[36]);
							
			new_cv.setEducationLevel(cvFields[37].charAt(0));
			new_cv.setEducationStatus(cvFields[38].charAt(0));

			new_cv.setHighSchoolName(cvFields[39]);
			new_cv.setHighSchoolType(cvFields[40]);
			new_cv.setHighSchoolCgpa(cvFields[41]);

			/* undergrad bilgileri */
			new_cv.setUndergradUniversityName(cvFields[42]);
			new_cv.setUndergradDepartmentName(cvFields[43]);
			new_cv.setUndergradStartDate(new Date(Date.parse(cvFields[44])));
			new_cv.setUndergradGradDate(new Date(Date.parse(cvFields[45])));
			new_cv.setUndergradCgpa(cvFields[46]);

			/* master bilgileri */
			new_cv.setMasterUniversityName(cvFields[47]);
			new_cv.setMasterDepartmentName(cvFields[48]);
			new_cv.setMasterStartDate(new Date(Date.parse(cvFields[49])));
			new_cv.setMasterGradDate(new Date(Date.parse(cvFields[50])));
			new_cv.setMasterCgpa(cvFields[51]);
								
			/* phd bilgileri */
			new_cv.setPhdUniversityName(cvFields[52]);
			new_cv.setPhdDepartmentName(cvFields[53]);
			new_cv.setPhdStartDate(new Date(Date.parse(cvFields[54])));
			new_cv.setPhdGradDate(new Date(Date.parse(cvFields[55])));
			new_cv.setPhdCgpa(cvFields[56]);

			/* is deneyimi ve ilgilenilen secter ile pozisyonlar */
			new_cv.setTotalJobExperience(Integer.parseInt(cvFields[57]));
			new_cv.setCurrentWorkStatus(cvFields[58].charAt(0));
			new_cv.setInterestedSector(cvFields[59]);
			new_cv.setInterestedPosition(cvFields[60]);
							
			/* referans alanlari */
			new_cv.setReferenceName(cvFields[61]);
			new_cv.setReferenceSurname(cvFields[62]);
			new_cv.setReferenceEmail(cvFields[63]);
			new_cv.setReferencePhone(cvFields[64]);
			
			// The new CV goes into the seeker's loaded set and is then saved. No owner value is
			// set on new_cv itself, so this set is the only tie between the CV and its job seeker
			// in this method.
			the_job_seeker.getCvs().add(new_cv);
			session.save(new_cv);
			
			// The commit is where the insert reaches the database. A database error raised here
			// also ends in the catch block with false.
			tr.commit();
			
			return true;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 
				session.close();
			}
			return false;
		}
	}

	/**
	 * deletes the cv of the given job seeker with the given name
	 * 
	 * @param job_seeker_username
	 * @param cvName
	 * @return
	 */
	public static boolean deleteTheCvOfTheJobSeeker (String job_seeker_username, String cvName) {
		Session session = null;
		Transaction tr = null;
		try {
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			// An unknown username fails when getCvs() loads the collection. The catch block then
			// returns false, the same result as a name that is not found.
			JobSeekerMembershipInfo the_job_seeker = (JobSeekerMembershipInfo) session.load(JobSeekerMembershipInfo.class, job_seeker_username);
			Set <Cvs> cvsOfTheJobSeeker = the_job_seeker.getCvs();
			Iterator cvIterator = cvsOfTheJobSeeker.iterator();
			while (cvIterator.hasNext()) {
				Cvs theCv = (Cvs)cvIterator.next();
				// The match is exact. The first CV with that name is deleted, and the name checks
				// in the insert and both updates keep it the only one for this seeker.
				if (theCv.getCvName().equals(cvName)) {
					session.delete(theCv);
					tr.commit();
					// The object leaves the loaded set only after the delete is committed.
					// Removing it while iterating does no harm here, because the method returns at
					// once and the iterator is never advanced again.
					cvsOfTheJobSeeker.remove(theCv);
					return true;
				}
			}
			// Nothing is deleted on this path; the transaction is still committed so it ends, and
			// the result is false.
			tr.commit();
			System.out.println("No such cv of the job seeker to delete");
			// false here means the seeker exists but has no CV with that name.
			return false;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 	
				session.close();
			}
			return false;
		}	
	}

	/**
	 * deletes the cv with the given cv id
	 * 
	 * @param cvId
	 * @return
	 */
	public static boolean deleteTheCvOfTheJobSeeker (long cvId) {
		Session session = null;
		Transaction tr = null;
		try {
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			// load only creates a reference. A missing id shows up as an exception from Hibernate
			// when the delete goes ahead, and the catch block turns it into false.
			Cvs the_cv = (Cvs) session.load (Cvs.class, cvId);
			session.delete (the_cv);

			tr.commit();
			// true means the delete was committed; nothing in this method touches the owner's
			// loaded CV set.
			return true;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 	
				session.close();
			}
			return false;
		}	
	}

	/**
	 * returns how many cvs does the given job seeker have
	 * 
	 * @param job_seeker_username
	 * @return
	 */
	public static int howManyCvsOfTheJobSeeker (String job_seeker_username) {
		Session session = null;
		Transaction tr = null;
		try {
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			JobSeekerMembershipInfo the_job_seeker = (JobSeekerMembershipInfo) session.load(JobSeekerMembershipInfo.class, job_seeker_username);
			// size() loads the seeker's CV collection. 0 means the seeker exists with no CVs,
			// while the catch block's -1 means the lookup failed, for example because the username
			// is unknown.
			int kacTane = the_job_seeker.getCvs().size();
			
			// No data is changed here; the commit ends the transaction and closes the session.
			tr.commit();
			
			return kacTane;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 	
				session.close();
			}
			// -1 can never be a real count, so callers can tell a failure apart from an empty CV
			// list.
			return -1;
		}		
	}
	
	/**
	 * updates the cv with id = cvId by setting the attributes with the values in the given
	 * cvFields parameter
	 * 
	 * @param cvId
	 * @param cvFields
	 * @return
	 */
	public static boolean updateCv (long cvId, String [] cvFields) {
		Session session = null;
		Transaction tr = null;
		try {	
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			// The loaded CV supplies the current name for the rename check below. An unknown id
			// makes getCvName() throw, and the method returns false without writing anything.
			Cvs the_cv = (Cvs) session.load (Cvs.class, cvId);
			
			/*---*/
			/* before proceeding towards updating the cv I have to check 
			 * if the cv name is changed, and if so, 
			 * if there is another cv with the same name.
			 * if there is, changing the cv name is not a valid operation.
			 */
			if (! ( the_cv.getCvName() ).equals ( cvFields [0] ) ) {
				// The owner's username comes from native SQL on the cvs table. cvId is a long, so
				// the concatenated text holds only digits and possibly a minus sign. get(0)
				// assumes a row exists, which the successful getCvName() call on the same id has
				// already shown.
				SQLQuery q = session.createSQLQuery("select job_seeker_username from cvs where cv_id = " 
				+ cvId);
				List cvs = q.list();
				String jobSeekerUsername = (String)cvs.get(0);
				// Positional parameters in this Hibernate query API are numbered from 0. Example:
				// renaming cv 7 from "Main" to "Backup" when its owner already has "Backup" finds
				// one row, so the method commits and returns false with every field left as it
				// was.
				SQLQuery q2 = session.createSQLQuery("select * from cvs where " +
						" cv_name = ? and job_seeker_username = ?");
				q2.setString(0, cvFields [0]);
				q2.setString(1, jobSeekerUsername);
				int listeBoyu = q2.list().size();
				// Any row counts as a clash, and the CV being edited cannot match because its
				// stored name differs from cvFields[0]. When the name is unchanged, this whole
				// check is skipped.
				if (listeBoyu > 0) {
					System.out.println("There is a cv with the same name, so you can not change the cv name");
					tr.commit();
					return false;
				}
			}
			/*---*/
			
			the_cv.setCvName(cvFields [0]);
			the_cv.setIsActive(cvFields[1].charAt(0));
			the_cv.setAdditionalCvInfoAsText(cvFields [2]);
			the_cv.setForeignLanguage(cvFields [3]);
			the_cv.setForeignLanguageReadingLevel(cvFields[4].charAt(0));
			the_cv.setForeignLanguageWritingLevel(cvFields[5].charAt(0));
			the_cv.setForeignLanguageListeningLevel(cvFields[6].charAt(0));
			the_cv.setPreferredCity1(cvFields [7]);
			the_cv.setPreferredTown1(cvFields [8]);
			the_cv.setPreferredCity2(cvFields [9]);
			the_cv.setPreferredTown2(cvFields [10]);
			the_cv.setPreferredWorkStatus(cvFields[11].charAt(0));
			the_cv.setSmokingHabit(cvFields[12].charAt(0));
			the_cv.setTcNo(cvFields [13]);
			the_cv.setNationality(cvFields [14]);
			the_cv.setName(cvFields [15]);
			the_cv.setSurname(cvFields [16]);
			the_cv.setGender(cvFields[17].charAt(0));
			the_cv.setBirthPlaceCountry(cvFields [18]);
			the_cv.setBirthPlaceCity(cvFields [19]);
			the_cv.setBirthDate(new Date(Date.parse(cvFields[20])));
			the_cv.setDrivingLicenceClass(cvFields [21]);
			the_cv.setMilitaryServiceStatus(cvFields[22].charAt(0));
							
			the_cv.setComputerToolName1(cvFields [23]);
			the_cv.setComputerToolName2(cvFields [24]);
			the_cv.setComputerToolName3(cvFields [25]);
			the_cv.setComputerToolName4(cvFields [26]);
			the_cv.setComputerToolName5(cvFields [27]);
							
			the_cv.setEmail1(cvFields [28]);
			the_cv.setEmail2(cvFields [29]);
			the_cv.setPhone1(cvFields [30]);
			the_cv.setPhone2(cvFields [31]);

			the_cv.setAddressPostalCode(cvFields [32]);
			the_cv.setAddressCountry(cvFields [33]);
			the_cv.setAddressCity(cvFields [34]);
			the_cv.setAddressTown(cvFields [35]);
			the_cv.setAddressAsText(cvFields [36]);
							
			the_cv.setEducationLevel(cvFields[37].charAt(0));
			the_cv.setEducationStatus(cvFields[38].charAt(0));

			the_cv.setHighSchoolName(cvFields [39]);
			the_cv.setHighSchoolType(cvFields [40]);
			the_cv.setHighSchoolCgpa(cvFields [41]);

			/* undergrad bilgileri */
			the_cv.setUndergradUniversityName(cvFields [42]);
			the_cv.setUndergradDepartmentName(cvFields [43]);
			the_cv.setUndergradStartDate(new Date(Date.parse(cvFields[44])));
			the_cv.setUndergradGradDate(new Date(Date.parse(cvFields[45])));
			the_cv.setUndergradCgpa(cvFields [46]);

			/* master bilgileri */
			the_cv.setMasterUniversityName(cvFields [47]);
			the_cv.setMasterDepartmentName(cvFields [48]);
			the_cv.setMasterStartDate(new Date(Date.parse(cvFields[49])));
			the_cv.setMasterGradDate(new Date(Date.parse(cvFields[50])));
			the_cv.setMasterCgpa(cvFields [51]);
								
			/* phd bilgileri */
			the_cv.setPhdUniversityName(cvFields [52]);
			the_cv.setPhdDepartmentName(cvFields [53]);
			the_cv.setPhdStartDate(new Date(Date.parse(cvFields[54])));
			the_cv.setPhdGradDate(new Date(Date.parse(cvFields[55])));
			the_cv.setPhdCgpa(cvFields [56]);

			/* is deneyimi ve ilgilenilen secter ile pozisyonlar */
			the_cv.setTotalJobExperience(Integer.parseInt(cvFields[57]));
			the_cv.setCurrentWorkStatus(cvFields[58].charAt(0));
			the_cv.setInterestedSector(cvFields [59]);
			the_cv.setInterestedPosition(cvFields [60]);
							
			/* referans alanlari */
			the_cv.setReferenceName(cvFields [61]);
			the_cv.setReferenceSurname(cvFields [62]);
			the_cv.setReferenceEmail(cvFields [63]);
			the_cv.setReferencePhone(cvFields [64]);
			
			session.update(the_cv);
			// All 65 changes are committed together. A parse error above or a database error here
			// rolls the whole update back and returns false.
			tr.commit();
			return true;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 	
				session.close();
			}
			return false;
		}
	}

	/**
	 * selects all the cvs of job seekers
	 * 
	 * @return
	 */
	public static Vector <String> selectAll () {
		Session session = null;
		Transaction tr = null;
		// retValue is flat: each CV adds 66 strings, the id first and then the 65 fields in
		// cvFields order. With two CVs the vector has 132 entries, and the second CV's name sits
		// at index 67.
		Vector <String> retValue = new Vector ();
		
		try {
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			// The HQL names the mapped entity Cvs rather than the table and has no where clause,
			// so CVs of every job seeker come back.
			String select_query = "from Cvs";
			Query query = session.createQuery (select_query);
			
			// iterate() first fetches only the ids, then loads each Cvs as next() reaches it,
			// which can cost one more lookup per row.
			Iterator it = query.iterate();
			while (it.hasNext()) {
				Cvs one_row = (Cvs) it.next();

				// Concatenating with "" turns numbers and chars into strings. String fields are
				// added as they are, so a null field becomes a null element.
				retValue.add("" + one_row.getCvId());
				retValue.add(one_row.getCvName());
				retValue.add("" + one_row.getIsActive());
				retValue.add(one_row.getAdditionalCvInfoAsText());
				retValue.add(one_row.getForeignLanguage());
				retValue.add("" + one_row.getForeignLanguageReadingLevel());
				retValue.add("" + one_row.getForeignLanguageWritingLevel());
				retValue.add("" + one_row.getForeignLanguageListeningLevel());
				retValue.add(one_row.getPreferredCity1());
				retValue.add(one_row.getPreferredTown1());
				retValue.add(one_row.getPreferredCity2());
				retValue.add(one_row.getPreferredTown2());
				retValue.add("" + one_row.getPreferredWorkStatus());
				retValue.add("" + one_row.getSmokingHabit());
				retValue.add(one_row.getTcNo());
				retValue.add(one_row.getNationality());
				retValue.add(one_row.getName());
				retValue.add(one_row.getSurname());
				retValue.add("" + one_row.getGender());
				retValue.add(one_row.getBirthPlaceCountry());
				retValue.add(one_row.getBirthPlaceCity());
				// Dates are returned via toString, so their text format depends on the date object
				// the entity holds, not on what Date.parse accepted on the way in. A null date
				// throws here and sends the whole call to the catch block.
				retValue.add(one_row.getBirthDate().toString());
				retValue.add(one_row.getDrivingLicenceClass());
				retValue.add("" + one_row.getMilitaryServiceStatus());
							
				retValue.add(one_row.getComputerToolName1());
				retValue.add(one_row.getComputerToolName2());
				retValue.add(one_row.getComputerToolName3());
				retValue.add(one_row.getComputerToolName4());
				retValue.add(one_row.getComputerToolName5());
							
				retValue.add(one_row.getEmail1());
				retValue.add(one_row.getEmail2());
				retValue.add(one_row.getPhone1());
				retValue.add(one_row.getPhone2());

				retValue.add(one_row.getAddressPostalCode());
				retValue.add(one_row.getAddressCountry());
				retValue.add(one_row.getAddressCity());
				retValue.add(one_row.getAddressTown());
				retValue.add(one_row.getAddressAsText());
							
				retValue.add("" + one_row.getEducationLevel());
				retValue.add("" + one_row.getEducationStatus());

				retValue.add(one_row.getHighSchoolName());
				retValue.add(one_row.getHighSchoolType());
				retValue.add(one_row.getHighSchoolCgpa());

				/* undergrad bilgileri */
				retValue.add(one_row.getUndergradUniversityName());
				retValue.add(one_row.getUndergradDepartmentName());
				retValue.add(one_row.getUndergradStartDate().toString());
				retValue.add(one_row.getUndergradGradDate().toString());
				retValue.add(one_row.getUndergradCgpa());

				/* master bilgileri */
				retValue.add(one_row.getMasterUniversityName());
				retValue.add(one_row.getMasterDepartmentName());
				retValue.add(one_row.getMasterStartDate().toString());
				retValue.add(one_row.getMasterGradDate().toString());
				retValue.add(one_row.getMasterCgpa());
								
				/* phd bilgileri */
				retValue.add(one_row.getPhdUniversityName());
				retValue.add(one_row.getPhdDepartmentName());
				retValue.add(one_row.getPhdStartDate().toString());
				retValue.add(one_row.getPhdGradDate().toString());
				retValue.add(one_row.getPhdCgpa());

				/* is deneyimi ve ilgilenilen secter ile pozisyonlar */
				retValue.add(one_row.getTotalJobExperience() + "");
				retValue.add(one_row.getCurrentWorkStatus() + "");
				retValue.add(one_row.getInterestedSector());
				retValue.add(one_row.getInterestedPosition());
							
				/* referans alanlari */
				retValue.add(one_row.getReferenceName());
				retValue.add(one_row.getReferenceSurname());
				retValue.add(one_row.getReferenceEmail());
				retValue.add(one_row.getReferencePhone());
			}
			
			// This method only reads; the commit ends the transaction and closes the session.
			tr.commit();
			return retValue;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			/*session.isConnected() returns true if the session is open and has 
			 * a connection with the database.
			 */
			if (session.isConnected()) { 	
				session.close();
			}
			// Unlike the per-seeker readers, this method returns null on failure and drops
			// everything gathered, so callers must check for null before using the result.
			return null;
		}		
	}	

	/**
	 * returns the names of the cvs of the given job seeker
	 * 
	 * @param jobSeekerUsername
	 * @return
	 */
	public static Vector <String> getTheNamesOfTheCvsOfTheJobSeeker (String jobSeekerUsername) {
		Session session = null;
		Transaction tr = null;
		Vector <String> retVal = new Vector ();
		
		try {
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			// Names are taken from the seeker's loaded set, one per CV, with no sorting applied.
			JobSeekerMembershipInfo the_job_seeker = (JobSeekerMembershipInfo) session.load(JobSeekerMembershipInfo.class, jobSeekerUsername);
			Set <Cvs> cvsOfTheJobSeeker = the_job_seeker.getCvs();
			
			Iterator iter = cvsOfTheJobSeeker.iterator();
			while (iter.hasNext()) {
				Cvs the_cv = (Cvs)iter.next();
				// Only the name is copied, so the caller needs getTheCvIdOfTheCvOfTheJobSeeker or
				// getTheCvFields to reach a CV's other values.
				retVal.add(the_cv.getCvName());
			}
			
			tr.commit();
			return retVal;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 	
				session.close();
			}
			// The catch block returns retVal rather than null, so an unknown username and a seeker
			// with no CVs both give an empty vector.
			return retVal;
		}			
	}

	/**
	 * returns the ids of the cvs of the given job seeker
	 * 
	 * @param jobSeekerUsername
	 * @return
	 */
	public static Vector <Long> getTheIdsOfTheCvsOfTheJobSeeker (String jobSeekerUsername) {
		Session session = null;
		Transaction tr = null;
		Vector <Long> retVal = new Vector ();
		
		try {
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			JobSeekerMembershipInfo the_job_seeker = (JobSeekerMembershipInfo) session.load(JobSeekerMembershipInfo.class, jobSeekerUsername);
			Set <Cvs> cvsOfTheJobSeeker = the_job_seeker.getCvs();
			
			Iterator iter = cvsOfTheJobSeeker.iterator();
			while (iter.hasNext()) {
				Cvs the_cv = (Cvs)iter.next();
				// Each id is boxed into the Vector of Long, one entry per CV in the set's
				// iteration order.
				retVal.add(the_cv.getCvId());
			}
			
			tr.commit();
			return retVal;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 	
				session.close();
			}
			// Failure gives the vector as it stood, which is empty for an unknown username.
			return retVal;
		}			
	}
	
	/**
	 * returns the fields of the cv with the given name which is held by
	 * the job seeker with the given username
	 * 
	 * @param jobSeekerUsername
	 * @param cvName
	 * @return
	 */
	public static Vector <String> getTheCvFields (String jobSeekerUsername, String cvName) {
		Session session = null;
		Transaction tr = null;
		Vector <String> retVal = new Vector ();
		
		try {
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			// An unknown username throws when getCvs() loads the collection, and the catch block
			// returns null.
			JobSeekerMembershipInfo the_job_seeker = (JobSeekerMembershipInfo) session.load(JobSeekerMembershipInfo.class, jobSeekerUsername);
			Set <Cvs> cvsOfTheJobSeeker = the_job_seeker.getCvs();
			
			Iterator cvIterator = cvsOfTheJobSeeker.iterator();
			while (cvIterator.hasNext()) {
				Cvs the_cv = (Cvs)cvIterator.next();
				// The first CV whose name equals cvName exactly is copied in full, and the method
				// returns right after.
				if (the_cv.getCvName().equals(cvName)) {
					// The layout matches selectAll for one CV: index 0 is the id, and index i+1
					// holds what cvFields[i] sets in the writers, 66 entries in all.
					retVal.add(the_cv.getCvId()+ "");
					retVal.add(the_cv.getCvName());
					retVal.add("" + the_cv.getIsActive());
					retVal.add(the_cv.getAdditionalCvInfoAsText());
					retVal.add(the_cv.getForeignLanguage());
					retVal.add("" + the_cv.getForeignLanguageReadingLevel());
					retVal.add("" + the_cv.getForeignLanguageWritingLevel());
					retVal.add("" + the_cv.getForeignLanguageListeningLevel());
					retVal.add(the_cv.getPreferredCity1());
					retVal.add(the_cv.getPreferredTown1());
					retVal.add(the_cv.getPreferredCity2());
					retVal.add(the_cv.getPreferredTown2());
					retVal.add("" + the_cv.getPreferredWorkStatus());
					retVal.add("" + the_cv.getSmokingHabit());
					retVal.add(the_cv.getTcNo());
					retVal.add(the_cv.getNationality());
					retVal.add(the_cv.getName());
					retVal.add(the_cv.getSurname());
					retVal.add("" + the_cv.getGender());
					retVal.add(the_cv.getBirthPlaceCountry());
					retVal.add(the_cv.getBirthPlaceCity());
					retVal.add(the_cv.getBirthDate().toString());
					retVal.add(the_cv.getDrivingLicenceClass());
					retVal.add("" + the_cv.getMilitaryServiceStatus());
					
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

					retVal.add("" + the_cv.getEducationLevel());
					retVal.add("" + the_cv.getEducationStatus());

					retVal.add(the_cv.getHighSchoolName());
					retVal.add(the_cv.getHighSchoolType());
					retVal.add(the_cv.getHighSchoolCgpa());

					/* undergrad bilgileri */
					retVal.add(the_cv.getUndergradUniversityName());
					retVal.add(the_cv.getUndergradDepartmentName());
					retVal.add(the_cv.getUndergradStartDate().toString());
					retVal.add(the_cv.getUndergradGradDate().toString());
					retVal.add(the_cv.getUndergradCgpa());

					/* master bilgileri */
					retVal.add(the_cv.getMasterUniversityName());
					retVal.add(the_cv.getMasterDepartmentName());
					retVal.add(the_cv.getMasterStartDate().toString());
					retVal.add(the_cv.getMasterGradDate().toString());
					retVal.add(the_cv.getMasterCgpa());
								
					/* phd bilgileri */
					retVal.add(the_cv.getPhdUniversityName());
					retVal.add(the_cv.getPhdDepartmentName());
					retVal.add(the_cv.getPhdStartDate().toString());
					retVal.add(the_cv.getPhdGradDate().toString());
					retVal.add(the_cv.getPhdCgpa());

					/* is deneyimi ve ilgilenilen secter ile pozisyonlar */
					retVal.add(the_cv.getTotalJobExperience() + "");
					retVal.add(the_cv.getCurrentWorkStatus() + "");
					retVal.add(the_cv.getInterestedSector());
					retVal.add(the_cv.getInterestedPosition());
							
					retVal.add(the_cv.getReferenceName());
					retVal.add(the_cv.getReferenceSurname());
					retVal.add(the_cv.getReferenceEmail());
					retVal.add(the_cv.getReferencePhone());
										
					tr.commit();
					return retVal;
				}
			}
			// No match gives an empty vector, so there are three outcomes: 66 entries when found,
			// 0 when absent, null on failure.
			tr.commit();
			return retVal;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 	
				session.close();
			}
			// null here, as opposed to an empty vector, marks that the lookup itself failed.
			return null;
		}			
	}

	/**
	 * returns the fields of the cv with the given id
	 * 
	 * @param cvId
	 * @return
	 */
	public static Vector <String> getTheCvFields (long cvId) {
		Session session = null;
		Transaction tr = null;
		Vector <String> retVal = new Vector ();
		
		try {
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			// load does not check the id. An unknown id throws at the first getter below, and the
			// catch block returns null.
			Cvs the_cv = (Cvs) session.load(Cvs.class, cvId);

			// Exactly 66 entries are built, in the same order as the name-based getTheCvFields.
			retVal.add(the_cv.getCvId()+ "");
			retVal.add(the_cv.getCvName());
			retVal.add("" + the_cv.getIsActive());
			retVal.add(the_cv.getAdditionalCvInfoAsText());
			retVal.add(the_cv.getForeignLanguage());
			retVal.add("" + the_cv.getForeignLanguageReadingLevel());
			retVal.add("" + the_cv.getForeignLanguageWritingLevel());
			retVal.add("" + the_cv.getForeignLanguageListeningLevel());
			retVal.add(the_cv.getPreferredCity1());
			retVal.add(the_cv.getPreferredTown1());
			retVal.add(the_cv.getPreferredCity2());
			retVal.add(the_cv.getPreferredTown2());
			retVal.add("" + the_cv.getPreferredWorkStatus());
			retVal.add("" + the_cv.getSmokingHabit());
			retVal.add(the_cv.getTcNo());
			retVal.add(the_cv.getNationality());
			retVal.add(the_cv.getName());
			retVal.add(the_cv.getSurname());
			retVal.add("" + the_cv.getGender());
			retVal.add(the_cv.getBirthPlaceCountry());
			retVal.add(the_cv.getBirthPlaceCity());
			// A null date throws on toString and turns the whole result into null.
			retVal.add(the_cv.getBirthDate().toString());
			retVal.add(the_cv.getDrivingLicenceClass());
			retVal.add("" + the_cv.getMilitaryServiceStatus());
					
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

			retVal.add("" + the_cv.getEducationLevel());
			retVal.add("" + the_cv.getEducationStatus());

			retVal.add(the_cv.getHighSchoolName());
			retVal.add(the_cv.getHighSchoolType());
			retVal.add(the_cv.getHighSchoolCgpa());

			/* undergrad bilgileri */
			retVal.add(the_cv.getUndergradUniversityName());
			retVal.add(the_cv.getUndergradDepartmentName());
			retVal.add(the_cv.getUndergradStartDate().toString());
			retVal.add(the_cv.getUndergradGradDate().toString());
			retVal.add(the_cv.getUndergradCgpa());

			/* master bilgileri */
			retVal.add(the_cv.getMasterUniversityName());
			retVal.add(the_cv.getMasterDepartmentName());
			retVal.add(the_cv.getMasterStartDate().toString());
			retVal.add(the_cv.getMasterGradDate().toString());
			retVal.add(the_cv.getMasterCgpa());
								
			/* phd bilgileri */
			retVal.add(the_cv.getPhdUniversityName());
			retVal.add(the_cv.getPhdDepartmentName());
			retVal.add(the_cv.getPhdStartDate().toString());
			retVal.add(the_cv.getPhdGradDate().toString());
			retVal.add(the_cv.getPhdCgpa());

			/* is deneyimi ve ilgilenilen secter ile pozisyonlar */
			retVal.add(the_cv.getTotalJobExperience() + "");
			retVal.add(the_cv.getCurrentWorkStatus() + "");
			retVal.add(the_cv.getInterestedSector());
			retVal.add(the_cv.getInterestedPosition());
					
			retVal.add(the_cv.getReferenceName());
			retVal.add(the_cv.getReferenceSurname());
			retVal.add(the_cv.getReferenceEmail());
			retVal.add(the_cv.getReferencePhone());
							
			tr.commit();
			return retVal;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 	
				session.close();
			}
			return null;
		}			
	}

	/**
	 * returns the cv id of the cv with the given name which is held by the job seeker
	 * with the given username
	 * 
	 * @param jobSeekerUsername
	 * @param cvName
	 * @return
	 */
	public static long getTheCvIdOfTheCvOfTheJobSeeker (String jobSeekerUsername, String cvName) {
		Session session = null;
		Transaction tr = null;
		try {
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			JobSeekerMembershipInfo the_job_seeker = (JobSeekerMembershipInfo) session.load(JobSeekerMembershipInfo.class, jobSeekerUsername);
			Set <Cvs> cvsOfTheJobSeeker = the_job_seeker.getCvs();
			
			Iterator cvIterator = cvsOfTheJobSeeker.iterator();
			while (cvIterator.hasNext()) {
				Cvs the_cv = (Cvs)cvIterator.next();
				// The first exact name match wins, and the transaction is committed before the id
				// is returned.
				if (the_cv.getCvName().equals(cvName)) {
					tr.commit();
					return the_cv.getCvId();
				}
			}
			tr.commit();
			// -1 is returned both when no CV has that name and, through the catch block, on
			// failure, so callers cannot tell these apart.
			return -1;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 	
				session.close();
			}
			// Failure uses the same -1 as "not found".
			return -1;
		}
	}
	
	/**
	 * returns the job seeker username and the name of the cv with the given cv id 
	 * 
	 * @param cvId
	 * @return
	 */
	public static Vector <String> getTheJobSeekerUsernameAndCvName (long cvId) {
		Vector <String> retVal = new Vector ();
		Session session = null;
		Transaction tr = null;
		
		try {
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();

			// Two separate native queries read the same row, each with the numeric id concatenated
			// into the text.
			SQLQuery q = session.createSQLQuery("select job_seeker_username from cvs where cv_id = " 
												+ cvId);
			List cvs = q.list();
			SQLQuery q2 = session.createSQLQuery("select cv_name from cvs where cv_id = " 
					+ cvId);
			List cvs2 = q2.list();

			// Only the first list's size is checked. Both queries share the where clause and the
			// transaction, so cvs2 holds the row as well. The result has two entries, the username
			// first and the CV name second.
			if (cvs.size() > 0) {
				retVal.add( (String) cvs.get( 0 ) );
				retVal.add( (String) cvs2.get( 0 ) );
				tr.commit();
				return retVal;
			}
			else {
				System.out.println ("No such cv with the given id");
				tr.commit();
				// A missing id gives null, the same value the catch block returns on failure.
				return null;
			}
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 	
				session.close();
			}
			return null;
		}
	}
	
	/**
	 * updates the cv with the given cv name in list format and which is held by the job seeker
	 * with the given username. updating is done by setting the fields with the updated values in the given
	 * cvFields.
	 * 
	 * @param jobSeekerUsername
	 * @param cvName
	 * @param cvFields
	 * @return
	 */
	public static boolean updateCv (String jobSeekerUsername, String cvName, String [] cvFields) {
		Session session = null;
		Transaction tr = null;
		try {	
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();

			/*---*/
			/* before proceeding towards updating the cv I have to check 
			 * if the cv name is changed, and if so, 
			 * if there is another cv with the same name.
			 * if there is, changing the cv name is not a valid operation.
			 */
			if (! cvName.equals ( cvFields [0] ) ) {
				SQLQuery q = session.createSQLQuery("select * from cvs where " +
						" cv_name = ? and job_seeker_username = ?");
				q.setString(0, cvFields [0]);
				q.setString(1, jobSeekerUsername);
				int listeBoyu = q.list().size();
				if (listeBoyu > 0) {
					System.out.println("There is a cv with the same name, so you can not change the cv name");
					tr.commit();
					return false;
				}
			}
			/*---*/
			
			SQLQuery q2 = session.createSQLQuery("select cv_id from cvs where cv_name = ?" 
					+ " and job_seeker_username = ?");
			q2.setString(0, cvName);
			q2.setString(1, jobSeekerUsername);
			List cvs = q2.list();
			// A native query returns the id as whatever numeric type the driver picks, so it is
			// converted through its string form into a Long that load accepts.
			Long cvId = new Long ("" + cvs.get(0));
			
			// From here the body works like updateCv(long, String[]): all 65 fields are
			// overwritten, so every value must be present and parseable.
			Cvs the_cv = (Cvs) session.load (Cvs.class, cvId);
			
			the_cv.setCvName(cvFields [0]);
			the_cv.setIsActive(cvFields[1].charAt(0));
			the_cv.setAdditionalCvInfoAsText(cvFields [2]);
			the_cv.setForeignLanguage(cvFields [3]);
			the_cv.setForeignLanguageReadingLevel(cvFields[4].charAt(0));
			the_cv.setForeignLanguageWritingLevel(cvFields[5].charAt(0));
			the_cv.setForeignLanguageListeningLevel(cvFields[6].charAt(0));
			the_cv.setPreferredCity1(cvFields [7]);
			the_cv.setPreferredTown1(cvFields [8]);
			the_cv.setPreferredCity2(cvFields [9]);
			the_cv.setPreferredTown2(cvFields [10]);
			the_cv.setPreferredWorkStatus(cvFields[11].charAt(0));
			the_cv.setSmokingHabit(cvFields[12].charAt(0));
			the_cv.setTcNo(cvFields [13]);
			the_cv.setNationality(cvFields [14]);
			the_cv.setName(cvFields [15]);
			the_cv.setSurname(cvFields [16]);
			the_cv.setGender(cvFields[17].charAt(0));
			the_cv.setBirthPlaceCountry(cvFields [18]);
			the_cv.setBirthPlaceCity(cvFields [19]);
			// The same Date.parse rule applies: unreadable text throws IllegalArgumentException
			// and the update rolls back.
			the_cv.setBirthDate(new Date(Date.parse(cvFields[20])));
			the_cv.setDrivingLicenceClass(cvFields [21]);
			the_cv.setMilitaryServiceStatus(cvFields[22].charAt(0));
							
			the_cv.setComputerToolName1(cvFields [23]);
			the_cv.setComputerToolName2(cvFields [24]);
			the_cv.setComputerToolName3(cvFields [25]);
			the_cv.setComputerToolName4(cvFields [26]);
			the_cv.setComputerToolName5(cvFields [27]);
							
			the_cv.setEmail1(cvFields [28]);
			the_cv.setEmail2(cvFields [29]);
			the_cv.setPhone1(cvFields [30]);
			the_cv.setPhone2(cvFields [31]);

			the_cv.setAddressPostalCode(cvFields [32]);
			the_cv.setAddressCountry(cvFields [33]);
			the_cv.setAddressCity(cvFields [34]);
			the_cv.setAddressTown(cvFields [35]);
			the_cv.setAddressAsText(cvFields [36]);
							
			the_cv.setEducationLevel(cvFields[37].charAt(0));
			the_cv.setEducationStatus(cvFields[38].charAt(0));

			the_cv.setHighSchoolName(cvFields [39]);
			the_cv.setHighSchoolType(cvFields [40]);
			the_cv.setHighSchoolCgpa(cvFields [41]);

			/* undergrad bilgileri */
			the_cv.setUndergradUniversityName(cvFields [42]);
			the_cv.setUndergradDepartmentName(cvFields [43]);
			the_cv.setUndergradStartDate(new Date(Date.parse(cvFields[44])));
			the_cv.setUndergradGradDate(new Date(Date.parse(cvFields[45])));
			the_cv.setUndergradCgpa(cvFields [46]);

			/* master bilgileri */
			the_cv.setMasterUniversityName(cvFields [47]);
			the_cv.setMasterDepartmentName(cvFields [48]);
			the_cv.setMasterStartDate(new Date(Date.parse(cvFields[49])));
			the_cv.setMasterGradDate(new Date(Date.parse(cvFields[50])));
			the_cv.setMasterCgpa(cvFields [51]);
								
			/* phd bilgileri */
			the_cv.setPhdUniversityName(cvFields [52]);
			the_cv.setPhdDepartmentName(cvFields [53]);
			the_cv.setPhdStartDate(new Date(Date.parse(cvFields[54])));
			the_cv.setPhdGradDate(new Date(Date.parse(cvFields[55])));
			the_cv.setPhdCgpa(cvFields [56]);

			/* is deneyimi ve ilgilenilen secter ile pozisyonlar */
			the_cv.setTotalJobExperience(Integer.parseInt(cvFields[57]));
			the_cv.setCurrentWorkStatus(cvFields[58].charAt(0));
			the_cv.setInterestedSector(cvFields [59]);
			the_cv.setInterestedPosition(cvFields [60]);
							
			/* referans alanlari */
			the_cv.setReferenceName(cvFields [61]);
			the_cv.setReferenceSurname(cvFields [62]);
			the_cv.setReferenceEmail(cvFields [63]);
			the_cv.setReferencePhone(cvFields [64]);
			
			session.update(the_cv);
			
			// The commit writes the rename and all other fields together.
			tr.commit();
			return true;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 	
				session.close();
			}
			return false;
		}
	}
	
	/**
	 * selects all the cvs of the job seeker with the given job seeker username.
	 * 
	 * @param jobSeekerUsername
	 * @return
	 */
	public static Vector <String> getAllFieldsOfTheCvsOfTheJobSeeker (String jobSeekerUsername) {
		Session session = null;
		Transaction tr = null;
		// Same flat 66-per-CV layout as selectAll, but limited to one seeker. With three CVs the
		// vector holds 198 entries, and CV k, counting from 0, starts at index 66*k with its id.
		Vector <String> retVal = new Vector ();
		
		try {
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			JobSeekerMembershipInfo the_job_seeker = (JobSeekerMembershipInfo) session.load(JobSeekerMembershipInfo.class, jobSeekerUsername);
			Set <Cvs> cvsOfTheJobSeeker = the_job_seeker.getCvs();
			
			Iterator iter = cvsOfTheJobSeeker.iterator();
			// CVs come in the set's iteration order, so callers should read each CV's id at its
			// 66-entry boundary rather than assume any order.
			while (iter.hasNext()) {
				Cvs the_cv = (Cvs)iter.next();
				
				retVal.add(the_cv.getCvId() + "");
				retVal.add(the_cv.getCvName());
				retVal.add("" + the_cv.getIsActive());
				retVal.add(the_cv.getAdditionalCvInfoAsText());
				retVal.add(the_cv.getForeignLanguage());
				retVal.add("" + the_cv.getForeignLanguageReadingLevel());
				retVal.add("" + the_cv.getForeignLanguageWritingLevel());
				retVal.add("" + the_cv.getForeignLanguageListeningLevel());
				retVal.add(the_cv.getPreferredCity1());
				retVal.add(the_cv.getPreferredTown1());
				retVal.add(the_cv.getPreferredCity2());
				retVal.add(the_cv.getPreferredTown2());
				retVal.add("" + the_cv.getPreferredWorkStatus());
				retVal.add("" + the_cv.getSmokingHabit());
				retVal.add(the_cv.getTcNo());
				retVal.add(the_cv.getNationality());
				retVal.add(the_cv.getName());
				retVal.add(the_cv.getSurname());
				retVal.add("" + the_cv.getGender());
				retVal.add(the_cv.getBirthPlaceCountry());
				retVal.add(the_cv.getBirthPlaceCity());
				// A null date throws here and stops the loop partway through one CV.
				retVal.add(the_cv.getBirthDate().toString());
				retVal.add(the_cv.getDrivingLicenceClass());
				retVal.add("" + the_cv.getMilitaryServiceStatus());
							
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
							
				retVal.add("" + the_cv.getEducationLevel());
				retVal.add("" + the_cv.getEducationStatus());

				retVal.add(the_cv.getHighSchoolName());
				retVal.add(the_cv.getHighSchoolType());
				retVal.add(the_cv.getHighSchoolCgpa());

				/* undergrad bilgileri */
				retVal.add(the_cv.getUndergradUniversityName());
				retVal.add(the_cv.getUndergradDepartmentName());
				retVal.add(the_cv.getUndergradStartDate().toString());
				retVal.add(the_cv.getUndergradGradDate().toString());
				retVal.add(the_cv.getUndergradCgpa());

				/* master bilgileri */
				retVal.add(the_cv.getMasterUniversityName());
				retVal.add(the_cv.getMasterDepartmentName());
				retVal.add(the_cv.getMasterStartDate().toString());
				retVal.add(the_cv.getMasterGradDate().toString());
				retVal.add(the_cv.getMasterCgpa());
								
				/* phd bilgileri */
				retVal.add(the_cv.getPhdUniversityName());
				retVal.add(the_cv.getPhdDepartmentName());
				retVal.add(the_cv.getPhdStartDate().toString());
				retVal.add(the_cv.getPhdGradDate().toString());
				retVal.add(the_cv.getPhdCgpa());

				/* is deneyimi ve ilgilenilen secter ile pozisyonlar */
				retVal.add(the_cv.getTotalJobExperience() + "");
				retVal.add(the_cv.getCurrentWorkStatus() + "");
				retVal.add(the_cv.getInterestedSector());
				retVal.add(the_cv.getInterestedPosition());
							
				/* referans alanlari */
				retVal.add(the_cv.getReferenceName());
				retVal.add(the_cv.getReferenceSurname());
				retVal.add(the_cv.getReferenceEmail());
				retVal.add(the_cv.getReferencePhone());
			}
			
			tr.commit();
			
			return retVal;
		}
		catch (Exception e) {
			System.out.println (e.getMessage());
			SessionUtility.rollback(tr);
			if (session.isConnected()) { 	
				session.close();
			}
			// On failure this returns retVal as it stood, which can hold complete CVs plus a
			// partial one. A size that is not a multiple of 66 shows the read was cut off, and an
			// unknown username gives an empty vector.
			return retVal;
		}			
	}	
}
