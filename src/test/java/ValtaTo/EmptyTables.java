package ValtaTo;

import Kariyer_globalPack.SessionUtility;

import org.hibernate.Session;
import org.hibernate.Transaction;

//testler bos tablolarla baslasin diye tum satirlari siler; acik kalmis thread session'i da kapatir
class EmptyTables {

	/**
	 * The commit ends the thread's current session, so the next utility call opens a fresh one.
	 */
	static void empty() {
		Session session=SessionUtility.getSessionFactory().getCurrentSession();
		Transaction tr=session.beginTransaction();
		for (String table : new String[] {"company_membership_info", "job_seeker_membership_info", "cvs",
				"job_announcements", "cvs_job_ann_relation", "job_cv_match_archive", "web_service_users"})
			session.createSQLQuery("delete from "+table).executeUpdate();
		tr.commit();
	}

	//bir job donduktan sonra thread'e bagli session'da transaction acik kalmis mi
	static boolean transactionLeftOpen() {
		// After a commit or rollback, this returns a new session whose transaction is not active.
		return SessionUtility.getSessionFactory().getCurrentSession().getTransaction().isActive();
	}
}
