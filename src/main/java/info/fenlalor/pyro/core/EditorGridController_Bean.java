/*
 * Describes the request-scoped EditorGridController to the ArC container. It records the bean's
 * types, scope, stereotype and a fixed identifier, builds real instances, and hands out a shared
 * client proxy. The container calls create, which builds an intercepted subclass with two
 * interceptors and then fills its three service fields from injected providers. get(context)
 * returns the proxy instead. The proxy resolves each call to the instance held by the active
 * request context, and that context obtains the instance through create.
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

public class EditorGridController_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Built on first use by proxy() and reused afterwards; volatile so that a proxy written by one
    * thread is seen fully built by other threads.
    */
   private volatile EditorGridController_ClientProxy proxy;
   private final Supplier interceptorProviderSupplier5;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier3;
   private final Supplier interceptorProviderSupplier4;
   private final Set stereotypes;

   /**
    * Returns the cached proxy, creating and storing it only when the field is still null.
    */
   private EditorGridController_ClientProxy proxy() {
      EditorGridController_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new EditorGridController_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   public EditorGridController_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4, Supplier interceptorProviderSupplier5) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         this.injectProviderSupplier3 = injectProviderSupplier3;
         this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
         this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
         HashSet set = new HashSet();
         // Classes are resolved and initialized through the thread's context class loader.
         // Class.forName throws the checked ClassNotFoundException, so the catch below passes it
         // on unchanged through rethrow$.
         Class controllerClass = Class.forName("info.fenlalor.pyro.core.EditorGridController", true, contextClassLoader);
         set.add(controllerClass);
         Class objectClass = Class.forName("java.lang.Object", true, contextClassLoader);
         set.add(objectClass);
         // The type set holds the controller class and Object. It is wrapped unmodifiable because
         // getTypes hands it out directly.
         this.types = Collections.unmodifiableSet(set);
         set = new HashSet();
         // The stereotype set holds the JAX-RS Path annotation class.
         set.add(Path.class);
         this.stereotypes = Collections.unmodifiableSet(set);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public String getIdentifier() {
      return "2e19ece3c3e48e7a06454f519b0864daaf40b527";
   }

   public Object get() {
      return this;
   }

   /**
    * Interceptors are fetched first because the subclass takes them in its constructor. The three
    * fields are then injected in order, each from its provider under a child of the given context.
    * A RuntimeException from any provider is rethrown wrapped in one that names the field, and any
    * later fields stay unset.
    */
   public EditorGridController create(CreationalContext context) {
      Object firstInterceptor = this.interceptorProviderSupplier4.get();
      Object secondInterceptor = this.interceptorProviderSupplier5.get();
      EditorGridController controller = new EditorGridController_Subclass(context, (InjectableInterceptor)firstInterceptor, (InjectableInterceptor)secondInterceptor);
      InjectableReferenceProvider provider;

      try {
         provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
         controller.editorLayoutService = (EditorLayoutService)provider.get(childContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting info.fenlalor.pyro.core.EditorLayoutService info.fenlalor.pyro.core.EditorGridController.editorLayoutService", e);
      }

      try {
         provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
         controller.objectCache = (ObjectCache)provider.get(childContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting info.fenlalor.pyro.rest.ObjectCache info.fenlalor.pyro.core.EditorGridController.objectCache", e);
      }

      try {
         provider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
         controller.projectService = (ProjectService)provider.get(childContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting info.fenlalor.pyro.core.ProjectService info.fenlalor.pyro.core.EditorGridController.projectService", e);
      }

      return controller;
   }

   /**
    * Ignores the context and returns the shared proxy. The real instance is made by create when
    * the request context first needs it.
    */
   public EditorGridController get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return RequestScoped.class;
   }

   public Set getStereotypes() {
      return this.stereotypes;
   }

   public Class getBeanClass() {
      return EditorGridController.class;
   }

   /**
    * Two beans are equal when they are the same object, or when the other is any InjectableBean
    * reporting the same identifier string. Null and non-bean objects are unequal. hashCode uses
    * that same string, so equal beans hash alike.
    */
   public boolean equals(Object other) {
      return !Objects.referenceEquals(this, other)
         ? (other == null ? false : (other instanceof InjectableBean ? "2e19ece3c3e48e7a06454f519b0864daaf40b527".equals(((InjectableBean)other).getIdentifier()) : false))
         : true;
   }

   public int hashCode() {
      return "2e19ece3c3e48e7a06454f519b0864daaf40b527".hashCode();
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable escape. The RuntimeException return type
      // exists so callers can write throw rethrow$(...) and satisfy flow analysis.
      throw (T) thrown;
   }
}
