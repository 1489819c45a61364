/*
 * Exercises the editor grid endpoints: fetching the signed-in user's grid, switching between named
 * layouts, adding, placing and deleting areas, moving and deleting widgets, and refusing other
 * users. Each test signs in under its own user name, so the counts it asserts are not changed by
 * the other tests. The helpers build requests that carry the token, and grid and setLayout also
 * assert status 200. The tests expect six widgets in total, with any widget not placed in an area
 * listed under availableWidgets.
 */
package info.fenlalor.pyro.core;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;

import info.fenlalor.pyro.MainApplicationResource;
import info.fenlalor.pyro.auth.SecurityOverrideFilter;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;
import io.restassured.response.ValidatableResponse;
import io.restassured.specification.RequestSpecification;
import org.junit.jupiter.api.Test;

@QuarkusTest
@QuarkusTestResource(MainApplicationResource.class)
public class EditorGridControllerTest {

    private static final String GRID = "/api/editorGrid/";

    /**
     * Every request carries the token header and a JSON content type, even calls without a body.
     */
    private static RequestSpecification as(String token) {
        return given().header(SecurityOverrideFilter.TOKEN_HEADER, token).contentType(ContentType.JSON);
    }

    private static JsonPath grid(String token) {
        return as(token).get(GRID).then().statusCode(200).extract().jsonPath();
    }

    /**
     * The layout name is a path segment, and the returned response lets callers chain body checks
     * on the grid that the PUT answers with.
     */
    private static ValidatableResponse setLayout(String token, int gridId, String layout) {
        return as(token).put(GRID + gridId + "/layout/" + layout).then().statusCode(200);
    }

    @Test
    public void getCreatesTheGridOnceInTheDefaultLayout() {
        String token = MainApplicationResource.signIn("gridOnce");
        // The first GET yields three areas, with command_history and active_users left unplaced.
        int id = as(token).get(GRID).then().statusCode(200)
                .body("items.size()", equalTo(3))
                .body("availableWidgets.key", containsInAnyOrder("command_history", "active_users"))
                .extract().path("id");
        // A second GET must return the same id and still three areas, so repeated GETs do not
        // build a new grid.
        as(token).get(GRID).then().statusCode(200).body("id", equalTo(id)).body("items.size()", equalTo(3));
    }

    @Test
    public void eachLayoutGivesItsArrangement() {
        String token = MainApplicationResource.signIn("gridLayouts");
        int id = grid(token).getInt("id");
        // MAXIMUM_CANVAS keeps one full-width area (width 12) holding only the canvas, leaving the
        // other 5 of the 6 widgets available.
        setLayout(token, id, "MAXIMUM_CANVAS")
                .body("items.size()", equalTo(1))
                .body("items[0].width", equalTo(12))
                .body("items[0].widgets.key", contains("canvas"))
                .body("availableWidgets.size()", equalTo(5));
        // MINIMAL places canvas, palette and properties in two areas.
        setLayout(token, id, "MINIMAL")
                .body("items.size()", equalTo(2))
                .body("items.widgets.flatten().key", containsInAnyOrder("canvas", "palette", "properties"));
        // COMPLETE places all six widgets in four areas, leaving none available.
        setLayout(token, id, "COMPLETE")
                .body("items.size()", equalTo(4))
                .body("items.widgets.flatten().size()", equalTo(6))
                .body("availableWidgets", empty());
        setLayout(token, id, "DEFAULT")
                .body("items.widgets.flatten().key", containsInAnyOrder("canvas", "palette", "properties", "check"));
        // Back on DEFAULT there are three areas holding four widgets plus two available, which
        // again makes six.
        as(token).get(GRID).then().body("items.size()", equalTo(3)).body("availableWidgets.size()", equalTo(2));
        // An unknown layout name gives 404.
        as(token).put(GRID + id + "/layout/NONE").then().statusCode(404);
    }

