/*
 * Tests the external library endpoints: creating a library of activities, reading it back, finding
 * it in the /api/ecore/ tree, deleting it along with the diagram nodes that use it, and keeping it
 * private from other users. Libraries and diagram commands are built as hand-written JSON, where
 * runtimeType names the type of each object. Response fields carry prefixes such as a_filename and
 * b_activities, and the assertions address them by those names. Each test signs in under its own
 * user names.
 */
package info.fenlalor.pyro.core;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;

import info.fenlalor.pyro.MainApplicationResource;
import info.fenlalor.pyro.auth.SecurityOverrideFilter;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;
import io.restassured.specification.RequestSpecification;
import org.junit.jupiter.api.Test;

@QuarkusTest
@QuarkusTestResource(MainApplicationResource.class)
public class ExternalLibraryControllerTest {

    private static final String LIBRARY = "/api/externalLibrary/";

    /**
     * Every request carries the token header and a JSON content type.
     */
    private static RequestSpecification as(String token) {
        return given().header(SecurityOverrideFilter.TOKEN_HEADER, token).contentType(ContentType.JSON);
    }

    /** Creates a library with the activities Pay and Ship, answers it. */
    private static JsonPath create(String token, String name) {
        // Two %s slots, for the name and then the description, filled once for each activity.
        String activity = "{\"runtimeType\":\"info.fenlalor.pyro.externallibrary.rest.ExternalActivity\",\"name\":\"%s\",\"description\":\"%s\"}";
        // The POST answer must echo the filename, and its JSON is returned so that callers can
        // read the library id and the activity ids.
        return as(token).body("{\"filename\":\"" + name + "\",\"activities\":[" + String.format(activity, "Pay", "by card") + ","
                + String.format(activity, "Ship", "by post") + "]}").post(LIBRARY).then().statusCode(200)
                .body("a_filename", equalTo(name)).extract().jsonPath();
    }

    /**
     * The caller's own user id, used as the last segment of the delete path.
     */
    private static int userId(String token) {
        return as(token).get("/api/user/current/private").then().statusCode(200).extract().path("id");
    }

    /** Creates a swimlane in the diagram and in it an ExternalActivity using the library activity. */
    private static String swimlaneWithExternalActivity(int diagram, int activity) {
        // Negative delegateId values act as temporary ids inside the queue. The activity's
        // containerId of -1 places it in the swimlane created before it, and primeId links it to
        // the library activity.
        return "{\"runtimeType\":\"CompoundCommandMessage\",\"cmd\":{\"queue\":["
                + "{\"runtimeType\":\"CreateNodeCommand\",\"type\":\"flowgraph.Swimlane\",\"delegateId\":-1,\"containerId\":" + diagram
                + ",\"x\":10,\"y\":10,\"width\":400,\"height\":200,\"element\":{\"runtimeType\":\"info.fenlalor.pyro.flowgraph.rest.Swimlane\",\"actor\":\"Clerk\"}},"
                + "{\"runtimeType\":\"CreateNodeCommand\",\"type\":\"flowgraph.ExternalActivity\",\"delegateId\":-2,\"containerId\":-1,\"primeId\":" + activity
                + ",\"x\":40,\"y\":40,\"width\":96,\"height\":32}]}}";
    }

    @Test
    public void createLoadAndSeeInTheTree() {
        String token = MainApplicationResource.signIn("libraryOwner");
        int id = create(token, "shop").getInt("id");
        as(token).get(LIBRARY + id).then().statusCode(200).body("a_filename", equalTo("shop"))
                .body("b_activities.c_name", containsInAnyOrder("Pay", "Ship"))
                .body("b_activities.c_description", containsInAnyOrder("by card", "by post"));
        // findAll narrows the tree's layer list to this library. Its first child is the library
        // node, whose children are the two activities, both draggable.
        as(token).get("/api/ecore/").then().statusCode(200)
                .body("layer.findAll { it.id == " + id + " }.label", contains("shop"))
                .body("layer.findAll { it.id == " + id + " }[0].children[0].type", equalTo("externallibrary.ExternalActivityLibrary"))
                .body("layer.findAll { it.id == " + id + " }[0].children[0].children.label", containsInAnyOrder("Pay", "Ship"))
                .body("layer.findAll { it.id == " + id + " }[0].children[0].children.isDraggable", contains(true, true));
    }

    @Test
    public void anActivityInASwimlaneIsRemovedWithItsLibrary() {
        String token = MainApplicationResource.signIn("libraryUser");
        JsonPath library = create(token, "used");
        int id = library.getInt("id");
        int activity = library.getInt("b_activities[0].id");
        // A diagram to hold the nodes is created through the flow graph endpoint.
        int diagram = as(token).body("{\"filename\":\"process\"}").post("/api/flowGraphDiagram/").then().statusCode(200).extract().path("id");
        as(token).body(swimlaneWithExternalActivity(diagram, activity)).post("/api/flowGraphDiagram/" + diagram + "/message")
                .then().statusCode(200).body("cmd.queue.type", contains("flowgraph.Swimlane", "flowgraph.ExternalActivity"));
        // The nested path goes from the diagram to the swimlane to the activity, whose b_activity
        // must carry the library activity's name.
        as(token).get("/api/flowGraphDiagram/" + diagram).then().statusCode(200)
                .body("a_modelElements[0].a_modelElements[0].b_activity.c_name", equalTo(library.getString("b_activities[0].c_name")));

        // The last segment is a user id: one above the caller's own id gives 404, and the caller's
        // own id gives 200.
        as(token).delete(LIBRARY + id + "/" + (userId(token) + 1)).then().statusCode(404);
        as(token).delete(LIBRARY + id + "/" + userId(token)).then().statusCode(200);
        as(token).get(LIBRARY + id).then().statusCode(404);
        as(token).get("/api/ecore/").then().statusCode(200).body("layer.id", not(hasItem(id)));
        // After the library is deleted, the diagram keeps its swimlane but the swimlane holds no
        // elements.
        as(token).get("/api/flowGraphDiagram/" + diagram).then().statusCode(200)
                .body("a_modelElements.size()", equalTo(1)).body("a_modelElements[0].a_modelElements.size()", equalTo(0));
    }

    @Test
    public void anotherUsersLibraryIsRefused() {
        String owner = MainApplicationResource.signIn("libraryKeeper");
        String other = MainApplicationResource.signIn("libraryIntruder");
        JsonPath library = create(owner, "private");
        int id = library.getInt("id");
        // The other user gets 403 when reading or deleting, and the library does not appear in
        // that user's tree.
        as(other).get(LIBRARY + id).then().statusCode(403);
        as(other).delete(LIBRARY + id + "/" + userId(owner)).then().statusCode(403);
        as(other).get("/api/ecore/").then().statusCode(200).body("layer.id", not(hasItem(id)));
        int diagram = as(other).body("{\"filename\":\"borrowing\"}").post("/api/flowGraphDiagram/").then().statusCode(200).extract().path("id");
        // Using another user's activity as primeId makes the whole message fail with 400, even in
        // the caller's own diagram.
        as(other).body(swimlaneWithExternalActivity(diagram, library.getInt("b_activities[0].id")))
                .post("/api/flowGraphDiagram/" + diagram + "/message").then().statusCode(400);
        // No library with id 999999 is expected to exist, so the owner gets 404; a call with no
        // token gets 401.
        as(owner).get(LIBRARY + 999999).then().statusCode(404);
        given().get(LIBRARY + id).then().statusCode(401);
    }
}
