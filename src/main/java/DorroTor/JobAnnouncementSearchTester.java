/*
 * Runs one job announcement search with fixed criteria and prints each hit as a line of 20
 * space-separated values. Only the announcement date and the keywords carry real values here.
 */
package DorroTor;

import ValtaTo.JobAnnouncementSearchUtility;

import java.util.Vector;

public class JobAnnouncementSearchTester {

	public static void main(String[] args) {
		Vector<String> allRows;
		String sector, position, announcementDate, experience, gender, militaryService, drivingLicence, 
          foreignLang, smokingHabit, eduLevel, eduStatus,
          country, city, town, workStatus, keywords;
		
		// Every criterion except the date and the keywords is the four-letter text null, not a
		// Java null reference.
		sector               = "null";
		position             = "null";
		// The date is passed as text in year, month name, day order.
		announcementDate     = "1900 Jan 01";
		experience           = "null";
		gender               = "null";
		militaryService      = "null";
		drivingLicence       = "null";
		foreignLang          = "null";
		smokingHabit         = "null";
		eduLevel             = "null";
		eduStatus            = "null";
		country              = "null";
		city                 = "null";
		town                 = "null";
		workStatus           = "null";
		// The keywords travel as one string holding two words in mixed case.
		keywords             = "aaa JAvA";
		
		allRows = JobAnnouncementSearchUtility.getJobAnnouncementsWithTheseCriteria(sector, position, 
				   announcementDate, experience, gender, militaryService, drivingLicence, foreignLang,
				   smokingHabit, eduLevel, eduStatus, country, city, town, workStatus, keywords);
		
		// Integer division drops any trailing partial block: 45 values give 2 lines, and the last
		// 5 values are never printed.
		for(int i=0;i<allRows.size()/20;i++) {
		System.out.println(allRows.get(i*20+0)+" "+allRows.get(i*20+1)+" "+allRows.get(i*20+2)+" "+allRows.get(i*20+3)+" "+allRows.get(i*20+4)+" "+allRows.get(i*20+5)+" "+allRows.get(i*20+6)+" "+allRows.get(i*20+7)+" "+
				           allRows.get(i*20+8)+" "+allRows.get(i*20+9)+" "+allRows.get(i*20+10)+" "+allRows.get(i*20+11)+" "+allRows.get(i*20+12)+" "+allRows.get(i*20+13)+" "+allRows.get(i*20+14)+" "+allRows.get(i*20+15)+" "+
				           allRows.get(i*20+16)+" "+allRows.get(i*20+17)+" "+allRows.get(i*20+18)+" "+allRows.get(i*20+19));
		}
	}
}
