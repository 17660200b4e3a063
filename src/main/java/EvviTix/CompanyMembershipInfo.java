/*
 * Holds one company account's sign-in data, company profile, contact person, password-recovery
 * question and answer, two addresses with two phones each, and a set of job announcements. Each
 * property is a private field behind a getter and setter that store and return the value with no
 * checks, so any validation has to happen in callers. The class is Serializable with the default
 * form, so the field names and types set the serialized layout. Renaming, removing or retyping a
 * field stops older serialized instances from reading back.
 */
package EvviTix;

public class CompanyMembershipInfo implements java.io.Serializable
{
	// company related
	// identifying variables
	private String username;
	/**
	 * Username is the company's identifying value; setting it does not reject null, empty or
	 * duplicate names.
	 */
	public void setUsername(String u) {username=u;}
	public String getUsername(){return username;}

	/**
	 * The password is kept and returned exactly as passed in, with no transformation.
	 */
	private String passwd;
	public void setPasswd(String p) {passwd=p;}
	public String getPasswd(){return passwd;}

	// other company related
	private String companyName;
	public void setCompanyName(String cn) {companyName=cn;}
	public String getCompanyName(){return companyName;}

	private String sector;
	public void setSector(String s) {sector=s;}
	public String getSector(){return sector;}

	/**
	 * This int reads 0 until set, so an unset count looks the same as a count of zero; negative
	 * values are accepted too.
	 */
	private int employeeNumber;
	public void setEmployeeNumber(int n){employeeNumber=n;};
	public int getEmployeeNumber(){return employeeNumber;}

	private String webPage;
	public void setWebPage(String w){webPage=w;}
	public String getWebPage(){return webPage;};

	// contact with company responsible person related

	private String responsiblePersonName;
	public void setResponsiblePersonName(String n){responsiblePersonName=n;}
	public String getResponsiblePersonName(){return responsiblePersonName;}

	private String responsiblePersonSurname;
	public void setResponsiblePersonSurname(String s){responsiblePersonSurname=s;}
	public String getResponsiblePersonSurname(){return responsiblePersonSurname;}

	private String responsiblePersonEmail;
	public void setResponsiblePersonEmail(String e){responsiblePersonEmail=e;}
	public String getResponsiblePersonEmail(){return responsiblePersonEmail;}

	private String statusInTheCompany;
	public void setStatusInTheCompany(String s){statusInTheCompany=s;}
	public String getStatusInTheCompany(){return statusInTheCompany;}

	private String telephone;
	public void setTelephone(String t){telephone=t;}
	public String getTelephone(){return telephone;}

	// password retrieval related

	private String secretQuestion;
	public void setSecretQuestion(String q){secretQuestion=q;}
	public String getSecretQuestion(){return secretQuestion;}

	/**
	 * The answer is stored as given, so any comparison with user input, including case handling,
	 * is up to the caller.
	 */
	private String answer;
	public void setAnswer(String a){answer=a;}
	public String getAnswer(){return answer;}

	// company address 1
	private String address1City;
	public void setAddress1City(String c){address1City=c;}
	public String getAddress1City(){return address1City;}

	private String address1Town;
	public void setAddress1Town(String t){address1Town=t;}
	public String getAddress1Town(){return address1Town;}

	private String address1PostalCode;
	public void setAddress1PostalCode(String p){address1PostalCode=p;}
	public String getAddress1PostalCode(){return address1PostalCode;}

	private String address1AddressAsText;
	public void setAddress1AddressAsText(String a){address1AddressAsText=a;}
	public String getAddress1AddressAsText(){return address1AddressAsText;}

	private String address1Tel1;
	public void setAddress1Tel1(String t){address1Tel1=t;}
	public String getAddress1Tel1(){return address1Tel1;}

	private String address1Tel2;
	public void setAddress1Tel2(String t){address1Tel2=t;}
	public String getAddress1Tel2(){return address1Tel2;}

	// company address 2
	private String address2City;
	public void setAddress2City(String c){address2City=c;}
	public String getAddress2City(){return address2City;}

	private String address2Town;
	public void setAddress2Town(String t){address2Town=t;}
	public String getAddress2Town(){return address2Town;}

	private String address2PostalCode;
	public void setAddress2PostalCode(String p){address2PostalCode=p;}
	public String getAddress2PostalCode(){return address2PostalCode;}

	private String address2AddressAsText;
	public void setAddress2AddressAsText(String a){address2AddressAsText=a;}
	public String getAddress2AddressAsText(){return address2AddressAsText;}

	private String address2Tel1;
	public void setAddress2Tel1(String t){address2Tel1=t;}
	public String getAddress2Tel1(){return address2Tel1;}

	private String address2Tel2;
	public void setAddress2Tel2(String t){address2Tel2=t;}
	public String getAddress2Tel2(){return address2Tel2;}

	/**
	 * This is a raw Set that starts as an empty HashSet, so a new object returns an empty set
	 * rather than null. The setter replaces the reference, and passing null makes the getter
	 * return null.
	 */
	private java.util.Set jobAnnouncements=new java.util.HashSet();
	public void setJobAnnouncements(java.util.Set anns){jobAnnouncements=anns;}
	/**
	 * Returns the live set, not a copy, so adding or removing through it changes this object's
	 * contents directly.
	 */
	public java.util.Set getJobAnnouncements(){return jobAnnouncements;}

}
