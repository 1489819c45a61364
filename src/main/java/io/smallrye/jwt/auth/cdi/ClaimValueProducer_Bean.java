/*
 * Describes to the Arc container a bean whose instances are ClaimValueProducer objects. Each
 * instance has its util field filled from a supplied provider. The constructor resolves the bean
 * types once and keeps them in an unmodifiable set. create builds and injects an instance, and get
 * wraps create, linking the instance to the caller's context when that context already holds
 * dependents. Equality and hashing rest only on the fixed identifier string.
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

import javax.enterprise.context.spi.CreationalContext;

public class ClaimValueProducer_Bean implements InjectableBean, Supplier {
   /**
    * Resolved in the constructor through the thread's context class loader; if either class cannot
    * be loaded, the constructor passes the loading error on unchanged.
    */
   private final Set types;
   /**
    * Supplies the provider for the util field; it is read on every create call, not at
    * construction.
    */
   private final Supplier injectProviderSupplier1;

   public ClaimValueProducer_Bean(Supplier injectProviderSupplier1) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         HashSet typeSet = new HashSet();
         Class type = Class.forName("io.smallrye.jwt.auth.cdi.ClaimValueProducer", true, classLoader);
         typeSet.add(type);
         type = Class.forName("java.lang.Object", true, classLoader);
         typeSet.add(type);
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "c7f22687011d39f21eea47f6283d70183d2b6d55";
   }

   public Object get() {
      return this;
   }

   public ClaimValueProducer create(CreationalContext context) {
      try {
         ClaimValueProducer producer = new ClaimValueProducer();

         try {
            Object provider = this.injectProviderSupplier1.get();
            // A child of the caller's context is used so that dependents made while producing util
            // are recorded under the caller's context.
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            producer.util = (CommonJwtProducer)((InjectableReferenceProvider)provider).get(childContext);
            return producer;
         } catch (RuntimeException e) {
            // Only runtime failures are wrapped with the name of the field being injected; the
            // outer catch then passes this and any other throwable on unchanged.
            throw rethrow(new RuntimeException("Error injecting io.smallrye.jwt.auth.cdi.CommonJwtProducer io.smallrye.jwt.auth.cdi.ClaimValueProducer.util", e));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public ClaimValueProducer get(CreationalContext context) {
      ClaimValueProducer producer = this.create(context);
      // The cast requires the container's own context type; any other CreationalContext
      // implementation fails here with ClassCastException.
      if (!((CreationalContextImpl)context).hasDependentInstances()) {
         return producer;
      }
      CreationalContextImpl.addDependencyToParent(this, producer, context);
      return producer;
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getBeanClass() {
      return ClaimValueProducer.class;
   }

   public boolean equals(Object other) {
      if (!Objects.referenceEquals(this, other)) {
         if (other != null) {
            if (other instanceof InjectableBean) {
               // Any InjectableBean that reports the same identifier compares equal, even when it
               // is a different object.
               return "c7f22687011d39f21eea47f6283d70183d2b6d55".equals(((InjectableBean)other).getIdentifier());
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
      return "c7f22687011d39f21eea47f6283d70183d2b6d55".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets the throwable keep its own type, and the RuntimeException return
      // type lets callers write throw rethrow(...) so every path visibly ends.
      throw (T) thrown;
   }
}
