/*
 * Tests the job announcement utility for company acme, which is signed up before each test on
 * emptied tables. Announcements are inserted from announcementFields and found again by company
 * username and name or by generated id. They are checked against stored(), the 19-string row the
 * utility is expected to return. A refused insert or rename must leave the earlier row as it was
 * and leave no transaction open.
 */
package ValtaTo;

import static ValtaTo.TestRows.announcementFields;
import static ValtaTo.TestRows.companyFields;
import static ValtaTo.TestRows.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class JobAnnouncementsUtilityTest {

	@Before
	public void emptyTablesAndSignUp() {
		EmptyTables.empty();
		CompanyMembershipInfoUtility.insertCompany(companyFields("acme", "p"));
	}

	//okunan 19 alan: basta ilan id, sonra 18 alan; tarihler veritabanindan timestamp olarak doner
	static Vector<String> stored(long jaId, String[] fields) {
		Vector<String> row=new Vector<String>(Arrays.asList(fields));
		// Fields 3 and 4 are dates and come back in timestamp form; they are set before the id is
		// prepended, which shifts every index by one.
		row.set(3, "2026-12-01 00:00:00.0");
		row.set(4, "2027-01-01 00:00:00.0");
		row.add(0, ""+jaId);
		return row;
	}

	@Test
	public void companyPostsAnAnnouncementAndReadsItBack() {
		assertTrue(JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", announcementFields("a1")));
		long jaId=JobAnnouncementsUtility.getTheIdOfTheJobAnnouncementOfTheCompany("acme", "a1");
		assertEquals(stored(jaId, announcementFields("a1")), JobAnnouncementsUtility.getTheJobAnnouncementFields("acme", "a1"));
		assertEquals(stored(jaId, announcementFields("a1")), JobAnnouncementsUtility.getTheJobAnnouncementFields(jaId));
		// Reverse lookup: the id gives the company username, not the company name, then the
		// announcement name.
		assertEquals(Arrays.asList("acme", "a1"), JobAnnouncementsUtility.getTheCompanyUsernameAndJobAnnName(jaId));
	}

	@Test
	public void theAnnouncementsOfACompanyAreCountedNamedAndListed() {
		JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", announcementFields("a1"));
		JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", announcementFields("a2"));
		long id1=JobAnnouncementsUtility.getTheIdOfTheJobAnnouncementOfTheCompany("acme", "a1"), id2=JobAnnouncementsUtility.getTheIdOfTheJobAnnouncementOfTheCompany("acme", "a2");
		assertEquals(2, JobAnnouncementsUtility.howManyJobAnnOfTheCompany("acme"));
		assertEquals(new HashSet<String>(Arrays.asList("a1", "a2")), new HashSet<String>(JobAnnouncementsUtility.getTheNamesOfTheJobAnnouncementsOfTheCompany("acme")));
		assertEquals(new HashSet<Long>(Arrays.asList(id1, id2)), new HashSet<Long>(JobAnnouncementsUtility.getTheIdsOfTheJobAnnouncementsOfTheCompany("acme")));
		HashSet<Vector<String>> both=new HashSet<Vector<String>>(Arrays.asList(stored(id1, announcementFields("a1")), stored(id2, announcementFields("a2"))));
		// rows groups the flat results into 19-string rows, and comparing as sets ignores the
		// order of a1 and a2.
		assertEquals(both, rows(JobAnnouncementsUtility.getAllFieldsOfTheJobAnnouncementsOfTheCompany("acme"), 19));
		assertEquals(both, rows(JobAnnouncementsUtility.selectAll(), 19));
	}

	@Test
	public void anAnnouncementIsUpdated() {
		JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", announcementFields("a1"));
		long jaId=JobAnnouncementsUtility.getTheIdOfTheJobAnnouncementOfTheCompany("acme", "a1");
		String[] fields=announcementFields("a1 renamed");
		// Field 5 is the experience count and 13 the text; the update also renames a1 while the id
		// stays the same.
		fields[5]="4";
		fields[13]="COBOL maintenance";
		assertTrue(JobAnnouncementsUtility.updateJobAnnouncement(jaId, fields));
		assertEquals(stored(jaId, fields), JobAnnouncementsUtility.getTheJobAnnouncementFields(jaId));
	}

	@Test
	public void anAnnouncementIsDeletedByNameAndById() {
		JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", announcementFields("a1"));
		JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", announcementFields("a2"));
		assertTrue(JobAnnouncementsUtility.deleteTheJobAnnouncementOfTheCompany("acme", "a1"));
		assertEquals(Arrays.asList("a2"), JobAnnouncementsUtility.getTheNamesOfTheJobAnnouncementsOfTheCompany("acme"));
		// The id is looked up after a1 is gone, so deleting by name must not have touched a2.
		assertTrue(JobAnnouncementsUtility.deleteTheJobAnnouncementOfTheCompany(JobAnnouncementsUtility.getTheIdOfTheJobAnnouncementOfTheCompany("acme", "a2")));
		assertEquals(0, JobAnnouncementsUtility.howManyJobAnnOfTheCompany("acme"));
	}

	@Test
	public void aSecondAnnouncementOfTheSameNameIsRefusedAndTheFirstStays() {
		JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", announcementFields("a1"));
		String[] second=announcementFields("a1");
		second[13]="second";
		assertFalse(JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", second));
		// A refused duplicate must still leave no active transaction on the thread-bound session.
		assertFalse(EmptyTables.transactionLeftOpen());
		assertEquals(1, JobAnnouncementsUtility.howManyJobAnnOfTheCompany("acme"));
		// Read index 14 is input field 13; it must still be the first announcement's text, not
		// second.
		assertEquals("We need Java developers", JobAnnouncementsUtility.getTheJobAnnouncementFields("acme", "a1").get(14));
		//baska bir firma ayni adi kullanabilir
		CompanyMembershipInfoUtility.insertCompany(companyFields("beta", "p"));
		assertTrue(JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("beta", announcementFields("a1")));
	}

	@Test
	public void aRenameOntoAnotherAnnouncementIsRefusedWhileKeepingTheNameIsNot() {
		JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", announcementFields("a1"));
		JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", announcementFields("a2"));
		long id1=JobAnnouncementsUtility.getTheIdOfTheJobAnnouncementOfTheCompany("acme", "a1");
		// Renaming a1 onto a2, which the same company already uses, must fail and keep a1's stored
		// row.
		assertFalse(JobAnnouncementsUtility.updateJobAnnouncement(id1, announcementFields("a2")));
		assertEquals(stored(id1, announcementFields("a1")), JobAnnouncementsUtility.getTheJobAnnouncementFields(id1));
		String[] same=announcementFields("a1");
		same[13]="kept the name";
		assertTrue(JobAnnouncementsUtility.updateJobAnnouncement(id1, same));
		assertEquals(stored(id1, same), JobAnnouncementsUtility.getTheJobAnnouncementFields(id1));
	}

	@Test
	public void anEmptyOneLetterFieldSavesNothing() {
		String[] fields=announcementFields("a1");
		// Field 6 is a one-letter field; an empty value there must fail the insert with nothing
		// saved.
		fields[6]="";
		assertFalse(JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", fields));
		assertEquals(0, JobAnnouncementsUtility.howManyJobAnnOfTheCompany("acme"));
		assertTrue(JobAnnouncementsUtility.selectAll().isEmpty());
	}

	@Test
	public void anUnknownCompanyNameOrIdGivesTheFailureResult() {
		assertFalse(JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("nobody", announcementFields("a1")));
		assertEquals(-1, JobAnnouncementsUtility.howManyJobAnnOfTheCompany("nobody"));
		assertEquals(-1, JobAnnouncementsUtility.getTheIdOfTheJobAnnouncementOfTheCompany("acme", "no such"));
		// Unknown names give an empty vector or -1, while unknown ids give null or false.
		assertTrue(JobAnnouncementsUtility.getTheJobAnnouncementFields("acme", "no such").isEmpty());
		assertNull(JobAnnouncementsUtility.getTheJobAnnouncementFields(-1));
		assertNull(JobAnnouncementsUtility.getTheCompanyUsernameAndJobAnnName(-1));
		assertFalse(JobAnnouncementsUtility.deleteTheJobAnnouncementOfTheCompany(-1));
		assertFalse(JobAnnouncementsUtility.deleteTheJobAnnouncementOfTheCompany("acme", "no such"));
		assertFalse(JobAnnouncementsUtility.updateJobAnnouncement(-1, announcementFields("a1")));
	}
}
