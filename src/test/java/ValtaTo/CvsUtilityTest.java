/*
 * Tests the CV utility for one seeker, isim1, who is signed up before each test on emptied tables.
 * CVs are inserted with cvFields and found again by seeker and CV name or by generated id. They
 * are compared against stored(), which rebuilds the 66-string row the utility is expected to read
 * back. Multi-row results are grouped with rows(..., 66) into sets so that order does not matter.
 * Failure cases expect false, -1, an empty vector or null, depending on the call.
 */
package ValtaTo;

import static ValtaTo.TestRows.cvFields;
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

public class CvsUtilityTest {

	@Before
	public void emptyTablesAndSignUp() {
		EmptyTables.empty();
		JobSeekerMembershipInfoUtility.insertMember("isim1", "p", "q", "a", "e");
	}

	//okunan 66 alan: basta cv id, sonra 65 alan; tarihler veritabanindan timestamp olarak doner
	static Vector<String> stored(long cvId, String[] fields) {
		Vector<String> row=new Vector<String>(Arrays.asList(fields));
		// The seven date slots get the value read back for cvFields' dates, in timestamp form. The
		// indices are those of the 65 input fields, so they are set before the id is put in front,
		// which shifts everything by one.
		for (int i : new int[] {20, 44, 45, 49, 50, 54, 55}) row.set(i, "2000-01-01 00:00:00.0");
		row.add(0, ""+cvId);
		return row;
	}

	@Test
	public void seekerAddsACvAndReadsItBack() {
		String[] fields=cvFields("cv1_of_isim1");
		assertTrue(CvsUtility.insertCvOfTheJobSeeker("isim1", fields));
		long cvId=CvsUtility.getTheCvIdOfTheCvOfTheJobSeeker("isim1", "cv1_of_isim1");
		assertEquals(stored(cvId, fields), CvsUtility.getTheCvFields("isim1", "cv1_of_isim1"));
		assertEquals(stored(cvId, fields), CvsUtility.getTheCvFields(cvId));
		// Reverse lookup: the id gives back the owner's username, then the CV name.
		assertEquals(Arrays.asList("isim1", "cv1_of_isim1"), CvsUtility.getTheJobSeekerUsernameAndCvName(cvId));
	}

	@Test
	public void theCvsOfASeekerAreCountedNamedAndListed() {
		CvsUtility.insertCvOfTheJobSeeker("isim1", cvFields("cv1"));
		CvsUtility.insertCvOfTheJobSeeker("isim1", cvFields("cv2"));
		long id1=CvsUtility.getTheCvIdOfTheCvOfTheJobSeeker("isim1", "cv1"), id2=CvsUtility.getTheCvIdOfTheCvOfTheJobSeeker("isim1", "cv2");
		assertEquals(2, CvsUtility.howManyCvsOfTheJobSeeker("isim1"));
		assertEquals(new HashSet<String>(Arrays.asList("cv1", "cv2")), new HashSet<String>(CvsUtility.getTheNamesOfTheCvsOfTheJobSeeker("isim1")));
		assertEquals(new HashSet<Long>(Arrays.asList(id1, id2)), new HashSet<Long>(CvsUtility.getTheIdsOfTheCvsOfTheJobSeeker("isim1")));
		HashSet<Vector<String>> both=new HashSet<Vector<String>>(Arrays.asList(stored(id1, cvFields("cv1")), stored(id2, cvFields("cv2"))));
		// rows cuts the flat result into 66-string rows, and the set makes the order of the two
		// CVs irrelevant.
		assertEquals(both, rows(CvsUtility.getAllFieldsOfTheCvsOfTheJobSeeker("isim1"), 66));
		assertEquals(both, rows(CvsUtility.selectAll(), 66));
	}

	@Test
	public void aCvIsUpdatedByIdAndByName() {
		CvsUtility.insertCvOfTheJobSeeker("isim1", cvFields("cv1"));
		long cvId=CvsUtility.getTheCvIdOfTheCvOfTheJobSeeker("isim1", "cv1");
		String[] fields=cvFields("cv1 renamed");
		fields[2]="updated by id";
		assertTrue(CvsUtility.updateCv(cvId, fields));
		assertEquals(stored(cvId, fields), CvsUtility.getTheCvFields(cvId));
		fields=cvFields("cv1 again");
		// The second update goes by seeker and current name, so it must use cv1 renamed, the name
		// set by the first update; the id stays the same throughout.
		fields[57]="7";
		assertTrue(CvsUtility.updateCv("isim1", "cv1 renamed", fields));
		assertEquals(stored(cvId, fields), CvsUtility.getTheCvFields(cvId));
	}

