/*
 * Exercises the local service end to end against a fresh in-memory database from Portal.start,
 * adding rows by booking id and reading them back.
 */
package as.asac.calendar.data.service.impl;

import as.asac.calendar.data.model.CalendarData;

import org.junit.Assert;
import org.junit.Test;

import portal.Portal;

/**
 * Tests the jobs of the calendar data local service.
 */
public class CalendarDataLocalServiceImplTest {

	/**
	 * JUnit builds a new instance for each test, and each start uses a new database URL, so a test
	 * sees no rows left by another.
	 */
	public CalendarDataLocalServiceImplTest() throws Exception {
		_calendarDataLocalService = Portal.start();
	}

	@Test
	public void testAddCalendarData() throws Exception {
		long id = _add(7001).getCalendarDataId();
		CalendarData added = _add(7002);
		CalendarData calendarData = _get(7002);

		// Two adds must get different calendarDataIds, and each booking must keep its own id when
		// read back.
		Assert.assertNotEquals(id, added.getCalendarDataId());
		Assert.assertEquals(id, _get(7001).getCalendarDataId());
		Assert.assertEquals(
			added.getCalendarDataId(), calendarData.getCalendarDataId());
		// These values come from serviceContext(20123, 20121), which gives scope group 20121 and
		// user 20123, and from the company 20097 fixed in Portal.
		Assert.assertEquals(20121, calendarData.getGroupId());
		Assert.assertEquals(20097, calendarData.getCompanyId());
		Assert.assertEquals(20123, calendarData.getUserId());
		Assert.assertEquals("test", calendarData.getUserName());
		Assert.assertEquals(
			calendarData.getCreateDate(), calendarData.getModifiedDate());
		Assert.assertNull(_get(7003));
	}

	@Test
	public void testUpdateCalendarData() throws Exception {
		CalendarData added = _add(7001);

		// Sleeping two milliseconds lets the new modified date compare strictly after the one set
		// by the add.
		Thread.sleep(2);

		_calendarDataLocalService.updateCalendarData(
			_get(7001), Portal.serviceContext(20130, 20125));

		CalendarData calendarData = _get(7001);

		Assert.assertEquals(
			added.getCalendarDataId(), calendarData.getCalendarDataId());
		// An update must keep the create date, while group, user and user name follow the new
		// service context (user 20130, group 20125).
		Assert.assertEquals(added.getCreateDate(), calendarData.getCreateDate());
		Assert.assertEquals(20125, calendarData.getGroupId());
		Assert.assertEquals(20130, calendarData.getUserId());
		Assert.assertEquals("jdoe", calendarData.getUserName());
		Assert.assertTrue(
			calendarData.getModifiedDate().after(added.getModifiedDate()));
	}

	private CalendarData _add(long calendarBookingId) throws Exception {
		CalendarData calendarData = new CalendarData();

		calendarData.setCalendarBookingId(calendarBookingId);

		return _calendarDataLocalService.addCalendarData(
			calendarData, Portal.serviceContext(20123, 20121));
	}

	private CalendarData _get(long calendarBookingId) {
		return _calendarDataLocalService.getByCalendarBookingId(
			calendarBookingId);
	}

	private final CalendarDataLocalServiceImpl _calendarDataLocalService;

}
