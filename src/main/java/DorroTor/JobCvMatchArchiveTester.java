package DorroTor;

public class JobCvMatchArchiveTester {

	public static void main(String[] args) {
	}

}
