/*
 * Records one approved job and CV match as a flat snapshot: company name, sector, position, the
 * job seeker's education level and status, approval date and workplace location. It holds plain
 * values rather than references to JobAnnouncements or Cvs objects, so it does not follow later
 * changes to them.
 */
package EvviTix;

public class JobCvMatchArchive implements java.io.Serializable
{
	private long jcmId;
	public void setJcmId(long x){jcmId=x;}
	public long getJcmId(){return jcmId;}

	private String companyName;
	public void setCompanyName(String x){companyName=x;}
	public String getCompanyName(){return companyName;}

	private String sector;
	public void setSector(String x){sector=x;}
	public String getSector(){return sector;}

	private String jobPosition;
	public void setJobPosition(String x){jobPosition=x;}
	public String getJobPosition(){return jobPosition;}

	private char educationLevelOfJobSeeker;
	public void setEducationLevelOfJobSeeker(char x){educationLevelOfJobSeeker=x;}
	public char getEducationLevelOfJobSeeker(){return educationLevelOfJobSeeker;}

	private char educationStatusOfJobSeeker;
	public void setEducationStatusOfJobSeeker(char x){educationStatusOfJobSeeker=x;}
	public char getEducationStatusOfJobSeeker(){return educationStatusOfJobSeeker;}

	/**
	 * The Date is stored by reference, so mutating the passed object afterwards alters this
	 * archived date.
	 */
	private java.util.Date approvalDate;
	public void setApprovalDate(java.util.Date x){approvalDate=x;}
	public java.util.Date getApprovalDate(){return approvalDate;}

	private String workPlaceCountry;
	public void setWorkPlaceCountry(String x){workPlaceCountry=x;}
	public String getWorkPlaceCountry(){return workPlaceCountry;}

	private String workPlaceCity;
	public void setWorkPlaceCity(String x){workPlaceCity=x;}
	public String getWorkPlaceCity(){return workPlaceCity;}

	private String workPlaceTown;
	public void setWorkPlaceTown(String x){workPlaceTown=x;}
	public String getWorkPlaceTown(){return workPlaceTown;}


}