    @Test
    public void areasAreCreatedPlacedAndRemoved() {
        String token = MainApplicationResource.signIn("gridAreas");
        int id = grid(token).getInt("id");
        // A new area starts at y 12 with no widgets.
        int areaId = as(token).post(GRID + id + "/areas").then().statusCode(200)
                .body("y", equalTo(12)).body("widgets", empty()).extract().path("id");
        // The body lists only the new area, yet the next GET still shows four areas, so areas left
        // out of the body are kept while the listed one takes x 3 and width 6.
        as(token).body("{\"id\":" + id + ",\"items\":[{\"id\":" + areaId + ",\"x\":3,\"y\":12,\"width\":6,\"height\":2}]}")
                .put(GRID + id).then().statusCode(200);
        as(token).get(GRID).then().body("items.size()", equalTo(4))
                .body("items.find { it.id == " + areaId + " }.x", equalTo(3))
                .body("items.find { it.id == " + areaId + " }.width", equalTo(6));
        as(token).delete(GRID + id + "/areas/" + areaId).then().statusCode(200).body("items.size()", equalTo(3));
        // Deleting the same area a second time gives 404.
        as(token).delete(GRID + id + "/areas/" + areaId).then().statusCode(404);

        // Deleting the area that holds the palette returns palette to availableWidgets and leaves
        // two areas.
        int paletteArea = grid(token).getInt("items.find { it.widgets.key.contains('palette') }.id");
        as(token).delete(GRID + id + "/areas/" + paletteArea).then().statusCode(200);
        as(token).get(GRID).then().body("items.size()", equalTo(2))
                .body("availableWidgets.key", containsInAnyOrder("palette", "command_history", "active_users"));
    }

    @Test
    public void widgetsMoveToAnotherAreaAndAreRemoved() {
        String token = MainApplicationResource.signIn("gridWidgets");
        JsonPath grid = grid(token);
        int id = grid.getInt("id");
        // flatten() joins the widget lists of all areas so that find can pick the canvas widget by
        // its key.
        int canvas = grid.getInt("items.widgets.flatten().find { it.key == 'canvas' }.id");
        int paletteArea = grid.getInt("items.find { it.widgets.key.contains('palette') }.id");
        // Moving the canvas into the palette's area keeps four placed widgets overall, two of them
        // in that area.
        as(token).put(GRID + id + "/widgets/" + canvas + "/area/" + paletteArea).then().statusCode(200);
        as(token).get(GRID).then()
                .body("items.find { it.id == " + paletteArea + " }.widgets.key", containsInAnyOrder("palette", "canvas"))
                .body("items.widgets.flatten().size()", equalTo(4));
        // A deleted widget goes back to availableWidgets.
        as(token).delete(GRID + id + "/widgets/" + canvas).then().statusCode(200);
        as(token).get(GRID).then()
                .body("items.find { it.id == " + paletteArea + " }.widgets.key", contains("palette"))
                .body("availableWidgets.key", containsInAnyOrder("canvas", "command_history", "active_users"));
        // An unknown widget id gives 404.
        as(token).delete(GRID + id + "/widgets/999999999").then().statusCode(404);
    }

    @Test
    public void anotherUsersGridIsRefused() {
        // The owner's grid, area and widget ids are read first; each change the other user then
        // tries must get 403.
        JsonPath grid = grid(MainApplicationResource.signIn("gridOwner"));
        String other = MainApplicationResource.signIn("gridOther");
        String path = GRID + grid.getInt("id");
        int area = grid.getInt("items[0].id");
        int widget = grid.getInt("items[0].widgets[0].id");
        as(other).body("{\"items\":[]}").put(path).then().statusCode(403);
        as(other).put(path + "/layout/MINIMAL").then().statusCode(403);
        as(other).post(path + "/areas").then().statusCode(403);
        as(other).delete(path + "/areas/" + area).then().statusCode(403);
        as(other).put(path + "/widgets/" + widget + "/area/" + area).then().statusCode(403);
        as(other).delete(path + "/widgets/" + widget).then().statusCode(403);
        // A grid id that does not exist gives 404 rather than 403, and a call with no token gives
        // 401.
        as(other).put(GRID + "999999999/layout/MINIMAL").then().statusCode(404);
        given().get(GRID).then().statusCode(401);
    }
}
