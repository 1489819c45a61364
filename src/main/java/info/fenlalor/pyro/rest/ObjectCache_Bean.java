/*
 * Describes the request-scoped ObjectCache bean to the Arc container: its scope, its types and its
 * identifier, fresh instances from create, and one lazily built client proxy for injection points.
 * That proxy resolves the current request's instance on each call, so every injectee shares the
 * proxy while each request keeps its own cache.
 */
package info.fenlalor.pyro.rest;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ObjectCache_Bean implements InjectableBean, Supplier {
    /**
     * Rethrows any Throwable without wrapping or declaring it; the RuntimeException return type
     * only lets callers write throw sneakyThrow(...).
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(
            Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Loads the classes through the thread's context class loader; if either lookup fails, the
     * constructor fails with that exception, unchecked.
     */
    private static Set initTypes() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(
                    Class.forName("info.fenlalor.pyro.rest.ObjectCache", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            return Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public ObjectCache create(CreationalContext context) {
        return new ObjectCache();
    }

    private final Set types;

    /**
     * Volatile so that a proxy set by one thread is visible to others; it stays null until proxy()
     * first runs.
     */
    private volatile ObjectCache_ClientProxy proxy;

    public ObjectCache_Bean() {
        this.types = initTypes();
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        return "e388bd4320cb8db13deccc6a3c115a5b962515bc";
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal; otherwise any InjectableBean reporting this identifier is
        // equal, and null or other objects are not.
        if (!io.quarkus.arc.impl.Objects.referenceEquals(
                ObjectCache_Bean.this, other)) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "e388bd4320cb8db13deccc6a3c115a5b962515bc".equals(
                            ((InjectableBean) other).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return "e388bd4320cb8db13deccc6a3c115a5b962515bc".hashCode();
    }

    public Object get() {
        return ObjectCache_Bean.this;
    }

    public Class getBeanClass() {
        return info.fenlalor.pyro.rest.ObjectCache.class;
    }

    public ObjectCache get(CreationalContext ctx) {
        return (ObjectCache) proxy();
    }

    private ObjectCache_ClientProxy proxy() {
        // The field is read once into a local; if two threads both see null, each builds a proxy
        // and the last write is kept, and both delegate through this bean.
        ObjectCache_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ObjectCache_ClientProxy(ObjectCache_Bean.this);
            this.proxy = proxy;
        }
        return proxy;
    }
}
