/*
 * Wraps the controller so getCurrentUser passes through two around-invoke interceptors before the
 * real method runs. The constructor obtains both interceptor instances, orders them into a chain,
 * looks up the reflective Method and records the RolesAllowed("user") and Transactional(REQUIRED)
 * bindings under the key "m1". Each call hands the chain, method, arguments and a callback into
 * the original method to InvocationContexts, so the interceptors run in chain order before the
 * original code.
 */
package info.fenlalor.pyro.core;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.security.RolesAllowed_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.interceptor.InvocationContext;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

@SuppressWarnings({
    "unchecked",
    "serial"
})
public class CurrentUserController_Subclass extends CurrentUserController implements Subclass {

  // Holds one entry, "m1" for getCurrentUser; still null while the superclass constructor runs.
  private final Map metadata;

  // init
  public CurrentUserController_Subclass(CreationalContext ctx, InjectableInterceptor interceptorBean2, InjectableInterceptor interceptorBean3) {
    Object interceptor2;
    // Each interceptor gets its own child creational context, tying it to the lifetime of this
    // instance.
    CreationalContext child0 = CreationalContextImpl.child(ctx);
    interceptor2 = ((InjectableReferenceProvider) interceptorBean2).get(child0);
    Object interceptor3;
    CreationalContext child1 = CreationalContextImpl.child(ctx);
    interceptor3 = ((InjectableReferenceProvider) interceptorBean3).get(child1);
    this.metadata = new HashMap(2);
    List interceptionChain;
    interceptionChain = new ArrayList();
    // Insertion order is run order: interceptor2 runs first and proceeds to interceptor3, which
    // proceeds to the original method.
    InterceptorInvocation aroundInvoke4 = InterceptorInvocation.aroundInvoke(interceptorBean2, interceptor2);
    interceptionChain.add(aroundInvoke4);
    InterceptorInvocation aroundInvoke5 = InterceptorInvocation.aroundInvoke(interceptorBean3, interceptor3);
    interceptionChain.add(aroundInvoke5);
    Method aopMethod6;
    // This Method object is what interceptors see as the invoked method through their
    // InvocationContext.
    aopMethod6 = Reflections.findMethod(CurrentUserController.class, "getCurrentUser", new Class[] { SecurityContext.class });
    HashSet bindings7;
    bindings7 = new HashSet();
    // Literals mirror the controller's annotations so interceptors can read their values: roles
    // {"user"}, and REQUIRED with empty rollbackOn and dontRollbackOn class lists.
    bindings7.add(new RolesAllowed_Shared_AnnotationLiteral(new String[] { "user" }));
    bindings7.add(new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, Transactional.TxType.REQUIRED));
    InterceptedMethodMetadata metadata8 = new InterceptedMethodMetadata(interceptionChain, aopMethod6, bindings7);
    this.metadata.put("m1", metadata8);
  }

  public Response getCurrentUser(SecurityContext arg0) {
    // A null map means construction is unfinished, so the call goes straight to the original
    // method without interception.
    if (metadata != null) {
      try {
        InterceptedMethodMetadata currentMetadata = (InterceptedMethodMetadata) metadata.get("m1");
        // The callback reads the argument back from the invocation context, so an interceptor that
        // replaces parameters changes what the original method receives.
        return (javax.ws.rs.core.Response) InvocationContexts.performAroundInvoke(this, currentMetadata.method, (Function) (methodContext) -> getCurrentUser$$superaccessor1((SecurityContext) ((InvocationContext) methodContext).getParameters()[0]), new Object[] {arg0}, currentMetadata.chain, currentMetadata.bindings);
      } catch (RuntimeException e1) {
        throw e1;
      } catch (Exception e2) {
        // getCurrentUser declares no checked exceptions, so checked ones raised in the chain are
        // wrapped while runtime ones pass through untouched.
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", e2);
      }
    } else {
      return super.getCurrentUser(arg0);
    }
  }

  // Lets the callback reach the original method; calling getCurrentUser here would re-enter the
  // interception chain.
  public Response getCurrentUser$$superaccessor1(SecurityContext arg0) {
    return super.getCurrentUser(arg0);
  }
}
