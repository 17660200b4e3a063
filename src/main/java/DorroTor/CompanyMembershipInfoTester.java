/*
 * Prints every stored company membership record, one per line, by cutting the flat vector from
 * selectAll into blocks of 25 values.
 */
package DorroTor;

import ValtaTo.CompanyMembershipInfoUtility;

import java.util.Vector;

public class CompanyMembershipInfoTester {

	public static void main(String[] args) {
		Vector<String> allRows = CompanyMembershipInfoUtility.selectAll();
		
		for(int i=0;i<allRows.size()/25;i++) {
			String row = allRows.get(i*25+0);
			for(int j=1;j<25;j++) row += " "+allRows.get(i*25+j);
			System.out.println(row);
		}
	}

}
