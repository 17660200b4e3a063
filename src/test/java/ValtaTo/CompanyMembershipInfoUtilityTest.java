/*
 * Checks the company membership utility against emptied tables: each test inserts rows built by
 * companyFields and reads them back through the same utility's login, update, listing, delete and
 * username calls. Rows come back as flat string lists of 25 values per company. Failure cases
 * expect false, an empty result or an unchanged table rather than an exception.
 */
package ValtaTo;

import static ValtaTo.TestRows.companyFields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class CompanyMembershipInfoUtilityTest {

	/**
	 * Runs before every test so that rows left by an earlier test, such as a taken username,
	 * cannot change the results.
	 */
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

	@Test
	public void companyEditsItsInfoAndReadsItBack() {
		CompanyMembershipInfoUtility.insertCompany(companyFields("acme", "s3cret"));
		// The update takes the fields without the username: copyOfRange(..., 1, 25) keeps indices
		// 1 to 24, so edited[1] and edited[3] land on full-row indices 2 and 4, which is why the
		// expected row sets 2 and 4 below.
		String[] edited=Arrays.copyOfRange(companyFields("acme", "new"), 1, 25);
		edited[1]="Acme Holding";
		edited[3]="41";
		assertTrue(CompanyMembershipInfoUtility.updateCompanyInfo("acme", edited));
		Vector<String> expected=new Vector<String>(Arrays.asList(companyFields("acme", "new")));
		expected.set(2, "Acme Holding");
		expected.set(4, "41");
		assertEquals(expected, CompanyMembershipInfoUtility.getMembershipFields("acme"));
	}

	@Test
	public void companiesAreListedAndDeleted() {
		CompanyMembershipInfoUtility.insertCompany(companyFields("acme", "p1"));
		CompanyMembershipInfoUtility.insertCompany(companyFields("beta", "p2"));
		// selectAll returns one flat vector of 25 strings per company, so two companies give 50.
		assertEquals(50, CompanyMembershipInfoUtility.selectAll().size());
		assertTrue(CompanyMembershipInfoUtility.deleteCompany("acme"));
		assertEquals(Arrays.asList(companyFields("beta", "p2")), CompanyMembershipInfoUtility.selectAll());
	}

	@Test
	public void takenUsernameIsNotAvailableAndTheNextFreeOneIsSuggested() {
		CompanyMembershipInfoUtility.insertCompany(companyFields("acme_ali_0", "p"));
		assertFalse(CompanyMembershipInfoUtility.isUsernameAvailable("acme_ali_0"));
		assertTrue(CompanyMembershipInfoUtility.isUsernameAvailable("acme_ali_1"));
		// With acme_ali_0 taken, the suggestion expected for company acme and name ali is the next
		// free suffix, acme_ali_1.
		assertEquals("acme_ali_1", CompanyMembershipInfoUtility.giveMeAvailableUsername("acme", "ali"));
	}

	@Test
	public void aTakenUsernameIsRefusedAndTheFirstAccountStays() {
		CompanyMembershipInfoUtility.insertCompany(companyFields("acme", "first"));
		assertFalse(CompanyMembershipInfoUtility.insertCompany(companyFields("acme", "second")));
		assertTrue(CompanyMembershipInfoUtility.passwordControl("acme", "first"));
	}

	@Test
	public void anUnknownUsernameFailsEveryCall() {
		assertFalse(CompanyMembershipInfoUtility.passwordControl("nobody", "p"));
		assertTrue(CompanyMembershipInfoUtility.getMembershipFields("nobody").isEmpty());
		assertFalse(CompanyMembershipInfoUtility.deleteCompany("nobody"));
		assertFalse(CompanyMembershipInfoUtility.updateCompanyInfo("nobody", Arrays.copyOfRange(companyFields("x", "p"), 1, 25)));
		assertTrue(CompanyMembershipInfoUtility.selectAll().isEmpty());
	}

	@Test
	public void aNonNumericEmployeeCountIsRefusedWithNothingSaved() {
		String[] fields=companyFields("acme", "p");
		// Index 4 is the employee count, the same slot the edit test fills with 41; a value that
		// is not a number must fail the insert and leave the username free.
		fields[4]="forty";
		assertFalse(CompanyMembershipInfoUtility.insertCompany(fields));
		assertTrue(CompanyMembershipInfoUtility.isUsernameAvailable("acme"));
	}
}
