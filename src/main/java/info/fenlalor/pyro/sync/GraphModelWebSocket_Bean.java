/*
 * Builds GraphModelWebSocket as an application-scoped bean and fills its two registry fields. The
 * constructor receives two Suppliers, each yielding a reference provider. create asks the first
 * supplier for a DialogRegistry and the second for a GraphModelRegistry, passing each a child of
 * its own creational context. get(CreationalContext) itself only returns a lazily made
 * GraphModelWebSocket_ClientProxy, and that proxy causes create to run when the context holds no
 * instance.
 */
package info.fenlalor.pyro.sync;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class GraphModelWebSocket_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The field is volatile so that a proxy written by one thread is visible to others. proxy()
     * assigns it only after reading null.
     */
    private volatile GraphModelWebSocket_ClientProxy proxy;

    private GraphModelWebSocket_ClientProxy proxy() { 
        GraphModelWebSocket_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new GraphModelWebSocket_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public Object get() {
        return this;
    }


    public GraphModelWebSocket create(CreationalContext creationalContext) { 
        // The fields are assigned only after construction, so the GraphModelWebSocket constructor
        // runs while both registry fields are still unset.
        GraphModelWebSocket instance = new GraphModelWebSocket();
        {
            try {
                // The supplier is read on each create call, not in the constructor. A
                // ClassCastException from the casts below is also a RuntimeException, so it is
                // wrapped with the field name like any other failure.
                Object reference = this.injectProviderSupplier1.get();
                // The child context ties the injected reference to this creation, so whatever it
                // owns can be released together with the parent.
                CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider)reference, creationalContext);
                instance.dialogRegistry = ((InjectableReferenceProvider<DialogRegistry>)reference).get(childCreationalContext);
            } catch (final RuntimeException $e) {
                // The wrapper names the field being filled. A failure here ends create before
                // graphModelRegistry is injected.
                throw new RuntimeException("Error injecting info.fenlalor.pyro.sync.DialogRegistry info.fenlalor.pyro.sync.GraphModelWebSocket.dialogRegistry", $e);
            }
        }
        {
            try {
                Object reference = this.injectProviderSupplier2.get();
                CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider)reference, creationalContext);
                // This field is injected second, after dialogRegistry, using its own child context
                // taken from the same parent.
                instance.graphModelRegistry = ((InjectableReferenceProvider<GraphModelRegistry>)reference).get(childCreationalContext);
            } catch (final RuntimeException $e) {
                throw new RuntimeException("Error injecting info.fenlalor.pyro.sync.GraphModelRegistry info.fenlalor.pyro.sync.GraphModelWebSocket.graphModelRegistry", $e);
            }
        }
        return instance;
    }

    @Override
    public GraphModelWebSocket get(CreationalContext creationalContext) { 
        // If this is a normal scoped bean, try to obtain a client proxy
        GraphModelWebSocket result = (GraphModelWebSocket) proxy();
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


    public GraphModelWebSocket_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) { 
        try {
            HashSet<Type> types = new HashSet<>();
            Class<?> cls;
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The suppliers are only stored here, not called; create calls them later.
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            // Only GraphModelWebSocket and Object are exposed as bean types, so the bean is not
            // offered under any registry interface.
            cls = Class.forName("info.fenlalor.pyro.sync.GraphModelWebSocket", true, cl);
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
        return GraphModelWebSocket.class;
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
            // Equality and hashCode depend only on this fixed identifier string, not on object
            // identity or field contents.
            return "a5b772953ac1d1a46f00d64b8b4a79ca33747206".equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return "a5b772953ac1d1a46f00d64b8b4a79ca33747206".hashCode();
    }

    /**
     * These fields are assigned in the constructor and supply the providers for dialogRegistry and
     * graphModelRegistry, in that order.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    @Override
    public String getIdentifier() {
        return "a5b772953ac1d1a46f00d64b8b4a79ca33747206";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
