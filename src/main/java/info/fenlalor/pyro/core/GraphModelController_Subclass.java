/*
 * Wraps three GraphModelController methods so that every call runs through interceptors before
 * reaching the original code. The constructor obtains instances of two interceptors and stores,
 * under a key for each method, the reflected method, its interceptor chain and its binding
 * annotations. Each overriding method packs its arguments, looks up its entry and hands a function
 * object to InvocationContexts.performAroundInvoke. When the chain proceeds, that function calls
 * the matching superaccessor, which runs the superclass code directly. listGraphModels and
 * updateGraphModel run both interceptors with role and transaction bindings, while checkPermission
 * runs only the first, with the transaction binding.
 */
package info.fenlalor.pyro.core;

import info.fenlalor.pyro.core.graphmodel.GraphModel;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.annotation.security.RolesAllowed_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

public class GraphModelController_Subclass extends GraphModelController implements Subclass
{
    /**
     * Keys m1, m2 and m3 map to listGraphModels, updateGraphModel and checkPermission. The field
     * is null while the superclass constructor runs, because it is assigned only after super()
     * returns.
     */
    private final Map metadata;
    
    public GraphModelController_Subclass(
            CreationalContext context, 
            InjectableInterceptor firstInterceptor, 
            InjectableInterceptor secondInterceptor) 
    {
        // Each interceptor instance gets its own child of the bean's creational context, which
        // ties it to this bean.
        CreationalContextImpl firstContext = CreationalContextImpl.child(context);
        Object firstInstance = ((InjectableReferenceProvider)firstInterceptor).get((CreationalContext)firstContext);
        CreationalContextImpl secondContext = CreationalContextImpl.child(context);
        Object secondInstance = ((InjectableReferenceProvider)secondInterceptor).get((CreationalContext)secondContext);
        HashMap metadataMap = new HashMap(5);
        this.metadata = (Map)metadataMap;
        // Order matters: the first interceptor is outermost and decides whether the second is
        // reached.
        ArrayList chain = new ArrayList();
        InterceptorInvocation firstInvocation = InterceptorInvocation.aroundInvoke(firstInterceptor, firstInstance);
        chain.add(firstInvocation);
        InterceptorInvocation secondInvocation = InterceptorInvocation.aroundInvoke(secondInterceptor, secondInstance);
        chain.add(secondInvocation);
        Class[] listParams = new Class[1];
        listParams[0] = SecurityContext.class;
        // Found on GraphModelController by exact parameter types; interceptors see this as the
        // invoked method.
        Method listMethod = Reflections.findMethod(GraphModelController.class, "listGraphModels", listParams);
        HashSet bindings = new HashSet();
        String[] roles = new String[1];
        roles[0] = "user";
        // RolesAllowed with the single role user becomes a binding of listGraphModels.
        RolesAllowed_Shared_AnnotationLiteral rolesAllowed = new RolesAllowed_Shared_AnnotationLiteral(roles);
        bindings.add(rolesAllowed);
        Class[] rollbackOn = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Class[] dontRollbackOn = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Transactional.TxType txType = Transactional.TxType.REQUIRED;
        // Transactional with no rollbackOn or dontRollbackOn classes and TxType REQUIRED.
        Transactional_Shared_AnnotationLiteral transactional = new Transactional_Shared_AnnotationLiteral(rollbackOn, dontRollbackOn, txType);
        bindings.add(transactional);
        InterceptedMethodMetadata listMetadata = new InterceptedMethodMetadata((List)chain, listMethod, (Set)bindings);
        metadataMap.put("m1", listMetadata);
        Class[] updateParams = new Class[2];
        updateParams[0] = SecurityContext.class;
        updateParams[1] = GraphModel.class;
        Method updateMethod = Reflections.findMethod(GraphModelController.class, "updateGraphModel", updateParams);
        // updateGraphModel reuses the same chain list and the same bindings set object, so a
        // change to either affects both methods.
        InterceptedMethodMetadata updateMetadata = new InterceptedMethodMetadata((List)chain, updateMethod, (Set)bindings);
        metadataMap.put("m2", updateMetadata);
        // A new one-element chain holding only the first interceptor with the same first instance,
        // so the second interceptor never runs for checkPermission.
        List checkChain = Collections.singletonList(InterceptorInvocation.aroundInvoke(firstInterceptor, firstInstance));
        Class[] checkParams = new Class[1];
        checkParams[0] = SecurityContext.class;
        Method checkMethod = Reflections.findMethod(GraphModelController.class, "checkPermission", checkParams);
        // Only the transaction binding applies here; RolesAllowed is absent.
        Set checkBindings = Collections.singleton(transactional);
        InterceptedMethodMetadata checkMetadata = new InterceptedMethodMetadata(checkChain, checkMethod, checkBindings);
        metadataMap.put("m3", checkMetadata);
    }
    
