/*
 * Tests the flow graph diagram endpoints: creating, renaming, listing and deleting diagrams,
 * applying compound command messages, rejecting a broken message as a whole, refusing other users,
 * and pushing changes over a WebSocket. A command message is a JSON queue whose commands refer to
 * nodes made earlier in the same queue by negative delegateId. WebSocket clients connect with a
 * ticket from /api/ticket, and their text frames collect in a BlockingQueue that the tests poll
 * with a ten-second limit each time.
 */
package info.fenlalor.pyro.core;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import info.fenlalor.pyro.MainApplicationResource;
import info.fenlalor.pyro.auth.SecurityOverrideFilter;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

@QuarkusTest
@QuarkusTestResource(MainApplicationResource.class)
public class FlowGraphDiagramControllerTest {

    private static final String DIAGRAM = "/api/flowGraphDiagram/";

    /**
     * Quarkus injects the base URI of the application under test, and open takes its host and port
     * to build ws URLs.
     */
    @TestHTTPResource("/")
    URI root;

    /**
     * Every request carries the token header and a JSON content type.
     */
    static RequestSpecification as(String token) {
        return given().header(SecurityOverrideFilter.TOKEN_HEADER, token).contentType(ContentType.JSON);
    }

    /**
     * Asserts that the filename is echoed and returns the new diagram's id.
     */
    static int create(String token, String name) {
        return as(token).body("{\"filename\":\"" + name + "\"}").post(DIAGRAM).then().statusCode(200)
                .body("a_filename", equalTo(name)).extract().path("id");
    }

    /** Creates an activity and an end, connects them, then moves the activity. */
    static String twoNodesConnectedAndMoved(int id) {
        // Order matters: edge -3 refers to nodes -1 and -2 created before it, and the final move
        // takes the activity from x 100, y 50 to x 120, y 80.
        return "{\"runtimeType\":\"CompoundCommandMessage\",\"cmd\":{\"queue\":["
                + "{\"runtimeType\":\"CreateNodeCommand\",\"type\":\"flowgraph.Activity\",\"delegateId\":-1,\"containerId\":" + id
                + ",\"x\":100,\"y\":50,\"width\":96,\"height\":32,\"element\":{\"runtimeType\":\"info.fenlalor.pyro.flowgraph.rest.Activity\",\"name\":\"Check\"}},"
                + "{\"runtimeType\":\"CreateNodeCommand\",\"type\":\"flowgraph.End\",\"delegateId\":-2,\"containerId\":" + id
                + ",\"x\":300,\"y\":50,\"width\":36,\"height\":36},"
                + "{\"runtimeType\":\"CreateEdgeCommand\",\"type\":\"flowgraph.LabeledTransition\",\"delegateId\":-3,\"sourceId\":-1,\"targetId\":-2,"
                + "\"element\":{\"runtimeType\":\"info.fenlalor.pyro.flowgraph.rest.LabeledTransition\",\"label\":\"done\"}},"
                + "{\"runtimeType\":\"MoveNodeCommand\",\"type\":\"flowgraph.Activity\",\"delegateId\":-1,\"containerId\":" + id
                + ",\"x\":120,\"y\":80}]}}";
    }

    @Test
    public void createListRenameRemove() {
        String token = MainApplicationResource.signIn("diagramOwner");
        int id = create(token, "first");
        as(token).get(DIAGRAM + id).then().statusCode(200).body("a_modelElements.size()", equalTo(0));
        // Renaming goes through the generic graphModels endpoint with the full runtimeType, and
        // the answer carries the new filename.
        as(token).body("{\"runtimeType\":\"info.fenlalor.pyro.flowgraph.rest.FlowGraphDiagram\",\"id\":" + id + ",\"filename\":\"renamed\"}")
                .put("/api/graphModels/").then().statusCode(200).body("a_filename", equalTo("renamed"));
        as(token).get("/api/graphModels/").then().statusCode(200).body("id", hasItem(id)).body("a_filename", hasItem("renamed"));
        // After deletion the diagram gives 404 and drops out of the list.
        as(token).delete(DIAGRAM + id).then().statusCode(200);
        as(token).get(DIAGRAM + id).then().statusCode(404);
        as(token).get("/api/graphModels/").then().statusCode(200).body("id", not(hasItem(id)));
    }

    @Test
    public void messageChangesShowInAFreshLoad() {
        String token = MainApplicationResource.signIn("diagramEditor");
        int id = create(token, "edited");
        // The answer echoes the queue; containsInAnyOrder, with CreateNodeCommand listed twice,
        // does not require the original order.
        as(token).body(twoNodesConnectedAndMoved(id)).post(DIAGRAM + id + "/message").then().statusCode(200)
                .body("cmd.queue.runtimeType", containsInAnyOrder("CreateNodeCommand", "CreateNodeCommand", "CreateEdgeCommand", "MoveNodeCommand"));
        // Three elements are expected: activity, end and edge. The edge is reached as the end's
        // incoming transition, and its source's x of 120 shows that the move was applied.
        as(token).get(DIAGRAM + id).then().statusCode(200)
                .body("a_modelElements.size()", equalTo(3))
                .body("a_modelElements.findAll { it.__type == 'flowgraph.End' }[0].a_incoming[0].c_label", equalTo("done"))
                .body("a_modelElements.findAll { it.__type == 'flowgraph.End' }[0].a_incoming[0].a_sourceElement.a_x", equalTo(120))
                .body("a_modelElements.findAll { it.__type == 'flowgraph.End' }[0].a_incoming[0].a_sourceElement.c_name", equalTo("Check"));
    }

