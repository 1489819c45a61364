/*
 * Stands in for the controller wherever it is injected and forwards each call to the instance
 * bound to the current request. It looks up the active request context on every call, reusing an
 * existing instance or having the context create one, and throws ContextNotActiveException when no
 * request is active.
 */
package info.fenlalor.pyro.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

@SuppressWarnings({
    "unchecked",
    "serial"
})
public class CurrentUserController_ClientProxy extends CurrentUserController implements ClientProxy {

  private final CurrentUserController_Bean bean;

  public CurrentUserController_ClientProxy(CurrentUserController_Bean bean) {
    this.bean = bean;
  }

  private CurrentUserController arc$delegate() {
    CurrentUserController_Bean bean = this.bean;
    ArcContainer container = Arc.container();
    InjectableContext context = container.getActiveContext(bean.getScope());
    // A null context means the request scope is not active on this thread.
    if (context != null) {
      Object instance = context.get(bean);
      if (instance == null) {
        // The first call in a request finds no instance, so a fresh creational context is passed
        // and the context creates and stores one.
        CreationalContextImpl creational = new CreationalContextImpl(bean);
        instance = context.get(bean, creational);
      }
      return (CurrentUserController) instance;
    }
    throw new ContextNotActiveException(bean.getScope().toString());
  }

  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  public String toString() {
    // bean is still null while the superclass constructor runs, so a call made then falls back to
    // the proxy's own inherited code.
    if (bean != null) {
      return arc$delegate().toString();
    } else {
      return super.toString();
    }
  }

  public Response getCurrentUser(SecurityContext componentArg0) {
    if (bean != null) {
      return arc$delegate().getCurrentUser(componentArg0);
    } else {
      return super.getCurrentUser(componentArg0);
    }
  }
}
