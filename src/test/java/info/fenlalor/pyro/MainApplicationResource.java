/*
 * Launches stubs/MainApplication.java as a separate JVM on a free local port before the Quarkus
 * tests run. It waits until that process answers, then returns a config map that points both
 * MicroProfile REST clients at it. The URL is kept in a static field so that signIn, called from
 * test code, reaches the same process, which means start must have run first. stop destroys the
 * child process.
 */
package info.fenlalor.pyro;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Map;

/**
 * Starts the main-application stand-in (stubs/MainApplication.java) for the tests.
 */
public class MainApplicationResource implements QuarkusTestResourceLifecycleManager {

    /**
     * Static because test classes never hold this instance; it is set only after start has chosen
     * the port.
     */
    public static String url;

    private Process process;

    @Override
    public Map<String, String> start() {
        try {
            int port;
            // Port 0 lets the OS pick a free port, and the socket is closed at once so the child
            // process can bind that port.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // Uses the java launcher of the running JVM, which can run a single source file
            // directly, with the port as its only argument.
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            process = new ProcessBuilder(java, new File("stubs/MainApplication.java").getAbsolutePath(), Integer.toString(port))
                    .directory(new File("target")).inheritIO().start();
            url = "http://localhost:" + port;
            // Polls /style/ up to 300 times, sleeping 100 ms after each failed connection, so the
            // wait lasts about 30 seconds.
            for (int i = 0; i < 300; i++) {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url + "/style/").openConnection();
                    if (c.getResponseCode() == 200) {
                        break;
                    }
                } catch (Exception notYet) {
                    Thread.sleep(100);
                }
            }
            // The keys take the form interface/mp-rest/url, so each client's calls go to the child
            // process.
            return Map.of("info.fenlalor.pyro.style.MainAppStyleClient/mp-rest/url", url,
                    "info.fenlalor.pyro.auth.MainAppAuthClient/mp-rest/url", url);
        } catch (Exception e) {
            // Wrapped because start cannot throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs a user in at the stand-in and answers the token.
     */
    public static String signIn(String name) {
        // Fails the calling test unless the POST answers 200, and returns the whole response body
        // as the token.
        return io.restassured.RestAssured.given().baseUri(url).queryParam("name", name)
                .post("/auth/signin").then().statusCode(200).extract().asString();
    }

    @Override
    public void stop() {
        // process is still null if start failed before launching it.
        if (process != null) {
            process.destroy();
        }
    }
}
