package DorroTor;

import ValtaTo.CvsJobAnnRelationUtility;

public class CvsJobAnnRelationTester {

	public static void main(String[] args) {
		
		String jobSeekerUsername,cvName;
		long jobAnnId;
		
		jobSeekerUsername="isim1";
		cvName="cv1_of_isim1";
		jobAnnId=9;
		
		boolean b=CvsJobAnnRelationUtility.didThisCvApplyToThisJobAnnouncement(jobSeekerUsername, cvName, jobAnnId);
		if (b==true) System.out.println("basvurulmus"); else System.out.println("basvurulmamis");
	}

}
