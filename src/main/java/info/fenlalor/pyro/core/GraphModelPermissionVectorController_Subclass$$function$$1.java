/*
 * Ends the interceptor chain for getAll. It takes the SecurityContext from the first invocation
 * parameter and calls the subclass accessor that runs the inherited getAll, so interception is not
 * entered again.
 */
package info.fenlalor.pyro.core;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.core.SecurityContext;

public class GraphModelPermissionVectorController_Subclass$$function$$1 implements Function {
    private final GraphModelPermissionVectorController_Subclass subclass;

    @Override
    public Object apply(Object o) {
        SecurityContext securityContext = (SecurityContext) ((InvocationContext)o).getParameters()[0];
        return subclass.getAll$$superaccessor1(securityContext);
    }

    public GraphModelPermissionVectorController_Subclass$$function$$1(GraphModelPermissionVectorController_Subclass subclass) {
        this.subclass = subclass;
    }
}
