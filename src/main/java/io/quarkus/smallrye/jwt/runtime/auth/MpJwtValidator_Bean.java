/*
 * Describes MpJwtValidator to the Arc container as an application-scoped bean. The constructor
 * records its bean types, and create builds a validator from a JWTParser obtained through the
 * injected supplier. get hands out one shared client proxy instead of the instance. The proxy
 * later asks the application context for the real instance, which the context builds through
 * create on first use. Equality and hashing rest only on the fixed identifier string.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.smallrye.jwt.auth.principal.JWTParser;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * @see io.quarkus.smallrye.jwt.runtime.auth.MpJwtValidator
 */
public class MpJwtValidator_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used for matching injection points: MpJwtValidator,
     * IdentityProvider<TokenAuthenticationRequest> and Object, wrapped unmodifiable after loading.
     */
    private final Set types;

    /**
     * Built lazily by proxy() and volatile, so a proxy stored by one thread is seen by others; no
     * lock is taken, so two threads racing may each build a proxy and the later write wins.
     */
    private volatile MpJwtValidator_ClientProxy proxy;

    private MpJwtValidator_ClientProxy proxy() {
        MpJwtValidator_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new MpJwtValidator_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    private final Supplier injectProviderSupplier1;

    public MpJwtValidator_Bean(Supplier injectProviderSupplier1) {
        try {
            // Classes are loaded through the thread's context class loader; any failure, including
            // a checked ClassNotFoundException, is rethrown unchecked by rethrow$.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            HashSet types = new HashSet();
            types.add(Class.forName("io.quarkus.smallrye.jwt.runtime.auth.MpJwtValidator", true, cl));
            Type[] typeArguments = new Type[] { Class.forName("io.quarkus.security.identity.request.TokenAuthenticationRequest", true, cl) };
            types.add(new ParameterizedTypeImpl(Class.forName("io.quarkus.security.identity.IdentityProvider", true, cl), typeArguments));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "7c22fa23d9870700aa59eaa5c13f89b7fd8458ed";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MpJwtValidator create(CreationalContext creationalContext) {
        InjectableReferenceProvider injectProvider1_ = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The parser is obtained under a child of the given creational context, linking it to the
        // validator being created.
        CreationalContext ctx1 = CreationalContextImpl.child(injectProvider1_, creationalContext);
        java.lang.Object injectProviderInstance1 = injectProvider1_.get(ctx1);
        JWTParser jwtParser = (JWTParser) injectProviderInstance1;
        MpJwtValidator instance = new MpJwtValidator(jwtParser);
        return instance;
    }

    /**
     * Returns the client proxy rather than a new validator; the actual instance comes from create
     * when the proxy first reaches into the application context.
     */
    @Override
    public MpJwtValidator get(CreationalContext creationalContext) {
        final MpJwtValidator_ClientProxy proxy = proxy();
        return proxy;
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return MpJwtValidator.class;
    }

    /**
     * Two beans are equal when their identifiers match, whatever their class, which keeps equals
     * consistent with hashCode below.
     */
    @Override
    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getIdentifier().hashCode();
    }

    /**
     * Casts to an unchecked type variable so a checked Throwable can be thrown from a method that
     * does not declare it; the RuntimeException return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
