package DorroTor;

public class JobSeekerMembershipTester {

	public static void main(String[] args) {
	}

}
