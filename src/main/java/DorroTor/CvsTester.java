/*
 * Prints every stored CV record, one per line, by cutting the flat vector from selectAll into
 * blocks of 66 values.
 */
package DorroTor;

import ValtaTo.CvsUtility;

import java.util.Vector;

public class CvsTester {

	public static void main(String[] args) {
		Vector<String> allRows = CvsUtility.selectAll();
		
		for(int i=0;i<allRows.size()/66;i++) {
			String row = allRows.get(i*66+0);
			for(int j=1;j<66;j++) row += " "+allRows.get(i*66+j);
			System.out.println(row);
		}
	}

}
