package ValtaTo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class CompanyMembershipInfoUtilityTest {

	static String[] companyFields(String username, String passwd) {
		String[] fields=new String[25];
		for (int i=0;i<fields.length;i++) fields[i]="field"+i;
		fields[0]=username;
		fields[1]=passwd;
		fields[4]="40";	//employeeNumber
		return fields;
	}

	@Before
	public void emptyTables() {
		EmptyTables.empty();
	}

	@Test
	public void companySignsUpThenLogsIn() {
		assertTrue(CompanyMembershipInfoUtility.insertCompany(companyFields("acme", "s3cret")));
		assertTrue(CompanyMembershipInfoUtility.passwordControl("acme", "s3cret"));
		assertFalse(CompanyMembershipInfoUtility.passwordControl("acme", "wrong"));
	}
}
