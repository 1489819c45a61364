/*
 * Checks that the public settings carry the style set on the main application.
 */
package info.fenlalor.pyro.core;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import info.fenlalor.pyro.MainApplicationResource;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
@QuarkusTestResource(MainApplicationResource.class)
public class SettingsControllerTest {

    @Test
    public void settingsCarryTheStyleOfTheMainApplication() {
        // The style is put directly on the main application at its own URL, bypassing this back
        // end.
        given().baseUri(MainApplicationResource.url).body("{\"navBgColor\":\"123456\",\"primaryTextColor\":\"abcdef\"}")
                .put("/style/").then().statusCode(200);
        // Both colours must come back as set, so the settings read the style from the main
        // application.
        given().get("/api/settings/public").then().statusCode(200)
                .body("style.navBgColor", equalTo("123456"))
                .body("style.primaryTextColor", equalTo("abcdef"));
    }
}
