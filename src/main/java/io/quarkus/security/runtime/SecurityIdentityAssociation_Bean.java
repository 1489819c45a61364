/*
 * Describes the request-scoped SecurityIdentityAssociation to the container. The constructor
 * records a supplier for the IdentityProviderManager dependency and registers three bean types,
 * including CurrentIdentityAssociation. create() builds a new association and injects the manager
 * reference from that supplier. get(ctx) hands out one shared client proxy, which finds the
 * current request's association each time it is used.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.security.identity.IdentityProviderManager;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * An `InjectableBean` implementation for `io.quarkus.security.runtime.SecurityIdentityAssociation`.
 */
public class SecurityIdentityAssociation_Bean implements InjectableBean, Supplier {

    /**
     * SecurityIdentityAssociation, CurrentIdentityAssociation and Object, so injection points of
     * either interface or class type match this bean.
     */
    private final Set<Type> types;

    private volatile SecurityIdentityAssociation_ClientProxy proxy;

    private SecurityIdentityAssociation_ClientProxy proxy() {
        SecurityIdentityAssociation_ClientProxy p = proxy;
        if (p == null) {
            p = new SecurityIdentityAssociation_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public SecurityIdentityAssociation_Bean(Supplier identityProviderManagerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            // create() casts this supplier's result to InjectableReferenceProvider and its
            // reference to IdentityProviderManager.
            this.identityProviderManagerSupplier = identityProviderManagerSupplier;
            java.util.Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.SecurityIdentityAssociation", true, cl));
            types.add(Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "aba1c02763d7b5960e5b4bb68a012c84567f5f56";
    }

    public Object get() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SecurityIdentityAssociation create(CreationalContext ctx) {
        try {
            SecurityIdentityAssociation instance = new SecurityIdentityAssociation();

            // The manager comes from a child creational context of ctx; a RuntimeException is
            // wrapped with a message naming the field, and the outer catch rethrows it unchanged.
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) identityProviderManagerSupplier.get();
                instance.identityProviderManager = (IdentityProviderManager) reference
                        .get(CreationalContextImpl.child(reference, ctx));
            } catch (RuntimeException e) {
                throw sneakyThrow(new RuntimeException(
                        "Error injecting io.quarkus.security.identity.IdentityProviderManager io.quarkus.security.runtime.SecurityIdentityAssociation.identityProviderManager",
                        e));
            }
            return instance;

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public SecurityIdentityAssociation get(CreationalContext ctx) {
        // Returns the single proxy even though instances are per request; the proxy picks the
        // current request's instance on each call.
        return proxy();
    }

    public java.util.Set<Type> getTypes() {
        return types;
    }

    public Class<? extends java.lang.annotation.Annotation> getScope() {
        // Request scope means the client proxy looks up the active context on every call rather
        // than keeping it.
        return RequestScoped.class;
    }

    public Class<?> getBeanClass() {
        return SecurityIdentityAssociation.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            // Equal to any InjectableBean that reports the same identifier; hashCode below hashes
            // the same literal.
            return "aba1c02763d7b5960e5b4bb68a012c84567f5f56".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return "aba1c02763d7b5960e5b4bb68a012c84567f5f56".hashCode();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Throws the given Throwable as is; callers write throw sneakyThrow(t) because the method
        // never returns normally.
        throw (T) t;
    }

    private final Supplier identityProviderManagerSupplier;

}
