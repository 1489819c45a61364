/*
 * Describes to the container the IdentityProviderManager produced by
 * IdentityProviderManagerCreator.ipm(). It is built around a supplier of the declaring bean.
 * create() gets the creator through that supplier, unwraps its client proxy to the real instance,
 * calls ipm() on it and rejects a null result. References from get(ctx) are a lazily built client
 * proxy over the application context, so ipm() runs when that context creates the instance.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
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

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

/**
 * An `InjectableBean` implementation for the producer method `io.quarkus.security.runtime.IdentityProviderManagerCreator.ipm()`.
 */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean
        implements InjectableBean, Supplier {

    /**
     * Object and IdentityProviderManager, so this bean satisfies injection points typed as the
     * manager interface.
     */
    private final Set<Type> types;

    private volatile IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy proxy;

    private IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy proxy() {
        IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy p = proxy;
        if (p == null) {
            p = new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            // The supplier's get() result must be both an InjectableReferenceProvider of the
            // creator, used in create(), and an InjectableBean, returned by getDeclaringBean(); a
            // supplier that fails either cast fails when that method is called, not here.
            this.declaringProviderSupplier = declaringProviderSupplier;
            java.util.Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.lang.Object", true, cl));
            types.add(Class.forName("io.quarkus.security.identity.IdentityProviderManager", true, cl));
            this.types = Collections.unmodifiableSet(types);

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "37649690a7c829cbe64bf9c20b28df60672899be";
    }

    public Object get() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IdentityProviderManager create(CreationalContext ctx) {
        try {
            // The declaring creator is looked up with a fresh CreationalContextImpl for this bean;
            // the ctx argument is not consulted.
            CreationalContext creationalContext = new CreationalContextImpl(this);
            IdentityProviderManagerCreator declaringProvider = ((InjectableReferenceProvider<IdentityProviderManagerCreator>) declaringProviderSupplier
                    .get()).get(creationalContext);
            // The cast needs a client proxy, which IdentityProviderManagerCreator_Bean.get(ctx)
            // returns; arc_contextualInstance() yields the real creator, so ipm() runs on it
            // directly rather than through the proxy's forwarding override.
            IdentityProviderManager instance = ((IdentityProviderManagerCreator) ((ClientProxy) declaringProvider)
                    .arc_contextualInstance()).ipm();
            // A normal-scoped producer may not yield null, so a null from ipm() becomes an
            // IllegalProductException naming the producer method.
            if (instance == null) {
                throw sneakyThrow(new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.security.runtime.IdentityProviderManagerCreator.ipm()"));
            }
            return instance;

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public IdentityProviderManager get(CreationalContext ctx) {
        // Returns the shared proxy; the manager itself is produced when the proxy first resolves
        // it.
        return proxy();
    }

    public java.util.Set<Type> getTypes() {
        return types;
    }

    public Class<? extends java.lang.annotation.Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        // Exposes the declaring creator's bean by casting whatever the supplier returns.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class<?> getBeanClass() {
        return IdentityProviderManagerCreator.class;
    }

    public Kind getKind() {
        // getBeanClass reports the declaring class IdentityProviderManagerCreator, while getTypes
        // carries the produced manager type.
        return Kind.PRODUCER_METHOD;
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
            // Equal to any InjectableBean that reports the same identifier; hashCode below uses
            // the same literal.
            return "37649690a7c829cbe64bf9c20b28df60672899be".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return "37649690a7c829cbe64bf9c20b28df60672899be".hashCode();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private final Supplier declaringProviderSupplier;

}
