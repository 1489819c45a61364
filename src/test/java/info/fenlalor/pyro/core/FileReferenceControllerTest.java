/*
 * Tests uploading a file as multipart form data, reading back its stored name and type, and
 * downloading the same bytes. It also checks the status codes for unknown ids, an upload without a
 * token and a form with the wrong part name.
 */
package info.fenlalor.pyro.core;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import info.fenlalor.pyro.MainApplicationResource;
import info.fenlalor.pyro.auth.SecurityOverrideFilter;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
@QuarkusTestResource(MainApplicationResource.class)
public class FileReferenceControllerTest {

    @Test
    public void uploadedFileIsReadAndDownloadedUnchanged() {
        String token = MainApplicationResource.signIn("alice");
        // Includes 0 and 0xff, so a download that changed any byte fails the array comparison.
        byte[] bytes = {0, 1, 2, (byte) 0xff, 'p', 'n', 'g'};
        int id = given().header(SecurityOverrideFilter.TOKEN_HEADER, token)
                .multiPart("file", "picture.png", bytes, "image/png").post("/api/files/")
                .then().statusCode(200).body("fileName", equalTo("picture.png"))
                .body("contentType", equalTo("image/png")).extract().path("id");
        given().header(SecurityOverrideFilter.TOKEN_HEADER, token).get("/api/files/" + id)
                .then().statusCode(200).body("id", equalTo(id)).body("fileName", equalTo("picture.png"))
                .body("contentType", equalTo("image/png"));
        // The download is sent without a token header and still answers 200, with the stored
        // content type and an attachment disposition.
        byte[] downloaded = given().get("/api/files/" + id + "/download")
                .then().statusCode(200).contentType("image/png").header("Content-Disposition", equalTo("attachment"))
                .extract().asByteArray();
        assertArrayEquals(bytes, downloaded);
    }

    @Test
    public void unknownFilesAndBadUploadsAreRefused() {
        String token = MainApplicationResource.signIn("alice");
        // An unknown id gives 404 both for the metadata and for the download.
        given().header(SecurityOverrideFilter.TOKEN_HEADER, token).get("/api/files/999999")
                .then().statusCode(404);
        given().get("/api/files/999999/download").then().statusCode(404);
        // An upload without a token gives 401 even when the form is valid.
        given().multiPart("file", "a.txt", new byte[] {1}, "text/plain").post("/api/files/")
                .then().statusCode(401);
        // A form part named other instead of file gives 400.
        given().header(SecurityOverrideFilter.TOKEN_HEADER, token)
                .multiPart("other", "a.txt", new byte[] {1}, "text/plain").post("/api/files/")
                .then().statusCode(400);
    }
}
