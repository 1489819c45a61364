/*
 * Forwards calls on JWTCallerPrincipalFactoryProducer to the instance held in the context for the
 * bean's scope, creating that instance there on first need. Unlike the request-scoped proxy, it
 * resolves the context once at construction and reuses that context object on every call.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.jwt.auth.principal.JWTCallerPrincipalFactory;

public class JWTCallerPrincipalFactoryProducer_ClientProxy extends JWTCallerPrincipalFactoryProducer implements ClientProxy {
   private final JWTCallerPrincipalFactoryProducer_Bean bean;
   private final InjectableContext context;

   public JWTCallerPrincipalFactoryProducer_ClientProxy(JWTCallerPrincipalFactoryProducer_Bean bean) {
      this.bean = bean;
      // Fixed at construction, so later calls keep using this context object.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private JWTCallerPrincipalFactoryProducer arc$delegate() {
      JWTCallerPrincipalFactoryProducer_Bean bean = this.bean;
      InjectableContext context = this.context;
      Object instance = context.get(bean);
      // A null result means no instance exists yet, so one is created with a fresh
      // CreationalContextImpl owned by the bean.
      if (instance == null) {
         CreationalContextImpl creationalContext = new CreationalContextImpl(bean);
         instance = context.get(bean, creationalContext);
      }

      return (JWTCallerPrincipalFactoryProducer)instance;
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public String toString() {
      // bean is still null while the superclass constructor runs, so calls made then use the
      // superclass code.
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public JWTCallerPrincipalFactory getFactory() {
      return this.bean != null ? this.arc$delegate().getFactory() : super.getFactory();
   }
}
