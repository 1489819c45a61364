/*
 * Describes FileController to the Arc container as an application-scoped bean. It reports the
 * bean's types, scope and class, and create builds a plain FileController. get hands out one
 * lazily built client proxy, not an instance, and that proxy later resolves the real instance
 * through the application context. Equality and hash code rest only on a fixed identifier string.
 */
package info.fenlalor.pyro.core;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class FileController_Bean implements InjectableBean, Supplier {
    private final Set types;
    private volatile FileController_ClientProxy proxy;

    /**
     * Copies the volatile field into a local so the common path reads it once, and builds and
     * caches the proxy only on the first call.
     */
    private FileController_ClientProxy proxy() {
        FileController_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new FileController_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public FileController_Bean() {
        try {
            // Each class is loaded and initialized through the current thread's context class
            // loader, so the type set holds the classes as that loader sees them.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set hashSet = new HashSet();
            Class<?> controllerClass = Class.forName("info.fenlalor.pyro.core.FileController", true, classLoader);
            hashSet.add(controllerClass);
            Class<?> objectClass = Class.forName("java.lang.Object", true, classLoader);
            hashSet.add(objectClass);
            // Wrapped as unmodifiable, so callers of getTypes cannot change the bean's reported
            // types.
            this.types = Collections.unmodifiableSet(hashSet);
        } catch (Throwable th) {
            // A failure such as ClassNotFoundException leaves the constructor as the original
            // throwable, not wrapped, even when it is checked.
            throw rethrow(th);
        }
    }

    public String getIdentifier() {
        return "0666dee55410689900c3a89ac4f8de220363bc58";
    }

    public Object get() {
        return this;
    }

    /**
     * Takes no injected fields, so the creational context is unused; the container calls this when
     * the context holds no instance yet.
     */
    public FileController create(CreationalContext creationalContext) {
        return new FileController();
    }

    /**
     * Ignores the creational context and returns the shared proxy, so every caller gets the same
     * proxy object.
     */
    public FileController get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return FileController.class;
    }

    /**
     * Two beans are equal when both are InjectableBean and report this identifier; null and
     * non-bean objects compare unequal.
     */
    public boolean equals(Object obj) {
        boolean result;
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            result = "0666dee55410689900c3a89ac4f8de220363bc58".equals(((InjectableBean) obj).getIdentifier());
        } else {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        // Hashes the same string that equals compares, so equal beans always get equal hash codes.
        return "0666dee55410689900c3a89ac4f8de220363bc58".hashCode();
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <E extends Throwable> RuntimeException rethrow(Throwable th) throws E {
        // The cast to E is erased at run time, so th is thrown as it is; the RuntimeException
        // return type only lets callers write throw rethrow(th).
        throw (E) th;
    }
}
