/*
 * Tests the job-CV match archive utility directly on emptied tables. archiveFields gives the eight
 * values an insert takes. A stored row reads back as 10 strings: the id first, the date at index 6
 * and the place at 7 to 9. An update takes nine values, with the date at index 5.
 */
package ValtaTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class JobCvMatchArchiveUtilityTest {

	@Before
	public void emptyTables() {
		EmptyTables.empty();
	}

	static String[] archiveFields(String companyName) {
		return new String[] {companyName, "IT", "dev", "l", "m", "TR", "Ankara", "Cankaya"};
	}

	@Test
	public void anArchiveRowIsInsertedWithTodaysDate() {
		// One second earlier than now, so the row dated at insert time falls after it.
		Date before=new Date(System.currentTimeMillis()-1000);
		assertTrue(JobCvMatchArchiveUtility.insert2JobCvMatchArchive(archiveFields("acme Ltd")));
		Vector<String> row=JobCvMatchArchiveUtility.selectAll();
		assertEquals(Arrays.asList("acme Ltd", "IT", "dev", "l", "m"), row.subList(1, 6));
		assertEquals(Arrays.asList("TR", "Ankara", "Cankaya"), row.subList(7, 10));
		assertEquals(row, JobCvMatchArchiveUtility.selectAllAfterTheDate(before));
	}

	@Test
	public void anArchiveRowIsUpdatedAndDeleted() {
		JobCvMatchArchiveUtility.insert2JobCvMatchArchive(archiveFields("acme Ltd"));
		long jcmId=Long.parseLong(JobCvMatchArchiveUtility.selectAll().get(0));
		assertTrue(JobCvMatchArchiveUtility.updateJobCvMatchArchive(jcmId, new String[] {"beta Ltd", "Finance", "clerk", "u", "o", "2026 Jan 15", "DE", "Berlin", "Mitte"}));
		// A date given as 2026 Jan 15 reads back as 2026-01-15 00:00:00.0.
		assertEquals(Arrays.asList(""+jcmId, "beta Ltd", "Finance", "clerk", "u", "o", "2026-01-15 00:00:00.0", "DE", "Berlin", "Mitte"), JobCvMatchArchiveUtility.selectAll());
		assertTrue(JobCvMatchArchiveUtility.deleteFromJobCvMatchArchive(jcmId));
		assertTrue(JobCvMatchArchiveUtility.selectAll().isEmpty());
	}

	@Test
	public void theAfterDateListLeavesOutOlderRows() {
		JobCvMatchArchiveUtility.insert2JobCvMatchArchive(archiveFields("old"));
		JobCvMatchArchiveUtility.insert2JobCvMatchArchive(archiveFields("new"));
		Vector<String> all=JobCvMatchArchiveUtility.selectAll();
		int old=all.get(1).equals("old") ? 0 : 10;
		String[] older=Arrays.copyOf(archiveFields("old"), 9);
		// Builds the nine update values: copyOf keeps the eight insert values plus an empty slot,
		// arraycopy shifts country, city and town from 5-7 to 6-8, and index 5 then takes the
		// older date.
		System.arraycopy(archiveFields("old"), 5, older, 6, 3);
		older[5]="2020 Jan 01";
		JobCvMatchArchiveUtility.updateJobCvMatchArchive(Long.parseLong(all.get(old)), older);
		Vector<String> after=JobCvMatchArchiveUtility.selectAllAfterTheDate(new Date(Date.parse("2025 Jan 01")));
		// Only the untouched row, dated at insert time, falls after 2025 Jan 01; 10-old is where
		// its 10 strings start.
		assertEquals(all.subList(10-old, 20-old), after);
	}

	@Test
	public void anUnknownIdIsNotUpdatedOrDeleted() {
		assertFalse(JobCvMatchArchiveUtility.updateJobCvMatchArchive(-1, new String[] {"x", "x", "x", "u", "o", "2026 Jan 15", "x", "x", "x"}));
		assertFalse(JobCvMatchArchiveUtility.deleteFromJobCvMatchArchive(-1));
	}
}
