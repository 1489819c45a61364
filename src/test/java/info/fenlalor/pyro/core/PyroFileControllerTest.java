/*
 * Tests the export of a flow graph diagram as a JSON file, end to end through HTTP. A user signed
 * in through the main application creates a diagram and posts a message that changes it. The
 * export must then name the file after the diagram and hold three model elements, including the
 * expected name and label. The export must refuse another user and an unknown id.
 */
package info.fenlalor.pyro.core;

import static info.fenlalor.pyro.core.FlowGraphDiagramControllerTest.as;
import static info.fenlalor.pyro.core.FlowGraphDiagramControllerTest.create;
import static info.fenlalor.pyro.core.FlowGraphDiagramControllerTest.twoNodesConnectedAndMoved;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import info.fenlalor.pyro.MainApplicationResource;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
@QuarkusTestResource(MainApplicationResource.class)
public class PyroFileControllerTest {

    /**
     * The diagram id is appended right after the trailing slash.
     */
    private static final String EXPORT = "/api/pyroFile/export/flowGraphDiagram/";

    @Test
    public void exportHoldsTheNodesAndEdgesAndOnlyForTheOwner() {
        String owner = MainApplicationResource.signIn("exporter");
        int id = create(owner, "exported");
        // The message must succeed before the export, or the element count and content checks
        // would fail.
        as(owner).body(twoNodesConnectedAndMoved(id)).post("/api/flowGraphDiagram/" + id + "/message").then().statusCode(200);
        as(owner).get(EXPORT + id).then().statusCode(200)
                .contentType("application/json")
                .header("Content-Disposition", containsString("exported.json"))
                .body("a_filename", equalTo("exported"))
                .body("a_modelElements.size()", equalTo(3))
                .body(containsString("\"c_name\":\"Check\""), containsString("\"c_label\":\"done\""));
        // A different signed-in user gets 403, so the export checks ownership and not just
        // sign-in.
        as(MainApplicationResource.signIn("notExporter")).get(EXPORT + id).then().statusCode(403);
        // This id is not expected to exist, so the answer is 404 rather than 403.
        as(owner).get(EXPORT + 999999).then().statusCode(404);
    }
}
