/*
 * Gives the current user a ticket from TicketRegistrationHandler, wrapped in a TicketMessage and
 * sent as JSON.
 */
package info.fenlalor.pyro.core;

import entity.core.PyroUserDB;
import info.fenlalor.pyro.sync.ticket.TicketMessage;
import info.fenlalor.pyro.sync.ticket.TicketRegistrationHandler;
import javax.annotation.security.RolesAllowed;
import javax.transaction.Transactional;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

@Path("/ticket")
@Transactional
public class TicketController {

    @GET
    @Path("/")
    @Produces(MediaType.APPLICATION_JSON)
    @RolesAllowed("user")
    public Response requestTicket(@Context SecurityContext securityContext) {
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        // The role check alone does not ensure a stored user; when none is found for the caller,
        // no ticket is made and the answer is 403.
        if (subject != null) {
            TicketMessage message = new TicketMessage();
            message.setTicket(TicketRegistrationHandler.initTicket(subject));
            return Response.ok(message).build();
        }
        return Response.status(Response.Status.FORBIDDEN).build();
    }
}
