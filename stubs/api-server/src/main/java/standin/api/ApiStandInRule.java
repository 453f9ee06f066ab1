/*
 * Stands in for the app's HTTP API (stubs/api-server): a JUnit rule for the app's tests. Starts
 * the stand-in before the test (or class, as a @ClassRule), points this JVM's HTTP(S) traffic at
 * it (ApiStandIn.useAsProxy), and stops it afterwards, putting the settings back.
 */
package standin.api;

import org.junit.rules.ExternalResource;

public final class ApiStandInRule extends ExternalResource {

    private ApiStandIn standIn;

    @Override
    protected void before() throws Throwable {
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
