/*
 * Holds one job announcement posted by a company: its id, name, sector, position, posting and due
 * dates, hiring requirements, free-text details, workplace location, owning company username and
 * work status. Each property is a private field whose getter and setter pass the value through
 * unchanged. The requirement fields are only stored here and are never compared against a CV in
 * this class.
 */
package EvviTix;

public class JobAnnouncements implements java.io.Serializable
{
// identifying

	private long jaId;
	public void setJaId(long x) {jaId = x;}
	public long getJaId() {return jaId;}

	// general

	private String jobAnnouncementName;
	public void setJobAnnouncementName(String x){jobAnnouncementName=x;}
	public String getJobAnnouncementName(){return jobAnnouncementName;}

	
	private String sector;
	public void setSector(String x){sector=x;}
	public String getSector(){return sector;}

	private String positionInTheCompany;
	public void setPositionInTheCompany(String x){positionInTheCompany=x;}
	public String getPositionInTheCompany(){return positionInTheCompany;}

	// announcement dates

	private java.util.Date announcementDate;
	public void setAnnouncementDate(java.util.Date x){announcementDate=x;}
	public java.util.Date getAnnouncementDate(){return announcementDate;}

	/**
	 * Nothing checks that the due date falls after the announcement date. Both Date objects are
	 * stored by reference, so later changes to them show through here.
	 */
	private java.util.Date dueDate;
	public void setDueDate(java.util.Date x){dueDate=x;}
	public java.util.Date getDueDate(){return dueDate;}

	// explicit acceptability criteria

	private int minExperienceYearRequirement;
	/**
	 * This int defaults to 0, so an unset requirement reads the same as a requirement of zero
	 * years.
	 */
	public void setMinExperienceYearRequirement(int x) {minExperienceYearRequirement=x;}
	public int getMinExperienceYearRequirement() {return minExperienceYearRequirement;}

	private char genderRequirement;
	public void setGenderRequirement(char x) {genderRequirement=x;}
	public char getGenderRequirement() {return genderRequirement;}

	private char militaryServiceRequirement;
	public void setMilitaryServiceRequirement(char x) {militaryServiceRequirement=x;}
	public char getMilitaryServiceRequirement() {return militaryServiceRequirement;}

	private String drivingLicenceRequirement;
	public void setDrivingLicenceRequirement(String x) {drivingLicenceRequirement=x;}
	public String getDrivingLicenceRequirement() {return drivingLicenceRequirement;}

	/**
	 * The language and licence requirements are single free-text strings, unlike the char
	 * requirement fields above.
	 */
	private String foreignLanguageRequirement;
	public void setForeignLanguageRequirement(String x) {foreignLanguageRequirement=x;}
	public String getForeignLanguageRequirement() {return foreignLanguageRequirement;}

	private char smokingHabitRequirement;
	public void setSmokingHabitRequirement(char x) {smokingHabitRequirement=x;}
	public char getSmokingHabitRequirement() {return smokingHabitRequirement;}

	private char minEducationLevelRequirement;
	public void setMinEducationLevelRequirement(char x) {minEducationLevelRequirement=x;}
	public char getMinEducationLevelRequirement() {return minEducationLevelRequirement;}

	private char acceptableEducationStatus;
	public void setAcceptableEducationStatus(char x) {acceptableEducationStatus=x;}
	public char getAcceptableEducationStatus() {return acceptableEducationStatus;}

	// explicit additional explanation

	private String additionalJobInformationAsText;
	public void setAdditionalJobInformationAsText(String x){additionalJobInformationAsText=x;}
	public String getAdditionalJobInformationAsText(){return additionalJobInformationAsText;}

	// work place location

	private String workPlaceCountry;
	public void setWorkPlaceCountry(String x){workPlaceCountry=x;}
	public String getWorkPlaceCountry(){return workPlaceCountry;}

	private String workPlaceCity;
	public void setWorkPlaceCity(String x){workPlaceCity=x;}
	public String getWorkPlaceCity(){return workPlaceCity;}

	private String workPlaceTown;
	public void setWorkPlaceTown(String x){workPlaceTown=x;}
	public String getWorkPlaceTown(){return workPlaceTown;}

// relational

	private String compUsername;
	/**
	 * Links the announcement to a company by a username string. CompanyMembershipInfo also keeps a
	 * set of announcements, and nothing here keeps the two sides in step.
	 */
	public void setCompUsername(String x){compUsername=x;}
	public String getCompUsername(){return compUsername;}

// work status
	private char workStatus;
	public void setWorkStatus(char x){workStatus=x;}
	public char getWorkStatus(){return workStatus;}
}
