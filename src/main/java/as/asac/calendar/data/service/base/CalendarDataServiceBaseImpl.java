package as.asac.calendar.data.service.base;

import com.liferay.portal.aop.AopService;
import com.liferay.portal.kernel.service.BaseServiceImpl;

/**
 * The base of the calendar data remote service.
 */
public abstract class CalendarDataServiceBaseImpl
	extends BaseServiceImpl implements AopService {
}