    @Test
    public void aBrokenMessageChangesNothing() {
        String token = MainApplicationResource.signIn("diagramBreaker");
        int id = create(token, "kept");
        // Swapping source and target makes the transition start at the End. The message gets 400,
        // and the GET after it shows zero elements, so not even the two node creations are kept.
        String endFirst = twoNodesConnectedAndMoved(id).replace("\"sourceId\":-1,\"targetId\":-2", "\"sourceId\":-2,\"targetId\":-1");
        as(token).body(endFirst).post(DIAGRAM + id + "/message").then().statusCode(400);
        as(token).get(DIAGRAM + id).then().statusCode(200).body("a_modelElements.size()", equalTo(0));
    }

    @Test
    public void anotherUsersDiagramIsRefused() {
        String owner = MainApplicationResource.signIn("diagramKeeper");
        String other = MainApplicationResource.signIn("diagramIntruder");
        int id = create(owner, "mine");
        // The other user gets 403 for reading, messaging and deleting.
        as(other).get(DIAGRAM + id).then().statusCode(403);
        as(other).body(twoNodesConnectedAndMoved(id)).post(DIAGRAM + id + "/message").then().statusCode(403);
        as(other).delete(DIAGRAM + id).then().statusCode(403);
        as(owner).get(DIAGRAM + 999999).then().statusCode(404);
        given().get(DIAGRAM + id).then().statusCode(401);
    }

    @Test
    public void websocketClientsReceiveTheChangesOfAMessage() throws Exception {
        String token = MainApplicationResource.signIn("diagramWatcher");
        int id = create(token, "watched");
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        // The first frame must contain open before the message is sent, so it cannot be mistaken
        // for the change frame.
        WebSocket socket = open(id, ticket(token), received);
        assertTrue(received.poll(10, TimeUnit.SECONDS).contains("open"));
        as(token).body(twoNodesConnectedAndMoved(id)).post(DIAGRAM + id + "/message").then().statusCode(200);
        // The next frame must carry the message's commands, including the edge and the move.
        String change = received.poll(10, TimeUnit.SECONDS);
        assertTrue(change.contains("CreateEdgeCommand") && change.contains("MoveNodeCommand"), change);
        socket.abort();

        // A fresh ticket is used once by a connection that is aborted at once; a second use must
        // be refused, either by a failed handshake or by a close frame.
        String used = ticket(token);
        open(id, used, new LinkedBlockingQueue<>()).abort();
        BlockingQueue<String> refused = new LinkedBlockingQueue<>();
        try {
            open(id, used, refused);
        } catch (CompletionException closedOnOpen) {
            return;
        }
        assertEquals("closed", refused.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void removingADiagramRemovesTheSubFlowGraphsThatUseIt() throws Exception {
        String token = MainApplicationResource.signIn("diagramNester");
        int outer = create(token, "outer");
        int inner = create(token, "inner");
        // In outer, a SubFlowGraph node points at inner through primeId and is the target of an
        // edge from an activity.
        as(token).body("{\"runtimeType\":\"CompoundCommandMessage\",\"cmd\":{\"queue\":["
                + "{\"runtimeType\":\"CreateNodeCommand\",\"type\":\"flowgraph.Activity\",\"delegateId\":-1,\"containerId\":" + outer
                + ",\"x\":10,\"y\":10,\"width\":96,\"height\":32},"
                + "{\"runtimeType\":\"CreateNodeCommand\",\"type\":\"flowgraph.SubFlowGraph\",\"delegateId\":-2,\"containerId\":" + outer
                + ",\"primeId\":" + inner + ",\"x\":200,\"y\":10,\"width\":96,\"height\":32},"
                + "{\"runtimeType\":\"CreateEdgeCommand\",\"type\":\"flowgraph.LabeledTransition\",\"delegateId\":-3,\"sourceId\":-1,\"targetId\":-2}]}}")
                .post(DIAGRAM + outer + "/message").then().statusCode(200);
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        WebSocket socket = open(outer, ticket(token), received);
        assertTrue(received.poll(10, TimeUnit.SECONDS).contains("open"));

        // Deleting inner leaves outer with only the activity, and without its outgoing edge.
        as(token).delete(DIAGRAM + inner).then().statusCode(200);
        as(token).get(DIAGRAM + inner).then().statusCode(404);
        as(token).get(DIAGRAM + outer).then().statusCode(200).body("a_modelElements.size()", equalTo(1))
                .body("a_modelElements[0].a_outgoing.size()", equalTo(0));
        // The socket open on outer must receive one frame holding both the node removal and the
        // edge removal.
        String removal = received.poll(10, TimeUnit.SECONDS);
        assertTrue(removal.contains("RemoveNodeCommand") && removal.contains("RemoveEdgeCommand"), removal);
        socket.abort();
    }

    private static String ticket(String token) {
        return as(token).get("/api/ticket").then().statusCode(200).extract().path("ticket");
    }

    private WebSocket open(int id, String ticket, BlockingQueue<String> received) {
        // The ticket is the path segment after the diagram id.
        URI uri = URI.create("ws://" + root.getHost() + ":" + root.getPort() + "/ws/graphModel/" + id + "/" + ticket);
        return HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(uri, new WebSocket.Listener() {
            @Override
            public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                // Each delivered text part is queued as it arrives; request(1) asks for the next
                // message, because the JDK WebSocket only delivers messages that have been
                // requested.
                received.add(data.toString());
                webSocket.request(1);
                return null;
            }

            @Override
            public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
                // A close from the server is queued as the string closed, which the ticket reuse
                // check polls for.
                received.add("closed");
                return null;
            }
        }).join();
    }
}
