/*
 * Exercises the link between CVs and job announcements. Before each test, announcement a1 of
 * company acme and CV cv1 of seeker isim1 are posted, and their generated ids are kept in cvId and
 * jaId. Each test then applies, queries, drops or approves that pair. Many calls come in two
 * forms, by id or by owner username plus name, and both forms are expected to reach the same row.
 * Approval is expected to move the pair out of the relation and into the match archive.
 */
package ValtaTo;

import static ValtaTo.TestRows.announcementFields;
import static ValtaTo.TestRows.companyFields;
import static ValtaTo.TestRows.cvFields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class CvsJobAnnRelationUtilityTest {

	/**
	 * Ids are generated on insert, so they are looked up again by name in the setup instead of
	 * being fixed numbers.
	 */
	long cvId, jaId;

	//acme'nin a1 ilani ve isim1'in cv1'i
	@Before
	public void emptyTablesAndPostACvAndAnAnnouncement() {
		EmptyTables.empty();
		CompanyMembershipInfoUtility.insertCompany(companyFields("acme", "p"));
		JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", announcementFields("a1"));
		jaId=JobAnnouncementsUtility.getTheIdOfTheJobAnnouncementOfTheCompany("acme", "a1");
		JobSeekerMembershipInfoUtility.insertMember("isim1", "p", "q", "a", "e");
		CvsUtility.insertCvOfTheJobSeeker("isim1", cvFields("cv1"));
		cvId=CvsUtility.getTheCvIdOfTheCvOfTheJobSeeker("isim1", "cv1");
	}

	@Test
	public void seekerAppliesWithTheCvNameAndTheCompanySeesTheCv() {
		assertFalse(CvsJobAnnRelationUtility.didThisCvApplyToThisJobAnnouncement("isim1", "cv1", jaId));
		// Checks that the lookup left no active transaction on the thread-bound current session,
		// both after a false answer and, below, after a true one.
		assertFalse(EmptyTables.transactionLeftOpen());
		assertTrue(CvsJobAnnRelationUtility.cvAppliesToTheJobAnnouncement("isim1", "cv1", jaId));
		assertTrue(CvsJobAnnRelationUtility.didThisCvApplyToThisJobAnnouncement("isim1", "cv1", jaId));
		assertFalse(EmptyTables.transactionLeftOpen());
		// selectAll gives each application as two strings: CV id, then announcement id.
		assertEquals(Arrays.asList(""+cvId, ""+jaId), CvsJobAnnRelationUtility.selectAll());
		assertEquals(Arrays.asList(cvId), CvsJobAnnRelationUtility.returnCvIdsAppliedToTheJobAnnouncement(jaId));
		assertEquals(Arrays.asList(cvId), CvsJobAnnRelationUtility.returnCvIdsAppliedToTheJobAnnouncement("acme", "a1"));
		Vector<String> cv=CvsUtility.getTheCvFields(cvId);
		assertEquals(cv, CvsJobAnnRelationUtility.returnAllFieldsOfTheCvsAppliedToTheJobAnnouncement(jaId));
		assertEquals(cv, CvsJobAnnRelationUtility.returnAllFieldsOfTheCvsAppliedToTheJobAnnouncement("acme", "a1"));
	}

	@Test
	public void seekerAppliesWithTheCvIdAndSeesTheAnnouncement() {
		assertTrue(CvsJobAnnRelationUtility.cvAppliesToTheJobAnnouncement(cvId, jaId));
		Vector<String> expected=JobAnnouncementsUtility.getTheJobAnnouncementFields(jaId);
		// The applied-announcement rows carry the announcement fields followed by acme's company
		// name, acme Ltd.
		expected.add("acme Ltd");
		assertEquals(expected, CvsJobAnnRelationUtility.returnAllFieldsOfTheJobAnnouncementsAppliedWithThisCvId(cvId));
		assertEquals(expected, CvsJobAnnRelationUtility.returnAllFieldsOfTheJobAnnouncementsAppliedWithThisCvId("isim1", "cv1"));
	}

	@Test
	public void anApplicationIsDroppedInEachForm() {
		CvsJobAnnRelationUtility.cvAppliesToTheJobAnnouncement(cvId, jaId);
		assertTrue(CvsJobAnnRelationUtility.dropCvFromTheJobAnnouncementList(cvId, jaId));
		assertTrue(CvsJobAnnRelationUtility.selectAll().isEmpty());
		CvsJobAnnRelationUtility.cvAppliesToTheJobAnnouncement(cvId, jaId);
		assertTrue(CvsJobAnnRelationUtility.dropCvFromTheJobAnnouncementList("isim1", "cv1", jaId));
		assertTrue(CvsJobAnnRelationUtility.selectAll().isEmpty());
		CvsJobAnnRelationUtility.cvAppliesToTheJobAnnouncement(cvId, jaId);
		assertTrue(CvsJobAnnRelationUtility.dropCvFromTheJobAnnouncementList(cvId, "acme", "a1"));
		assertTrue(CvsJobAnnRelationUtility.selectAll().isEmpty());
	}

	@Test
	public void approvingWritesTheArchiveRowAndRemovesTheApplication() {
		String[] cv2=cvFields("cv2");
		// Indices 37 and 38 of the CV fields feed the two letters stored after the position in the
		// archive row, so cv2 gives u and o where cv1 keeps l and m.
		cv2[37]="u";
		cv2[38]="o";
		CvsUtility.insertCvOfTheJobSeeker("isim1", cv2);
		long cv2Id=CvsUtility.getTheCvIdOfTheCvOfTheJobSeeker("isim1", "cv2");
		CvsJobAnnRelationUtility.cvAppliesToTheJobAnnouncement(cvId, jaId);
		CvsJobAnnRelationUtility.cvAppliesToTheJobAnnouncement(cv2Id, jaId);
		assertTrue(CvsJobAnnRelationUtility.approveCvInTheJobAnnouncementList(cvId, jaId));
		assertEquals(Arrays.asList(""+cv2Id, ""+jaId), CvsJobAnnRelationUtility.selectAll());
		assertTrue(CvsJobAnnRelationUtility.approveCvInTheJobAnnouncementList(cv2Id, "acme", "a1"));
		assertTrue(CvsJobAnnRelationUtility.selectAll().isEmpty());
		Vector<String> archive=JobCvMatchArchiveUtility.selectAll();
		assertEquals(20, archive.size());
		// Archive rows are 10 strings each and may come back in either order. If the first row's
		// fifth string is l, cv1's row starts at 0; otherwise it starts at 10, and 10-first points
		// at the other row.
		int first=archive.get(4).equals("l") ? 0 : 10;
		assertEquals(Arrays.asList("acme Ltd", "IT", "dev", "l", "m"), archive.subList(first+1, first+6));
		assertEquals(Arrays.asList("acme Ltd", "IT", "dev", "u", "o"), archive.subList(10-first+1, 10-first+6));
		// Index first+6 holds the archive date, which depends on the day of the run, so it is
		// skipped; the place matches the announcement's default place.
		assertEquals(Arrays.asList("TR", "Ankara", "Cankaya"), archive.subList(first+7, first+10));
	}

	@Test
	public void aSecondApplicationOfTheSameCvIsRefusedAndTheFirstStays() {
		assertTrue(CvsJobAnnRelationUtility.cvAppliesToTheJobAnnouncement(cvId, jaId));
		// The same CV applying again by name must be refused, leaving exactly the one pair.
		assertFalse(CvsJobAnnRelationUtility.cvAppliesToTheJobAnnouncement("isim1", "cv1", jaId));
		assertEquals(Arrays.asList(""+cvId, ""+jaId), CvsJobAnnRelationUtility.selectAll());
	}

	@Test
	public void approvingWithoutAnApplicationWritesNothing() {
		assertFalse(CvsJobAnnRelationUtility.approveCvInTheJobAnnouncementList(cvId, jaId));
		assertFalse(CvsJobAnnRelationUtility.approveCvInTheJobAnnouncementList(cvId, "acme", "a1"));
		CvsJobAnnRelationUtility.cvAppliesToTheJobAnnouncement(cvId, jaId);
		// Even with an application present, an unknown announcement name must write no archive row
		// and keep the application, as the last two assertions check.
		assertFalse(CvsJobAnnRelationUtility.approveCvInTheJobAnnouncementList(cvId, "acme", "no such"));
		assertTrue(JobCvMatchArchiveUtility.selectAll().isEmpty());
		assertTrue(CvsJobAnnRelationUtility.didThisCvApplyToThisJobAnnouncement("isim1", "cv1", jaId));
	}
}
