/*
 * Serves the current user's graph model permission vectors as JSON under /graphModelPermissions.
 * Each request resolves the user from the SecurityContext, loads the stored permission vectors
 * whose userId equals that user's id, and converts each one to a REST type with the ObjectCache.
 * Both endpoints require role user and run in a transaction. They answer 403 when no current user
 * is found.
 */
package info.fenlalor.pyro.core;

import entity.core.PyroGraphModelPermissionVectorDB;
import entity.core.PyroUserDB;

import info.fenlalor.pyro.core.rest.types.PyroGraphModelPermissionVector;
import info.fenlalor.pyro.rest.ObjectCache;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

@Transactional
@Produces("application/json")
@Consumes("application/json")
@Path("/graphModelPermissions")
@RequestScoped
public class GraphModelPermissionVectorController {

    @Inject
    ObjectCache objectCache;

    @GET
    @Path("/")
    @RolesAllowed("user")
    public Response getAll(@Context SecurityContext securityContext){
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        // A missing user yields 403. An existing user with no vectors gets 200 and an empty list.
        if(subject != null){
            List<PyroGraphModelPermissionVectorDB> res = PyroGraphModelPermissionVectorDB
                    .find("userId", subject.id)
                    .list();
            List<PyroGraphModelPermissionVector> rets = new ArrayList<>();
            for(PyroGraphModelPermissionVectorDB re:res){
                rets.add(PyroGraphModelPermissionVector.fromEntity(re, objectCache));
            }
            return Response.ok(rets).build();
        }
        return Response.status(Response.Status.FORBIDDEN).build();
    }

    @GET
    @Path("/my")
    @RolesAllowed("user")
    public Response get(@Context SecurityContext securityContext){
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        if(subject != null){
            List<PyroGraphModelPermissionVectorDB> res = PyroGraphModelPermissionVectorDB
                    .find("userId", subject.id)
                    .list();
            List<PyroGraphModelPermissionVector> rets = new ArrayList<>();
            for(PyroGraphModelPermissionVectorDB re:res){
                rets.add(PyroGraphModelPermissionVector.fromEntity(re, objectCache));
            }
            return Response.ok(rets).build();
        }
        return Response.status(Response.Status.FORBIDDEN).build();
    }
}
