/*
 * Runs InitializeSettingsBean's onStart inside a single around-invoke interceptor bound by
 * Transactional REQUIRED. The constructor creates the interceptor instance and stores the method,
 * chain and bindings under the key "m1". onStart passes the event through
 * InvocationContexts.performAroundInvoke, whose last step calls the forward function and, through
 * it, the super accessor.
 */
package info.fenlalor.pyro.core;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;

public class InitializeSettingsBean_Subclass extends InitializeSettingsBean
  implements Subclass {
  private final Map metadata;

  public InitializeSettingsBean_Subclass(CreationalContext context, InjectableInterceptor interceptor) {
    // The interceptor instance is created in a child of the bean's creational context, so it is
    // tracked together with this instance.
    CreationalContextImpl childContext = CreationalContextImpl.child(context);
    Object interceptorInstance = interceptor.get(childContext);
    this.metadata = new HashMap(2);
    // A one-element chain, so this interceptor alone wraps the call.
    List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
    Method onStartMethod = Reflections.findMethod(InitializeSettingsBean.class, "onStart", new Class[]{StartupEvent.class});
    Transactional_Shared_AnnotationLiteral transactional = new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, Transactional.TxType.REQUIRED);
    Set bindings = Collections.singleton(transactional);
    InterceptedMethodMetadata onStartMetadata = new InterceptedMethodMetadata(chain, onStartMethod, bindings);
    this.metadata.put("m1", onStartMetadata);
  }

  public void onStart(StartupEvent event) {
    Object[] args = new Object[]{event};
    // The map is null only while the superclass constructor is still running; in that case onStart
    // runs without the interceptor.
    if(this.metadata != null) {
      InitializeSettingsBean_Subclass$$function$$1 forward = new InitializeSettingsBean_Subclass$$function$$1(this);

      try {
        InterceptedMethodMetadata methodMetadata = (InterceptedMethodMetadata)this.metadata.get("m1");
        // The result is discarded because onStart is void, and the forward function returns null
        // anyway.
        InvocationContexts.performAroundInvoke(this, methodMetadata.method, forward, args, methodMetadata.chain, methodMetadata.bindings);
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
      }
    } else {
      super.onStart(event);
    }
  }

  /**
   * This calls super directly. Going through onStart instead would run the interceptor again and
   * recurse.
   */
  public void onStart$$superaccessor1(StartupEvent event) {
    super.onStart(event);
  }
}
