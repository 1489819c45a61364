/*
 * Describes FlowGraphDiagramController as a request-scoped bean for the Quarkus ArC container.
 * create builds the instance as FlowGraphDiagramController_Subclass, passing the two interceptors.
 * It then sets the fileController, graphModelController, graphModelWebSocket and objectCache
 * fields from their providers, each under a child of the caller's creational context.
 * get(CreationalContext) never builds an instance; it returns one shared client proxy, which finds
 * or creates the real instance in the active request context. Equality and hash code depend only
 * on the fixed identifier string.
 */
package info.fenlalor.pyro.core;

import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.sync.GraphModelWebSocket;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.Path;

public class FlowGraphDiagramController_Bean implements InjectableBean, Supplier {

    /**
     * Holds the bean class and Object, loaded by name in the constructor and then made read-only.
     */
    private final Set types;

    /**
     * Volatile so a thread that reads a non-null proxy sees it fully constructed; assigned lazily
     * in createClientProxy.
     */
    private volatile FlowGraphDiagramController_ClientProxy proxy;

    /**
     * Contains only Path.class.
     */
    private final Set stereotypes;

    /**
     * Each dependency supplier yields an InjectableReferenceProvider, cast in create before use.
     */
    private final Supplier objectCacheProvider;

    private final Supplier graphModelWebSocketProvider;

    private final Supplier fileControllerProvider;

    private final Supplier graphModelControllerProvider;

    /**
     * The two interceptor suppliers are passed to the subclass constructor in this order, which
     * sets their order in the interceptor chains.
     */
    private final Supplier firstInterceptorProvider;

    private final Supplier secondInterceptorProvider;

    private FlowGraphDiagramController_ClientProxy createClientProxy() {
        // Reads the volatile field once; if two threads both see null, each builds a proxy and the
        // later write is kept, and both proxies delegate to this same bean.
        FlowGraphDiagramController_ClientProxy current = proxy;
        if (current == null) {
            current = new FlowGraphDiagramController_ClientProxy(this);
            proxy = current;
        }
        return current;
    }

    public FlowGraphDiagramController_Bean(Supplier fileControllerProvider, Supplier graphModelControllerProvider,
            Supplier graphModelWebSocketProvider, Supplier objectCacheProvider, Supplier firstInterceptorProvider,
            Supplier secondInterceptorProvider) {
        try {
            // Classes are loaded through the thread context class loader with initialization
            // requested.
            ClassLoader loader1 = Thread.currentThread().getContextClassLoader();
            this.fileControllerProvider = fileControllerProvider;
            this.graphModelControllerProvider = graphModelControllerProvider;
            this.graphModelWebSocketProvider = graphModelWebSocketProvider;
            this.objectCacheProvider = objectCacheProvider;
            this.firstInterceptorProvider = firstInterceptorProvider;
            this.secondInterceptorProvider = secondInterceptorProvider;
            HashSet set1 = new HashSet();
            Class class1 = Class.forName("info.fenlalor.pyro.core.FlowGraphDiagramController", true,
                    loader1);
            set1.add(class1);
            Class class2 = Class.forName("java.lang.Object", true, loader1);
            set1.add(class2);
            this.types = Collections.unmodifiableSet(set1);
            HashSet set2 = new HashSet();
            set2.add(Path.class);
            this.stereotypes = Collections.unmodifiableSet(set2);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // equals and hashCode use the same literal, so all three must stay identical.
        return "f940023e4f9f2dbf1323c2af74b8cd6c22f63e99";
    }

    @Override
    public Object get() {
        // As a Supplier the bean returns itself.
        return this;
    }

    @Override
    public FlowGraphDiagramController create(CreationalContext creationalContext) {
        try {
            // Interceptor instances are fetched again on every create and given to the subclass
            // constructor.
            Object firstInterceptor = this.firstInterceptorProvider.get();
            Object secondInterceptor = this.secondInterceptorProvider.get();
            FlowGraphDiagramController instance = (FlowGraphDiagramController) new FlowGraphDiagramController_Subclass(
                    creationalContext, (InjectableInterceptor) firstInterceptor,
                    (InjectableInterceptor) secondInterceptor);
            try {
                Object provider = this.fileControllerProvider.get();
                InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) provider;
                // The child context is tied to both the provider and the caller's context, so the
                // injected object's dependents are recorded under this instance's creation.
                CreationalContextImpl child = CreationalContextImpl.child(
                        (InjectableReferenceProvider) injectableReferenceProvider, creationalContext);
                // Assigns the field directly, so FlowGraphDiagramController's fields must be
                // visible from this package.
                instance.fileController = ((FileController) injectableReferenceProvider.get(child));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting info.fenlalor.pyro.core.FileController info.fenlalor.pyro.core.FlowGraphDiagramController.fileController",
                        e);
            }
            try {
                Object provider1 = this.graphModelControllerProvider.get();
                InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) provider1;
                CreationalContextImpl child1 = CreationalContextImpl.child(
                        (InjectableReferenceProvider) injectableReferenceProvider1, creationalContext);
                instance.graphModelController = ((GraphModelController) injectableReferenceProvider1
                        .get(child1));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting info.fenlalor.pyro.core.GraphModelController info.fenlalor.pyro.core.FlowGraphDiagramController.graphModelController",
                        e);
            }
            try {
                Object provider2 = this.graphModelWebSocketProvider.get();
                InjectableReferenceProvider injectableReferenceProvider2 = (InjectableReferenceProvider) provider2;
                CreationalContextImpl child2 = CreationalContextImpl.child(
                        (InjectableReferenceProvider) injectableReferenceProvider2, creationalContext);
                instance.graphModelWebSocket = ((GraphModelWebSocket) injectableReferenceProvider2
                        .get(child2));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting info.fenlalor.pyro.sync.GraphModelWebSocket info.fenlalor.pyro.core.FlowGraphDiagramController.graphModelWebSocket",
                        e);
            }
            try {
                Object provider3 = this.objectCacheProvider.get();
                InjectableReferenceProvider injectableReferenceProvider3 = (InjectableReferenceProvider) provider3;
                CreationalContextImpl child3 = CreationalContextImpl.child(
                        (InjectableReferenceProvider) injectableReferenceProvider3, creationalContext);
                instance.objectCache = ((ObjectCache) injectableReferenceProvider3.get(child3));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting info.fenlalor.pyro.rest.ObjectCache info.fenlalor.pyro.core.FlowGraphDiagramController.objectCache",
                        e);
            }
            // All four fields are set before the instance is returned.
            return instance;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public FlowGraphDiagramController get(CreationalContext creationalContext) {
        // Ignores the given context and returns the shared proxy; the real instance is made later
        // through create when the proxy first needs it in a request.
        return ((FlowGraphDiagramController) createClientProxy());
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        // Used by the proxy to choose which active context holds the instance.
        return RequestScoped.class;
    }

    @Override
    public Set getStereotypes() {
        return this.stereotypes;
    }

    @Override
    public Class getBeanClass() {
        return FlowGraphDiagramController.class;
    }

    @Override
    public boolean equals(Object other) {
        // Any InjectableBean reporting the same identifier counts as equal, even if it is a
        // different object.
        if (Objects.referenceEquals((Object) this, other))
            return true;
        else if (other != null) {
            if (other instanceof InjectableBean) {
                return ("f940023e4f9f2dbf1323c2af74b8cd6c22f63e99"
                        .equals(((InjectableBean) other).getIdentifier()));
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Matches equals, since both depend only on the identifier.
        return "f940023e4f9f2dbf1323c2af74b8cd6c22f63e99".hashCode();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
