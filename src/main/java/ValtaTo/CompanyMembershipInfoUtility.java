/*
 * Saves, changes, deletes and reads company membership records through Hibernate. Each static
 * method takes the current session from SessionUtility's factory, runs one transaction and commits
 * it. The 25 membership values travel as positional strings: insertCompany takes them as an array,
 * selectAll and getMembershipFields return them as vectors in that same order, and
 * updateCompanyInfo takes every value except the username. Every method catches any exception,
 * prints its message, passes the transaction to SessionUtility.rollback, closes the session if it
 * is still connected, and returns a failure value: false, null, an empty string or an empty
 * vector.
 */
package ValtaTo;

import Kariyer_globalPack.SessionUtility;

import EvviTix.CompanyMembershipInfo;

import java.util.Iterator;
import java.util.Vector;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class CompanyMembershipInfoUtility {

      //insert a new company
      public static boolean insertCompany(String companyMembershipFields[]) {
    	  // Expects the 25-value layout that selectAll and getMembershipFields produce, from index
    	  // 0 (username) to index 24 (second phone of address 2). Extra entries are ignored, and
    	  // too few entries throw an exception that the catch turns into false.
    	  Session session=null;Transaction tr=null;
    	  try {
    		  CompanyMembershipInfo company=new CompanyMembershipInfo();
    		  company.setUsername(companyMembershipFields[0]);
    		  company.setPasswd(companyMembershipFields[1]);
    		  company.setCompanyName(companyMembershipFields[2]);
    		  company.setSector(companyMembershipFields[3]);
    		  // The employee count is the only parsed field, so input such as 12a throws
    		  // NumberFormatException, which the catch turns into false.
    		  company.setEmployeeNumber(Integer.parseInt(companyMembershipFields[4]));
    		  company.setWebPage(companyMembershipFields[5]);
    		  company.setResponsiblePersonName(companyMembershipFields[6]);
    		  company.setResponsiblePersonSurname(companyMembershipFields[7]);
    		  company.setResponsiblePersonEmail(companyMembershipFields[8]);
    		  company.setStatusInTheCompany(companyMembershipFields[9]);
    		  company.setTelephone(companyMembershipFields[10]);
    		  company.setSecretQuestion(companyMembershipFields[11]);
    		  company.setAnswer(companyMembershipFields[12]);
    		  company.setAddress1City(companyMembershipFields[13]);
    		  company.setAddress1Town(companyMembershipFields[14]);
    		  company.setAddress1PostalCode(companyMembershipFields[15]);
    		  company.setAddress1AddressAsText(companyMembershipFields[16]);
    		  company.setAddress1Tel1(companyMembershipFields[17]);
    		  company.setAddress1Tel2(companyMembershipFields[18]);
    		  company.setAddress2City(companyMembershipFields[19]);
    		  company.setAddress2Town(companyMembershipFields[20]);
    		  company.setAddress2PostalCode(companyMembershipFields[21]);
    		  company.setAddress2AddressAsText(companyMembershipFields[22]);
    		  company.setAddress2Tel1(companyMembershipFields[23]);
    		  company.setAddress2Tel2(companyMembershipFields[24]);
    		  // The entity is fully built before any session is opened, so bad input fails before
    		  // a transaction exists.
    		  session=SessionUtility.getSessionFactory().getCurrentSession();
      		  tr=session.beginTransaction();
      		  session.save(company);
      		  tr.commit();
      		  // True is returned only after the commit succeeds; a failure in save or commit lands
      		  // in the catch instead.
      		  return true;
    	  }catch(Exception e) {
    		  // The message is only printed, so callers learn of a failure solely through the
    		  // return value.
    		  System.out.println(e.getMessage());
    		  SessionUtility.rollback(tr);
    		  //the session is still null if filling the fields failed
    		  if (session!=null && session.isConnected()) session.close();
    		  return false;
    	  }
      }

      //delete a company
      public static boolean deleteCompany(String companyUsername) {
    	  // Treats the username as the record key, looking the company up and deleting it within
    	  // one transaction. Any failure is reported as false.
    	  Session session=null;Transaction tr=null; CompanyMembershipInfo company=null;
    	  try {
      		  session=SessionUtility.getSessionFactory().getCurrentSession();
      		  tr=session.beginTransaction();
      		  company=(CompanyMembershipInfo)session.load(CompanyMembershipInfo.class, companyUsername); 
      		  session.delete(company);
      		  tr.commit();
      		  return true;
    		  
    	  }catch(Exception e) {
    		  System.out.println(e.getMessage());
    		  SessionUtility.rollback(tr);
    		  if (session.isConnected()) session.close();
    		  return false;
    	  }
      }

      //update a company membership
      public static boolean updateCompanyInfo(String companyUsername, String companyMembershipFields[]) {
    	  // The key comes separately, and the array is shifted one place against insertCompany:
    	  // index 0 is the password, index 3 the employee count and index 23 the second phone of
    	  // address 2. The username itself is never changed.
    	  Session session=null;Transaction tr=null;
    	  try {
    		  session=SessionUtility.getSessionFactory().getCurrentSession();
      		  tr=session.beginTransaction();
      		  CompanyMembershipInfo company=(CompanyMembershipInfo)session.load(CompanyMembershipInfo.class,companyUsername);
      		  company.setPasswd(companyMembershipFields[0]);
	          company.setCompanyName(companyMembershipFields[1]);
	          company.setSector(companyMembershipFields[2]);
	          // A non-numeric count throws after the transaction began, so the catch rolls it back
	          // before any commit and returns false.
	          company.setEmployeeNumber(Integer.parseInt(companyMembershipFields[3]));
	          company.setWebPage(companyMembershipFields[4]);
	          company.setResponsiblePersonName(companyMembershipFields[5]);
	          company.setResponsiblePersonSurname(companyMembershipFields[6]);
	          company.setResponsiblePersonEmail(companyMembershipFields[7]);
	          company.setStatusInTheCompany(companyMembershipFields[8]);
	          company.setTelephone(companyMembershipFields[9]);
	          company.setSecretQuestion(companyMembershipFields[10]);
	          company.setAnswer(companyMembershipFields[11]);
	          company.setAddress1City(companyMembershipFields[12]);
	          company.setAddress1Town(companyMembershipFields[13]);
	          company.setAddress1PostalCode(companyMembershipFields[14]);
	          company.setAddress1AddressAsText(companyMembershipFields[15]);
	          company.setAddress1Tel1(companyMembershipFields[16]);
	          company.setAddress1Tel2(companyMembershipFields[17]);
	          company.setAddress2City(companyMembershipFields[18]);
	          company.setAddress2Town(companyMembershipFields[19]);
	          company.setAddress2PostalCode(companyMembershipFields[20]);
	          company.setAddress2AddressAsText(companyMembershipFields[21]);
	          company.setAddress2Tel1(companyMembershipFields[22]);
	          company.setAddress2Tel2(companyMembershipFields[23]);
	          session.update(company);
	          tr.commit();
	          return true;
      		  
    	  }catch(Exception e) {
    		  System.out.println(e.getMessage());
    		  SessionUtility.rollback(tr);
    		  if (session.isConnected()) session.close();
    		  return false;
    	  }
      }

      //bir vector dondurulecek-->bu vectorde tum kaydedilmis firma bilgileri ve bura ekli adresler (ilgili
      //satirlar) olacak
      public static Vector<String> selectAll() {
    	  Session session=null;Transaction tr=null;
    	  // Flattens all companies into one vector of 25 values each, in insertCompany's order, so
    	  // company k occupies indices 25k to 25k+24. With two companies the size is 50, and the
    	  // second username sits at index 25.
    	  Vector<String>retValue=new Vector<String> ();
    	  try {
    		  session=SessionUtility.getSessionFactory().getCurrentSession();
      		  tr=session.beginTransaction();
      		  String select_query="from CompanyMembershipInfo";
      		  Query query=session.createQuery(select_query);
      		  // The vector grows by 25 per company read, so an empty table yields an empty vector
      		  // rather than null.
      		  Iterator it=query.iterate();
      		  while (it.hasNext()) {
	    		  CompanyMembershipInfo one_row=(CompanyMembershipInfo)it.next();
	    		  retValue.add(one_row.getUsername());
	    		  // Only the password is trimmed; every other text field is added as stored.
	    		  retValue.add(one_row.getPasswd().trim()); 
    		      retValue.add(one_row.getCompanyName());     
    		      retValue.add(one_row.getSector());     
    		      // Concatenation with the empty string turns the int count into text, so the
    		      // vector holds only strings.
    		      retValue.add(""+one_row.getEmployeeNumber());     
    		      retValue.add(one_row.getWebPage());      
    		      retValue.add(one_row.getResponsiblePersonName());      
    		      retValue.add(one_row.getResponsiblePersonSurname());      
    		      retValue.add(one_row.getResponsiblePersonEmail());      
    		      retValue.add(one_row.getStatusInTheCompany());    	            	     
      		      retValue.add(one_row.getTelephone());       
      		      retValue.add(one_row.getSecretQuestion());         
      		      retValue.add(one_row.getAnswer());       
      		      retValue.add(one_row.getAddress1City());       
      		      retValue.add(one_row.getAddress1Town());        
      		      retValue.add(one_row.getAddress1PostalCode());        
      		      retValue.add(one_row.getAddress1AddressAsText());         
      		      retValue.add(one_row.getAddress1Tel1());       
      		      retValue.add(one_row.getAddress1Tel2());        
      		      retValue.add(one_row.getAddress2City());        
      		      retValue.add(one_row.getAddress2Town());         
      		      retValue.add(one_row.getAddress2PostalCode());          
      		      retValue.add(one_row.getAddress2AddressAsText());          
      		      retValue.add(one_row.getAddress2Tel1());         
      		      retValue.add(one_row.getAddress2Tel2());        
	    	  }
      		// The transaction is committed before the filled vector is handed back.
      		tr.commit();
      		return retValue;
    	  }catch(Exception e) {
    		  System.out.println(e.getMessage());
    		  SessionUtility.rollback(tr);
    		  if (session.isConnected()) session.close();
    		  // Here a failure yields null, not an empty vector, so a caller must test for null
    		  // before reading the size.
    		  return null;
    	  }  
      }
    
      //eger verilen username daha once sistemde yoksa boolean true, varsa false doner
      public static boolean isUsernameAvailable(String username) {
    	  // Counts the name as taken if any company has exactly this username. An error also
    	  // returns false, so a failed lookup looks the same as a taken name.
    	  Session session=null;Transaction tr=null;
    	  try {
    		  session=SessionUtility.getSessionFactory().getCurrentSession();
      		  tr=session.beginTransaction();
      		  String hqlQuery=
      		  	  " from CompanyMembershipInfo"+
  		  	  	  " where username=:username";
      		  Query query=session.createQuery(hqlQuery);
      		  // The name is bound as a named parameter, so its characters are matched literally
      		  // and never read as query syntax.
      		  query.setParameter("username", username);
      		  Iterator it=query.iterate();
      		  if (it.hasNext()) { //there is a user with this username
      			   // Both branches commit before returning, so the read transaction ends either
      			   // way.
      			   tr.commit();
      			   return false;
      		  }   
  		      else { //there is not such a user
  		    	   tr.commit();
  		    	   return true;
  		      }
      		  
    	  }catch(Exception e) {
    		  System.out.println(e.getMessage());
    		  SessionUtility.rollback(tr);
    		  if (session.isConnected()) session.close();
    		  return false;
    	  }    	
      }
      
      //bu metoda parametre olarak gelen bilgilerden hareketle unique bir username doner.
      //keyword1 firma adi, keyword2 de ilgili kisinin ilk adi olsun.
      public static String giveMeAvailableUsername(String keyword1, String keyword2) {
    	  // Tries keyword1_keyword2_i for i from 0 to 1499 in one transaction and returns the
    	  // first candidate no company uses. For x and y, if x_y_0 and x_y_1 exist, the result is
    	  // x_y_2. Nothing is saved here.
    	  Session session=null;Transaction tr=null;
    	  try {
    		  String username="";
    		  session=SessionUtility.getSessionFactory().getCurrentSession();
      		  tr=session.beginTransaction();
      		  for(int i=0;i<1500;i++) {
      			  // The counter always comes last after an underscore, so the candidates for one
      			  // pair of keywords differ only in that suffix.
      			  username=keyword1+"_"+keyword2+"_"+i;
      			  String hqlQuery=
        		  	  " from CompanyMembershipInfo"+
    		  	  	  " where username=:username";
        		  Query query=session.createQuery(hqlQuery);
        		  query.setParameter("username", username);
        		  Iterator it=query.iterate();
        		  if (!it.hasNext()) { //such a username is not used before
        			  tr.commit();
        			  return username;
        		  }
      		  }
      		  // Reached only when all 1500 candidates are in use, and then the fixed text notFound
      		  // comes back. An exception instead gives an empty string, so callers can tell the
      		  // two cases apart.
      		  username="notFound"; //don't expect this case!
      		  tr.commit();
      		  return username;
    	  }catch(Exception e) {
    		  System.out.println(e.getMessage());
    		  SessionUtility.rollback(tr);
    		  if (session.isConnected()) session.close();
    		  return "";
    	  } 
      }
      
      //returns true or false for password check. username is passed. 
      public static boolean passwordControl(String username,String passwd) {
    	  // Finds the company by its username key and compares the trimmed stored password with
    	  // passwd exactly, case included. passwd itself is not trimmed, so input with a trailing
    	  // space fails.
    	  Session session=null;Transaction tr=null;
    	  try {
    		  session=SessionUtility.getSessionFactory().getCurrentSession();
      		  tr=session.beginTransaction();
      		  CompanyMembershipInfo company=(CompanyMembershipInfo)session.load(CompanyMembershipInfo.class, username);
      		  String pass=company.getPasswd().trim();
      		  tr.commit();
      		  // Any exception during the lookup returns false, which is indistinguishable from a
      		  // wrong password.
      		  return passwd.equals(pass);
    	  }catch(Exception e) {
    		  System.out.println(e.getMessage());
    		  SessionUtility.rollback(tr);
    		  if (session.isConnected()) session.close();
    		  return false;
    	  } 
      }

     
      //username verilir. o kullanicinin uye olurken girdigi tum bilgilerin toplandigi bir vector return edilir.
      public static Vector<String> getMembershipFields(String username) {
    	  // Returns, for the company with this username key, the same 25 values in the same order
    	  // as one block of selectAll, with the password trimmed.
    	  Session session=null;Transaction tr=null;
    	  Vector<String> retValue=new Vector<String> ();
    	  try {
    		  session=SessionUtility.getSessionFactory().getCurrentSession();
      		  tr=session.beginTransaction();
     		  CompanyMembershipInfo company=(CompanyMembershipInfo)session.load(CompanyMembershipInfo.class, username);
    		  retValue.add(company.getUsername());
    		  retValue.add(company.getPasswd().trim()); 
		      retValue.add(company.getCompanyName());     
		      retValue.add(company.getSector());     
		      retValue.add(""+company.getEmployeeNumber());     
		      retValue.add(company.getWebPage());      
		      retValue.add(company.getResponsiblePersonName());      
		      retValue.add(company.getResponsiblePersonSurname());      
		      retValue.add(company.getResponsiblePersonEmail());      
		      retValue.add(company.getStatusInTheCompany());    	            	     
  		      retValue.add(company.getTelephone());       
  		      retValue.add(company.getSecretQuestion());         
  		      retValue.add(company.getAnswer());       
  		      retValue.add(company.getAddress1City());       
  		      retValue.add(company.getAddress1Town());        
  		      retValue.add(company.getAddress1PostalCode());        
  		      retValue.add(company.getAddress1AddressAsText());         
  		      retValue.add(company.getAddress1Tel1());       
  		      retValue.add(company.getAddress1Tel2());        
  		      retValue.add(company.getAddress2City());        
  		      retValue.add(company.getAddress2Town());         
  		      retValue.add(company.getAddress2PostalCode());          
  		      retValue.add(company.getAddress2AddressAsText());          
  		      retValue.add(company.getAddress2Tel1());         
  		      retValue.add(company.getAddress2Tel2());         
  		      tr.commit();
    		  return retValue;
    	  }catch(Exception e) {
    		  System.out.println(e.getMessage());
    		  SessionUtility.rollback(tr);
    		  if (session.isConnected()) session.close();
    		  // Unlike selectAll, a failure returns an empty vector rather than null, so size 0
    		  // signals an error and size 25 a found company.
    		  return new Vector<String> ();
    	  }  		  
      }
      
      
}
