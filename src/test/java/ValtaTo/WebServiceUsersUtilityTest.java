/*
 * Tests the web service user utility, whose selectAll returns each user as a flat username and
 * debt pair, with the debt printed as a double such as "0.0". Users start with zero debt,
 * additions accumulate, and clearing resets the debt to zero. Calls on an unknown username return
 * false and add no row.
 */
package ValtaTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class WebServiceUsersUtilityTest {

	@Before
	public void emptyTables() {
		EmptyTables.empty();
	}

	@Test
	public void aUserIsAddedWithNoDebtAndDeleted() {
		assertTrue(WebServiceUsersUtility.insertWebServiceUser("ws1"));
		assertEquals(Arrays.asList("ws1", "0.0"), WebServiceUsersUtility.selectAll());
		assertTrue(WebServiceUsersUtility.deleteWebServiceUser("ws1"));
		assertTrue(WebServiceUsersUtility.selectAll().isEmpty());
	}

	@Test
	public void theDebtAddsUpAndClears() {
		WebServiceUsersUtility.insertWebServiceUser("ws1");
		assertTrue(WebServiceUsersUtility.addToTheDeptOf("ws1", 10.5));
		assertTrue(WebServiceUsersUtility.addToTheDeptOf("ws1", 2));
		// The two additions sum: 10.5 + 2 = 12.5.
		assertEquals(Arrays.asList("ws1", "12.5"), WebServiceUsersUtility.selectAll());
		assertTrue(WebServiceUsersUtility.clearTheDeptOf("ws1"));
		assertEquals(Arrays.asList("ws1", "0.0"), WebServiceUsersUtility.selectAll());
	}

	@Test
	public void anUnknownUserGetsNoDebtAndIsNotDeleted() {
		assertFalse(WebServiceUsersUtility.addToTheDeptOf("nobody", 1));
		assertFalse(WebServiceUsersUtility.clearTheDeptOf("nobody"));
		assertFalse(WebServiceUsersUtility.deleteWebServiceUser("nobody"));
		assertTrue(WebServiceUsersUtility.selectAll().isEmpty());
	}
}
