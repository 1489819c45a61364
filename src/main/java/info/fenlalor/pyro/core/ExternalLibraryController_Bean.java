/*
 * Describes a request-scoped ExternalLibraryController to the container. create builds an
 * intercepted subclass with two interceptors and then injects three fields in a fixed order,
 * wrapping each injection failure with the field's name. get returns one shared client proxy that
 * resolves the current request's instance on each call. The descriptor also reports its types,
 * scope and a stereotype set holding Path.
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

public class ExternalLibraryController_Bean implements InjectableBean, Supplier {
   /**
    * The proxy is built lazily. Racing threads may each create one, and the volatile write
    * publishes the stored one to later callers.
    */
   private volatile ExternalLibraryController_ClientProxy proxy;
   private final Set types;
   private final Set stereotypes;
   /**
    * Suppliers 1 to 3 provide graphModelController, graphModelWebSocket and objectCache, in that
    * order. Suppliers 4 and 5 provide the two interceptors handed to the subclass.
    */
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier3;
   private final Supplier interceptorProviderSupplier4;
   private final Supplier interceptorProviderSupplier5;

   private final ExternalLibraryController_ClientProxy proxy() {
      ExternalLibraryController_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new ExternalLibraryController_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   /**
    * The suppliers are only stored here; none is called until create runs.
    */
   public ExternalLibraryController_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4, Supplier interceptorProviderSupplier5) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         this.injectProviderSupplier3 = injectProviderSupplier3;
         this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
         this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
         HashSet typeSet = new HashSet();
         Class controllerType = Class.forName("info.fenlalor.pyro.core.ExternalLibraryController", true, classLoader);
         ((Set)typeSet).add(controllerType);
         Class objectType = Class.forName("java.lang.Object", true, classLoader);
         ((Set)typeSet).add(objectType);
         this.types = Collections.unmodifiableSet((Set)typeSet);
         // The stereotype set holds the Path annotation class, and getStereotypes returns it
         // read-only.
         HashSet stereotypeSet = new HashSet();
         ((Set)stereotypeSet).add(Path.class);
         this.stereotypes = Collections.unmodifiableSet((Set)stereotypeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "30a1d50239ebdfe9e5387beaa693d25a0ecb01bf";
   }

   public Object get() {
      return (Object)this;
   }

   /**
    * Both interceptors are fetched before the subclass is constructed, because its constructor
    * takes them. Each field is then injected with a reference taken through a child of the given
    * creational context.
    */
   public ExternalLibraryController create(CreationalContext context) {
      try {
         Object firstInterceptor = this.interceptorProviderSupplier4.get();
         Object secondInterceptor = this.interceptorProviderSupplier5.get();
         ExternalLibraryController_Subclass controller = new ExternalLibraryController_Subclass(context, (InjectableInterceptor)firstInterceptor, (InjectableInterceptor)secondInterceptor);

         try {
            Object provider = this.injectProviderSupplier1.get();
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            controller.graphModelController = (GraphModelController)((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
         } catch (RuntimeException e) {
            // Only RuntimeExceptions are wrapped, with a message naming the failed field. Other
            // throwables skip the wrapping and reach the outer catch unchanged.
            throw new RuntimeException("Error injecting info.fenlalor.pyro.core.GraphModelController info.fenlalor.pyro.core.ExternalLibraryController.graphModelController", e);
         }

         try {
            Object provider = this.injectProviderSupplier2.get();
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            controller.graphModelWebSocket = (GraphModelWebSocket)((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting info.fenlalor.pyro.sync.GraphModelWebSocket info.fenlalor.pyro.core.ExternalLibraryController.graphModelWebSocket", e);
         }

         try {
            Object provider = this.injectProviderSupplier3.get();
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            controller.objectCache = (ObjectCache)((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
            // The controller is returned only after all three fields are set. A failure at any
            // step stops the remaining injections.
            return controller;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting info.fenlalor.pyro.rest.ObjectCache info.fenlalor.pyro.core.ExternalLibraryController.objectCache", e);
         }
      } catch (Throwable thrown) {
         // Everything is rethrown unchanged here, including the wrapped injection errors built
         // just above.
         throw rethrow(thrown);
      }
   }

   /**
    * The argument is ignored. Every caller shares one proxy, and it is the proxy that picks the
    * per-request instance.
    */
   public ExternalLibraryController get(CreationalContext context) {
      ExternalLibraryController_ClientProxy proxy = this.proxy();
      return (ExternalLibraryController)proxy;
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * With request scope, each active request resolves to its own controller through the proxy.
    */
   public Class getScope() {
      return RequestScoped.class;
   }

   public Set getStereotypes() {
      return this.stereotypes;
   }

   public Class getBeanClass() {
      return ExternalLibraryController.class;
   }

   /**
    * Descriptors compare equal by identifier string alone, and hashCode uses the same string, so
    * the two stay consistent.
    */
   public boolean equals(Object other) {
      if (!Objects.referenceEquals(this, other)) {
         if (other != null) {
            if (other instanceof InjectableBean) {
               return "30a1d50239ebdfe9e5387beaa693d25a0ecb01bf".equals(((InjectableBean)other).getIdentifier());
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

   public int hashCode() {
      return "30a1d50239ebdfe9e5387beaa693d25a0ecb01bf".hashCode();
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked, so the throwable propagates as is. The return type only lets
      // callers write throw rethrow(...).
      throw (T) thrown;
   }
}
