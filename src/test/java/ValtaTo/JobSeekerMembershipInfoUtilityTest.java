/*
 * Exercises the job seeker membership utility against stored data: sign-up with a password check,
 * field updates, listing and deletion, username suggestion, a duplicate sign-up and calls on an
 * unknown username. Each test inserts its own members and reads them back through
 * getMembershipFields or selectAll. Those return the username, password, secret question, answer
 * and email, in that order, as one flat list per member.
 */
package ValtaTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class JobSeekerMembershipInfoUtilityTest {

	/**
	 * Runs before every test; exact results below, such as the ten listed fields and the empty
	 * lists for an unknown username, assume each test starts with no stored members.
	 */
	@Before
	public void emptyTables() {
		EmptyTables.empty();
	}

	@Test
	public void seekerSignsUpThenLogsIn() {
		assertTrue(JobSeekerMembershipInfoUtility.insertMember("isim1", "s3cret", "pet?", "tekir", "isim1@mail"));
		assertTrue(JobSeekerMembershipInfoUtility.passwordControl("isim1", "s3cret"));
		assertFalse(JobSeekerMembershipInfoUtility.passwordControl("isim1", "wrong"));
	}

	@Test
	public void seekerChangesPasswordEmailAndSecretQuestion() {
		JobSeekerMembershipInfoUtility.insertMember("isim1", "s3cret", "pet?", "tekir", "isim1@mail");
		assertTrue(JobSeekerMembershipInfoUtility.updatePassword("isim1", "p2"));
		assertTrue(JobSeekerMembershipInfoUtility.updateEmail("isim1", "new@mail"));
		assertTrue(JobSeekerMembershipInfoUtility.updateSecretQuestionAnswer("isim1", "city?", "Ankara"));
		// Each of the three separate updates replaced only its own slot, and the username stays
		// first.
		assertEquals(Arrays.asList("isim1", "p2", "city?", "Ankara", "new@mail"), JobSeekerMembershipInfoUtility.getMembershipFields("isim1"));
		// Replaces all four editable fields in one call and leaves the username unchanged.
		assertTrue(JobSeekerMembershipInfoUtility.updateMembershipFields("isim1", "p3", "team?", "none", "third@mail"));
		assertEquals(Arrays.asList("isim1", "p3", "team?", "none", "third@mail"), JobSeekerMembershipInfoUtility.getMembershipFields("isim1"));
	}

	@Test
	public void seekersAreListedAndDeleted() {
		JobSeekerMembershipInfoUtility.insertMember("isim1", "p1", "q1", "a1", "e1");
		JobSeekerMembershipInfoUtility.insertMember("isim2", "p2", "q2", "a2", "e2");
		// selectAll gives one flat list with five fields per member, so two members give 2 × 5 =
		// 10 entries.
		assertEquals(10, JobSeekerMembershipInfoUtility.selectAll().size());
		assertTrue(JobSeekerMembershipInfoUtility.deleteMember("isim1"));
		// After the delete, only the second member's five fields remain, in insert order.
		assertEquals(Arrays.asList("isim2", "p2", "q2", "a2", "e2"), JobSeekerMembershipInfoUtility.selectAll());
	}

	@Test
	public void takenUsernameIsNotAvailableAndTheNextFreeOneIsSuggested() {
		JobSeekerMembershipInfoUtility.insertMember("ali_veli_0", "p", "q", "a", "e");
		assertFalse(JobSeekerMembershipInfoUtility.isUsernameAvailable("ali_veli_0"));
		assertTrue(JobSeekerMembershipInfoUtility.isUsernameAvailable("ali_veli_1"));
		// With suffix 0 already taken, the suggestion built from the first and last name is
		// expected to move on to ali_veli_1.
		assertEquals("ali_veli_1", JobSeekerMembershipInfoUtility.giveMeAvailableUsername("ali", "veli"));
	}

	@Test
	public void aTakenUsernameIsRefusedAndTheFirstAccountStays() {
		JobSeekerMembershipInfoUtility.insertMember("isim1", "first", "q", "a", "e");
		// A second insert under a taken username returns false, and the check below shows the
		// first member's password was not overwritten.
		assertFalse(JobSeekerMembershipInfoUtility.insertMember("isim1", "second", "q", "a", "e"));
		assertTrue(JobSeekerMembershipInfoUtility.passwordControl("isim1", "first"));
	}

	@Test
	public void anUnknownUsernameFailsEveryCall() {
		assertTrue(JobSeekerMembershipInfoUtility.getMembershipFields("nobody").isEmpty());
		assertFalse(JobSeekerMembershipInfoUtility.passwordControl("nobody", "p"));
		assertFalse(JobSeekerMembershipInfoUtility.deleteMember("nobody"));
		assertFalse(JobSeekerMembershipInfoUtility.updatePassword("nobody", "p"));
		assertFalse(JobSeekerMembershipInfoUtility.updateEmail("nobody", "e"));
		assertFalse(JobSeekerMembershipInfoUtility.updateSecretQuestionAnswer("nobody", "q", "a"));
		assertFalse(JobSeekerMembershipInfoUtility.updateMembershipFields("nobody", "p", "q", "a", "e"));
		// Nothing was inserted in this test, so the list is empty, which shows that none of the
		// failed calls above created a row.
		assertTrue(JobSeekerMembershipInfoUtility.selectAll().isEmpty());
	}
}
