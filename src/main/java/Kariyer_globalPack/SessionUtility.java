package Kariyer_globalPack;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class SessionUtility {

	//tum utility'lerin paylastigi tek SessionFactory, hibernate.cfg.xml'den bir kez kurulur
	private static final SessionFactory sessionFactory=new Configuration().configure().buildSessionFactory();

	public static SessionFactory getSessionFactory() {
		return sessionFactory;
	}

}
