package info.fenlalor.pyro.sync.ticket;

import entity.core.PyroUserDB;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The register of the tickets handed out to signed-in users: a ticket opens one websocket, once.
 */
public class TicketRegistrationHandler {

    /**
     * Static and in memory: tickets are lost on restart, and an unused ticket stays until it is
     * checked.
     */
    private static final Map<String, PyroUserDB> tickets = new ConcurrentHashMap<>();

    public static String initTicket(PyroUserDB user) {
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, user);
        return ticket;
    }

    /**
     * The user the ticket was handed to, or null for an unknown or used ticket.
     */
    public static PyroUserDB checkGetRelated(String ticket) {
        // remove both checks and consumes, so of two opens with the same ticket, only one gets the
        // user.
        return ticket == null ? null : tickets.remove(ticket);
    }
}
