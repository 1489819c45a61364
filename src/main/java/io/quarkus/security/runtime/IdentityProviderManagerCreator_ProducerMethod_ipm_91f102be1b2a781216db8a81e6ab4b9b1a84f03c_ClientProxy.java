/*
 * Implements IdentityProviderManager by forwarding authenticate, authenticateBlocking and toString
 * to the application-scoped manager instance. The bean and the active context for its scope are
 * fixed when the proxy is built. Each call goes through delegate(), which returns the context's
 * existing manager or has the context create one from the bean. No superclass body exists to fall
 * back to, so each method forwards unconditionally.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.smallrye.mutiny.Uni;

/**
 * A client proxy implementation for the `io.quarkus.security.identity.IdentityProviderManager` produced by `io.quarkus.security.runtime.IdentityProviderManagerCreator.ipm()`.
 */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy
        implements ClientProxy, io.quarkus.security.identity.IdentityProviderManager {
    private final IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean bean;

    private final InjectableContext context;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy(IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean bean) {
        this.bean = bean;
        // The context is looked up once, here; if none is active at this point the field holds
        // null and delegate() fails on its first call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Existing instance first; on null the context is asked again with a fresh
     * CreationalContextImpl, which creates the manager through the producer bean.
     */
    private io.quarkus.security.identity.IdentityProviderManager delegate() {
        IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean _bean = bean;
        InjectableContext _context = context;
        Object _ctx = _context.get(_bean);
        if (_ctx == null) {
            CreationalContextImpl child = new CreationalContextImpl(_bean);
            _ctx = _context.get(_bean, child);
        }
        IdentityProviderManager result = (io.quarkus.security.identity.IdentityProviderManager) _ctx;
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
    public String toString() {
        // Even toString resolves the delegate, so printing the proxy can trigger creation of the
        // manager.
        return delegate().toString();
    }

    @Override
    public Uni authenticate(AuthenticationRequest authenticationRequest) {
        // Passes the request straight through and returns the delegate's Uni unchanged.
        return delegate().authenticate(authenticationRequest);
    }

    @Override
    public SecurityIdentity authenticateBlocking(AuthenticationRequest authenticationRequest) {
        return delegate().authenticateBlocking(authenticationRequest);
    }

}
