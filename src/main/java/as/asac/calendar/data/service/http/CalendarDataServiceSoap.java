package as.asac.calendar.data.service.http;

/**
 * Provides the SOAP utility for the
 * {@link CalendarDataServiceUtil} service utility. The
 * static methods of this class call the same methods of the service utility.
 * However, the signatures are different because it is difficult for SOAP to
 * support certain types.
 *
 * <p>
 * ServiceBuilder follows certain rules in translating the methods. For example,
 * if the method in the service utility returns a <code>java.util.List</code>,
 * that is translated to an array of
 * {@link as.asac.calendar.data.model.CalendarDataSoap}.
 * If the method in the service utility returns a
 * {@link as.asac.calendar.data.model.CalendarData}, that
 * is translated to a
 * {@link as.asac.calendar.data.model.CalendarDataSoap}.
 * Methods that SOAP cannot safely wire are skipped.
 * </p>
 *
 * <p>
 * The benefits of using the SOAP utility is that it is cross platform
 * compatible. SOAP allows different languages like Java, .NET, C++, PHP, and
 * even Perl, to call the generated services. One drawback of SOAP is that it is
 * slow because it needs to serialize all calls into a text format (XML).
 * </p>
 *
 * <p>
 * You can see a list of services at http://localhost:8080/api/axis. Set the
 * property <code>axis.servlet.hosts.allowed</code> in portal.properties to
 * configure security.
 * </p>
 *
 * <p>
 * The SOAP utility is only generated for remote services.
 * </p>
 *
 *
 * @deprecated
 * @see CalendarDataServiceHttp
 * @see as.asac.calendar.data.model.CalendarDataSoap
 * @see CalendarDataServiceUtil
 * @generated
 */
@Deprecated
public class CalendarDataServiceSoap {

}
