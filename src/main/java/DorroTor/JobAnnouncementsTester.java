package DorroTor;

public class JobAnnouncementsTester {

	public static void main(String[] args) {
    }

}
