/*
 * Tests the job announcement search with announcements posted by company acme. post() builds an
 * announcement from announcementFields with chosen field indices overridden. search() calls the
 * sixteen-criteria search with every criterion left at its no-filter value except the ones given.
 * names() turns the 20-string result rows into a set of announcement names. Most tests compare
 * against all posted names minus the ones a rule should drop, using without().
 */
package ValtaTo;

import static ValtaTo.TestRows.announcementFields;
import static ValtaTo.TestRows.companyFields;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class JobAnnouncementSearchUtilityTest {

	//getJobAnnouncementsWithTheseCriteria parametrelerinin sirasi
	static final int SECTOR=0, POSITION=1, DATE=2, EXPERIENCE=3, GENDER=4, MILITARY=5, LICENCE=6, LANGUAGE=7,
			SMOKING=8, EDU_LEVEL=9, EDU_STATUS=10, COUNTRY=11, CITY=12, TOWN=13, WORK_STATUS=14, KEYWORDS=15;

	@Before
	public void emptyTablesAndSignUp() {
		EmptyTables.empty();
		CompanyMembershipInfoUtility.insertCompany(companyFields("acme", "p"));
	}

	//acme'nin ilani; degisiklikler (ilan alan sirasi, deger) ciftleri
	static void post(String name, Object... changes) {
		String[] fields=announcementFields(name);
		// Pairs are read two at a time, so an odd count indexes past the end; the first of each
		// pair must be an Integer and the second a String, or the cast fails.
		for (int i=0;i<changes.length;i+=2) fields[(Integer)changes[i]]=(String)changes[i+1];
		JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("acme", fields);
	}

	//20'lik satirlardan ilan adlari
	static Set<String> names(Vector<String> rows) {
		Set<String> names=new HashSet<String>();
		// In each 20-string row, index 0 is the id and index 1 the name, so stepping by 20 reads
		// one name per row.
		for (int i=0;i<rows.size();i+=20) names.add(rows.get(i+1));
		return names;
	}

	static Set<String> set(String... names) {
		return new HashSet<String>(Arrays.asList(names));
	}

	//tum olcutler atlanir ("null", "1900 Jan 01"); degisiklikler (olcut, deger) ciftleri
	static Set<String> search(Object... changes) {
		String[] c={"null", "null", "1900 Jan 01", "null", "null", "null", "null", "null", "null", "null", "null", "null", "null", "null", "null", "null"};
		for (int i=0;i<changes.length;i+=2) c[(Integer)changes[i]]=(String)changes[i+1];
		return names(JobAnnouncementSearchUtility.getJobAnnouncementsWithTheseCriteria(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7],
				c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15]));
	}

	@Test
	public void searchByPlace() {
		post("cankaya");
		// Field 16 is the town, and 14 and 15 are the country and city, as the berlin post shows.
		post("kecioren", 16, "Kecioren");
		post("berlin", 14, "DE", 15, "Berlin", 16, "Mitte");
		assertEquals(set("cankaya"), names(JobAnnouncementSearchUtility.getJobAnnouncementsAtThisPlace("TR", "Ankara", "Cankaya")));
		//sehir ya da ilce eksikse yalniz ulke
		assertEquals(set("cankaya", "kecioren"), names(JobAnnouncementSearchUtility.getJobAnnouncementsAtThisPlace("TR", "Ankara", "null")));
	}

	@Test
	public void searchBySectorAndPosition() {
		post("dev");
		post("tester", 2, "test");
		post("banker", 1, "Finance");
		assertEquals(set("dev"), names(JobAnnouncementSearchUtility.getJobAnnouncementsWithThisSectorAndPosition("IT", "dev")));
	}

	@Test
	public void searchByCompanyNameGivesTheCompanyNameLast() {
		post("a1");
		CompanyMembershipInfoUtility.insertCompany(companyFields("beta", "p"));
		JobAnnouncementsUtility.insertJobAnnouncementOfTheCompany("beta", announcementFields("b1"));
		// The search uses the company name, acme Ltd, not the username acme, and beta's b1 must
		// not appear.
		Vector<String> rows=JobAnnouncementSearchUtility.getJobAnnouncementsOfTheCompany("acme Ltd");
		assertEquals(20, rows.size());
		assertEquals("a1", rows.get(1));
		// The nineteen announcement values come first, and the company name is appended as the
		// twentieth string.
		assertEquals("acme Ltd", rows.get(19));
	}

	@Test
	public void criteriaSearchWithEverySentinelFindsAllAndNarrowsByPlace() {
		post("cankaya");
		post("kecioren", 16, "Kecioren");
		post("izmir", 15, "Izmir", 16, "Konak");
		post("berlin", 14, "DE", 15, "Berlin", 16, "Mitte");
		assertEquals(set("cankaya", "kecioren", "izmir", "berlin"), search());
		assertEquals(set("cankaya", "kecioren", "izmir"), search(COUNTRY, "TR"));
		assertEquals(set("cankaya", "kecioren"), search(COUNTRY, "TR", CITY, "Ankara"));
		assertEquals(set("cankaya"), search(COUNTRY, "TR", CITY, "Ankara", TOWN, "Cankaya"));
		//ilce sehirsiz, sehir ulkesiz yok sayilir
		assertEquals(set("cankaya", "kecioren", "izmir"), search(COUNTRY, "TR", TOWN, "Cankaya"));
		assertEquals(set("cankaya", "kecioren", "izmir", "berlin"), search(CITY, "Ankara", TOWN, "Cankaya"));
	}

	@Test
	public void criteriaSearchBySectorPositionWorkStatusAndCaseBlindKeywords() {
		post("java");
		// Field 13 is the free text matched by keywords, and field 17 is the work status.
		post("cobol", 2, "maintainer", 13, "COBOL maintenance", 17, "p");
		post("bank", 1, "Finance", 13, "Python for banks");
		assertEquals(set("java", "cobol"), search(SECTOR, "IT"));
		assertEquals(set("cobol"), search(SECTOR, "IT", POSITION, "maintainer"));
		assertEquals(set("cobol"), search(WORK_STATUS, "p"));
		//"f" her calisma bicimini kabul eder
		assertEquals(set("java", "cobol", "bank"), search(WORK_STATUS, "f"));
		// Keywords are expected to match regardless of case, and any one word matching is enough:
		// aaa matches nothing, while JAvA matches the default Java text.
		assertEquals(set("java"), search(KEYWORDS, "aaa JAvA"));
		assertEquals(set("java", "cobol"), search(KEYWORDS, "cobol java"));
	}

	@Test
	public void criteriaSearchHonoursTheDateAndExperienceBounds() {
		// Field 3 is the date and 5 the experience. The date criterion keeps announcements dated
		// on or after it, so Dec 01 drops nov30. The experience criterion keeps those asking for
		// no more than it: 2 keeps only dec01, while 3 keeps both.
		post("nov30", 3, "2026 Nov 30", 5, "3");
		post("dec01", 3, "2026 Dec 01", 5, "2");
		assertEquals(set("dec01"), search(DATE, "2026 Dec 01"));
		assertEquals(set("nov30", "dec01"), search(DATE, "2026 Nov 30"));
		assertEquals(set("dec01"), search(EXPERIENCE, "2"));
		assertEquals(set("nov30", "dec01"), search(EXPERIENCE, "3"));
	}

	@Test
	public void criteriaSearchHonoursThePersonalRequirementRules() {
		post("none");
		post("male", 6, "e");
		post("female", 6, "k");
		post("militaryT", 7, "t");
		post("militaryX", 7, "x");
		post("licenceB", 8, "B");
		post("english", 9, "EN");
		post("nonSmoker", 10, "t");
		Set<String> all=search();
		assertEquals(8, all.size());
		// Fields 6 to 10 hold the personal requirements. For each criterion, some values exclude
		// posts and one value (q, B, EN, x) keeps all; for example, military t drops only
		// militaryX while z drops both military posts.
		assertEquals(without(all, "female"), search(GENDER, "e"));
		assertEquals(without(all, "militaryX"), search(MILITARY, "t"));
		assertEquals(without(all, "militaryT", "militaryX"), search(MILITARY, "z"));
		assertEquals(all, search(MILITARY, "q"));
		assertEquals(without(all, "licenceB"), search(LICENCE, "y"));
		assertEquals(all, search(LICENCE, "B"));
		assertEquals(without(all, "licenceB"), search(LICENCE, "C"));
		assertEquals(without(all, "english"), search(LANGUAGE, "Bilmiyorum"));
		assertEquals(all, search(LANGUAGE, "EN"));
		assertEquals(without(all, "english"), search(LANGUAGE, "DE"));
		assertEquals(without(all, "nonSmoker"), search(SMOKING, "t"));
		assertEquals(all, search(SMOKING, "x"));
	}

	@Test
	public void criteriaSearchHonoursTheEducationRules() {
		// Field 11 is the education level. The expectations treat f, i, l, m, u, g, d as an
		// ascending order: searching at a level drops every post requiring a higher one, so l
		// drops m, u, g and d, and x drops none.
		for (String level : new String[] {"f", "i", "l", "m", "u", "g", "d"}) post("level"+level, 11, level);
		post("statusO", 12, "o");
		post("statusM", 12, "m");
		Set<String> all=search();
		assertEquals(9, all.size());
		assertEquals(without(all, "levell", "levelm", "levelu", "levelg", "leveld"), search(EDU_LEVEL, "i"));
		assertEquals(without(all, "levelm", "levelu", "levelg", "leveld"), search(EDU_LEVEL, "l"));
		assertEquals(without(all, "levelu", "levelg", "leveld"), search(EDU_LEVEL, "m"));
		assertEquals(without(all, "levelg", "leveld"), search(EDU_LEVEL, "u"));
		assertEquals(without(all, "leveld"), search(EDU_LEVEL, "g"));
		assertEquals(all, search(EDU_LEVEL, "x"));
		// Field 12 is the education status: t drops both status posts, while o drops only statusM.
		assertEquals(without(all, "statusO", "statusM"), search(EDU_STATUS, "t"));
		assertEquals(without(all, "statusM"), search(EDU_STATUS, "o"));
	}

	/**
	 * Copies the set before removing, so the shared all set stays intact for the next assertion.
	 */
	static Set<String> without(Set<String> all, String... left) {
		Set<String> rest=new HashSet<String>(all);
		rest.removeAll(Arrays.asList(left));
		return rest;
	}
}
