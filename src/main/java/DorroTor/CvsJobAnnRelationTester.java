/*
 * Asks whether the CV named cv1_of_isim1 of job seeker isim1 applied to job announcement 9, and
 * prints one of two fixed status words.
 */
package DorroTor;

import ValtaTo.CvsJobAnnRelationUtility;

public class CvsJobAnnRelationTester {

	public static void main(String[] args) {
		
		String jobSeekerUsername,cvName;
		long jobAnnId;
		
		jobSeekerUsername="isim1";
		cvName="cv1_of_isim1";
		jobAnnId=9;
		
		if (CvsJobAnnRelationUtility.didThisCvApplyToThisJobAnnouncement(jobSeekerUsername, cvName, jobAnnId)) System.out.println("basvurulmus"); else System.out.println("basvurulmamis");
	}

}
