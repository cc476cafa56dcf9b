/*
 * Plain holder for one row of the CalendarData table: CalendarDataPersistenceImpl fills it from a
 * query result and writes its fields back, while callers of the local service set only the booking
 * id and the service fills in the rest.
 */
package as.asac.calendar.data.model;

import java.util.Date;

/**
 * The calendar data of one calendar booking.
 */
public class CalendarData {

	public long getCalendarBookingId() {
		return _calendarBookingId;
	}

	public long getCalendarDataId() {
		return _calendarDataId;
	}

	public long getCompanyId() {
		return _companyId;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	public long getGroupId() {
		return _groupId;
	}

	public Date getModifiedDate() {
		return _modifiedDate;
	}

	public long getUserId() {
		return _userId;
	}

	public String getUserName() {
		return _userName;
	}

	public void setCalendarBookingId(long calendarBookingId) {
		_calendarBookingId = calendarBookingId;
	}

	public void setCalendarDataId(long calendarDataId) {
		_calendarDataId = calendarDataId;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public void setModifiedDate(Date modifiedDate) {
		_modifiedDate = modifiedDate;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	public void setUserName(String userName) {
		_userName = userName;
	}

	/**
	 * Lookup key for fetchByCalendarBookingId, which sets it from its argument rather than from
	 * the column.
	 */
	private long _calendarBookingId;
	/**
	 * Row key: the update statement matches on this id, and an update that matches no row turns
	 * into an insert.
	 */
	private long _calendarDataId;
	private long _companyId;
	/**
	 * Dates are stored as given, not copied, and both must be non-null before a save, since the
	 * persistence calls getTime() on them.
	 */
	private Date _createDate;
	private long _groupId;
	private Date _modifiedDate;
	private long _userId;
	private String _userName;

}
