/*
 * Calls the main application's GET /auth/user with the caller's token in the X-Pyro-Token header
 * and reads back that user.
 */
package info.fenlalor.pyro.auth;

import entity.core.PyroUserDB;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import org.eclipse.microprofile.rest.client.inject.RegisterRestClient;

@Path("/auth")
@RegisterRestClient
public interface MainAppAuthClient {

    @GET
    @Path("/user")
    public PyroUserDB getUser(@HeaderParam(SecurityOverrideFilter.TOKEN_HEADER) String token);
}
