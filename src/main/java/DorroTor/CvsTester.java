package DorroTor;

public class CvsTester {

	public static void main(String[] args) {
	}

}
