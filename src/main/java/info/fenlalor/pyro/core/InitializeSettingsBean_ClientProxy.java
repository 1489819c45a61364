/*
 * Forwards onStart and toString to the application-scoped InitializeSettingsBean instance held in
 * the context, creating that instance on first use.
 */
package info.fenlalor.pyro.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

public class InitializeSettingsBean_ClientProxy extends InitializeSettingsBean
  implements ClientProxy {
  private final InitializeSettingsBean_Bean bean;
  /**
   * The application context is resolved once, when the proxy is built, and is reused for every
   * later call.
   */
  private final InjectableContext context;

  public InitializeSettingsBean_ClientProxy(InitializeSettingsBean_Bean bean) {
    this.bean = bean;
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  private InitializeSettingsBean delegate() {
    InitializeSettingsBean_Bean bean = this.bean;
    InjectableContext context = this.context;
    // A null result means no instance exists yet. A new creational context is then made, and the
    // context creates the instance through the bean and keeps it.
    Object instance = context.get(bean);
    if (instance == null) {
      CreationalContextImpl creationalContext = new CreationalContextImpl(bean);
      instance = context.get(bean, creationalContext);
    }
    return (InitializeSettingsBean) instance;
  }

  public Object arc_contextualInstance() {
    return delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  public void onStart(StartupEvent event) {
    // A null bean means the superclass constructor is calling before this constructor has set the
    // field, so the inherited code runs.
    if(this.bean != null) {
      InitializeSettingsBean instance = this.delegate();
      instance.onStart(event);
    } else {
      super.onStart(event);
    }
  }

  public String toString() {
    return this.bean != null?this.delegate().toString():super.toString();
  }
}
