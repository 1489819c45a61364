/*
 * Describes a singleton X509IdentityProvider bean, typed as IdentityProvider of
 * CertificateAuthenticationRequest, X509IdentityProvider and Object. create instantiates the
 * provider without injecting anything. get asks the active Singleton context for the instance, and
 * the context calls create the first time. No client proxy is involved: get returns whatever the
 * context holds.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class X509IdentityProvider_Bean implements InjectableBean, Supplier {
    private final Set types;

    public X509IdentityProvider_Bean() {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<>();
            // ParameterizedTypeImpl keeps the type argument, so the bean matches
            // IdentityProvider<CertificateAuthenticationRequest> injection points and not only the
            // raw interface.
            types.add(new ParameterizedTypeImpl(Class.forName("io.quarkus.security.identity.IdentityProvider", true, tccl),
                    new Type[] { Class.forName("io.quarkus.security.identity.request.CertificateAuthenticationRequest", true,
                            tccl) }));
            types.add(Class.forName("io.quarkus.security.runtime.X509IdentityProvider", true, tccl));
            types.add(Class.forName("java.lang.Object", true, tccl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "9da2729e68d675a9ef5ce0d8a7169968b3905185";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public X509IdentityProvider create(CreationalContext creationalContext) {
        // Built with the no-argument constructor; no fields are set afterwards.
        X509IdentityProvider instance = new X509IdentityProvider();
        return instance;
    }

    @Override
    public X509IdentityProvider get(CreationalContext creationalContext) {
        // Relies on the Singleton context being active. The two-argument get returns the existing
        // instance, or creates one through create when none exists yet.
        return (X509IdentityProvider) Arc.container().getActiveContext(this.getScope())
                .get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        // Singleton is a pseudo-scope, which is why get returns the instance itself rather than a
        // proxy.
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return X509IdentityProvider.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean with this identifier is equal; hashCode uses the same string so the
        // two stay consistent.
        return "9da2729e68d675a9ef5ce0d8a7169968b3905185".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return getIdentifier().hashCode();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast: the throwable escapes unchanged, checked or not.
        throw (T) thrown;
    }
}
