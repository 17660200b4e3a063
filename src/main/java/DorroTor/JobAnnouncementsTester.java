/*
 * Prints every stored job announcement, one per line, by cutting the flat vector from selectAll
 * into blocks of 19 values.
 */
package DorroTor;

import ValtaTo.JobAnnouncementsUtility;

import java.util.Vector;

public class JobAnnouncementsTester {

	public static void main(String[] args) {
		Vector<String> allRows = JobAnnouncementsUtility.selectAll();
		
		for(int i=0;i<allRows.size()/19;i++) {
			String row = allRows.get(i*19+0);
			for(int j=1;j<19;j++) row += " "+allRows.get(i*19+j);
			System.out.println(row);
		}
	}

}
