/*
 * Prints every stored job–CV match archive entry, one per line, by cutting the flat vector from
 * selectAll into blocks of 10 values.
 */
package DorroTor;

import ValtaTo.JobCvMatchArchiveUtility;

import java.util.Vector;

public class JobCvMatchArchiveTester {

	public static void main(String[] args) {
		Vector<String> allRows = JobCvMatchArchiveUtility.selectAll();
		
		for(int i=0;i<allRows.size()/10;i++) {
			String row = allRows.get(i*10+0);
			for(int j=1;j<10;j++) row += " "+allRows.get(i*10+j);
			System.out.println(row);
		}
	}

}
