package entity.core;

import java.security.Principal;
import javax.ws.rs.core.SecurityContext;

/**
 * A user of the main application. Not an entity: the main application holds the users.
 */
public class PyroUserDB implements Principal {

    public long id;

    public String username;

    @Override
    public String getName() {
        return username;
    }

    /**
     * The signed-in user of the request, or null; a user seen for the first time gets the
     * default permission vectors.
     */
    public static PyroUserDB getCurrentUser(SecurityContext securityContext) {
        // A null principal, or one of another class, also gives null.
        if (securityContext == null || !(securityContext.getUserPrincipal() instanceof PyroUserDB)) {
            return null;
        }
        PyroUserDB user = (PyroUserDB) securityContext.getUserPrincipal();
        // Runs on every call; once the user has vectors it only counts rows.
        PyroGraphModelPermissionVectorDB.createDefaults(user);
        return user;
    }

    /**
     * The user of a debugging session, which asks no main application.
     */
    public static PyroUserDB getLocalUser() {
        // Each call gives a new instance, always with id 0.
        PyroUserDB user = new PyroUserDB();
        user.id = 0;
        user.username = "local";
        return user;
    }
}
