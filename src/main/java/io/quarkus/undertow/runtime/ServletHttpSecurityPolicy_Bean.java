/*
 * Registers ServletHttpSecurityPolicy with the Arc container as a Singleton bean exposed as
 * HttpSecurityPolicy, ServletHttpSecurityPolicy and Object. Unlike a proxied bean, get looks up
 * the active Singleton context on each call and returns the real instance. The context builds that
 * instance through create the first time. Equality and hashing rest only on the identifier string.
 */
package io.quarkus.undertow.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * @see io.quarkus.undertow.runtime.ServletHttpSecurityPolicy
 */
public class ServletHttpSecurityPolicy_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ServletHttpSecurityPolicy_Bean() {
        try {
            // Types are loaded through the thread's context class loader; a failed load is
            // rethrown unchecked through rethrow$.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet types = new HashSet();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            types.add(Class.forName("io.quarkus.undertow.runtime.ServletHttpSecurityPolicy", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "7d5d3c41bf94661c91e830d9835d907b2bd292c9";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ServletHttpSecurityPolicy create(CreationalContext creationalContext) {
        // The policy takes no injected dependencies, so the creational context goes unused.
        ServletHttpSecurityPolicy instance = new ServletHttpSecurityPolicy();
        return instance;
    }

    @Override
    public ServletHttpSecurityPolicy get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        // The context is used without a null check, so get relies on the Singleton context being
        // active.
        Context context = container.getActiveContext(getScope());
        CreationalContextImpl<ServletHttpSecurityPolicy> ctx = new CreationalContextImpl(this);
        // Returns the stored instance, or has the context create it once through create, so
        // repeated calls yield the same object.
        ServletHttpSecurityPolicy instance = (ServletHttpSecurityPolicy) context.get(this, ctx);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ServletHttpSecurityPolicy.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, matching hashCode below.
        if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getIdentifier().hashCode();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
