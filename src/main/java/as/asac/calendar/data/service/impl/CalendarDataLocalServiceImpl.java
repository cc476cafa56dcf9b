package as.asac.calendar.data.service.impl;

import as.asac.calendar.data.model.CalendarData;
import as.asac.calendar.data.service.base.CalendarDataLocalServiceBaseImpl;

import com.liferay.portal.aop.AopService;
import com.liferay.portal.kernel.exception.NoSuchUserException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserLocalService;

import java.util.Date;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * The implementation of the calendar data local service.
 *
 * <p>
 * All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link as.asac.calendar.data.service.CalendarDataLocalService} interface.
 *
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 * </p>
 *
 * @see CalendarDataLocalServiceBaseImpl
 */
@Component(
		property = "model.class.name=as.asac.calendar.data.model.CalendarData",
		service = AopService.class
)
public class CalendarDataLocalServiceImpl
	extends CalendarDataLocalServiceBaseImpl {
	
	private static Log _log = LogFactoryUtil.getLog(
			CalendarDataLocalServiceImpl.class);
	
	@Reference
	UserLocalService _userLocalService;
	
	/**
	 * Returns null when no row matches; logs and rethrows SystemException.
	 */
	public CalendarData getByCalendarBookingId(long calendarBookingId) {
		try {
			return calendarDataPersistence.fetchByCalendarBookingId(calendarBookingId);
		} catch (SystemException e) {
			_log.error(e);
			throw e;
		}
	}
	
	/**
	 * Overwrites the id, group, company, dates and user on calendarData from the service context
	 * before persisting, so values set by the caller are lost.
	 */
	public CalendarData addCalendarData(CalendarData calendarData, ServiceContext serviceContext) throws SystemException, NoSuchUserException {
		
		User user = _userLocalService.fetchUser(serviceContext.getUserId());

		if (user == null) {
			throw new NoSuchUserException();
		}

		// Each call draws a fresh id from the counter named after the model class.
		long calendarDataId = counterLocalService.increment(CalendarData.class.getName());
		
		calendarData.setCalendarDataId(calendarDataId);
		
		// One Date instance is shared, so a new row starts with equal create and modified dates.
		Date currentDate = new Date();
		
		calendarData.setGroupId(serviceContext.getScopeGroupId());
		calendarData.setCompanyId(serviceContext.getCompanyId());
		
		calendarData.setCreateDate(currentDate);
		calendarData.setModifiedDate(currentDate);
		
		calendarData.setUserId(serviceContext.getUserId());
		calendarData.setUserName(user.getScreenName());
				
		return calendarDataPersistence.update(calendarData);
	}
	
	/**
	 * Keeps the existing id and create date, but reassigns group, company and user from the
	 * service context.
	 */
	public CalendarData updateCalendarData(CalendarData calendarData, ServiceContext serviceContext) throws NoSuchUserException, SystemException {
		
		User user = _userLocalService.fetchUser(serviceContext.getUserId());		

		if (user == null) {
			throw new NoSuchUserException();
		}

		Date currentDate = new Date();
		
		calendarData.setGroupId(serviceContext.getScopeGroupId());
		calendarData.setCompanyId(serviceContext.getCompanyId());
		
		calendarData.setModifiedDate(currentDate);
		
		calendarData.setUserId(serviceContext.getUserId());
		calendarData.setUserName(user.getScreenName());
				
		return calendarDataPersistence.update(calendarData);
		
	}
	
	
	
}
