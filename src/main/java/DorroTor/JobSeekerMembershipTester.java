/*
 * Prints every stored job seeker membership record, one per line, by cutting the flat vector from
 * selectAll into blocks of 5 values.
 */
package DorroTor;

import ValtaTo.JobSeekerMembershipInfoUtility;

import java.util.Vector;

public class JobSeekerMembershipTester {

	public static void main(String[] args) {
		Vector<String> allRows = JobSeekerMembershipInfoUtility.selectAll();
		
		for(int i=0;i<allRows.size()/5;i++) {
			String row = allRows.get(i*5+0);
			for(int j=1;j<5;j++) row += " "+allRows.get(i*5+j);
			System.out.println(row);
		}
	}

}
