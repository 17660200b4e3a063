package ValtaTo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

//testlerin kullandigi satir alanlari: her dizi ilgili utility'nin bekledigi sirada
class TestRows {

	/**
	 * There are 25 placeholder fields "field<i>", and only username, password, company name and
	 * employee number get real values.
	 */
	static String[] companyFields(String username, String passwd) {
		String[] fields=new String[25];
		for (int i=0;i<fields.length;i++) fields[i]="field"+i;
		fields[0]=username;
		fields[1]=passwd;
		fields[2]=username+" Ltd";	//companyName
		// The employee number is numeric text.
		fields[4]="40";	//employeeNumber
		return fields;
	}

	//18 alan, JobAnnouncementsUtility.updateJobAnnouncement ustundeki sirayla
	static String[] announcementFields(String name) {
		return new String[] {name, "IT", "dev", "2026 Dec 01", "2027 Jan 01", "2", "f", "f", "f", "null", "f", "f", "f",
				"We need Java developers", "TR", "Ankara", "Cankaya", "t"};
	}

	//65 alan, CvsUtility sinif yorumundaki sirayla
	static String[] cvFields(String name) {
		String[] fields=new String[65];
		for (int i=0;i<fields.length;i++) fields[i]="v"+i;
		// These indexes get "f", and the next ones get date text in place of the "v<i>"
		// placeholder.
		for (int i : new int[] {1, 4, 5, 6, 11, 12, 17, 22, 58}) fields[i]="f";
		for (int i : new int[] {20, 44, 45, 49, 50, 54, 55}) fields[i]="2000 Jan 01";
		fields[0]=name;
		fields[37]="l";	//educationLevel
		fields[38]="m";	//educationStatus
		fields[57]="3";	//totalJobExperience
		return fields;
	}

	//duz sonuc vektorunu width'lik satirlara boler; satirlarin sirasi onemsiz
	static Set<List<String>> rows(Vector<String> flat, int width) {
		Set<List<String>> rows=new HashSet<List<String>>();
		// flat.size() must be a multiple of width, or subList throws IndexOutOfBoundsException.
		// Identical rows collapse into one.
		for (int i=0;i<flat.size();i+=width) rows.add(flat.subList(i, i+width));
		return rows;
	}
}
