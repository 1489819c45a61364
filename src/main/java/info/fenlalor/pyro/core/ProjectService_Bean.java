/*
 * Describes the application-scoped ProjectService to the ArC container: its types, scope, bean
 * class and identity, how to build an instance, and what callers receive. create() builds a plain
 * ProjectService and fills editorLayoutService and then graphModelController. For each field it
 * calls a supplier to get a reference provider, opens a child creational context under the
 * caller's context, and assigns the resolved reference. get(CreationalContext) does not call
 * create; it returns one lazily built client proxy that holds this bean. Equality and hash code
 * depend only on the identifier string.
 */
package info.fenlalor.pyro.core;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ProjectService_Bean implements InjectableBean, Supplier {
   /**
    * Returned by getTypes. It holds the ProjectService and Object classes, loaded through the
    * thread's context class loader and wrapped as unmodifiable so callers cannot change it.
    */
   private final Set types;
   /**
    * Volatile so that a proxy assigned by one thread is visible to other threads reading it in
    * proxy().
    */
   private volatile ProjectService_ClientProxy proxy;
   /**
    * Supplies the reference provider for graphModelController. It is read on each create call, not
    * in the constructor.
    */
   private final Supplier injectProviderSupplier2;
   /**
    * Supplies the reference provider for editorLayoutService. Like the other supplier, it is read
    * on each create call.
    */
   private final Supplier injectProviderSupplier1;

   // Lazily creates the client proxy on first use.
   private ProjectService_ClientProxy proxy() {
      ProjectService_ClientProxy current;
      // Reads the field once into a local variable so the null check and the returned value see
      // the same reference.
      return (current = this.proxy) == null ? (this.proxy = new ProjectService_ClientProxy(this)) : current;
   }

   public ProjectService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         HashSet set;
         (set = new HashSet()).add(Class.forName("info.fenlalor.pyro.core.ProjectService", true, contextClassLoader));
         set.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(set);
      } catch (Throwable undeclared) {
         // A ClassNotFoundException from Class.forName leaves through rethrow unchanged, without
         // being wrapped.
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "694fe5055f76aad07636e5b22cc7bdd8715fb39e";
   }

   /**
    * The Supplier view returns the bean itself rather than an instance of the service.
    */
   public Object get() {
      return this;
   }

   public ProjectService create(CreationalContext context) {
      try {
         ProjectService service = new ProjectService();

         try {
            Object provider = this.injectProviderSupplier1.get();
            // The child context is linked to the caller's context, so the dependency's creational
            // state is recorded under the context that builds this service.
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            service.editorLayoutService = (EditorLayoutService)((InjectableReferenceProvider)provider).get(childContext);
         } catch (RuntimeException e) {
            // Only RuntimeException is wrapped, with a message naming the field's type and the
            // field. Other throwables reach the outer catch as they are.
            throw (Throwable)(new RuntimeException("Error injecting info.fenlalor.pyro.core.EditorLayoutService info.fenlalor.pyro.core.ProjectService.editorLayoutService", e));
         }

         try {
            Object provider = this.injectProviderSupplier2.get();
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            service.graphModelController = (GraphModelController)((InjectableReferenceProvider)provider).get(childContext);
         } catch (RuntimeException e) {
            throw (Throwable)(new RuntimeException("Error injecting info.fenlalor.pyro.core.GraphModelController info.fenlalor.pyro.core.ProjectService.graphModelController", e));
         }

         // This is the raw instance; callers reach it through the proxy returned by get.
         return service;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public ProjectService get(CreationalContext context) {
      // The context argument is not used, and every call after the first returns the same proxy.
      return (ProjectService)this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return ProjectService.class;
   }

   public boolean equals(Object other) {
      if (!Objects.referenceEquals(this, other)) {
         // Another bean counts as equal when its identifier matches this string. Null, or an
         // object that is not an InjectableBean, gives false.
         return other != null ? (other instanceof InjectableBean ? "694fe5055f76aad07636e5b22cc7bdd8715fb39e".equals(((InjectableBean)other).getIdentifier()) : false) : false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Stays consistent with equals, since both depend only on the identifier.
      return "694fe5055f76aad07636e5b22cc7bdd8715fb39e".hashCode();
   }

   // Rethrows any throwable without requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write "throw rethrow(...)".
      throw (T) thrown;
   }
}
