/*
 * Registers GraphModelRegistry as an application-scoped bean, exposed under the types
 * WebSocketRegistry, GraphModelRegistry and Object. get(CreationalContext) returns one lazily made
 * GraphModelRegistry_ClientProxy instead of a registry. That proxy triggers create when the
 * application context holds no instance yet. The cached proxy field is the only state that changes
 * after construction.
 */
package info.fenlalor.pyro.sync;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Objects;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class GraphModelRegistry_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The field is volatile so that a proxy assigned by one thread is seen by threads that read it
     * later. proxy() writes it only after reading null.
     */
    private volatile GraphModelRegistry_ClientProxy proxy;

    private GraphModelRegistry_ClientProxy proxy() { 
        GraphModelRegistry_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new GraphModelRegistry_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public Object get() {
        // The Supplier value is the bean itself, which suits the Supplier arguments taken by
        // GraphModelWebSocket_Bean and read with get.
        return this;
    }


    public GraphModelRegistry create(CreationalContext creationalContext) { 
        // The registry is built with its no-argument constructor, and no fields are injected into
        // it.
        GraphModelRegistry instance = new GraphModelRegistry();
        return instance;
    }

    @Override
    public GraphModelRegistry get(CreationalContext creationalContext) { 
        // If this is a normal scoped bean, try to obtain a client proxy
        GraphModelRegistry result = (GraphModelRegistry) proxy();
        return result;
    }


    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }


    public GraphModelRegistry_Bean() { 
        try {
            HashSet<Type> types = new HashSet<>();
            Class<?> cls;
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Each type is loaded and initialized through the context class loader. A failure is
            // rethrown unchecked by rethrow$, which aborts construction of the bean.
            cls = Class.forName("info.fenlalor.pyro.sync.WebSocketRegistry", true, cl);
            types.add(cls);
            cls = Class.forName("info.fenlalor.pyro.sync.GraphModelRegistry", true, cl);
            types.add(cls);
            cls = Class.forName("java.lang.Object", true, cl);
            types.add(cls);
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    @Override
    public Class getBeanClass() {
        return GraphModelRegistry.class;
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
            // The fixed identifier alone decides equals and hashCode, so any InjectableBean that
            // reports it is equal to this one.
            return "205e75e1b8eb6307dd6bce8591aebd22756981fa".equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return "205e75e1b8eb6307dd6bce8591aebd22756981fa".hashCode();
    }


    @Override
    public String getIdentifier() {
        return "205e75e1b8eb6307dd6bce8591aebd22756981fa";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
