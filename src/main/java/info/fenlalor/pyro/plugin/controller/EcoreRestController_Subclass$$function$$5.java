/*
 * Wraps the one-argument buildResponseExternalLibrary accessor as a Function so an interceptor can
 * finish the call: apply casts the sole context parameter to List and forwards it.
 */
package info.fenlalor.pyro.plugin.controller;

import java.util.List;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class EcoreRestController_Subclass$$function$$5 implements Function {

    private final EcoreRestController_Subclass controller;

    @Override
    public Object apply(Object ctx) {

        Object[] params = ((InvocationContext) ctx).getParameters();
        // Any parameters after index 0 are ignored.
        return controller.buildResponseExternalLibrary$$superaccessor5(
                (List) params[0]);
	}

    public EcoreRestController_Subclass$$function$$5(EcoreRestController_Subclass controller) {
        this.controller = controller;
    }
}
