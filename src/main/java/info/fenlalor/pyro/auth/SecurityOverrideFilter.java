/*
 * Authenticates each incoming request before resource matching: in debug mode as the local user,
 * otherwise as whatever user the main application returns for the token header. A found user
 * replaces the request's security context; when none is found, the original context stays in
 * place.
 */
package info.fenlalor.pyro.auth;

import entity.core.PyroUserDB;
import java.security.Principal;
import javax.annotation.Priority;
import javax.inject.Inject;
import javax.ws.rs.Priorities;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.ext.Provider;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.rest.client.inject.RestClient;

/**
 * Asks the main application who the caller is (by the token in {@link #TOKEN_HEADER}) and
 * overrides the request's security context with that user in role {@code user}.
 */
@Provider
@PreMatching
@Priority(Priorities.AUTHENTICATION)
public class SecurityOverrideFilter implements ContainerRequestFilter {

    public static final String TOKEN_HEADER = "X-Pyro-Token";

    public static final String ROLE_USER = "user";

    @Inject
    @RestClient
    MainAppAuthClient mainAppAuthClient;

    /**
     * Setting {@code pyro.debug}: off by default.
     */
    public static boolean isDebugging() {
        // Read from MicroProfile Config on every call, so a missing pyro.debug setting means
        // false.
        return ConfigProvider.getConfig().getOptionalValue("pyro.debug", Boolean.class).orElse(false);
    }

    @Override
    public void filter(ContainerRequestContext requestContext) {
        PyroUserDB user = null;
        // In debug mode the token header is not read and no call to the main application is made.
        if (isDebugging()) {
            user = PyroUserDB.getLocalUser();
        } else {
            String token = requestContext.getHeaderString(TOKEN_HEADER);
            // A missing or empty header skips the remote call and leaves user null.
            if (token != null && !token.isEmpty()) {
                try {
                    user = mainAppAuthClient.getUser(token);
                } catch (Exception e) {
                    // unknown token or main application unreachable: the caller stays anonymous
                }
            }
        }
        // Without a user, the request keeps the security context it arrived with.
        if (user != null) {
            requestContext.setSecurityContext(new UserSecurityContext(user, requestContext.getSecurityContext()));
        }
    }

    private static class UserSecurityContext implements SecurityContext {

        private final PyroUserDB user;

        private final SecurityContext original;

        UserSecurityContext(PyroUserDB user, SecurityContext original) {
            this.user = user;
            this.original = original;
        }

        @Override
        public Principal getUserPrincipal() {
            return user;
        }

        @Override
        public boolean isUserInRole(String role) {
            // Any resolved user holds exactly one role, user, whoever that user is.
            return ROLE_USER.equals(role);
        }

        @Override
        public boolean isSecure() {
            // Delegates so that whether the connection was secure is still answered from the
            // original request.
            return original.isSecure();
        }

        @Override
        public String getAuthenticationScheme() {
            // The scheme reported is the header name, not a standard scheme name.
            return TOKEN_HEADER;
        }
    }
}
