/*
 * Abstract base that holds the calendar data persistence and the counter service, which OSGi
 * injects through @Reference; Portal.start sets these same protected fields by reflection instead.
 */
package as.asac.calendar.data.service.base;

import as.asac.calendar.data.service.persistence.CalendarDataPersistence;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.portal.aop.AopService;
import com.liferay.portal.kernel.service.BaseLocalServiceImpl;

import org.osgi.service.component.annotations.Reference;

/**
 * The base of the calendar data local service.
 */
public abstract class CalendarDataLocalServiceBaseImpl
	extends BaseLocalServiceImpl implements AopService {

	@Reference
	protected CalendarDataPersistence calendarDataPersistence;

	@Reference
	protected CounterLocalService counterLocalService;

}
