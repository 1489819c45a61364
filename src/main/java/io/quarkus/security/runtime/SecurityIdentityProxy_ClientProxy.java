/*
 * Serves as the SecurityIdentityProxy seen by injection points. It is a subclass that forwards
 * each SecurityIdentity method to the SecurityIdentityProxy instance in the context active for the
 * bean's scope. arc$delegate resolves that instance on every call, creating it through the bean if
 * the context holds none. When no context is active, it throws ContextNotActiveException. Each
 * overridden method tests bean for null and falls back to the superclass when it is.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.credential.Credential;
import io.smallrye.mutiny.Uni;

import java.security.Permission;
import java.security.Principal;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;

public class SecurityIdentityProxy_ClientProxy extends SecurityIdentityProxy implements ClientProxy {
    /**
     * Assigned only after the SecurityIdentityProxy constructor has run, which is why the methods
     * below test it for null.
     */
    private final SecurityIdentityProxy_Bean bean;

    public SecurityIdentityProxy_ClientProxy(SecurityIdentityProxy_Bean injectableBean) {
        this.bean = injectableBean;
    }

    private SecurityIdentityProxy arc$delegate() {
        try {
            SecurityIdentityProxy_Bean bean = this.bean;
            // Resolved per call, so this one proxy serves whichever context is active when a
            // method is invoked.
            InjectableContext injectableContext = (InjectableContext) Arc.container()
                    .getActiveContext(((InjectableBean) bean).getScope());
            if (injectableContext != null) {
                Object bean2 = injectableContext.get((Contextual) bean);
                // Creates an instance, with a fresh creational context for the bean, only if the
                // active context has none.
                if (bean2 == null) {
                    bean2 = injectableContext.get((Contextual) bean, new CreationalContextImpl<Object>((Contextual) bean));
                }
                return (SecurityIdentityProxy) bean2;
            } else {
                // Any forwarded call made outside an active context ends here rather than falling
                // back to the superclass.
                throw new ContextNotActiveException(((InjectableBean) bean).getScope().toString());
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Set getCredentials() {
        // While the superclass constructor runs, bean is still null even though it is final. Calls
        // made during construction therefore use SecurityIdentityProxy's own behaviour instead of
        // forwarding.
        if (bean != null) {
            return arc$delegate().getCredentials();
        } else {
            return super.getCredentials();
        }
    }

    /**
     * Returns the Uni produced by the current instance; the check's outcome depends on that
     * instance's state, not on the proxy.
     */
    public Uni checkPermission(Permission permission) {
        if (bean != null) {
            return arc$delegate().checkPermission(permission);
        } else {
            return super.checkPermission(permission);
        }
    }

    public Object getAttribute(String str) {
        if (bean != null) {
            return arc$delegate().getAttribute(str);
        } else {
            return super.getAttribute(str);
        }
    }

    /**
     * toString forwards as well, so printing the proxy with no active context throws instead of
     * printing the proxy itself.
     */
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public Set getRoles() {
        if (bean != null) {
            return arc$delegate().getRoles();
        } else {
            return super.getRoles();
        }
    }

    public Map getAttributes() {
        if (bean != null) {
            return arc$delegate().getAttributes();
        } else {
            return super.getAttributes();
        }
    }

    /**
     * The blocking variant forwards the same way, so its answer comes from the request's instance.
     */
    public boolean checkPermissionBlocking(Permission permission) {
        if (bean != null) {
            return arc$delegate().checkPermissionBlocking(permission);
        } else {
            return super.checkPermissionBlocking(permission);
        }
    }

    public Credential getCredential(Class cls) {
        if (bean != null) {
            return arc$delegate().getCredential(cls);
        } else {
            return super.getCredential(cls);
        }
    }

    public boolean isAnonymous() {
        if (bean != null) {
            return arc$delegate().isAnonymous();
        } else {
            return super.isAnonymous();
        }
    }

    /**
     * The Principal returned is the one held by the instance for the active context.
     */
    public Principal getPrincipal() {
        if (bean != null) {
            return arc$delegate().getPrincipal();
        } else {
            return super.getPrincipal();
        }
    }

    public boolean hasRole(String str) {
        if (bean != null) {
            return arc$delegate().hasRole(str);
        } else {
            return super.hasRole(str);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast: the original throwable propagates without being declared.
        throw (T) thrown;
    }
}
