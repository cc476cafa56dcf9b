package as.asac.calendar.data.service.http;

/**
 * Provides the HTTP utility for the
 * {@link CalendarDataServiceUtil} service utility. The
 * static methods of this class call the same methods of the service utility.
 * However, the signatures are different because it requires an additional
 * {@link HttpPrincipal} parameter.
 *
 * <p>
 * The benefits of using the HTTP utility is that it is fast and allows for
 * tunneling without the cost of serializing to text. The disadvantage is that
 * only varargs can be used. Also, there is no built-in authentication or
 * authorization capabilities. Such features require the HTTP service.
 * </p>
 *
 * @see CalendarDataServiceSoap
 * @see HttpPrincipal
 * @see CalendarDataServiceUtil
 * @generated
 */
public class CalendarDataServiceHttp {

}
