/*
 * Stands in for the app's HTTP API (stubs/api-server): a JUnit rule for the app's tests. Starts
 * the stand-in before the test (or class, as a @ClassRule), points this JVM's HTTP(S) traffic at
 * it (ApiStandIn.useAsProxy), and stops it afterwards, putting the settings back.
 */
package standin.api;

import java.security.Security;
import org.junit.rules.ExternalResource;

public final class ApiStandInRule extends ExternalResource {

    private ApiStandIn standIn;

    @Override
    protected void before() throws Throwable {
        // Conscrypt as the first provider (Robolectric's default) breaks the JDK's TLS, which the
        // stand-in's proxy uses in this JVM.
        if (Security.getProviders()[0].getName().equals("Conscrypt")) {
            throw new IllegalStateException("the API stand-in needs @ConscryptMode(ConscryptMode.Mode.OFF) on the test");
        }
        standIn = ApiStandIn.start().useAsProxy();
    }

    @Override
    protected void after() {
        if (standIn != null) {
            standIn.close();
            standIn = null;
        }
    }

    public ApiStandIn standIn() {
        return standIn;
    }

    /** Where the server answers directly, such as http://127.0.0.1:40123 (no trailing slash). */
    public String baseUrl() {
        return standIn.baseUrl();
    }
}
