/*
 * Adapts an interception call to the original checkPermission by passing parameter 0, cast to
 * SecurityContext, to the superaccessor.
 */
package info.fenlalor.pyro.core;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.core.SecurityContext;

public class GraphModelController_Subclass$$function$$3 implements Function
{
    private final GraphModelController_Subclass subclass;
    
    @Override
    public Object apply(Object invocationContext) {
        Object context = ((InvocationContext)invocationContext).getParameters()[0];
        this.subclass.checkPermission$$superaccessor3((SecurityContext)context);
        // checkPermission is void, so null is the result handed back up the chain.
        return null;
    }
    
    public GraphModelController_Subclass$$function$$3(GraphModelController_Subclass subclass) {
        this.subclass = subclass;
    }
}
