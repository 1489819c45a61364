/*
 * Wraps the controller's getAll and get so that each call passes through two around-invoke
 * interceptors before the inherited code runs. The constructor obtains both interceptor instances,
 * builds one chain in that order, and stores per-method metadata under the keys "m1" and "m2".
 * Each override looks up its metadata and hands the arguments and a forwarding function to
 * InvocationContexts.performAroundInvoke. That function calls a super accessor once the chain
 * completes.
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.annotation.security.RolesAllowed_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

public class GraphModelPermissionVectorController_Subclass extends GraphModelPermissionVectorController
  implements Subclass {
  /**
   * Keyed "m1" for getAll and "m2" for get. The map is still null while the superclass constructor
   * runs, and the overrides test for that.
   */
  private final Map metadata;

  public GraphModelPermissionVectorController_Subclass(CreationalContext context, InjectableInterceptor firstInterceptor, InjectableInterceptor secondInterceptor) {
    // Each interceptor instance gets its own child of the bean's creational context, so it is
    // tracked as a dependent of this controller instance.
    CreationalContextImpl firstContext = CreationalContextImpl.child(context);
    Object firstInstance = firstInterceptor.get(firstContext);
    CreationalContextImpl secondContext = CreationalContextImpl.child(context);
    Object secondInstance = secondInterceptor.get(secondContext);
    this.metadata = new HashMap(3);
    // The list order is the order of interception: the first interceptor runs outermost and
    // proceeds into the second.
    ArrayList chain = new ArrayList();
    InterceptorInvocation firstInvocation = InterceptorInvocation.aroundInvoke(firstInterceptor, firstInstance);
    chain.add(firstInvocation);
    InterceptorInvocation secondInvocation = InterceptorInvocation.aroundInvoke(secondInterceptor, secondInstance);
    chain.add(secondInvocation);
    // The declared controller method is found by reflection so that interceptors can read it from
    // the invocation context.
    Method getAllMethod = Reflections.findMethod(GraphModelPermissionVectorController.class, "getAll", new Class[]{SecurityContext.class});
    // Both methods share this binding set and the same chain. The set holds RolesAllowed with the
    // role "user" and Transactional REQUIRED with two empty class arrays.
    HashSet bindings = new HashSet();
    RolesAllowed_Shared_AnnotationLiteral rolesAllowed = new RolesAllowed_Shared_AnnotationLiteral(new String[]{"user"});
    bindings.add(rolesAllowed);
    Transactional_Shared_AnnotationLiteral transactional = new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, Transactional.TxType.REQUIRED);
    bindings.add(transactional);
    InterceptedMethodMetadata getAllMetadata = new InterceptedMethodMetadata(chain, getAllMethod, bindings);
    this.metadata.put("m1", getAllMetadata);
    Method getMethod = Reflections.findMethod(GraphModelPermissionVectorController.class, "get", new Class[]{SecurityContext.class});
    InterceptedMethodMetadata getMetadata = new InterceptedMethodMetadata(chain, getMethod, bindings);
    this.metadata.put("m2", getMetadata);
  }

  public Response getAll(SecurityContext securityContext) {
    Object[] args = new Object[]{securityContext};
    // A null map means the superclass constructor made the call before the field was assigned, so
    // the plain inherited method runs without interception.
    if(this.metadata != null) {
      GraphModelPermissionVectorController_Subclass$$function$$1 forward = new GraphModelPermissionVectorController_Subclass$$function$$1(this);

      Response result;
      try {
        InterceptedMethodMetadata methodMetadata = (InterceptedMethodMetadata)this.metadata.get("m1");
        // The chain runs the first interceptor, then the second, then the forward function, which
        // calls getAll$$superaccessor1. The Response is returned back out through each
        // interceptor.
        result = (Response)InvocationContexts.performAroundInvoke(this, methodMetadata.method, forward, args, methodMetadata.chain, methodMetadata.bindings);
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
      }

      return result;
    } else {
      return super.getAll(securityContext);
    }
  }

  /**
   * Used by the forward function. It calls super directly because calling getAll here would enter
   * the interceptor chain again and loop.
   */
  public Response getAll$$superaccessor1(SecurityContext securityContext) {
    return super.getAll(securityContext);
  }

  public Response get(SecurityContext securityContext) {
    Object[] args = new Object[]{securityContext};
    if(this.metadata != null) {
      GraphModelPermissionVectorController_Subclass$$function$$2 forward = new GraphModelPermissionVectorController_Subclass$$function$$2(this);

      Response result;
      try {
        InterceptedMethodMetadata methodMetadata = (InterceptedMethodMetadata)this.metadata.get("m2");
        // This follows the same path as getAll, but uses the "m2" metadata and a forward function
        // that reaches get$$superaccessor2.
        result = (Response)InvocationContexts.performAroundInvoke(this, methodMetadata.method, forward, args, methodMetadata.chain, methodMetadata.bindings);
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
      }

      return result;
    } else {
      return super.get(securityContext);
    }
  }

  /**
   * This calls super directly so that the end of the chain does not re-enter the intercepted get.
   */
  public Response get$$superaccessor2(SecurityContext securityContext) {
    return super.get(securityContext);
  }
}
