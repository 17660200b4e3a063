package Kariyer_globalPack;

import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

public class SessionUtility {

	//tum utility'lerin paylastigi tek SessionFactory, hibernate.cfg.xml'den bir kez kurulur
	private static final SessionFactory sessionFactory=new Configuration().configure().buildSessionFactory();

	/**
	 * Every utility and the test helpers take their thread-bound sessions from this one factory.
	 */
	public static SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	//utility'lerin catch bloklari icin: acik kalan transaction'i geri alir (bu session'i da kapatir).
	//baglanti kopmussa geri alma da hata verir; o hata da yazdirilir, utility yine deger dondurur.
	public static void rollback(Transaction tr) {
		// A missing or already ended transaction has nothing to undo, so it is left alone.
		if (tr==null || !tr.isActive()) return;
		try {
			tr.rollback();
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

}
