/*
 * Acts as the Principal that callers inject, forwarding getName, implies, hashCode, equals and
 * toString to the Principal held in the active context of the bean's scope. arc$delegate looks
 * that instance up on every call, so one proxy object serves every request. It asks the bean to
 * create the instance when the context has none yet.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.security.auth.Subject;

public class SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy
        implements ClientProxy, java.security.Principal {
    /**
     * The bean whose scope picks the context and which creates the instance on first use.
     */
    private final SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean bean;

    public SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy(
            SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean injectableBean) {
        this.bean = injectableBean;
    }

    private java.security.Principal arc$delegate() {
        try {
            SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean bean = this.bean;
            // The context is fetched per call, so the proxy follows whichever context is active at
            // the moment of the call.
            InjectableContext injectableContext = (InjectableContext) Arc.container()
                    .getActiveContext(((InjectableBean) bean).getScope());
            if (injectableContext != null) {
                Object bean2 = injectableContext.get((Contextual) bean);
                // Only when the context holds no instance is one created, with a fresh creational
                // context for this bean.
                if (bean2 == null) {
                    bean2 = injectableContext.get((Contextual) bean, new CreationalContextImpl<Object>((Contextual) bean));
                }
                return (java.security.Principal) bean2;
            } else {
                // Without an active context, every forwarded method fails with
                // ContextNotActiveException carrying the scope annotation's toString.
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

    /**
     * hashCode and equals also forward, so the proxy hashes and compares by the current instance's
     * rules, not as an object of its own.
     */
    public int hashCode() {
        return arc$delegate().hashCode();
    }

    public boolean implies(Subject subject) {
        return arc$delegate().implies(subject);
    }

    public boolean equals(Object obj) {
        return arc$delegate().equals(obj);
    }

    public String toString() {
        return arc$delegate().toString();
    }

    public String getName() {
        return arc$delegate().getName();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
