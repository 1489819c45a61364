/*
 * Serves application settings as JSON at GET /settings/public, open to all callers including
 * anonymous ones. It chooses a style: the default style while debugging, or otherwise one fetched
 * through the style REST client and converted from its POJO. It then places the style in a new
 * settings entity and returns that entity converted with the object cache. Any exception while
 * fetching or converting the style falls back to the default, so the endpoint still answers when
 * the style service fails.
 */
package info.fenlalor.pyro.core;

import entity.core.PyroSettingsDB;
import entity.core.PyroStyleDB;

import info.fenlalor.pyro.auth.SecurityOverrideFilter;
import info.fenlalor.pyro.core.rest.types.PyroSettings;
import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.style.MainAppStyleClient;

import javax.annotation.security.PermitAll;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import org.eclipse.microprofile.rest.client.inject.RestClient;

@Path("/settings")
@Transactional
@Consumes({"application/json"})
@Produces({"application/json"})
@RequestScoped
public class SettingsController {

    @Inject
    ObjectCache objectCache;

    @Inject
    @RestClient
    MainAppStyleClient styleClient;

    @GET
    @Path("/public")
    @PermitAll // also Anonymous
    public Response get() {

        PyroStyleDB style;

        try {
            if (SecurityOverrideFilter.isDebugging()) {
                style = PyroStyleDB.getDefault();
            } else {
                style = PyroStyleDB.fromPOJO(styleClient.getStyle());
            }
        } catch (Exception e) {
            System.out.println("Could not fetch styling. Falling back to default.");
            style = PyroStyleDB.getDefault();
        }

        // Only the style is assigned before the entity is converted to the response type.
        PyroSettingsDB settings = new PyroSettingsDB();
        settings.style = style;

        return Response.ok(PyroSettings.fromEntity(settings, objectCache)).build();
    }
}
