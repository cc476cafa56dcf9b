/*
 * Activating with a bundle whose symbolic name differs from this module's manifest name must throw
 * IllegalStateException.
 */
package as.asac.calendar.data.service.persistence.impl.constants;

import org.junit.Test;

import portal.Portal;

/**
 * Tests the bundle-name check.
 */
public class CalendarDataPersistenceConstantsTest {

	@Test(expected = IllegalStateException.class)
	public void testActivateInAnotherBundle() {
		new CalendarDataPersistenceConstants().activate(
			Portal.bundleContext("another.bundle"));
	}

}
