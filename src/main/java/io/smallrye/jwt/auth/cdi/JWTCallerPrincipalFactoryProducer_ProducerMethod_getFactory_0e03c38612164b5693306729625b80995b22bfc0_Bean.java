/*
 * Describes to the Arc container the getFactory producer method of
 * JWTCallerPrincipalFactoryProducer, which yields JWTCallerPrincipalFactory objects. create
 * fetches the declaring bean's reference, unwraps the client proxy to the contextual instance and
 * calls getFactory on it. get then links the result to the caller's context when dependents exist.
 * Unlike the ClaimValue producer method, create leaves the declaring instance in place after the
 * call. Equality and hashing depend only on the fixed identifier string.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.smallrye.jwt.auth.principal.JWTCallerPrincipalFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class JWTCallerPrincipalFactoryProducer_ProducerMethod_getFactory_0e03c38612164b5693306729625b80995b22bfc0_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Supplies the declaring bean; getDeclaringBean returns the same object.
    */
   private final Supplier declaringProviderSupplier;

   public JWTCallerPrincipalFactoryProducer_ProducerMethod_getFactory_0e03c38612164b5693306729625b80995b22bfc0_Bean(Supplier declaringProviderSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProviderSupplier;
         HashSet typeSet = new HashSet();
         // The only types are the factory interface and Object, and neither is generic.
         Class type = Class.forName("io.smallrye.jwt.auth.principal.JWTCallerPrincipalFactory", true, classLoader);
         typeSet.add(type);
         type = Class.forName("java.lang.Object", true, classLoader);
         typeSet.add(type);
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "0830d2015dba7ddbb1c0efca5f85b6ecac8fb48a";
   }

   public Object get() {
      return this;
   }

   public JWTCallerPrincipalFactory create(CreationalContext context) {
      // The declaring reference is requested under a new context owned by this bean; the caller's
      // context is not used for it.
      CreationalContextImpl declaringContext = new CreationalContextImpl(this);
      InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
      // The cast requires the declaring provider to return a client proxy, such as the one
      // JWTCallerPrincipalFactoryProducer_Bean.get returns; anything else fails with
      // ClassCastException.
      ClientProxy proxy = (ClientProxy)declaringProvider.get(declaringContext);
      // getFactory is called on the unwrapped contextual instance, so the call skips the proxy's
      // own forwarding.
      return ((JWTCallerPrincipalFactoryProducer)proxy.arc_contextualInstance()).getFactory();
   }

   public JWTCallerPrincipalFactory get(CreationalContext context) {
      JWTCallerPrincipalFactory factory = this.create(context);
      // The context must be the container's own type, and the factory is linked to the parent only
      // when dependents exist.
      if (!((CreationalContextImpl)context).hasDependentInstances()) {
         return factory;
      }
      CreationalContextImpl.addDependencyToParent(this, factory, context);
      return factory;
   }

   public Set getTypes() {
      return this.types;
   }

   public InjectableBean getDeclaringBean() {
      // Each call asks the supplier again instead of keeping a copy.
      return (InjectableBean)this.declaringProviderSupplier.get();
   }

   public Class getBeanClass() {
      return JWTCallerPrincipalFactoryProducer.class;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   public boolean equals(Object other) {
      if (!Objects.referenceEquals(this, other)) {
         if (other != null) {
            if (other instanceof InjectableBean) {
               // Any InjectableBean that reports this identifier compares equal, matching hashCode
               // below.
               return "0830d2015dba7ddbb1c0efca5f85b6ecac8fb48a".equals(((InjectableBean)other).getIdentifier());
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
      return "0830d2015dba7ddbb1c0efca5f85b6ecac8fb48a".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast keeps the throwable's own type, and the RuntimeException return type
      // lets callers end a path with throw.
      throw (T) thrown;
   }
}
