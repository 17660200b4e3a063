package ValtaTo;

import Kariyer_globalPack.SessionUtility;

import EvviTix.WebServiceUsers;

import java.util.Iterator;
import java.util.Vector;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * The user name string is the key passed to session.load, and receivableMoneyAmount is the one
 * amount kept per user.
 */
public class WebServiceUsersUtility 
{
	//input: new web service user;
	//return: if operation is successful then return true else return false
	public static boolean insertWebServiceUser(String newUser)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			/* initializations and opening the session*/
			session = SessionUtility.getSessionFactory().getCurrentSession();
			/* open and start a transaction */
			tr = session.beginTransaction();
			
			WebServiceUsers user = new WebServiceUsers();
			user.setWebServiceUser(newUser);
			// Every new user starts with an amount of 0.0.
			user.setReceivableMoneyAmount(0.0);
			
			//save the user in session
			session.save(user);
			//commit transaction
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
	//input: user key to be deleted;
	//return: if operation is successful then return true else return false
	public static boolean deleteWebServiceUser(String theUser)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			/* initializations and opening the session*/
			session = SessionUtility.getSessionFactory().getCurrentSession();
			/* open and start a transaction */
			tr = session.beginTransaction();
			
			//get the row of the user
			WebServiceUsers user = (WebServiceUsers)session.load(WebServiceUsers.class, theUser);
			//delete the user from session
			session.delete(user);
			//commit the transaction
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
	
	//input: user id, 
	//return: if operation is successful then return true else return false
	public static boolean clearTheDeptOf(String theUser)
	{
		Session session = null;
		Transaction tr = null;
		
		try
		{
			/* initializations and opening the session*/
			session = SessionUtility.getSessionFactory().getCurrentSession();
			/* open and start a transaction */
			tr = session.beginTransaction();
			
			// load does not read the row at once. An unknown user shows up as an exception before
			// the commit completes, so the method returns false.
			WebServiceUsers user = (WebServiceUsers)session.load(WebServiceUsers.class, theUser);
			// Sets the amount to 0.0 whatever it was before.
			user.setReceivableMoneyAmount(0.0);
			
			//update the user in session
			session.update(user);
			//commit transaction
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
	//input: kariyer user id and money amount to be added to the depts of the user, 
	//return: if operation is successful then return true else return false
	public static boolean addToTheDeptOf(String theUser, double money)
	{
		// Adds money to the stored amount in double arithmetic. A negative value lowers it, and
		// adding 0.1 to 0.2 stores 0.30000000000000004.
		Session session = null;
		Transaction tr = null;
		
		try
		{
			/* initializations and opening the session*/
			session = SessionUtility.getSessionFactory().getCurrentSession();
			/* open and start a transaction */
			tr = session.beginTransaction();
			
			//get the user row
			WebServiceUsers user = (WebServiceUsers)session.load(WebServiceUsers.class, theUser);
			//update with added money
			user.setReceivableMoneyAmount(user.getReceivableMoneyAmount()+money);
			
			//update the user 
			session.update(user);
			//commit transaction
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
			
			String select_query = "from WebServiceUsers";
			Query query = session.createQuery(select_query);
			Iterator it =  query.iterate();	
			
			/*iterate over webserviceusers table*/
			while(it.hasNext())
		 	{
				WebServiceUsers one_row = (WebServiceUsers) it.next();
				/* copy all values to result vector */
				retValue.add(one_row.getWebServiceUser());
				// Two strings per row, so row k starts at index 2*k. The amount is converted by
				// Double.toString rules: 2.5 gives "2.5", but 15000000.0 gives "1.5E7", so readers
				// of this vector must accept both forms.
				retValue.add(""+one_row.getReceivableMoneyAmount());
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
