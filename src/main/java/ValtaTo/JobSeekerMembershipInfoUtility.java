package ValtaTo;

import Kariyer_globalPack.SessionUtility;

import EvviTix.JobSeekerMembershipInfo;

import java.util.Iterator;
import java.util.Vector;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * The username is the key passed to session.get, so it identifies exactly one member.
 */
public class JobSeekerMembershipInfoUtility 
{
	//input: all field values of new member, 
	//output: if operation was successful then return true else return false
	public static boolean insertMember(String username, String passwd, String secretQues, String answer, String email)  
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			//create a new jobseekermembershipinfo object 
			JobSeekerMembershipInfo jobseeker = new JobSeekerMembershipInfo();
			// Saving a username that already exists fails by the commit, and the method returns
			// false.
			jobseeker.setUsername(username);
			jobseeker.setPasswd(passwd);
			jobseeker.setSecretQuestion(secretQues);
			jobseeker.setAnswer(answer);
			jobseeker.setEmail(email);
			
			//add new object to session
			session.save(jobseeker);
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
	//input: username of the member to be deleted, 
	//output: if operation was successful then return true else return false
	public static boolean deleteMember(String username)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			//load the member to be deleted 
			JobSeekerMembershipInfo jobseeker = (JobSeekerMembershipInfo)session.get(JobSeekerMembershipInfo.class, username);
			//delete the member from session
			session.delete(jobseeker);
			// session.get returns null when no member has this username.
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
	//input: username and new password , 
	//output: if operation was successful then return true else return false
	public static boolean updatePassword(String username, String newPasswd)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			//load the member to be updated
			JobSeekerMembershipInfo jobseeker = (JobSeekerMembershipInfo)session.get(JobSeekerMembershipInfo.class, username);
			//set new password
			jobseeker.setPasswd(newPasswd);
			//update the member
			session.update(jobseeker);
			// For an unknown username get returns null, so setPasswd throws and the method returns
			// false. The same holds for the other update methods below.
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
	//input: username and new email, 
	//output: if operation was successful then return true else return false
	public static boolean updateEmail(String username, String newEmail)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			//load the member to be updated
			JobSeekerMembershipInfo jobseeker = (JobSeekerMembershipInfo)session.get(JobSeekerMembershipInfo.class, username);
			//set new email
			jobseeker.setEmail(newEmail);
			//update the member
			session.update(jobseeker);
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
	//input: username and new question and answer, 
	//output: if operation was successful then return true else return false
	public static boolean updateSecretQuestionAnswer(String username, String newQues, String newAns)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			//load the member to be updated
			JobSeekerMembershipInfo jobseeker = (JobSeekerMembershipInfo)session.get(JobSeekerMembershipInfo.class, username);
			//set the new question and answer
			jobseeker.setSecretQuestion(newQues);
			jobseeker.setAnswer(newAns);
			//update the member
			session.update(jobseeker);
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
	
	//input: username and all membership field values of a member, 
	//output: if operation was successful then return true else return false
	public static boolean updateMembershipFields(String username, String newPasswd, String newSecretQ, String newAnswer, String newEmail)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			//load the member to be updated
			JobSeekerMembershipInfo jobseeker = (JobSeekerMembershipInfo)session.get(JobSeekerMembershipInfo.class, username);
			//set all new field values
			jobseeker.setPasswd(newPasswd);
			jobseeker.setSecretQuestion(newSecretQ);
			jobseeker.setAnswer(newAnswer);
			jobseeker.setEmail(newEmail);
			//update the member
			session.update(jobseeker);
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
	//output: all rows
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
			
			String select_query = "from JobSeekerMembershipInfo";
			Query query = session.createQuery(select_query);
			Iterator it =  query.iterate();	
			
