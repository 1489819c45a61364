/*
 * Describes the request-scoped SecurityIdentityProxy bean, exposed under SecurityIdentity,
 * SecurityIdentityProxy and Object. create builds a new SecurityIdentityProxy and fills its
 * association field with a SecurityIdentityAssociation from the injected provider. get returns a
 * single lazily built client proxy that finds the request's instance on each call. equals and
 * hashCode rely only on the fixed identifier.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SecurityIdentityProxy_Bean implements InjectableBean, Supplier {
    private final Set types;
    private volatile SecurityIdentityProxy_ClientProxy proxy;
    /**
     * Supplies the reference provider for the SecurityIdentityAssociation dependency; get() is
     * called on each create, not at construction.
     */
    private final Supplier injectProviderSupplier1;

    private SecurityIdentityProxy_ClientProxy proxy() {
        SecurityIdentityProxy_ClientProxy proxy;
        proxy = this.proxy;
        // Concurrent first calls may each build a proxy and the last write is kept; each proxy
        // holds only this bean.
        if (proxy == null) {
            proxy = new SecurityIdentityProxy_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public SecurityIdentityProxy_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            Set<Type> types = new HashSet<>();
            // Listing SecurityIdentity among the types lets this bean match injection points of
            // that interface as well as of SecurityIdentityProxy.
            types.add(Class.forName("io.quarkus.security.identity.SecurityIdentity", true, tccl));
            types.add(Class.forName("io.quarkus.security.runtime.SecurityIdentityProxy", true, tccl));
            types.add(Class.forName("java.lang.Object", true, tccl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "3fe7767cea7608ae785d5ac61e84fcc0f58d1622";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SecurityIdentityProxy create(CreationalContext creationalContext) {
        try {
            SecurityIdentityProxy instance = new SecurityIdentityProxy();
            try {
                InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1
                        .get();
                // The association is obtained under a child of the caller's creational context,
                // tying the dependency to the instance being created.
                SecurityIdentityAssociation bean2 = (SecurityIdentityAssociation) injectableReferenceProvider1
                        .get(CreationalContextImpl.child(injectableReferenceProvider1, creationalContext));
                // The field is assigned directly after construction, so the instance is complete
                // only once this line has run.
                instance.association = bean2;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.quarkus.security.runtime.SecurityIdentityAssociation io.quarkus.security.runtime.SecurityIdentityProxy.association",
                        e);
            }
            return instance;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public SecurityIdentityProxy get(CreationalContext creationalContext) {
        // Returns the shared proxy instead of calling create; create runs only when the request
        // context needs a new instance.
        return (SecurityIdentityProxy) proxy();
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return SecurityIdentityProxy.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        return "3fe7767cea7608ae785d5ac61e84fcc0f58d1622".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return getIdentifier().hashCode();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
