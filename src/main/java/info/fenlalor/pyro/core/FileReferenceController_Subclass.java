/*
 * Routes calls to create, download and read on FileReferenceController through interceptor chains
 * before the superclass code runs. The constructor gets one instance of each of the two
 * interceptors. It then fills metadata with three entries, each pairing an ordered interceptor
 * chain with the reflected target method and its binding annotations. Each overridden method boxes
 * its arguments and looks up its entry. It then hands them to
 * InvocationContexts.performAroundInvoke with a lambda that ends in a $$superaccessor method,
 * which calls the superclass body directly. When metadata is still null, as in a call made while
 * the superclass constructor runs, the override skips the chain and calls super.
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

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.annotation.security.RolesAllowed_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.interceptor.InvocationContext;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;
import javax.ws.rs.core.Response;

import org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataInput;

public class FileReferenceController_Subclass extends FileReferenceController implements Subclass {

    /**
     * Keys are "m1" for create, "m2" for download and "m3" for read; entries are written only in
     * the constructor.
     */
    private final Map metadata;

    public FileReferenceController_Subclass(CreationalContext context,
            InjectableInterceptor firstInterceptor,
            InjectableInterceptor secondInterceptor) {
        // Each interceptor instance is obtained under its own child of the given creational
        // context, so both are tied to the parent context but kept apart from each other.
        CreationalContext ctx = CreationalContextImpl.child(context);
        Object firstProvider = ((InjectableReferenceProvider) firstInterceptor).get(ctx);
        ctx = CreationalContextImpl.child(context);
        Object secondProvider = ((InjectableReferenceProvider) secondInterceptor).get(ctx);

        // Capacity 5 leaves room for the three entries without a resize.
        this.metadata = new HashMap<>(5);

        /* bean(method=public javax.ws.rs.core.Response info.fenlalor.pyro.core.FileReferenceController.create(org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataInput) throws java.io.IOException, bindings=[@Transactional(value=REQUIRED), @RolesAllowed(value={"user"})], interceptors=true) */
        ArrayList list1 = new ArrayList();
        // List order is chain order: the first interceptor runs around the second, which runs
        // around the target.
        InterceptorInvocation arInterceptorInvocation1 = InterceptorInvocation.aroundInvoke(firstInterceptor, firstProvider);
        list1.add(arInterceptorInvocation1);
        InterceptorInvocation arInterceptorInvocation2 = InterceptorInvocation.aroundInvoke(secondInterceptor, secondProvider);
        list1.add(arInterceptorInvocation2);
        Class[] parameters1 = new Class[1];
        parameters1[0] = MultipartFormDataInput.class;
        // Looks up create(MultipartFormDataInput) on the superclass; this Method is what
        // interceptors see as the invoked method.
        Method aroundInvokeMethod1 = Reflections.findMethod(FileReferenceController.class, "create", parameters1);
        // create's binding set gets two literals: RolesAllowed with the single role "user", and
        // Transactional with type REQUIRED and both class arrays empty.
        Set bindings1 = new HashSet();
        String[] parameters2 = new String[1];
        parameters2[0] = "user";
        RolesAllowed_Shared_AnnotationLiteral rolesAllowed_Shared_AnnotationLiteral = new RolesAllowed_Shared_AnnotationLiteral(
                parameters2);
        bindings1.add(rolesAllowed_Shared_AnnotationLiteral);
        Class[] noRollbackFor1 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Class[] noRollbackFor2 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Transactional.TxType transactional$TxType = Transactional.TxType.REQUIRED;
        Transactional_Shared_AnnotationLiteral transactional_Shared_AnnotationLiteral = new Transactional_Shared_AnnotationLiteral(
                noRollbackFor1, noRollbackFor2, transactional$TxType);
        bindings1.add(transactional_Shared_AnnotationLiteral);
        InterceptedMethodMetadata m1 = new InterceptedMethodMetadata(list1, aroundInvokeMethod1, bindings1);
        this.metadata.put("m1", m1);
        /* bean(method=public javax.ws.rs.core.Response info.fenlalor.pyro.core.FileReferenceController.download(long), bindings=[@Transactional(value=REQUIRED)], interceptors=true) */
        List list2 = Collections.singletonList(InterceptorInvocation.aroundInvoke(firstInterceptor, firstProvider));
        Class[] parameters3 = new Class[1];
        parameters3[0] = long.class;
        Method aroundInvokeMethod2 = Reflections.findMethod(FileReferenceController.class, "download",
                parameters3);
        // Reuses the same Transactional literal object built for create rather than a new one.
        Set bindings2 = Collections.singleton(transactional_Shared_AnnotationLiteral);
        InterceptedMethodMetadata m2 = new InterceptedMethodMetadata(list2, aroundInvokeMethod2, bindings2);
        this.metadata.put("m2", m2);
        /* bean(method=public javax.ws.rs.core.Response info.fenlalor.pyro.core.FileReferenceController.read(long), bindings=[@Transactional(value=REQUIRED), @RolesAllowed(value={"user"})], interceptors=true) */
        Class[] parameters4 = new Class[1];
        parameters4[0] = long.class;
        Method aroundInvokeMethod3 = Reflections.findMethod(FileReferenceController.class, "read",
                parameters4);
        // read shares create's chain list and binding set objects, so any change to list1 or
        // bindings1 would affect both methods.
        InterceptedMethodMetadata m3 = new InterceptedMethodMetadata(list1, aroundInvokeMethod3, bindings1);
        this.metadata.put("m3", m3);
    }

    @Override
    public Response create(MultipartFormDataInput input) throws IOException {
        // The array becomes the invocation context's parameters; the lambda reads index 0 back, so
        // the target receives whatever value the context holds when the chain reaches it.
        Object[] array = new Object[1];
        array[0] = input;
        if (metadata != null) {
            // Calls the super accessor, not create, so reaching the target does not re-enter this
            // override and start the chain again.
            Function function2 = (invocationContext) -> create$$superaccessor1(
                    ((MultipartFormDataInput) ((InvocationContext) invocationContext).getParameters()[0]));
            try {
                InterceptedMethodMetadata interceptedMethodMetadata = (InterceptedMethodMetadata) metadata.get("m1");
                Method m1 = interceptedMethodMetadata.method;
                List chain = interceptedMethodMetadata.chain;
                Set bindings = interceptedMethodMetadata.bindings;
                return ((Response) InvocationContexts.performAroundInvoke(this, m1, function2, array,
                        chain, bindings));
            } catch (IOException e) {
                throw e;
            } catch (RuntimeException r) {
                throw r;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            return super.create(input);
        }
    }

    /**
     * Lets the lambda reach FileReferenceController.create past the override; the
     * catch-and-rethrow passes an IOException on without this method declaring it.
     */
    public Response create$$superaccessor1(MultipartFormDataInput input) {
        try {
            return super.create(input);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Response download(long id) {
        Object[] array = new Object[1];
        // Boxed because the parameter array holds objects; the lambda unboxes it, so index 0 must
        // still be a Long or the cast fails.
        array[0] = Long.valueOf(id);
        if (metadata != null) {
            Function function1 = (invocationContext) -> download$$superaccessor2(
                    ((Long) ((InvocationContext) invocationContext).getParameters()[0]).longValue());
            try {
                InterceptedMethodMetadata interceptedMethodMetadata = (InterceptedMethodMetadata) metadata.get("m2");
                Method m2 = interceptedMethodMetadata.method;
                List chain = interceptedMethodMetadata.chain;
                Set bindings = interceptedMethodMetadata.bindings;
                return ((Response) InvocationContexts.performAroundInvoke(this, m2, function1, array,
                        chain, bindings));
            } catch (RuntimeException r) {
                throw r;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            return super.download(id);
        }
    }

    /**
     * No try block is needed here because download declares no checked exception.
     */
    public Response download$$superaccessor2(long id) {
        return super.download(id);
    }

    @Override
    public Response read(long id) {
        Object[] array = new Object[1];
        // Same boxing as download: the id is stored as a Long at index 0 and unboxed again in the
        // lambda.
        array[0] = Long.valueOf(id);
        if (metadata != null) {
            Function function1 = (invocationContext) -> read$$superaccessor3(
                    ((Long) ((InvocationContext) invocationContext).getParameters()[0]).longValue());
            try {
                InterceptedMethodMetadata interceptedMethodMetadata = (InterceptedMethodMetadata) metadata.get("m3");
                Method m3 = interceptedMethodMetadata.method;
                List chain = interceptedMethodMetadata.chain;
                Set bindings = interceptedMethodMetadata.bindings;
                return ((Response) InvocationContexts.performAroundInvoke(this, m3, function1, array,
                        chain, bindings));
            } catch (RuntimeException r) {
                throw r;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            return super.read(id);
        }
    }

    public Response read$$superaccessor3(long id) {
        return super.read(id);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; at each call site
        // T is inferred as RuntimeException, and the return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }

}
