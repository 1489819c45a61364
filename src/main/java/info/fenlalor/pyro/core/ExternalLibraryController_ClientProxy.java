/*
 * Stands in for ExternalLibraryController and forwards each call to the controller of the
 * currently active request. The proxy captures no context of its own. Each call looks up the
 * active context for the bean's scope, creating the instance there if missing, and throws
 * ContextNotActiveException when no such context is active. While bean is still null, calls run
 * the superclass's own code.
 */
package info.fenlalor.pyro.core;

import info.fenlalor.pyro.core.rest.types.CreateEcore;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

public class ExternalLibraryController_ClientProxy extends ExternalLibraryController implements ClientProxy {
   private final ExternalLibraryController_Bean bean;

   /**
    * Only the bean is stored, so the proxy can be built when no request is active; the context is
    * resolved per call.
    */
   public ExternalLibraryController_ClientProxy(ExternalLibraryController_Bean bean) {
      this.bean = bean;
   }

   /**
    * The context is looked up again on every call, so one proxy serves whichever request is
    * current. The instance is created through the bean only when the context has none yet.
    */
   private ExternalLibraryController arc$delegate() {
      try {
         ExternalLibraryController_Bean bean = this.bean;
         ArcContainer container = Arc.container();
         Class scope = ((InjectableBean)bean).getScope();
         InjectableContext activeContext = container.getActiveContext(scope);
         if (activeContext != null) {
            Object instance = ((Context)activeContext).get((Contextual)bean);
            if (instance == null) {
               CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual)bean);
               instance = ((Context)activeContext).get((Contextual)bean, (CreationalContext)creationalContext);
            }

            return (ExternalLibraryController)instance;
         } else {
            // The exception message is the scope class's toString. For RequestScoped, an
            // annotation type, this reads "interface javax.enterprise.context.RequestScoped".
            String scopeName = scope.toString();
            throw new ContextNotActiveException(scopeName);
         }
      } catch (Throwable thrown) {
         // The ContextNotActiveException above and any other failure are rethrown unchanged.
         throw rethrow(thrown);
      }
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return (InjectableBean)this.bean;
   }

   public String toString() {
      // bean is null only while the superclass constructor is still running, before this class's
      // fields are set; during that window the super path is used.
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public Response removeGraphModel(SecurityContext securityContext, long firstId, long secondId) {
      // The endpoint methods share one pattern: forward to the current request's controller once
      // bean is set, and otherwise run the inherited code.
      return this.bean != null ? this.arc$delegate().removeGraphModel(securityContext, firstId, secondId) : super.removeGraphModel(securityContext, firstId, secondId);
   }

   public Response createEcore(SecurityContext securityContext, CreateEcore ecore) {
      return this.bean != null ? this.arc$delegate().createEcore(securityContext, ecore) : super.createEcore(securityContext, ecore);
   }

   public Response load(SecurityContext securityContext, long id) {
      return this.bean != null ? this.arc$delegate().load(securityContext, id) : super.load(securityContext, id);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast propagates any throwable unchanged. The declared return type serves
      // only the throw rethrow(...) call sites.
      throw (T) thrown;
   }
}
