/*
 * Describes to the Arc container a request-scoped bean of type CommonJwtProducer, whose
 * currentToken field is filled from a supplied JsonWebToken provider. Callers of get never receive
 * a real instance. Instead they receive a client proxy that is built on first use, kept in a
 * volatile field, and looks the instance up in the active request context on each call. The real
 * construction and injection sit in create, for use when an instance must be made. Equality and
 * hashing depend only on the fixed identifier string.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.jwt.JsonWebToken;

public class CommonJwtProducer_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Volatile so that a proxy stored by one thread is visible to other threads reading the field.
    */
   private volatile CommonJwtProducer_ClientProxy proxy;
   private final Supplier injectProviderSupplier1;

   private CommonJwtProducer_ClientProxy proxy() {
      // The field is read once into a local, so the null check and the return see the same value.
      CommonJwtProducer_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         // Built on the first call; calls after the store reuse the stored proxy.
         proxy = new CommonJwtProducer_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   public CommonJwtProducer_Bean(Supplier injectProviderSupplier1) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // Kept as a supplier and read only inside create.
         this.injectProviderSupplier1 = injectProviderSupplier1;
         HashSet typeSet = new HashSet();
         Class type = Class.forName("io.smallrye.jwt.auth.cdi.CommonJwtProducer", true, classLoader);
         typeSet.add(type);
         type = Class.forName("java.lang.Object", true, classLoader);
         typeSet.add(type);
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "237613c1329b339f363645b826c361338c71e489";
   }

   public Object get() {
      return this;
   }

   public CommonJwtProducer create(CreationalContext context) {
      try {
         CommonJwtProducer producer = new CommonJwtProducer();

         try {
            Object provider = this.injectProviderSupplier1.get();
            // The child context ties dependents of the injected token to the caller's context.
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            producer.currentToken = (JsonWebToken)((InjectableReferenceProvider)provider).get(childContext);
            return producer;
         } catch (RuntimeException e) {
            // Runtime failures are wrapped with the injected field's name; the outer catch passes
            // everything on unchanged.
            throw rethrow(new RuntimeException("Error injecting org.eclipse.microprofile.jwt.JsonWebToken io.smallrye.jwt.auth.cdi.CommonJwtProducer.currentToken", e));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public CommonJwtProducer get(CreationalContext context) {
      // The context argument is ignored: each call returns the shared proxy, so the request-scoped
      // instance is resolved at each use, not at injection.
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      // The client proxy reads this scope to choose the active context on every call.
      return RequestScoped.class;
   }

   public Class getBeanClass() {
      return CommonJwtProducer.class;
   }

   public boolean equals(Object other) {
      if (!Objects.referenceEquals(this, other)) {
         if (other != null) {
            if (other instanceof InjectableBean) {
               return "237613c1329b339f363645b826c361338c71e489".equals(((InjectableBean)other).getIdentifier());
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
      return "237613c1329b339f363645b826c361338c71e489".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
