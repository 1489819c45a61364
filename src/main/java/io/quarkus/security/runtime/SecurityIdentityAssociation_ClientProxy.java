/*
 * Lets one object injected as SecurityIdentityAssociation reach the association of whichever
 * request is current. Each overridden method calls delegate(). delegate() looks up the active
 * request context at that moment, fails with ContextNotActiveException if none is active, and
 * returns the context's instance or has the context create it. While bean is null, as it is during
 * the superclass constructor, each method uses the superclass body instead.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * A client proxy implementation for `io.quarkus.security.runtime.SecurityIdentityAssociation`.
 */
public class SecurityIdentityAssociation_ClientProxy extends io.quarkus.security.runtime.SecurityIdentityAssociation
        implements ClientProxy {
    private final SecurityIdentityAssociation_Bean bean;

    public SecurityIdentityAssociation_ClientProxy(SecurityIdentityAssociation_Bean bean) {
        this.bean = bean;
    }

    private io.quarkus.security.runtime.SecurityIdentityAssociation delegate() {
        SecurityIdentityAssociation_Bean _bean = bean;
        // Looked up per call and never stored, since the active request context can differ from
        // one call to the next.
        InjectableContext _context = Arc.container().getActiveContext(_bean.getScope());
        if (_context == null) {
            // The exception message is the string form of the scope annotation class.
            throw new ContextNotActiveException(_bean.getScope().toString());
        }
        Object _ctx = _context.get(_bean);
        // First use within a request creates the association through the context, with a fresh
        // creational context for the bean.
        if (_ctx == null) {
            CreationalContextImpl child = new CreationalContextImpl(_bean);
            _ctx = _context.get(_bean, child);
        }
        SecurityIdentityAssociation result = (io.quarkus.security.runtime.SecurityIdentityAssociation) _ctx;
        return result;
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public io.smallrye.mutiny.Uni getDeferredIdentity() {
        return bean != null ? delegate().getDeferredIdentity() : super.getDeferredIdentity();
    }

    @Override
    public void setIdentity(io.quarkus.security.identity.SecurityIdentity identity) {
        if (bean != null) {
            // Forwards to the current request's instance, so later calls through this proxy in the
            // same active context reach the identity set here.
            delegate().setIdentity(identity);
        } else {
            super.setIdentity(identity);
        }
    }

    @Override
    public void setIdentity(io.smallrye.mutiny.Uni identity) {
        if (bean != null) {
            delegate().setIdentity(identity);
        } else {
            super.setIdentity(identity);
        }
    }

    @Override
    public String toString() {
        // With a bean, toString resolves the delegate and so needs an active request context.
        return bean != null ? delegate().toString() : super.toString();
    }

    @Override
    public java.security.Principal principal() {
        return bean != null ? delegate().principal() : super.principal();
    }

    @Override
    public io.quarkus.security.identity.SecurityIdentity getIdentity() {
        return bean != null ? delegate().getIdentity() : super.getIdentity();
    }

}
