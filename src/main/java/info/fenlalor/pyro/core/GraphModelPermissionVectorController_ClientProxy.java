/*
 * Stands in for the controller bean and forwards each business call to the contextual instance
 * that is current for the bean's scope. Each call to getAll, get or toString goes through
 * delegate(), which looks the instance up in the container's active context and creates it there
 * on first use.
 */
package info.fenlalor.pyro.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

public class GraphModelPermissionVectorController_ClientProxy extends GraphModelPermissionVectorController
  implements ClientProxy {
  private final GraphModelPermissionVectorController_Bean bean;

  public GraphModelPermissionVectorController_ClientProxy(GraphModelPermissionVectorController_Bean bean) {
    this.bean = bean;
  }

  /**
   * The scope's context is looked up on every call instead of being cached, so the instance always
   * follows whichever context is active now. With no active context it throws
   * ContextNotActiveException naming the scope.
   */
  private GraphModelPermissionVectorController delegate() {
    GraphModelPermissionVectorController_Bean bean = this.bean;
    Class scope = bean.getScope();
    InjectableContext context = Arc.container().getActiveContext(scope);
    if (context != null) {
      Object instance = context.get(bean);
      if (instance == null) {
        CreationalContextImpl creationalContext = new CreationalContextImpl(bean);
        instance = context.get(bean, creationalContext);
      }
      return (GraphModelPermissionVectorController) instance;
    }
    throw new ContextNotActiveException(scope.toString());
  }

  public Object arc_contextualInstance() {
    return delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  public Response getAll(SecurityContext securityContext) {
    // The bean field is null only while the superclass constructor is still running, before this
    // constructor assigns it. In that case the inherited method runs instead of a delegate.
    return this.bean != null?delegate().getAll(securityContext):super.getAll(securityContext);
  }

  public String toString() {
    return this.bean != null?delegate().toString():super.toString();
  }

  public Response get(SecurityContext securityContext) {
    return this.bean != null?delegate().get(securityContext):super.get(securityContext);
  }
}
