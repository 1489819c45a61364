/*
 * Checks that a token from the sign-in endpoint identifies its user across the user, permission
 * and ticket endpoints. It also checks that calls with no token, or with a token never issued, get
 * 401. Sign-in goes through MainApplicationResource, whose process the test resource starts before
 * these tests.
 */
package info.fenlalor.pyro.core;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.emptyString;

import info.fenlalor.pyro.MainApplicationResource;
import info.fenlalor.pyro.auth.SecurityOverrideFilter;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
@QuarkusTestResource(MainApplicationResource.class)
public class CurrentUserControllerTest {

    @Test
    public void signedInUserIsTheCurrentUserWithPermissionsAndTickets() {
        String token = MainApplicationResource.signIn("alice");
        // The id taken here is compared with the userId of the first permission entry, which ties
        // both responses to the same user.
        int id = given().header(SecurityOverrideFilter.TOKEN_HEADER, token).get("/api/user/current/private")
                .then().statusCode(200).body("username", equalTo("alice")).extract().path("id");
        given().header(SecurityOverrideFilter.TOKEN_HEADER, token).get("/api/graphModelPermissions/my")
                .then().statusCode(200)
                .body("[0].userId", equalTo(id))
                .body("[0].graphModelType", equalTo("FlowGraphDiagram"))
                .body("[0].permissions", hasItems("CREATE", "READ", "UPDATE", "DELETE"));
        // Only checks that some ticket is issued, not its value.
        given().header(SecurityOverrideFilter.TOKEN_HEADER, token).get("/api/ticket")
                .then().statusCode(200).body("ticket", not(emptyString()));
    }

    @Test
    public void callersNotSignedInAreRefused() {
        given().get("/api/user/current/private").then().statusCode(401);
        // A header value that sign-in never returned must be refused just like a missing header.
        given().header(SecurityOverrideFilter.TOKEN_HEADER, "unknown").get("/api/user/current/private")
                .then().statusCode(401);
        given().get("/api/ticket").then().statusCode(401);
        given().get("/api/graphModelPermissions").then().statusCode(401);
    }
}
