/*
 * Stands in for CommonJwtProducer wherever it is injected, forwarding each overridden call to the
 * instance held by the active context for the bean's scope. The instance is looked up anew on
 * every call and created in that context on first need. If no context is active, the call fails
 * with a ContextNotActiveException naming the scope.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.inject.spi.InjectionPoint;
import javax.json.JsonValue;

public class CommonJwtProducer_ClientProxy extends CommonJwtProducer implements ClientProxy {
   private final CommonJwtProducer_Bean bean;

   public CommonJwtProducer_ClientProxy(CommonJwtProducer_Bean bean) {
      this.bean = bean;
   }

   private CommonJwtProducer arc$delegate() {
      try {
         CommonJwtProducer_Bean bean = this.bean;
         ArcContainer container = Arc.container();
         Class scope = bean.getScope();
         InjectableContext activeContext = container.getActiveContext(scope);
         // A null result means no context of this scope is active, and the call fails in the else
         // branch.
         if (activeContext != null) {
            Object instance = activeContext.get(bean);
            // The first lookup only returns an existing instance; a null result leads to creation
            // with a fresh CreationalContextImpl owned by the bean.
            if (instance == null) {
               CreationalContextImpl creationalContext = new CreationalContextImpl(bean);
               instance = activeContext.get(bean, creationalContext);
            }

            return (CommonJwtProducer)instance;
         } else {
            String scopeName = scope.toString();
            throw rethrow(new ContextNotActiveException(scopeName));
         }
      } catch (Throwable thrown) {
         // Passes on the ContextNotActiveException and any failure from the context unchanged.
         throw rethrow(thrown);
      }
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public String toString() {
      // bean is still null while the CommonJwtProducer constructor runs, so calls made then use
      // the superclass code instead of a delegate lookup.
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public JsonValue generalJsonValueProducer(InjectionPoint point) {
      // Same null-bean fallback as toString; otherwise the call goes to the instance of the
      // current request.
      return this.bean != null ? this.arc$delegate().generalJsonValueProducer(point) : super.generalJsonValueProducer(point);
   }

   public Object getValue(String name, boolean flag) {
      return this.bean != null ? this.arc$delegate().getValue(name, flag) : super.getValue(name, flag);
   }

   public String getName(InjectionPoint point) {
      return this.bean != null ? this.arc$delegate().getName(point) : super.getName(point);
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
