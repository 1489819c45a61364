/*
 * Builds a TicketController whose requestTicket(SecurityContext) runs through a two-interceptor
 * chain before the original method. The constructor makes one instance of each interceptor, orders
 * them, and stores the chain under the key "m1" with the reflected method and its bindings:
 * RolesAllowed with the single role "user", and Transactional REQUIRED. requestTicket wraps its
 * argument in an array and hands the chain plus an end function to InvocationContexts; the end
 * function reads the argument back out of the context and calls super.requestTicket.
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
import java.util.Set;
import java.util.function.Function;

import javax.annotation.security.RolesAllowed_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.Transactional_Shared_AnnotationLiteral;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

public class TicketController_Subclass extends info.fenlalor.pyro.core.TicketController implements Subclass {

    private final Map metadata;

    /**
     * Each interceptor gets its own child creational context, so its dependents belong to this
     * bean instance.
     */
    public TicketController_Subclass(CreationalContext creationalContext, InjectableInterceptor injectableInterceptor1, InjectableInterceptor injectableInterceptor2) {
        CreationalContextImpl ctxInterceptor_0 = CreationalContextImpl.child(creationalContext);
        Object instance_0 = ((InjectableReferenceProvider) injectableInterceptor1).get(ctxInterceptor_0);
        CreationalContextImpl ctxInterceptor_1 = CreationalContextImpl.child(creationalContext);
        Object instance_1 = ((InjectableReferenceProvider) injectableInterceptor2).get(ctxInterceptor_1);
        Map _metadata = new HashMap(2);
        this.metadata = _metadata;
        List chain_0 = new ArrayList();
        InterceptorInvocation interceptorInvocation_0 = InterceptorInvocation.aroundInvoke(injectableInterceptor1, instance_0);
        chain_0.add(interceptorInvocation_0);
        InterceptorInvocation interceptorInvocation_1 = InterceptorInvocation.aroundInvoke(injectableInterceptor2, instance_1);
        chain_0.add(interceptorInvocation_1);
        // The parameter type must match exactly, or no method is found and the chain has nothing
        // to report as the target.
        Method method_0 = Reflections.findMethod(info.fenlalor.pyro.core.TicketController.class, "requestTicket", new Class[]{SecurityContext.class});
        Set bindings_0 = new HashSet();
        // The role array holds exactly one entry, "user", as recorded in the bindings the
        // interceptors can read.
        bindings_0.add(new RolesAllowed_Shared_AnnotationLiteral(new String[]{"user"}));
        bindings_0.add(new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, javax.transaction.Transactional.TxType.REQUIRED));
        InterceptedMethodMetadata methodMetadata_0 = new InterceptedMethodMetadata(chain_0, method_0, bindings_0);
        _metadata.put("m1", methodMetadata_0);
    }

    @Override
    public Response requestTicket(SecurityContext context) {
        try {
            // The argument travels in this array so that interceptors can read it and replace it
            // before the end function reads index 0.
            Object[] args = new Object[]{context};
            // metadata is null only during the superclass constructor, before this field is
            // assigned; such calls skip the interceptors.
            if ((this.metadata != null)) {
                Function func = new TicketController_Subclass$$function$$1(this);
                try {
                    InterceptedMethodMetadata methodMetadata = (InterceptedMethodMetadata) this.metadata.get("m1");
                    return (Response) InvocationContexts.performAroundInvoke(this, methodMetadata.method, func, args, methodMetadata.chain, methodMetadata.bindings);
                } catch (RuntimeException e) {
                    // Unchecked exceptions from the interceptors or the method reach the caller as
                    // they are; checked ones are wrapped below, since requestTicket declares none.
                    throw (Throwable)e;
                } catch (Exception e) {
                    throw (Throwable)new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            return super.requestTicket(context);
        } catch (Throwable throwable1) {
            // Rethrows the caught throwable itself, without wrapping.
            throw rethrow(throwable1);
        }
    }

    // Calls the original, non-intercepted method
    public Response requestTicket$$superaccessor1(SecurityContext context) {
        return super.requestTicket(context);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