	@Test
	public void aCvIsDeletedByNameAndById() {
		CvsUtility.insertCvOfTheJobSeeker("isim1", cvFields("cv1"));
		CvsUtility.insertCvOfTheJobSeeker("isim1", cvFields("cv2"));
		assertTrue(CvsUtility.deleteTheCvOfTheJobSeeker("isim1", "cv1"));
		assertEquals(Arrays.asList("cv2"), CvsUtility.getTheNamesOfTheCvsOfTheJobSeeker("isim1"));
		assertTrue(CvsUtility.deleteTheCvOfTheJobSeeker(CvsUtility.getTheCvIdOfTheCvOfTheJobSeeker("isim1", "cv2")));
		assertEquals(0, CvsUtility.howManyCvsOfTheJobSeeker("isim1"));
	}

	@Test
	public void aSecondCvOfTheSameNameIsRefusedAndTheFirstStays() {
		CvsUtility.insertCvOfTheJobSeeker("isim1", cvFields("cv1"));
		String[] second=cvFields("cv1");
		second[2]="second";
		assertFalse(CvsUtility.insertCvOfTheJobSeeker("isim1", second));
		assertFalse(EmptyTables.transactionLeftOpen());
		assertEquals(1, CvsUtility.howManyCvsOfTheJobSeeker("isim1"));
		// Read index 3 is input field 2 once the id is prepended; it must still hold the first
		// CV's v2, not second.
		assertEquals("v2", CvsUtility.getTheCvFields("isim1", "cv1").get(3));
		//baska bir is arayan ayni adi kullanabilir
		JobSeekerMembershipInfoUtility.insertMember("isim2", "p", "q", "a", "e");
		assertTrue(CvsUtility.insertCvOfTheJobSeeker("isim2", cvFields("cv1")));
	}

	@Test
	public void aRenameOntoAnotherCvIsRefusedWhileKeepingTheNameIsNot() {
		CvsUtility.insertCvOfTheJobSeeker("isim1", cvFields("cv1"));
		CvsUtility.insertCvOfTheJobSeeker("isim1", cvFields("cv2"));
		long id1=CvsUtility.getTheCvIdOfTheCvOfTheJobSeeker("isim1", "cv1");
		// Renaming cv1 to cv2, a name this seeker already uses, must fail in both forms and leave
		// cv1 untouched.
		assertFalse(CvsUtility.updateCv(id1, cvFields("cv2")));
		assertFalse(CvsUtility.updateCv("isim1", "cv1", cvFields("cv2")));
		assertEquals(stored(id1, cvFields("cv1")), CvsUtility.getTheCvFields(id1));
		String[] same=cvFields("cv1");
		same[2]="kept the name";
		assertTrue(CvsUtility.updateCv(id1, same));
		same[2]="kept it again";
		assertTrue(CvsUtility.updateCv("isim1", "cv1", same));
		assertEquals(stored(id1, same), CvsUtility.getTheCvFields(id1));
	}

	@Test
	public void anEmptyOneLetterFieldSavesNothing() {
		String[] fields=cvFields("cv1");
		// An empty string in field 17 must fail the whole insert, so that no partial CV row
		// remains.
		fields[17]="";
		assertFalse(CvsUtility.insertCvOfTheJobSeeker("isim1", fields));
		assertEquals(0, CvsUtility.howManyCvsOfTheJobSeeker("isim1"));
		assertTrue(CvsUtility.selectAll().isEmpty());
	}

	@Test
	public void anUnknownSeekerCvNameOrIdGivesTheFailureResult() {
		assertFalse(CvsUtility.insertCvOfTheJobSeeker("nobody", cvFields("cv1")));
		assertEquals(-1, CvsUtility.howManyCvsOfTheJobSeeker("nobody"));
		assertEquals(-1, CvsUtility.getTheCvIdOfTheCvOfTheJobSeeker("isim1", "no such cv"));
		// An unknown name gives an empty vector while an unknown id gives null, so callers must
		// check the two forms differently.
		assertTrue(CvsUtility.getTheCvFields("isim1", "no such cv").isEmpty());
		assertNull(CvsUtility.getTheCvFields(-1));
		assertNull(CvsUtility.getTheJobSeekerUsernameAndCvName(-1));
		assertFalse(CvsUtility.deleteTheCvOfTheJobSeeker(-1));
		assertFalse(CvsUtility.updateCv(-1, cvFields("cv1")));
		assertFalse(CvsUtility.updateCv("isim1", "no such cv", cvFields("no such cv")));
		assertFalse(CvsUtility.deleteTheCvOfTheJobSeeker("isim1", "no such cv"));
		assertFalse(EmptyTables.transactionLeftOpen());
	}
}
