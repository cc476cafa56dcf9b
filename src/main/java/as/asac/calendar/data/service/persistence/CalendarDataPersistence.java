/*
 * Contract for reading one calendar data row by booking id and for saving a row, either by
 * updating it or by inserting it.
 */
package as.asac.calendar.data.service.persistence;

import as.asac.calendar.data.model.CalendarData;

/**
 * The persistence of calendar data.
 */
public interface CalendarDataPersistence {

	public CalendarData fetchByCalendarBookingId(long calendarBookingId);

	public CalendarData update(CalendarData calendarData);

}
