/*
 * Holds a job seeker's account: username, password, recovery question and answer, email, and the
 * set of that seeker's CVs. Each has a plain pass-through getter and setter.
 */
package EvviTix;

public class JobSeekerMembershipInfo implements java.io.Serializable
{
	// identifying variables
	private String username;
	public void setUsername(String u) {username=u;}
	public String getUsername(){return username;}

	private String passwd;
	public void setPasswd(String p) {passwd=p;}
	public String getPasswd(){return passwd;}

	// password retrieval related

	private String secretQuestion;
	public void setSecretQuestion(String q){secretQuestion=q;}
	public String getSecretQuestion(){return secretQuestion;}

	private String answer;
	public void setAnswer(String a){answer=a;}
	public String getAnswer(){return answer;}

	// general contact data
	private String email;
	public void setEmail(String e) {email=e;}
	public String getemail() {return email;}

	/**
	 * Starts as an empty raw HashSet, and the getter returns the live set, so changes made through
	 * it alter this account's CVs.
	 */
	private java.util.Set cvs=new java.util.HashSet();
	public void setCvs(java.util.Set cvs){this.cvs=cvs;}
	public java.util.Set getCvs(){return cvs;}
}
