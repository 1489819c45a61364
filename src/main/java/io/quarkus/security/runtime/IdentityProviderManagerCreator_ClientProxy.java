/*
 * Stands in for IdentityProviderManagerCreator wherever a reference is injected, and forwards each
 * overridden call to the instance held by the application context. It subclasses the creator so it
 * can be assigned to that type. It keeps the bean and its scope's context from construction, and
 * resolves the real instance on each call through delegate().
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.IdentityProviderManager;

/**
 * A client proxy implementation for `io.quarkus.security.runtime.IdentityProviderManagerCreator`.
 */
public class IdentityProviderManagerCreator_ClientProxy extends io.quarkus.security.runtime.IdentityProviderManagerCreator
        implements ClientProxy {
    private final IdentityProviderManagerCreator_Bean bean;

    private final InjectableContext context;

    public IdentityProviderManagerCreator_ClientProxy(IdentityProviderManagerCreator_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Asks the context for an existing instance; if that yields null, calls get with a fresh
     * CreationalContextImpl so the context creates one from the bean.
     */
    private io.quarkus.security.runtime.IdentityProviderManagerCreator delegate() {
        IdentityProviderManagerCreator_Bean _bean = bean;
        InjectableContext _context = context;
        Object _ctx = _context.get(_bean);
        if (_ctx == null) {
            CreationalContextImpl child = new CreationalContextImpl(_bean);
            _ctx = _context.get(_bean, child);
        }
        IdentityProviderManagerCreator result = (io.quarkus.security.runtime.IdentityProviderManagerCreator) _ctx;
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
        // bean is still null if this runs while the superclass constructor executes, before the
        // field is assigned, so the call falls back to the superclass body.
        return bean != null ? delegate().toString() : super.toString();
    }

    @Override
    public IdentityProviderManager ipm() {
        return bean != null ? delegate().ipm() : super.ipm();
    }

}
