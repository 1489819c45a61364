/*
 * Describes to the Arc container a producer method on ClaimValueProducer that yields ClaimValue
 * objects. On each create call it obtains a declaring ClaimValueProducer under a new context. It
 * also obtains the InjectionPoint being served and passes it to produceClaim. It then destroys the
 * declaring producer before returning the value. The bean types are Principal, Object and
 * ClaimValue with a type variable T bounded by Object. These types and the qualifiers are fixed in
 * the constructor and exposed as unmodifiable sets. Equality and hashing depend only on the fixed
 * identifier string.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.TypeVariableImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.jwt.ClaimValue;
import org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;

public class ClaimValueProducer_ProducerMethod_produceClaim_abee06e0528fa3823c51a331c2954e965171207d_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   /**
    * Provides the bean that declares the producer method; getDeclaringBean returns the same
    * object.
    */
   private final Supplier declaringProviderSupplier;
   private final Supplier injectProviderSupplier1;

   public ClaimValueProducer_ProducerMethod_produceClaim_abee06e0528fa3823c51a331c2954e965171207d_Bean(Supplier declaringProviderSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProviderSupplier;
         // Wrapped in a FixedValueSupplier, so every create call uses this one
         // InjectionPointProvider instance.
         InjectableReferenceProvider injectionPointProvider = new InjectionPointProvider();
         this.injectProviderSupplier1 = new FixedValueSupplier(injectionPointProvider);
         HashSet set = new HashSet();
         Class type = Class.forName("java.security.Principal", true, classLoader);
         set.add(type);
         type = Class.forName("java.lang.Object", true, classLoader);
         set.add(type);
         // Builds ClaimValue<T> as a parameterized type, so the type set holds the generic form
         // and not only the raw ClaimValue class.
         Type[] typeArguments = new Type[1];
         Type[] bounds = new Type[1];
         type = Class.forName("java.lang.Object", true, classLoader);
         bounds[0] = type;
         typeArguments[0] = new TypeVariableImpl("T", bounds);
         type = Class.forName("org.eclipse.microprofile.jwt.ClaimValue", true, classLoader);
         ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(type, typeArguments);
         set.add(parameterizedType);
         this.types = Collections.unmodifiableSet(set);
         set = new HashSet();
         Object qualifier = Any.Literal.INSTANCE;
         set.add(qualifier);
         // The Claim qualifier literal is built from Claims.UNKNOWN and an empty string, next to
         // the Any literal added above.
         qualifier = new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "");
         set.add(qualifier);
         this.qualifiers = Collections.unmodifiableSet(set);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "444f030288f76d63bd732ad9ee840cef0e3c3d13";
   }

   public Object get() {
      return this;
   }

   public ClaimValue create(CreationalContext context) {
      // The declaring instance gets its own context owned by this bean, separate from the
      // caller's, so the destroy call below works on that context alone.
      CreationalContextImpl declaringContext = new CreationalContextImpl(this);
      InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
      ClaimValueProducer producer = (ClaimValueProducer)declaringProvider.get(declaringContext);
      InjectableReferenceProvider injectionPointProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
      // Unlike the declaring instance, the injection point lookup is tied to the caller's context
      // through a child context.
      CreationalContextImpl childContext = CreationalContextImpl.child(injectionPointProvider, context);
      InjectionPoint injectionPoint = (InjectionPoint)injectionPointProvider.get(childContext);
      ClaimValue value = producer.produceClaim(injectionPoint);
      ((InjectableBean)declaringProvider).destroy(producer, declaringContext);
      return value;
   }

   public ClaimValue get(CreationalContext context) {
      ClaimValue value = this.create(context);
      // As in the other beans, the context must be the container's own type, and the value is
      // linked to the parent only when dependents exist.
      if (!((CreationalContextImpl)context).hasDependentInstances()) {
         return value;
      }
      CreationalContextImpl.addDependencyToParent(this, value, context);
      return value;
   }

   public Set getTypes() {
      return this.types;
   }

   public Set getQualifiers() {
      return this.qualifiers;
   }

   /**
    * Returns whatever the declaring supplier yields, cast to InjectableBean.
    */
   public InjectableBean getDeclaringBean() {
      return (InjectableBean)this.declaringProviderSupplier.get();
   }

   public Class getBeanClass() {
      return ClaimValueProducer.class;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   public boolean equals(Object other) {
      if (!Objects.referenceEquals(this, other)) {
         if (other != null) {
            if (other instanceof InjectableBean) {
               // This follows the same reference-or-identifier rule that hashCode below uses, so
               // beans that compare equal also hash alike.
               return "444f030288f76d63bd732ad9ee840cef0e3c3d13".equals(((InjectableBean)other).getIdentifier());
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
      return "444f030288f76d63bd732ad9ee840cef0e3c3d13".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets the throwable keep its own type, and the RuntimeException return
      // type lets callers end a path with throw.
      throw (T) thrown;
   }
}
