/*
 * Describes GraphModelPermissionVectorController to the ArC container as a request-scoped bean.
 * get does not hand out instances; it returns one client proxy, created on first use and kept in a
 * volatile field. create builds the actual instance: an intercepting subclass with two interceptor
 * beans, followed by injection of the objectCache field. Equality and hashing go by a fixed
 * identifier string.
 */
package info.fenlalor.pyro.core;

import info.fenlalor.pyro.rest.ObjectCache;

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

public class GraphModelPermissionVectorController_Bean implements InjectableBean,Supplier
{
    private final Set types;
    /**
     * Written only by proxy(); volatile, so other threads see the published proxy.
     */
    private volatile GraphModelPermissionVectorController_ClientProxy proxy;
    private final Set stereotypes;
    private final Supplier injectProviderSupplier1;
    private final Supplier interceptorProviderSupplier3;
    private final Supplier interceptorProviderSupplier2;
    
    // Lazily creates the client proxy for this request-scoped bean
    private GraphModelPermissionVectorController_ClientProxy proxy() {
        // Reads the field once into a local, so the null check and the return use the same value.
        GraphModelPermissionVectorController_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new GraphModelPermissionVectorController_ClientProxy((GraphModelPermissionVectorController_Bean)this);
            this.proxy = proxy;
        }
        return proxy;
    }
    
    /**
     * Stores the suppliers without calling them and loads GraphModelPermissionVectorController and
     * Object through the thread's context class loader. Loading failures leave unchecked through
     * rethrow.
     */
    public GraphModelPermissionVectorController_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2, Supplier interceptorProviderSupplier3) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
            this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
            HashSet typeSet = new HashSet();
            Class controllerClass = Class.forName("info.fenlalor.pyro.core.GraphModelPermissionVectorController", true, contextClassLoader);
            typeSet.add(controllerClass);
            Class objectClass = Class.forName("java.lang.Object", true, contextClassLoader);
            typeSet.add(objectClass);
            this.types = Collections.unmodifiableSet((Set)typeSet);
            HashSet stereotypeSet = new HashSet();
            stereotypeSet.add(Path.class);
            this.stereotypes = Collections.unmodifiableSet((Set)stereotypeSet);
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public String getIdentifier() {
        return "13cf2402eb0aeb6e5371e397a677477d2a563c15";
    }
    
    @Override
    public Object get() {
        return this;
    }
    
    @Override
    public GraphModelPermissionVectorController create(CreationalContext context) {
        try {
            Object interceptor = this.interceptorProviderSupplier2.get();
            Object interceptor1 = this.interceptorProviderSupplier3.get();
            GraphModelPermissionVectorController controller = (GraphModelPermissionVectorController)((Object)new GraphModelPermissionVectorController_Subclass(context, (InjectableInterceptor)interceptor, (InjectableInterceptor)interceptor1));
            try {
                Object provider = this.injectProviderSupplier1.get();
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
                controller.objectCache = (ObjectCache)((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
            }
            catch (RuntimeException e) {
                throw (Throwable)new RuntimeException("Error injecting info.fenlalor.pyro.rest.ObjectCache info.fenlalor.pyro.core.GraphModelPermissionVectorController.objectCache", (Throwable)e);
            }
            return controller;
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public GraphModelPermissionVectorController get(final CreationalContext context) {
        return (GraphModelPermissionVectorController)this.proxy();
    }
    
    public Set getTypes() {
        return this.types;
    }
    
    @Override
    public Class getScope() {
        return RequestScoped.class;
    }
    
    public Set getStereotypes() {
        return this.stereotypes;
    }
    
    public Class getBeanClass() {
        return GraphModelPermissionVectorController.class;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (!Objects.referenceEquals(this, other)) {
            if (other == null) {
                return false;
            }
            if (other instanceof InjectableBean) {
                return "13cf2402eb0aeb6e5371e397a677477d2a563c15".equals(((InjectableBean)other).getIdentifier());
            }
            return false;
        }
        else {
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        return "13cf2402eb0aeb6e5371e397a677477d2a563c15".hashCode();
    }
    
    /**
     * Throws x unchanged, so checked exceptions from Class.forName or create leave undeclared.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T)x;
    }
}
