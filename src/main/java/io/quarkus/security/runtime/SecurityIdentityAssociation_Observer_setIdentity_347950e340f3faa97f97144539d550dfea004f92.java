/*
 * Delivers each observed SecurityIdentity event to the request-scoped SecurityIdentityAssociation
 * bean by calling its setIdentity method. The constructor resolves the observed type through the
 * thread context class loader. notify looks up the request context, fetches or creates the
 * association instance there, and hands it the event payload. Any throwable is passed through
 * rethrow, so checked exceptions escape unwrapped.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

public class SecurityIdentityAssociation_Observer_setIdentity_347950e340f3faa97f97144539d550dfea004f92
        implements InjectableObserverMethod {
    /**
     * The SecurityIdentity class as loaded at construction time, reported by getObservedType.
     */
    private final Type observedType;
    /**
     * Yields the bean that declares the observer; get() is called on every notify rather than once
     * at construction.
     */
    private final Supplier declaringProviderSupplier;

    public SecurityIdentityAssociation_Observer_setIdentity_347950e340f3faa97f97144539d550dfea004f92(
            Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Loading with initialize=true through the context class loader ties the observed type
            // to the application's class loader; a ClassNotFoundException here is rethrown as-is.
            observedType = Class.forName("io.quarkus.security.identity.SecurityIdentity", true,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return SecurityIdentityAssociation.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        try {
            Object declaringProvider = declaringProviderSupplier.get();
            // With no active request context, notify fails with ContextNotActiveException instead
            // of making an association outside a request.
            InjectableContext activeContext = Arc.container().getActiveContext(RequestScoped.class);
            if (activeContext == null) {
                throw new ContextNotActiveException("Context not active: javax.enterprise.context.RequestScoped");
            }
            // First asks for the instance already held by this request. Only when there is none
            // does the two-argument get create one, so several events in one request reach the
            // same association.
            SecurityIdentityAssociation beanInstance = (SecurityIdentityAssociation) activeContext
                    .get((Contextual) declaringProvider);
            if (beanInstance == null) {
                beanInstance = (SecurityIdentityAssociation) activeContext
                        .get((Contextual) declaringProvider,
                                new CreationalContextImpl<SecurityIdentityAssociation>(
                                        (Contextual) declaringProvider));
            }
            // The payload is cast to SecurityIdentity; an event object of any other type fails
            // here with ClassCastException.
            beanInstance.setIdentity((SecurityIdentity) eventContext.getEvent());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "aba1c02763d7b5960e5b4bb68a012c84567f5f56";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
