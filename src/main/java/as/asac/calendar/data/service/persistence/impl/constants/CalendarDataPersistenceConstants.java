/*
 * Holds the service bundle's symbolic name and the OSGi LDAP filters built from it, and checks
 * when the component activates that the bundle running it has that same name.
 */
package as.asac.calendar.data.service.persistence.impl.constants;

import com.liferay.petra.string.StringBundler;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;

@Component(immediate = true, service = {})
public class CalendarDataPersistenceConstants {

	public static final String BUNDLE_SYMBOLIC_NAME =
		"as.asac.calendar.data.service";

	public static final String ORIGIN_BUNDLE_SYMBOLIC_NAME_FILTER =
		"(origin.bundle.symbolic.name=" + BUNDLE_SYMBOLIC_NAME + ")";

	// Expands to (&(origin.bundle.symbolic.name=as.asac.calendar.data.service)(name=service)), so
	// it matches only entries from this bundle that are also named service.
	public static final String SERVICE_CONFIGURATION_FILTER =
		"(&" + ORIGIN_BUNDLE_SYMBOLIC_NAME_FILTER +
				"(name=service))";

	// Guards against these constants being deployed in the wrong bundle
	@Activate
	protected void activate(BundleContext bundleContext) {
		Bundle bundle = bundleContext.getBundle();

		// Throwing here makes activation of this immediate component fail.
		if (!BUNDLE_SYMBOLIC_NAME.equals(bundle.getSymbolicName())) {
			throw new IllegalStateException(
				StringBundler.concat(
					"Incorrect ", "Bundle-SymbolicName", " for bundle ",
					bundle.getSymbolicName()));
		}
	}

}
