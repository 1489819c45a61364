/*
 * Bean for the JWTAuthContextInfo returned by JWTAuthContextInfoProvider.getContextInfo(), with
 * application scope. create obtains a provider instance through declaringProviderSupplier and
 * calls getContextInfo on it. When the result is non-null, create destroys that provider instance
 * with the creational context it was made under. A null result raises IllegalProductException
 * instead. get returns one lazily built client proxy, and identity comes from the fixed identifier
 * string.
 */
package io.smallrye.jwt.config;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Producer method bean for {@link io.smallrye.jwt.auth.principal.JWTAuthContextInfo}.
 */
public class JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_21d111677ae04ef1a7cf911100af3482e4c3b30a_Bean
        implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    /**
     * Supplier whose result serves both as the reference provider in create and as the declaring
     * bean in getDeclaringBean.
     */
    private final java.util.function.Supplier declaringProviderSupplier;

    private volatile JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_21d111677ae04ef1a7cf911100af3482e4c3b30a_ClientProxy proxy;

    public JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_21d111677ae04ef1a7cf911100af3482e4c3b30a_Bean(
            java.util.function.Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.principal.JWTAuthContextInfo", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public java.lang.String getIdentifier() {
        return "127ccdc47593608344a505971e3a39fccece4342";
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public io.smallrye.jwt.auth.principal.JWTAuthContextInfo create(
            javax.enterprise.context.spi.CreationalContext creationalContext) {
        // A fresh creational context owned by this bean is used instead of the argument, so the
        // provider instance made under it can be destroyed right after use.
        io.quarkus.arc.impl.CreationalContextImpl parentCreationalContext = new io.quarkus.arc.impl.CreationalContextImpl(
                this);
        io.quarkus.arc.InjectableReferenceProvider declaringProvider = (io.quarkus.arc.InjectableReferenceProvider) declaringProviderSupplier
                .get();
        Object declaringProviderInstance = declaringProvider.get(parentCreationalContext);
        io.smallrye.jwt.auth.principal.JWTAuthContextInfo instance = ((io.smallrye.jwt.config.JWTAuthContextInfoProvider) declaringProviderInstance)
                .getContextInfo();
        // The provider instance is only needed to call getContextInfo, so it is released once a
        // value is in hand.
        if (instance != null) {
            ((io.quarkus.arc.InjectableBean) declaringProvider).destroy(declaringProviderInstance,
                    parentCreationalContext);
        } else {
            // A normal-scoped bean is reached through a proxy that needs a real target, so a null
            // product is rejected here.
            throw new javax.enterprise.inject.IllegalProductException(
                    "Normal scoped producer method may not return null: io.smallrye.jwt.config.JWTAuthContextInfoProvider.getContextInfo()");
        }
        return instance;
    }

    @Override
    public io.smallrye.jwt.auth.principal.JWTAuthContextInfo get(
            javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Callers get the shared proxy; create runs only when the proxy's context has no
        // JWTAuthContextInfo yet.
        return (io.smallrye.jwt.auth.principal.JWTAuthContextInfo) proxy();
    }

    private JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_21d111677ae04ef1a7cf911100af3482e4c3b30a_ClientProxy proxy() {
        JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_21d111677ae04ef1a7cf911100af3482e4c3b30a_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_21d111677ae04ef1a7cf911100af3482e4c3b30a_ClientProxy(
                    this);
        }
        return proxy;
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        // Casts the supplier's result to InjectableBean; the object is the same one create uses as
        // an InjectableReferenceProvider.
        return ((io.quarkus.arc.InjectableBean) this.declaringProviderSupplier.get());
    }

    @Override
    public java.lang.Class getBeanClass() {
        return io.smallrye.jwt.config.JWTAuthContextInfoProvider.class;
    }

    @Override
    public io.quarkus.arc.InjectableBean.Kind getKind() {
        // Marks this bean as made by a producer method rather than by a class constructor.
        return io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object obj) {
        if (io.quarkus.arc.impl.Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean with an equal identifier string counts as equal.
        if (obj instanceof io.quarkus.arc.InjectableBean) {
            return getIdentifier()
                    .equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getIdentifier().hashCode();
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows the throwable unchanged, letting checked exceptions escape without a throws
        // clause; the declared return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

}
