/*
 * Registers DefaultJWTParser as an application-scoped bean with the ArC container. The constructor
 * records the bean types and two suppliers of injectable providers. create builds a new
 * DefaultJWTParser and writes its authContextInfo and callerPrincipalFactory fields by reflection.
 * get hands out one lazily built DefaultJWTParser_ClientProxy instead of an instance, and that
 * proxy asks the active context for the real object. Equality and hashing use only the fixed
 * identifier string.
 */
package io.smallrye.jwt.auth.principal;

import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Synthetic bean for {@link io.smallrye.jwt.auth.principal.DefaultJWTParser}.
 */
public class DefaultJWTParser_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    /**
     * Supplier of the provider for the JWTAuthContextInfo dependency; it is resolved on each
     * create call, not in the constructor.
     */
    private final java.util.function.Supplier authContextInfoSupplier;

    private final java.util.function.Supplier callerPrincipalFactorySupplier;

    /**
     * Cached proxy that proxy() returns; volatile so a proxy written by one thread is seen by
     * others.
     */
    private volatile DefaultJWTParser_ClientProxy proxy;

    public DefaultJWTParser_Bean(java.util.function.Supplier authContextInfoSupplier,
            java.util.function.Supplier callerPrincipalFactorySupplier) {
        try {
            // Classes are loaded and initialized through the thread's context class loader rather
            // than this class's own loader.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.authContextInfoSupplier = authContextInfoSupplier;
            this.callerPrincipalFactorySupplier = callerPrincipalFactorySupplier;
            Set types = new HashSet<>();
            // Listing the JWTParser interface as well as the class lets injection points typed as
            // either one resolve to this bean.
            types.add(Class.forName("io.smallrye.jwt.auth.principal.DefaultJWTParser", true, cl));
            types.add(Class.forName("io.smallrye.jwt.auth.principal.JWTParser", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            // Wrapped as unmodifiable so callers of getTypes cannot change the bean's type set.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable undeclared$) {
            // rethrow$ rethrows the original throwable unchanged, so a ClassNotFoundException
            // escapes the constructor unwrapped even though it is checked.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public java.lang.String getIdentifier() {
        return "9d03570f2c2fd7b9c33ffeae1216f6a5fb52d019";
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public io.smallrye.jwt.auth.principal.DefaultJWTParser create(
            javax.enterprise.context.spi.CreationalContext creationalContext) {
        io.smallrye.jwt.auth.principal.DefaultJWTParser instance = new io.smallrye.jwt.auth.principal.DefaultJWTParser();
        try {
            io.quarkus.arc.InjectableReferenceProvider authContextInfo = (io.quarkus.arc.InjectableReferenceProvider) authContextInfoSupplier
                    .get();
            // A child creational context ties the dependency to the parser's own creational
            // context, so the dependency's lifecycle follows the parser's.
            Object authContextInfoInstance = authContextInfo
                    .get(io.quarkus.arc.impl.CreationalContextImpl.child(authContextInfo, creationalContext));
            // The field is found by its name as a string, so renaming it in DefaultJWTParser
            // breaks injection only at runtime.
            Reflections.writeField(io.smallrye.jwt.auth.principal.DefaultJWTParser.class, "authContextInfo",
                    instance, authContextInfoInstance);
        } catch (RuntimeException e) {
            // Only RuntimeException is wrapped with the injection point's description; errors pass
            // through as they are.
            throw new RuntimeException(
                    "Error injecting io.smallrye.jwt.auth.principal.JWTAuthContextInfo io.smallrye.jwt.auth.principal.DefaultJWTParser.authContextInfo",
                    e);
        }
        // This second injection runs only if the first one succeeded.
        try {
            io.quarkus.arc.InjectableReferenceProvider callerPrincipalFactory = (io.quarkus.arc.InjectableReferenceProvider) callerPrincipalFactorySupplier
                    .get();
            Object callerPrincipalFactoryInstance = callerPrincipalFactory
                    .get(io.quarkus.arc.impl.CreationalContextImpl.child(callerPrincipalFactory, creationalContext));
            Reflections.writeField(io.smallrye.jwt.auth.principal.DefaultJWTParser.class, "callerPrincipalFactory",
                    instance, callerPrincipalFactoryInstance);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.smallrye.jwt.auth.principal.JWTCallerPrincipalFactory io.smallrye.jwt.auth.principal.DefaultJWTParser.callerPrincipalFactory",
                    e);
        }
        return instance;
    }

    @Override
    public io.smallrye.jwt.auth.principal.DefaultJWTParser get(
            javax.enterprise.context.spi.CreationalContext creationalContext) {
        // The creationalContext argument is ignored; every caller gets the same proxy, not a fresh
        // instance.
        return (io.smallrye.jwt.auth.principal.DefaultJWTParser) proxy();
    }

    private DefaultJWTParser_ClientProxy proxy() {
        DefaultJWTParser_ClientProxy proxy = this.proxy;
        // Check-then-set without a lock: two racing threads may each build a proxy, and each proxy
        // wraps this same bean.
        if (proxy == null) {
            this.proxy = proxy = new DefaultJWTParser_ClientProxy(this);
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
    public java.lang.Class getBeanClass() {
        return io.smallrye.jwt.auth.principal.DefaultJWTParser.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (io.quarkus.arc.impl.Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean with an equal identifier counts as equal, even one of another class.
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
        throw (T) thrown;
    }

}
