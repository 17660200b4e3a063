package DorroTor;

public class WebServiceUsersTester {

	public static void main(String[] args) {
	}

}
