/*
 * Adapts an interception call to the original updateGraphModel. apply reads the SecurityContext at
 * parameter 0 and the GraphModel at parameter 1 and calls the superaccessor; a parameter of
 * another type fails with ClassCastException.
 */
package info.fenlalor.pyro.core;

import info.fenlalor.pyro.core.graphmodel.GraphModel;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.core.SecurityContext;

public class GraphModelController_Subclass$$function$$2 implements Function
{
    private final GraphModelController_Subclass subclass;
    
    @Override
    public Object apply(Object invocationContext) {
        Object[] parameters = ((InvocationContext)invocationContext).getParameters();
        Object context = parameters[0];
        Object model = parameters[1];
        return this.subclass.updateGraphModel$$superaccessor2((SecurityContext)context, (GraphModel)model);
    }
    
    public GraphModelController_Subclass$$function$$2(GraphModelController_Subclass subclass) {
        this.subclass = subclass;
    }
}
