/*
 * Completes an intercepted call as a Function: apply pulls the Map and PanacheEntity parameters
 * from the InvocationContext and hands them to the controller's
 * _lambda$buildResponseExternalActivityLibrary$3$$superaccessor4 method.
 */
package info.fenlalor.pyro.plugin.controller;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.Map;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class EcoreRestController_Subclass$$function$$4 implements Function {

    private final EcoreRestController_Subclass controller;

    @Override
    public Object apply(Object ctx) {

        Object[] params = ((InvocationContext) ctx).getParameters();
        return controller._lambda$buildResponseExternalActivityLibrary$3$$superaccessor4(
                (Map) params[0],(PanacheEntity) params[1]);
	}

    /**
     * Each instance is tied to one controller, and every apply call targets that same controller.
     */
    public EcoreRestController_Subclass$$function$$4(EcoreRestController_Subclass controller) {
        this.controller = controller;
    }
}
