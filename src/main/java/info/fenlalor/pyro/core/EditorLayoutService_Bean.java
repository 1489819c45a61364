/*
 * Describes an application-scoped EditorLayoutService to the container. create builds a plain
 * EditorLayoutService. get ignores its argument and returns a single client proxy, built lazily on
 * first use, which forwards calls to the instance held by the context. getTypes reports the
 * service type and Object, and descriptors are equal when their identifier strings match.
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

public class EditorLayoutService_Bean implements InjectableBean, Supplier {
   /**
    * Two threads racing through proxy() may each build a proxy; the volatile write makes the
    * stored one visible to later readers, and later calls reuse it.
    */
   private volatile EditorLayoutService_ClientProxy proxy;
   private final Set types;

   private final EditorLayoutService_ClientProxy proxy() {
      EditorLayoutService_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new EditorLayoutService_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   /**
    * Both type names are resolved through the thread's context class loader, and any failure,
    * checked or not, leaves through rethrow without being wrapped.
    */
   public EditorLayoutService_Bean() {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         HashSet typeSet = new HashSet();
         Class serviceType = Class.forName("info.fenlalor.pyro.core.EditorLayoutService", true, classLoader);
         ((Set)typeSet).add(serviceType);
         Class objectType = Class.forName("java.lang.Object", true, classLoader);
         ((Set)typeSet).add(objectType);
         this.types = Collections.unmodifiableSet((Set)typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "9719687a62b7c40cd376d69f68f12b69a3a93807";
   }

   public Object get() {
      return (Object)this;
   }

   public EditorLayoutService create(CreationalContext context) {
      return new EditorLayoutService();
   }

   /**
    * The creational context is not used here; every caller gets the same proxy, and the proxy
    * reaches the real instance through the application context.
    */
   public EditorLayoutService get(CreationalContext context) {
      EditorLayoutService_ClientProxy proxy = this.proxy();
      return (EditorLayoutService)proxy;
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return EditorLayoutService.class;
   }

   /**
    * Equality depends only on the identifier, not on the object, so another InjectableBean
    * reporting the same identifier compares equal. hashCode hashes the same string to stay
    * consistent with this.
    */
   public boolean equals(Object other) {
      if (!Objects.referenceEquals(this, other)) {
         if (other != null) {
            if (other instanceof InjectableBean) {
               return "9719687a62b7c40cd376d69f68f12b69a3a93807".equals(((InjectableBean)other).getIdentifier());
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
      return "9719687a62b7c40cd376d69f68f12b69a3a93807".hashCode();
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets the original throwable propagate unchanged. The RuntimeException
      // return type lets callers write throw rethrow(...), so the compiler treats that branch as
      // ending.
      throw (T) thrown;
   }
}
