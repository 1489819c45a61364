/*
 * Delivers StartupEvent notifications to onStart of the application-scoped InitializeSettingsBean.
 * The observed type is loaded by name at construction. On each notify, the observer takes the
 * declaring bean from its supplier and gets or creates that bean's instance in the active
 * application context. It then invokes onStart on that instance with the event.
 */
package info.fenlalor.pyro.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

public class InitializeSettingsBean_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463 implements InjectableObserverMethod {
  private final Type observedType;
  /**
   * Supplies the declaring bean lazily, so the bean is resolved at notification time rather than
   * when the observer is built.
   */
  private final Supplier declaringProviderSupplier;

  public InitializeSettingsBean_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463(Supplier declaringProviderSupplier) {
    try {
      this.declaringProviderSupplier = declaringProviderSupplier;
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // Loading by name through the context class loader ties the observed type to the
      // StartupEvent class visible to the application. rethrow$ passes any loading failure up
      // unchanged.
      Class eventType = Class.forName("io.quarkus.runtime.StartupEvent", true, classLoader);
      this.observedType = eventType;
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public Type getObservedType() {
    return this.observedType;
  }

  public Class getBeanClass() {
    return InitializeSettingsBean.class;
  }

  public void notify(EventContext eventContext) {
    Contextual declaringBean = (Contextual) this.declaringProviderSupplier.get();
    InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
    if(context != null) {
      // Without an existing instance, one is created in the context and kept there. Later
      // notifications and client proxies therefore reach the same object.
      Object instance = context.get(declaringBean);
      if(instance == null) {
        CreationalContextImpl creationalContext = new CreationalContextImpl(declaringBean);
        instance = context.get(declaringBean, creationalContext);
      }

      // The event is cast to StartupEvent to match the observed type set in the constructor.
      Object event = eventContext.getEvent();
      ((InitializeSettingsBean)instance).onStart((StartupEvent)event);
    } else {
      // Without an active application context there is no instance to notify, so the observer
      // throws rather than creating an instance outside the context.
      throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
    }
  }

  /**
   * This is the same identifier that InitializeSettingsBean_Bean returns, which links this
   * observer to that bean.
   */
  public String getDeclaringBeanIdentifier() {
    return "b8efd8fee5ebe738dbe22e6d2bbe1a715405c411";
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
