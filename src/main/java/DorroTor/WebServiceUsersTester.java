/*
 * Prints every stored web service user as one line holding the pair of values in each 2-value
 * block of selectAll's vector.
 */
package DorroTor;

import ValtaTo.WebServiceUsersUtility;

import java.util.Vector;

public class WebServiceUsersTester {

	public static void main(String[] args) {
		Vector<String> allRows = WebServiceUsersUtility.selectAll();
		
		for(int i=0;i<allRows.size()/2;i++) {
			String row = allRows.get(i*2+0);
			for(int j=1;j<2;j++) row += " "+allRows.get(i*2+j);
			System.out.println(row);
		}
	}

}
