/*
 * Checks that the public settings still answer when the main application cannot be reached.
 */
package info.fenlalor.pyro.core;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import java.util.Map;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(UnreachableMainApplicationTest.Unreachable.class)
public class UnreachableMainApplicationTest {

    /**
     * This profile swaps the style client's URL, so the test runs with its own configuration.
     */
    public static class Unreachable implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // Nothing is expected to listen on port 1, so every style request fails.
            return Map.of("info.fenlalor.pyro.style.MainAppStyleClient/mp-rest/url", "http://localhost:1");
        }
    }

    @Test
    public void settingsFallBackToTheDefaultStyle() {
        // A failed style lookup must still give 200, with the default colours in place of an
        // error.
        given().get("/api/settings/public").then().statusCode(200)
                .body("style.navBgColor", equalTo("525252"))
                .body("style.bodyBgColor", equalTo("313131"));
    }
}
