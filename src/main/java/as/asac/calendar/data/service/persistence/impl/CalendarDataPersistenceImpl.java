/*
 * Maps CalendarData objects to the CalendarData table through plain JDBC on an injected
 * DataSource. Reads look a row up by booking id. Saves first try an update keyed on calendarDataId
 * and fall back to an insert when no row matched. Each call opens and closes its own connection,
 * and every SQLException is rethrown as the unchecked SystemException.
 */
package as.asac.calendar.data.service.persistence.impl;

import as.asac.calendar.data.model.CalendarData;
import as.asac.calendar.data.service.persistence.CalendarDataPersistence;
import as.asac.calendar.data.service.persistence.impl.constants.CalendarDataPersistenceConstants;

import com.liferay.portal.kernel.exception.SystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.sql.DataSource;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Stores calendar data in the CalendarData table of the portal's database.
 */
@Component(service = CalendarDataPersistence.class)
public class CalendarDataPersistenceImpl implements CalendarDataPersistence {

	@Override
	public CalendarData fetchByCalendarBookingId(long calendarBookingId) {
		// Closing the statement also closes the result set opened on it, so the result set needs
		// no try block of its own.
		try (Connection connection = dataSource.getConnection();
			PreparedStatement preparedStatement = connection.prepareStatement(
				"select * from CalendarData where calendarBookingId = ?")) {

			preparedStatement.setLong(1, calendarBookingId);

			ResultSet resultSet = preparedStatement.executeQuery();

			// No matching row gives null; if several rows share the booking id, only the first one
			// read is returned.
			if (!resultSet.next()) {
				return null;
			}

			CalendarData calendarData = new CalendarData();

			calendarData.setCalendarDataId(resultSet.getLong("calendarDataId"));
			calendarData.setGroupId(resultSet.getLong("groupId"));
			calendarData.setCompanyId(resultSet.getLong("companyId"));
			calendarData.setUserId(resultSet.getLong("userId"));
			calendarData.setUserName(resultSet.getString("userName"));
			calendarData.setCreateDate(resultSet.getTimestamp("createDate"));
			calendarData.setModifiedDate(
				resultSet.getTimestamp("modifiedDate"));
			// Taken from the argument, which equals the column value because the query matched on
			// it.
			calendarData.setCalendarBookingId(calendarBookingId);

			return calendarData;
		}
		catch (SQLException sqlException) {
			throw new SystemException(sqlException);
		}
	}

	@Override
	public CalendarData update(CalendarData calendarData) {
		// An update count of zero means no row has this calendarDataId yet, so the same values are
		// inserted instead; for example, a new object with id 5 updates nothing and is then
		// inserted.
		if (_execute(_SQL_UPDATE, calendarData) == 0) {
			_execute(_SQL_INSERT, calendarData);
		}

		return calendarData;
	}

	@Reference(
		target = CalendarDataPersistenceConstants.ORIGIN_BUNDLE_SYMBOLIC_NAME_FILTER
	)
	protected DataSource dataSource;

	/**
	 * Binds the same eight values in the same order for both statements, so the column list of
	 * _SQL_INSERT and the placeholders of _SQL_UPDATE must keep matching these indexes. It returns
	 * the affected row count.
	 */
	private int _execute(String sql, CalendarData calendarData) {
		try (Connection connection = dataSource.getConnection();
			PreparedStatement preparedStatement = connection.prepareStatement(
				sql)) {

			preparedStatement.setLong(1, calendarData.getGroupId());
			preparedStatement.setLong(2, calendarData.getCompanyId());
			preparedStatement.setLong(3, calendarData.getUserId());
			preparedStatement.setString(4, calendarData.getUserName());
			// A null create or modified date makes getTime() throw NullPointerException here,
			// before anything is written.
			preparedStatement.setTimestamp(
				5, new Timestamp(calendarData.getCreateDate().getTime()));
			preparedStatement.setTimestamp(
				6, new Timestamp(calendarData.getModifiedDate().getTime()));
			preparedStatement.setLong(7, calendarData.getCalendarBookingId());
			preparedStatement.setLong(8, calendarData.getCalendarDataId());

			return preparedStatement.executeUpdate();
		}
		catch (SQLException sqlException) {
			throw new SystemException(sqlException);
		}
	}

	private static final String _SQL_INSERT =
		"insert into CalendarData (groupId, companyId, userId, userName, " +
			"createDate, modifiedDate, calendarBookingId, calendarDataId) " +
				"values (?, ?, ?, ?, ?, ?, ?, ?)";

	private static final String _SQL_UPDATE =
		"update CalendarData set groupId = ?, companyId = ?, userId = ?, " +
			"userName = ?, createDate = ?, modifiedDate = ?, " +
				"calendarBookingId = ? where calendarDataId = ?";

}
