/*
 * Declares a REST client that fetches a StylePojo with one GET request to /style/.
 */
package info.fenlalor.pyro.style;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

import org.eclipse.microprofile.rest.client.inject.RegisterRestClient;

@Path("/style")
@RegisterRestClient
public interface MainAppStyleClient {

    @GET
    @Path("/")
    public StylePojo getStyle();
}
