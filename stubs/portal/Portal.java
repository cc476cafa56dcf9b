/*
 * Builds the module's local service by hand for tests and for a command-line run, using an
 * in-memory HSQLDB database, reflection-injected fields, and map- and proxy-backed services.
 */
package portal;

import as.asac.calendar.data.model.CalendarData;
import as.asac.calendar.data.service.impl.CalendarDataLocalServiceImpl;
import as.asac.calendar.data.service.persistence.impl.CalendarDataPersistenceImpl;
import as.asac.calendar.data.service.persistence.impl.constants.CalendarDataPersistenceConstants;

import com.liferay.counter.kernel.service.CounterLocalServiceWrapper;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserLocalServiceWrapper;

import java.io.FileInputStream;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import java.sql.Connection;

import java.util.HashMap;
import java.util.Properties;
import java.util.Scanner;
import java.util.jar.Manifest;

import org.hsqldb.jdbc.JDBCDataSource;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Stands in for Liferay Portal, the host of this module.
 */
public class Portal {

	public static BundleContext bundleContext(String symbolicName) {
		return _proxy(BundleContext.class, _proxy(Bundle.class, symbolicName));
	}

	public static void main(String[] args) throws Exception {
		CalendarDataLocalServiceImpl calendarDataLocalService = start();

		for (int i = 0; i < args.length;) {
			String command = args[i++];
			long calendarBookingId = Long.parseLong(args[i++]);

			ServiceContext serviceContext = command.equals("get") ? null :
				serviceContext(
					Long.parseLong(args[i++]), Long.parseLong(args[i++]));

			CalendarData calendarData;

			if (command.equals("add")) {
				calendarData = new CalendarData();

				calendarData.setCalendarBookingId(calendarBookingId);

				calendarData = calendarDataLocalService.addCalendarData(
					calendarData, serviceContext);
			}
			else {
				calendarData = calendarDataLocalService.getByCalendarBookingId(
					calendarBookingId);

				if (command.equals("update") && (calendarData != null)) {
					calendarData = calendarDataLocalService.updateCalendarData(
						calendarData, serviceContext);
				}
			}

			String result = "no calendar data";

			if (calendarData != null) {
				result = String.format(
					"calendarDataId=%d groupId=%d companyId=%d userId=%d " +
						"userName=%s createDate=%tF %<tT.%<tL modifiedDate=" +
							"%tF %<tT.%<tL calendarBookingId=%d",
					calendarData.getCalendarDataId(), calendarData.getGroupId(),
					calendarData.getCompanyId(), calendarData.getUserId(),
					calendarData.getUserName(), calendarData.getCreateDate(),
					calendarData.getModifiedDate(),
					calendarData.getCalendarBookingId());
			}

			System.out.println(
				command + " " + calendarBookingId + ": " + result);
		}
	}

	public static ServiceContext serviceContext(long userId, long groupId) {
		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setCompanyId(20097);
		serviceContext.setScopeGroupId(groupId);
		serviceContext.setUserId(userId);

		return serviceContext;
	}

	public static CalendarDataLocalServiceImpl start() throws Exception {
		Manifest manifest = new Manifest(
			new FileInputStream("target/classes/META-INF/MANIFEST.MF"));

		Method method = CalendarDataPersistenceConstants.class.getDeclaredMethod(
			"activate", BundleContext.class);

		method.setAccessible(true);

		method.invoke(
			new CalendarDataPersistenceConstants(),
			bundleContext(
				manifest.getMainAttributes().getValue("Bundle-SymbolicName")));

		JDBCDataSource dataSource = new JDBCDataSource();

		dataSource.setURL("jdbc:hsqldb:mem:portal" + System.nanoTime());

		try (Connection connection = dataSource.getConnection();
			Scanner scanner = new Scanner(
				Portal.class.getResourceAsStream("/META-INF/sql/tables.sql"))) {

			connection.createStatement().execute(
				scanner.useDelimiter("\\A").next());
		}

		CalendarDataPersistenceImpl calendarDataPersistence =
			new CalendarDataPersistenceImpl();

		_inject(calendarDataPersistence, dataSource);

		HashMap<String, Long> counts = new HashMap<>();
		Properties users = new Properties();

		users.load(new FileInputStream("stubs/users.properties"));

		CalendarDataLocalServiceImpl calendarDataLocalService =
			new CalendarDataLocalServiceImpl();

		_inject(
			calendarDataLocalService, calendarDataPersistence,
			new CounterLocalServiceWrapper() {

				@Override
				public long increment(String name) {
					return counts.merge(name, 1L, Long::sum);
				}

			},
			new UserLocalServiceWrapper() {

				@Override
				public User fetchUser(long userId) {
					String screenName = users.getProperty(
						String.valueOf(userId));

					// The User proxy returns the screen name from users.properties for every
					// method, unlike a real User, whose getters return separate fields.
					return (screenName == null) ? null :
						_proxy(User.class, screenName);
				}

			});

		return calendarDataLocalService;
	}

	private static void _inject(Object component, Object... services)
		throws Exception {

		for (Class<?> clazz = component.getClass(); clazz != null;
			 clazz = clazz.getSuperclass()) {

			for (Field field : clazz.getDeclaredFields()) {
				for (Object service : services) {
					if (field.getType().isInstance(service)) {
						field.setAccessible(true);
						field.set(component, service);
					}
				}
			}
		}
	}

	/**
	 * Every method of the proxy returns value, whatever is called. A real Bundle or BundleContext
	 * answers each method on its own, but here getBundle() and getSymbolicName() work only because
	 * any call returns the same object.
	 */
	private static <T> T _proxy(Class<T> clazz, Object value) {
		return clazz.cast(
			Proxy.newProxyInstance(
				Portal.class.getClassLoader(), new Class<?>[] {clazz},
				(proxy, method, args) -> value));
	}

}
