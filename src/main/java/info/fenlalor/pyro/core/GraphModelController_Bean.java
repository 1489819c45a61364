/*
 * Describes GraphModelController to the ArC container as a singleton bean and builds its
 * instances. The constructor records the bean's types and stereotypes and keeps suppliers for two
 * interceptor beans and three injected dependencies. create uses those suppliers to construct an
 * intercepting GraphModelController_Subclass and then fill its three fields. get does not build
 * anything itself: it asks the active Singleton context, which calls create when it holds no
 * instance yet and otherwise returns the stored one. Bean identity is a fixed identifier string
 * that both equals and hashCode use.
 */
package info.fenlalor.pyro.core;

import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.sync.GraphModelWebSocket;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.ws.rs.Path;

public class GraphModelController_Bean implements InjectableBean,Supplier
{
    /**
     * Bean types are Object and GraphModelController, fixed at construction and unmodifiable.
     */
    private final Set types;
    private final Set stereotypes;
    /**
     * Suppliers of the providers for the three injected fields; they are resolved only when create
     * runs, never in the constructor.
     */
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    /**
     * Suppliers of the two interceptor beans; supplier 4 becomes the first link of the
     * interception chain and supplier 5 the second.
     */
    private final Supplier interceptorProviderSupplier5;
    private final Supplier interceptorProviderSupplier4;
    
    /**
     * Stores the suppliers without calling them, then loads the type classes through the thread's
     * context class loader. A ClassNotFoundException from Class.forName leaves unchecked through
     * rethrow.
     */
    public GraphModelController_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4, Supplier interceptorProviderSupplier5) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
            this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
            HashSet typeSet = new HashSet();
            Class objectClass = Class.forName("java.lang.Object", true, contextClassLoader);
            typeSet.add(objectClass);
            Class controllerClass = Class.forName("info.fenlalor.pyro.core.GraphModelController", true, contextClassLoader);
            typeSet.add(controllerClass);
            this.types = Collections.unmodifiableSet((Set)typeSet);
            HashSet stereotypeSet = new HashSet();
            // Path is the only stereotype recorded.
            stereotypeSet.add(Path.class);
            this.stereotypes = Collections.unmodifiableSet((Set)stereotypeSet);
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public String getIdentifier() {
        // equals and hashCode both rely on this value, so changing it changes the bean's identity.
        return "ca0475553458f015df067d641cf21b90131ffbc1";
    }
    
    @Override
    public Object get() {
        // Returns the bean itself, so the bean can be passed wherever a Supplier of it is
        // expected.
        return this;
    }
    
    @Override
    public GraphModelController create(CreationalContext context) {
        try {
            Object interceptor = this.interceptorProviderSupplier4.get();
            Object interceptor1 = this.interceptorProviderSupplier5.get();
            GraphModelController controller = (GraphModelController)((Object)new GraphModelController_Subclass(context, (InjectableInterceptor)interceptor, (InjectableInterceptor)interceptor1));
            try {
                Object provider = this.injectProviderSupplier1.get();
                // A child context ties the dependency's dependent objects to this instance's
                // creational context.
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
                controller.flowgraphdiagramController = (FlowGraphDiagramController)((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
            }
            catch (RuntimeException e) {
                // Wraps the failure with the target field's name and keeps the original exception
                // as the cause; later fields are not injected.
                throw (Throwable)new RuntimeException("Error injecting info.fenlalor.pyro.core.FlowGraphDiagramController info.fenlalor.pyro.core.GraphModelController.flowgraphdiagramController", (Throwable)e);
            }
            try {
                Object provider = this.injectProviderSupplier2.get();
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
                controller.graphModelWebSocket = (GraphModelWebSocket)((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
            }
            catch (RuntimeException e) {
                throw (Throwable)new RuntimeException("Error injecting info.fenlalor.pyro.sync.GraphModelWebSocket info.fenlalor.pyro.core.GraphModelController.graphModelWebSocket", (Throwable)e);
            }
            try {
                Object provider = this.injectProviderSupplier3.get();
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
                controller.objectCache = (ObjectCache)((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
            }
            catch (RuntimeException e) {
                throw (Throwable)new RuntimeException("Error injecting info.fenlalor.pyro.rest.ObjectCache info.fenlalor.pyro.core.GraphModelController.objectCache", (Throwable)e);
            }
            return controller;
        }
        catch (Throwable undeclared) {
            // Lets checked exceptions escape without a throws clause and without extra wrapping.
            throw rethrow(undeclared);
        }
    }

    @Override
    public GraphModelController get(final CreationalContext context) {
        final ArcContainer container = Arc.container();
        final CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual)(Object)this);
        return (GraphModelController)((Context)container.getActiveContext(Singleton.class)).get((Contextual)(Object)this, (CreationalContext)creationalContext);
    }
    
    public Set getTypes() {
        return this.types;
    }
    
    @Override
    public Class getScope() {
        return Singleton.class;
    }
    
    public Set getStereotypes() {
        return this.stereotypes;
    }
    
    public Class getBeanClass() {
        return GraphModelController.class;
    }
    
    /**
     * Equal when it is the same object or when the other InjectableBean reports the same
     * identifier; null and objects that are not beans are never equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (!Objects.referenceEquals(this, other)) {
            if (other == null) {
                return false;
            }
            if (other instanceof InjectableBean) {
                return "ca0475553458f015df067d641cf21b90131ffbc1".equals(((InjectableBean)other).getIdentifier());
            }
            return false;
        }
        else {
            return true;
        }
    }
    
    /**
     * Hashes the identifier, so beans that are equal hash alike.
     */
    @Override
    public int hashCode() {
        return "ca0475553458f015df067d641cf21b90131ffbc1".hashCode();
    }
    
    /**
     * Throws x unchanged. T is inferred as an unchecked type at call sites, so checked exceptions
     * pass without being declared; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T)x;
    }
}