			/*iterate over jobseekermembershipinfo table*/
			while(it.hasNext())
		 	{
				JobSeekerMembershipInfo one_row = (JobSeekerMembershipInfo) it.next();
				/* copy all values to result vector */
				retValue.add(one_row.getUsername());
				// Five strings per row: username, trimmed password, question, answer, email. Row k
				// starts at index 5*k. An empty table gives an empty vector; a failure gives null.
				retValue.add(one_row.getPasswd().trim());
				retValue.add(one_row.getSecretQuestion());
				retValue.add(one_row.getAnswer());
				retValue.add(one_row.getemail());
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
	//input: username, 
	//output: True if username is available else return false
	public static boolean isUsernameAvailable(String username)
	{	
		/**** local variable definition */
		Session session = null;
		Transaction tr = null;
		
		try
		{
			/* initializations */
			session = SessionUtility.getSessionFactory().getCurrentSession();
			/* open and start a transaction */
			tr = session.beginTransaction();
			
			/* check if there is a row with the given username value*/
			String hqlQuery = " from JobSeekerMembershipInfo where username=:username";
			// A false result means either that the name is taken or that the lookup failed, since
			// the catch also returns false.
			Query query = session.createQuery(hqlQuery);
			query.setParameter("username", username);
			Iterator it =  query.iterate();
			
			//found jobseeker with the given username
			if(it.hasNext()) 
			{
				tr.commit();
				return false;
			}
			tr.commit();
			//username is available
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
	//input: two keywords, 
	//output: return an available username
	public static String giveMeAvailableUsername(String keyword1, String keyword2)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			String username = "";
			/* initializations */
			session = SessionUtility.getSessionFactory().getCurrentSession();
			/* open and start a transaction */
			tr = session.beginTransaction();
			
			/*check if {keyword1}_{keyword2}_{i} is available*/
			for(int i=0; i<1500; i++)
			{
				// Suffixes are tried in order from 0 through 1499, one query each within a single
				// transaction. Keywords "a" and "b" give "a_b_0", then "a_b_1", up to "a_b_1499".
				username = keyword1 + "_" + keyword2 + "_" + i;
				/* check if there is a row with the given username value*/
				String hqlQuery = " from JobSeekerMembershipInfo where username=:username";
				Query query = session.createQuery(hqlQuery);
				query.setParameter("username", username);
				Iterator it =  query.iterate();
				
				//if username is available
				if(!it.hasNext()) 
				{
					tr.commit();
					return username;
				}
			}
			// Callers can tell the outcomes apart: "notFound" after 1500 taken names, and an empty
			// string if a query fails.
			username="notFound";  //in case none of the usernames are found available(very unlikely)
			tr.commit();
			return username;
		}
		
		catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected())
				session.close();
			return "";
		}
	}
	
	//input: username and password, 
	//output: True if password is correct else return false
	public static boolean passwordControl(String username, String passwd)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();
			
			//load the JobSeekerMembershipInfo object
			JobSeekerMembershipInfo jobseeker = (JobSeekerMembershipInfo)session.get(JobSeekerMembershipInfo.class, username);
			//get the real password of the member from db
			String pass = jobseeker.getPasswd().trim();
			// Only the stored password is trimmed. A stored "abc " matches input "abc", but input
			// "abc " does not. An unknown username throws at getPasswd and returns false.
			tr.commit();
			
			return passwd.equals(pass);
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
	//input: username, 
	//output: membership fields of the given username or empty if username is not valid
	public static Vector<String> getMembershipFields(String username)
	{
		Session session = null;
		Transaction tr = null;
		Vector<String> retValue = new Vector<String>();
		
		try
		{
			session = SessionUtility.getSessionFactory().getCurrentSession();
			tr = session.beginTransaction();

			//load the member 
			JobSeekerMembershipInfo jobseeker = (JobSeekerMembershipInfo)session.get(JobSeekerMembershipInfo.class, username);
			// The order is username, trimmed password, question, answer, email. An unknown
			// username throws on the first add, so the vector comes back empty. A failure in
			// update or commit returns it with all five entries.
			retValue.add(jobseeker.getUsername());
			retValue.add(jobseeker.getPasswd().trim());
			retValue.add(jobseeker.getSecretQuestion());
			retValue.add(jobseeker.getAnswer());
			retValue.add(jobseeker.getemail());
			
			//update the member 
			session.update(jobseeker);
			tr.commit();

			return retValue;
		}
		
		catch(Exception e)
		{
			System.out.println(e.getMessage());
			SessionUtility.rollback(tr);
			if(session.isConnected())
				session.close();
			return retValue;
		}
	}
}
