/*
 * Serves GET /user/current/private, returning the caller's user record as JSON after looking it up
 * from the request's security context and converting it with the shared object cache. Only callers
 * in the "user" role get in, each call runs inside a transaction, and each request gets its own
 * instance.
 */
package info.fenlalor.pyro.core;

import entity.core.PyroUserDB;

import info.fenlalor.pyro.core.rest.types.PyroUser;
import info.fenlalor.pyro.rest.ObjectCache;

import javax.annotation.security.RolesAllowed;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

@RequestScoped
@Path("/user/current")
@Transactional
public class CurrentUserController {

    @Inject
    ObjectCache objectCache;

    @GET
    @Path("private")
    @Produces(MediaType.APPLICATION_JSON)
    @RolesAllowed("user")
    public Response getCurrentUser(@Context SecurityContext securityContext) {

        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);

        if (subject != null) {
            return Response.ok(PyroUser.fromEntity(subject, objectCache)).build();
        } else {
            // When the lookup yields no user, the request is answered with 403 and an empty body
            // instead of converting a null entity.
            return Response.status(Response.Status.FORBIDDEN).build();
        }
    }
}
