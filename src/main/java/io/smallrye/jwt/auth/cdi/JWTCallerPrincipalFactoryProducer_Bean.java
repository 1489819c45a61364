/*
 * Describes to the Arc container an application-scoped bean of type
 * JWTCallerPrincipalFactoryProducer that needs no injected fields. get hands out a shared client
 * proxy built on first use. create makes a plain instance with the no-argument constructor. The
 * bean types are resolved once in the constructor, and equality and hashing rely only on the fixed
 * identifier string.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class JWTCallerPrincipalFactoryProducer_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Volatile so that a proxy stored by one thread is seen by others; it stays null until the
    * first get call.
    */
   private volatile JWTCallerPrincipalFactoryProducer_ClientProxy proxy;

   private JWTCallerPrincipalFactoryProducer_ClientProxy proxy() {
      JWTCallerPrincipalFactoryProducer_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         // The proxy captures the active context when it is built, so the context active at the
         // first get call is the one every later call through this proxy uses.
         proxy = new JWTCallerPrincipalFactoryProducer_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   public JWTCallerPrincipalFactoryProducer_Bean() {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         HashSet typeSet = new HashSet();
         // If a class cannot be loaded, construction fails with that loading error.
         Class type = Class.forName("java.lang.Object", true, classLoader);
         typeSet.add(type);
         type = Class.forName("io.smallrye.jwt.auth.cdi.JWTCallerPrincipalFactoryProducer", true, classLoader);
         typeSet.add(type);
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "e1f3e30ba3937771a326c89cc1b8f384d53edf8f";
   }

   public Object get() {
      return this;
   }

   public JWTCallerPrincipalFactoryProducer create(CreationalContext context) {
      // No fields are injected, so the context argument is not used.
      return new JWTCallerPrincipalFactoryProducer();
   }

   public JWTCallerPrincipalFactoryProducer get(CreationalContext context) {
      // The argument is ignored; callers always receive the shared proxy, and the real instance is
      // reached through it.
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      // The client proxy reads this scope once, when it is constructed.
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return JWTCallerPrincipalFactoryProducer.class;
   }

   public boolean equals(Object other) {
      if (!Objects.referenceEquals(this, other)) {
         if (other != null) {
            if (other instanceof InjectableBean) {
               return "e1f3e30ba3937771a326c89cc1b8f384d53edf8f".equals(((InjectableBean)other).getIdentifier());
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
      return "e1f3e30ba3937771a326c89cc1b8f384d53edf8f".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
