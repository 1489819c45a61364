/*
 * Ends the interceptor chain for get. It reads the SecurityContext from the first parameter of the
 * InvocationContext and calls the subclass accessor, which runs the inherited get directly without
 * passing through the interceptors a second time.
 */
package info.fenlalor.pyro.core;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.core.SecurityContext;

public class GraphModelPermissionVectorController_Subclass$$function$$2 implements Function {
    private final GraphModelPermissionVectorController_Subclass subclass;

    @Override
    public Object apply(Object invocationContext) {
        SecurityContext securityContext = (SecurityContext) ((InvocationContext)invocationContext).getParameters()[0];
        return subclass.get$$superaccessor2(securityContext);
    }

    public GraphModelPermissionVectorController_Subclass$$function$$2(GraphModelPermissionVectorController_Subclass subclass) {
        this.subclass = subclass;
    }
}
