package as.asac.calendar.data.service.impl;

import as.asac.calendar.data.service.base.CalendarDataServiceBaseImpl;

import com.liferay.portal.aop.AopService;

import org.osgi.service.component.annotations.Component;

/**
 * The implementation of the calendar data remote service.
 *
 * <p>
 * All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link as.asac.calendar.data.service.CalendarDataService} interface.
 *
 * <p>
 * This is a remote service. Methods of this service are expected to have security checks based on the propagated JAAS credentials because this service can be accessed remotely.
 * </p>
 *
 * @see CalendarDataServiceBaseImpl
 */
@Component(
	property = {
		"json.web.service.context.name=calendardata",
		"json.web.service.context.path=CalendarData"
	},
	service = AopService.class
)
public class CalendarDataServiceImpl extends CalendarDataServiceBaseImpl {
}
