/*
 * Subclasses MpJwtValidator so the proxy can be injected wherever a validator is expected, while
 * every overridden call is forwarded to the instance held by the bean's scope context. The context
 * is captured once in the constructor. Each call fetches the instance from that context, or has it
 * created there on first use.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;
import io.smallrye.mutiny.Uni;

/**
 * @see io.quarkus.smallrye.jwt.runtime.auth.MpJwtValidator
 */
public class MpJwtValidator_ClientProxy extends MpJwtValidator implements ClientProxy {

    private final MpJwtValidator_Bean bean;
    /**
     * Looked up once when the proxy is constructed and kept; arc$delegate uses it without checking
     * for null.
     */
    private final InjectableContext context;

    public MpJwtValidator_ClientProxy(MpJwtValidator_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    public Class getRequestType() {
        // bean is still null while the MpJwtValidator constructor runs, because subclass fields
        // are assigned only after it returns; any call made then falls back to the superclass
        // method instead of delegating.
        if (bean != null) {
            return arc$delegate().getRequestType();
        }
        return super.getRequestType();
    }

    private MpJwtValidator arc$delegate() {
        MpJwtValidator_Bean bean = this.bean;
        InjectableContext context = this.context;
        Object instance = context.get(bean);
        // On a missing instance, a fresh CreationalContextImpl lets the context create one through
        // MpJwtValidator_Bean.create and keep it.
        if (instance == null) {
            CreationalContextImpl<MpJwtValidator_Bean> creationalContext = new CreationalContextImpl(bean);
            instance = context.get(bean, creationalContext);
        }
        return ((MpJwtValidator) instance);
    }

    @Override
    public Object arc_contextualInstance() {
        return (MpJwtValidator) arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Uni authenticate(TokenAuthenticationRequest request, AuthenticationRequestContext context) {
        if (bean != null) {
            return arc$delegate().authenticate(request, context);
        }
        return super.authenticate(request, context);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
