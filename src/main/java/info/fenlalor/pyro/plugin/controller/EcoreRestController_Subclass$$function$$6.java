/*
 * Completes an intercepted load call: apply takes the first InvocationContext parameter as a
 * SecurityContext and returns what the controller's load superaccessor produces for it.
 */
package info.fenlalor.pyro.plugin.controller;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.core.SecurityContext;

public class EcoreRestController_Subclass$$function$$6 implements Function {

    private final EcoreRestController_Subclass controller;

    @Override
    public Object apply(Object ctx) {

        Object[] params = ((InvocationContext) ctx).getParameters();
        return controller.load$$superaccessor6(
                (SecurityContext) params[0]);
	}

    public EcoreRestController_Subclass$$function$$6(EcoreRestController_Subclass controller) {
        this.controller = controller;
    }
}
