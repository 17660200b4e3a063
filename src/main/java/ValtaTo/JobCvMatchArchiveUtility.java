package ValtaTo;

import Kariyer_globalPack.SessionUtility;

import EvviTix.JobCvMatchArchive;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;

/**
 * Each method begins a transaction on the current session and commits it on success. On any
 * exception it prints the message, rolls back and returns false or null instead of throwing.
 */
public class JobCvMatchArchiveUtility
{
	//input: all field values of new archive row, 
	//output: if operation was successful then return true else return false
	public static boolean insert2JobCvMatchArchive(String[] archiveFields)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			//create new archive row object
			JobCvMatchArchive new_archive_row = new JobCvMatchArchive();
			// archiveFields holds eight entries here: 0 company, 1 sector, 2 position, 3 education
			// level, 4 education status, 5 country, 6 city, 7 town. A shorter array throws, so the
			// method returns false.
			new_archive_row.setCompanyName(archiveFields[0]);
			new_archive_row.setSector(archiveFields[1]);
			new_archive_row.setJobPosition(archiveFields[2]);
			// Only the first character of entries 3 and 4 is stored. An empty string makes charAt
			// throw, which also ends in false.
			new_archive_row.setEducationLevelOfJobSeeker(archiveFields[3].charAt(0));
			new_archive_row.setEducationStatusOfJobSeeker(archiveFields[4].charAt(0));
			//approval date is set to the current time
			new_archive_row.setApprovalDate(new Date());
			new_archive_row.setWorkPlaceCountry(archiveFields[5]);
			new_archive_row.setWorkPlaceCity(archiveFields[6]);
			new_archive_row.setWorkPlaceTown(archiveFields[7]);
			
			//create new archive row
			session.save(new_archive_row);
			tr.commit();
			return true;
		}	
		catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected()) session.close();
			return false;
		}
	}
	//input: jcm ID, 
	//output: if operation was successful then return true else return false
	public static boolean deleteFromJobCvMatchArchive(long archiveId)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			//load the archive row
			JobCvMatchArchive the_archive_row = (JobCvMatchArchive)session.load(JobCvMatchArchive.class, archiveId);
			//delete the archive row
			session.delete(the_archive_row);
			// load does not read the row at once. An unknown archiveId shows up as an exception
			// before the commit completes, so the method returns false.
			tr.commit();
			return true;
		}
		
		catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected())
				session.close();
			return false;
		}
	}
	//input: id and all new field values, 
	//output: if operation was successful then return true else return false
	public static boolean updateJobCvMatchArchive(long arcId, String[] archiveFields)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			//load the archive row to be updated
			JobCvMatchArchive the_archive_row = (JobCvMatchArchive)session.load(JobCvMatchArchive.class, arcId);
			//set all new values
			the_archive_row.setCompanyName(archiveFields[0]);
			// Unlike insert, this array has nine entries. The approval date sits at index 5, so
			// country, city and town move to 6, 7 and 8.
			the_archive_row.setSector(archiveFields[1]);
			the_archive_row.setJobPosition(archiveFields[2]);
			the_archive_row.setEducationLevelOfJobSeeker(archiveFields[3].charAt(0));
			the_archive_row.setEducationStatusOfJobSeeker(archiveFields[4].charAt(0));
			// The string must be in a form Date.parse accepts. Otherwise it throws
			// IllegalArgumentException and nothing is updated.
			the_archive_row.setApprovalDate(new Date(Date.parse(archiveFields[5])));
			the_archive_row.setWorkPlaceCountry(archiveFields[6]);
			the_archive_row.setWorkPlaceCity(archiveFields[7]);
			the_archive_row.setWorkPlaceTown(archiveFields[8]);
			
			//update the row
			session.update(the_archive_row);
			tr.commit();
			return true;
		}
		
		catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected())
				session.close();
			return false;
		}
	}
	//input: , 
	//output: all archive rows
	public static Vector<String> selectAll()
	{
		/**** local variable definitions */
		Session session = null;
		Transaction tr = null;
		Vector<String> retValue = new Vector<String>();
		
		try
		{
			//initializations
			session = SessionUtility.getSessionFactory().getCurrentSession();
			/* open and start a transaction */
			tr = session.beginTransaction();
			
			String select_query = "from JobCvMatchArchive";
			Query query = session.createQuery(select_query);
			Iterator it =  query.iterate();	
			
			/*iterate over jobcvmatcharchive table*/
			while(it.hasNext())
		 	{
				JobCvMatchArchive one_row = (JobCvMatchArchive) it.next();
				/* copy all values to result vector */
				retValue.add(""+one_row.getJcmId());
				retValue.add(one_row.getCompanyName());
				retValue.add(one_row.getSector());
				retValue.add(one_row.getJobPosition());
				retValue.add(""+one_row.getEducationLevelOfJobSeeker());
				retValue.add(""+one_row.getEducationStatusOfJobSeeker());
				retValue.add(one_row.getApprovalDate().toString());
				retValue.add(one_row.getWorkPlaceCountry());
				retValue.add(one_row.getWorkPlaceCity());
				retValue.add(one_row.getWorkPlaceTown());
		 	}
			//end the transaction, which also closes the session
			tr.commit();
			return retValue;
		}
		
		
		catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected())
				session.close();
			return null;
		}
	}
	
	public static Vector<String> selectAllAfterTheDate(Date d)
	{
		/**** local variable definitions */
		Session session = null;
		Transaction tr = null;
		Vector<String> retValue = new Vector<String>();
		
		try
		{
			//initializations
			session = SessionUtility.getSessionFactory().getCurrentSession();
			/* open and start a transaction */
			tr = session.beginTransaction();
			
			Criteria crit = session.createCriteria(JobCvMatchArchive.class);
			// gt is strict, so rows whose approval date equals d are left out.
			crit.add(Expression.gt("approvalDate", d));
			List list =  crit.list();
			Iterator it = list.iterator();
			
			/*iterate over jobcvmatcharchive rows approved after the given date*/
			while(it.hasNext())
		 	{
				JobCvMatchArchive one_row = (JobCvMatchArchive) it.next();
				/* copy all values to result vector */
				retValue.add(""+one_row.getJcmId());
				retValue.add(one_row.getCompanyName());
				retValue.add(one_row.getSector());
				retValue.add(one_row.getJobPosition());
				retValue.add(""+one_row.getEducationLevelOfJobSeeker());
				retValue.add(""+one_row.getEducationStatusOfJobSeeker());
				retValue.add(one_row.getApprovalDate().toString());
				retValue.add(one_row.getWorkPlaceCountry());
				retValue.add(one_row.getWorkPlaceCity());
				retValue.add(one_row.getWorkPlaceTown());
		 	}
			//end the transaction, which also closes the session
			tr.commit();
			return retValue;
		}
		
		
		catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected())
				session.close();
			return null;
		}
	}
}
