/*
 * Describes PyroFileController to the ArC container as a Singleton bean whose stereotypes hold the
 * Path annotation class. create() first resolves two interceptors and builds a
 * PyroFileController_Subclass with them. It then fills fileController, graphModelController and
 * objectCache in that order, each through a provider supplier and a child creational context.
 * get(CreationalContext) asks the container's active Singleton context for the instance, so that
 * context decides whether create runs. Equality and hash code rest only on the identifier string.
 */
package info.fenlalor.pyro.core;

import info.fenlalor.pyro.rest.ObjectCache;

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

public class PyroFileController_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Holds only the Path annotation class and is returned by getStereotypes.
    */
   private final Set stereotypes;
   private final Supplier injectProviderSupplier3;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier1;
   /**
    * Supplies the second interceptor handed to the subclass constructor.
    */
   private final Supplier interceptorProviderSupplier5;
   /**
    * Supplies the first interceptor handed to the subclass constructor.
    */
   private final Supplier interceptorProviderSupplier4;

   public PyroFileController_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4, Supplier interceptorProviderSupplier5) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         this.injectProviderSupplier3 = injectProviderSupplier3;
         this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
         this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
         HashSet set;
         (set = new HashSet()).add(Class.forName("info.fenlalor.pyro.core.PyroFileController", true, contextClassLoader));
         set.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(set);
         (set = new HashSet()).add(Path.class);
         this.stereotypes = Collections.unmodifiableSet(set);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "acec0e208268485c7c674ccf59a1b8c338d6da7a";
   }

   public Object get() {
      return this;
   }

   public PyroFileController create(CreationalContext context) {
      try {
         Object interceptor4 = this.interceptorProviderSupplier4.get();
         Object interceptor5 = this.interceptorProviderSupplier5.get();
         // The interceptors must be resolved before construction because the subclass receives
         // them in its constructor. Intercepted methods on the returned object then run through
         // them.
         PyroFileController controller = new PyroFileController_Subclass(context, (InjectableInterceptor)interceptor4, (InjectableInterceptor)interceptor5);

         try {
            Object provider = this.injectProviderSupplier1.get();
            // Links the dependency's creational state to the context that creates this controller.
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            controller.fileController = (FileController)((InjectableReferenceProvider)provider).get(childContext);
         } catch (RuntimeException e) {
            // Only RuntimeException is wrapped, with a message naming the FileController field.
            // Any other throwable falls through to the outer catch unchanged.
            throw (Throwable)(new RuntimeException("Error injecting info.fenlalor.pyro.core.FileController info.fenlalor.pyro.core.PyroFileController.fileController", e));
         }

         try {
            Object provider = this.injectProviderSupplier2.get();
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            // Assigned second; a failure here leaves the partly built controller unreturned.
            controller.graphModelController = (GraphModelController)((InjectableReferenceProvider)provider).get(childContext);
         } catch (RuntimeException e) {
            throw (Throwable)(new RuntimeException("Error injecting info.fenlalor.pyro.core.GraphModelController info.fenlalor.pyro.core.PyroFileController.graphModelController", e));
         }

         try {
            Object provider = this.injectProviderSupplier3.get();
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            // Assigned last, after the two core dependencies.
            controller.objectCache = (ObjectCache)((InjectableReferenceProvider)provider).get(childContext);
         } catch (RuntimeException e) {
            throw (Throwable)(new RuntimeException("Error injecting info.fenlalor.pyro.rest.ObjectCache info.fenlalor.pyro.core.PyroFileController.objectCache", e));
         }

         // The returned object is the interceptor subclass, typed as its base class.
         return controller;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public PyroFileController get(CreationalContext context) {
      ArcContainer container = Arc.container();
      // The caller's context is ignored, and a fresh creational context for this bean is built
      // instead.
      CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual)this);
      // Under CDI rules, the singleton context creates the instance on first lookup and returns
      // the stored one after that.
      return (PyroFileController)((Context)container.getActiveContext(Singleton.class)).get((Contextual)this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      // Must match the context that get looks up, or the instance would be sought in the wrong
      // context.
      return Singleton.class;
   }

   public Set getStereotypes() {
      return this.stereotypes;
   }

   public Class getBeanClass() {
      return PyroFileController.class;
   }

   public boolean equals(Object other) {
      if (!Objects.referenceEquals(this, other)) {
         // Null, or an object that is not an InjectableBean, gives false. Otherwise the
         // identifiers decide.
         return other != null ? (other instanceof InjectableBean ? "acec0e208268485c7c674ccf59a1b8c338d6da7a".equals(((InjectableBean)other).getIdentifier()) : false) : false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return "acec0e208268485c7c674ccf59a1b8c338d6da7a".hashCode();
   }

   // Rethrows any throwable without requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets checked throwables pass out of create and the constructor unwrapped.
      throw (T) thrown;
   }
}
