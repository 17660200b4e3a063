package DorroTor;

public class CompanyMembershipInfoTester {

	public static void main(String[] args) {
	}

}
