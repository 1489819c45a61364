/*
 * Describes a request-scoped bean of type Principal whose value comes from calling principal() on
 * the SecurityIdentityAssociation bean. get hands out one lazily built client proxy shared by all
 * callers. When the request context needs a real value, it calls create. create unwraps the
 * association's client proxy to its current instance and calls principal(). equals and hashCode
 * depend only on a fixed identifier string.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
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
import javax.enterprise.inject.IllegalProductException;

public class SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Cached client proxy; volatile so a proxy built by one thread is seen fully built by others.
     */
    private volatile SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy proxy;
    private final Supplier declaringProviderSupplier;

    private SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy proxy() {
        // Unsynchronized lazy init: concurrent first calls may each build a proxy, and the last
        // write is kept. Each proxy holds only this bean, so they behave alike.
        SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy proxy;
        proxy = this.proxy;
        if (proxy == null) {
            proxy = new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy(
                    this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(
            Supplier declaringProviderSupplier) {
        try {
            // Bean types are Principal and Object, loaded through the context class loader and
            // kept in an unmodifiable set.
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.security.Principal", true, tccl));
            types.add(Class.forName("java.lang.Object", true, tccl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0";
    }

    @Override
    public Object get() {
        // As a Supplier it returns itself, so code holding a Supplier can reach this bean.
        return this;
    }

    @Override
    public java.security.Principal create(CreationalContext creationalContext) {
        try {
            // The declaring provider returns a client proxy; arc_contextualInstance resolves it to
            // the association instance of the current request, so principal() runs on that
            // instance rather than on the proxy.
            SecurityIdentityAssociation bean = (SecurityIdentityAssociation) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier
                    .get()).get(new CreationalContextImpl(this))).arc_contextualInstance();
            java.security.Principal instance = bean.principal();
            // A null principal is refused because a normal-scoped product must have a value for
            // the proxy to forward to.
            if (instance == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.security.runtime.SecurityIdentityAssociation.principal()");
            }
            return instance;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public java.security.Principal get(CreationalContext creationalContext) {
        // Never calls create directly. Callers receive the proxy, which consults the active
        // request context on each method call.
        return (java.security.Principal) proxy();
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
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return SecurityIdentityAssociation.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true early via Objects.referenceEquals. Otherwise any InjectableBean with the
        // same identifier counts as equal. hashCode uses that same identifier, so the two agree.
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        return "6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return getIdentifier().hashCode();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast: the throwable propagates as thrown, checked or not.
        throw (T) thrown;
    }
}
