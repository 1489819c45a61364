/*
 * Describes the request-scoped controller to the ArC container: its types, scope, stereotypes and
 * identity, and how to build an instance. create builds the intercepting subclass from the two
 * interceptor suppliers and then fills its object cache field, while get(CreationalContext) hands
 * out one lazily made client proxy that finds the real instance in the active request context on
 * every call. Equality and hashing rest on a fixed identifier string, so any bean object reporting
 * the same identifier counts as equal.
 */
package info.fenlalor.pyro.core;

import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.Path;

@SuppressWarnings({
    "unchecked",
    "serial"
})
public class CurrentUserController_Bean implements InjectableBean, Supplier {

  // bean types
  private final Set types;

  // stereotypes
  private final Set stereotypes;

  private final Supplier injectProviderSupplier1;

  private final Supplier interceptorProviderSupplier2;

  private final Supplier interceptorProviderSupplier3;

  // Volatile so a proxy written by one thread is seen by others; a race may build more than one,
  // but each only holds this bean and delegates the same way.
  private volatile CurrentUserController_ClientProxy proxy;

  private CurrentUserController_ClientProxy proxy() {
    CurrentUserController_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new CurrentUserController_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }


  // supplier arguments
  public CurrentUserController_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2, Supplier interceptorProviderSupplier3) {
    try {
      // Names are resolved through the thread's context class loader, and the true flag
      // initializes each class as it loads.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
      this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
      // type closure
      HashSet _typeClosure = new HashSet();
      // The type closure is just the controller class and Object, the types this bean can be
      // looked up or injected as.
      _typeClosure.add(Class.forName("info.fenlalor.pyro.core.CurrentUserController", true, classLoader));
      Class classValue = Class.forName("java.lang.Object", true, classLoader);
      _typeClosure.add(classValue);
      this.types = Collections.unmodifiableSet(_typeClosure);
      // stereotypes
      HashSet _stereotypes = new HashSet<>();
      _stereotypes.add(Path.class);
      this.stereotypes = Collections.unmodifiableSet(_stereotypes);
    } catch (Throwable undeclared$) {
      // Class.forName can throw the checked ClassNotFoundException; rethrow$ passes it on
      // unchanged instead of wrapping it.
      throw rethrow$(undeclared$);
    }
  }

  public String getIdentifier() {
    return "16f1f77fcb8ca451f03abb4d71fe844c5fda9e23";
  }

  // bean
  public Object get() {
    return this;
  }

  // new intercepted instance
  public CurrentUserController create(CreationalContext ccTuple) {
    // Interceptor instances are fetched first because the subclass constructor wires them into its
    // interception chain.
    InjectableInterceptor interceptor2 = (InjectableInterceptor) interceptorProviderSupplier2.get();
    InjectableInterceptor interceptor3 = (InjectableInterceptor) interceptorProviderSupplier3.get();
    CurrentUserController_Subclass instance = new CurrentUserController_Subclass(ccTuple, interceptor2, interceptor3);
    try {
      InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
      // A child creational context ties the injected cache to this controller instance, so it can
      // be released along with it.
      CreationalContext child0 = CreationalContextImpl.child(injectProvider1, ccTuple);
      Object reference1 = injectProvider1.get(child0);
      instance.objectCache = (ObjectCache) reference1;
    } catch (RuntimeException e) {
      // The message names the failed injection point and the original exception is kept as the
      // cause.
      throw new RuntimeException("Error injecting info.fenlalor.pyro.rest.ObjectCache info.fenlalor.pyro.core.CurrentUserController.objectCache", e);
    }
    return instance;
  }

  // injectable reference
  public CurrentUserController get(CreationalContext ccTuple1) {
    // Callers always receive the shared proxy, never a new instance; real instances come from
    // create when the proxy asks the request context.
    return (CurrentUserController) proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return RequestScoped.class;
  }

  public Set getStereotypes() {
    return stereotypes;
  }

  public Class getBeanClass() {
    return CurrentUserController.class;
  }

  public boolean equals(Object other) {
    // Equal when it is the same object or another InjectableBean with the same identifier;
    // hashCode uses that identifier too, keeping the two consistent.
    return Objects.referenceEquals(this, other) || (other !=null && other instanceof InjectableBean && "16f1f77fcb8ca451f03abb4d71fe844c5fda9e23".equals(((InjectableBean) other).getIdentifier()));
  }

  public int hashCode() {
    return "16f1f77fcb8ca451f03abb4d71fe844c5fda9e23".hashCode();
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as is; the
    // RuntimeException return type lets callers write throw rethrow$(...) although nothing is ever
    // returned.
    throw (T) thrown;
  }
}