    @Override
    public Response listGraphModels(final SecurityContext context) {
            try {
                Object[] args = new Object[1];
                args[0] = context;
                if (this.metadata != null) {
                    // A new function object for each call; it routes the chain's final proceed to
                    // listGraphModels$$superaccessor1.
                    GraphModelController_Subclass$$function$$1 function = new GraphModelController_Subclass$$function$$1(this);
                    try {
                        Object methodMetadata = this.metadata.get("m1");
                        Method method = ((InterceptedMethodMetadata)methodMetadata).method;
                        List chain = ((InterceptedMethodMetadata)methodMetadata).chain;
                        Set bindings = ((InterceptedMethodMetadata)methodMetadata).bindings;
                        return (Response)InvocationContexts.performAroundInvoke((Subclass)this, method, (Function)function, args, chain, bindings);
                    }
                    catch (RuntimeException e) {
                        throw (Throwable)e;
                    }
                    catch (Exception e) {
                        throw (Throwable)new ArcUndeclaredThrowableException("Error invoking subclass method", (Throwable)e);
                    }
                }
                return (Response)super.listGraphModels(context);
            }
            catch (Throwable undeclared) {
                // Rethrows without further wrapping, so callers see exactly what the chain or the
                // wrapper raised.
                throw rethrow(undeclared);
            }
    }
    
    /**
     * Calls the superclass directly. Calling listGraphModels here would enter the interceptor
     * chain again and loop.
     */
    public Response listGraphModels$$superaccessor1(final SecurityContext context) {
        return (Response)super.listGraphModels(context);
    }
    
    @Override
    public Response updateGraphModel(final SecurityContext context, final GraphModel model) {
            try {
                Object[] args = new Object[2];
                args[0] = context;
                args[1] = model;
                if (this.metadata != null) {
                    GraphModelController_Subclass$$function$$2 function = new GraphModelController_Subclass$$function$$2(this);
                    try {
                        Object methodMetadata = this.metadata.get("m2");
                        Method method = ((InterceptedMethodMetadata)methodMetadata).method;
                        List chain = ((InterceptedMethodMetadata)methodMetadata).chain;
                        Set bindings = ((InterceptedMethodMetadata)methodMetadata).bindings;
                        return (Response)InvocationContexts.performAroundInvoke((Subclass)this, method, (Function)function, args, chain, bindings);
                    }
                    catch (RuntimeException e) {
                        throw (Throwable)e;
                    }
                    catch (Exception e) {
                        throw (Throwable)new ArcUndeclaredThrowableException("Error invoking subclass method", (Throwable)e);
                    }
                }
                return (Response)super.updateGraphModel(context, model);
            }
            catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
    }
    
    /**
     * Direct superclass call used as the end of the m2 chain.
     */
    public Response updateGraphModel$$superaccessor2(final SecurityContext context, final GraphModel model) {
        return (Response)super.updateGraphModel(context, model);
    }
    
    @Override
    public void checkPermission(final SecurityContext context) {
            try {
                Object[] args = new Object[1];
                args[0] = context;
                if (this.metadata != null) {
                    GraphModelController_Subclass$$function$$3 function = new GraphModelController_Subclass$$function$$3(this);
                    try {
                        Object methodMetadata = this.metadata.get("m3");
                        Method method = ((InterceptedMethodMetadata)methodMetadata).method;
                        List chain = ((InterceptedMethodMetadata)methodMetadata).chain;
                        Set bindings = ((InterceptedMethodMetadata)methodMetadata).bindings;
                        InvocationContexts.performAroundInvoke((Subclass)this, method, (Function)function, args, chain, bindings);
                    }
                    catch (RuntimeException e) {
                        throw (Throwable)e;
                    }
                    catch (Exception e) {
                        throw (Throwable)new ArcUndeclaredThrowableException("Error invoking subclass method", (Throwable)e);
                    }
                }
                else {
                    super.checkPermission(context);
                }
            }
            catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
     }
    
    /**
     * Direct superclass call used as the end of the m3 chain.
     */
    public void checkPermission$$superaccessor3(final SecurityContext context) {
        super.checkPermission(context);
    }
    
    /**
     * Throws x unchanged, so checked exceptions leave undeclared.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T)x;
    }
}
