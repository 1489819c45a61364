/*
 * Lets interceptor code finish a call to buildResponseExternalActivity through a Function: apply
 * unpacks the context's parameter array and returns the controller accessor's result.
 */
package info.fenlalor.pyro.plugin.controller;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.Map;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class EcoreRestController_Subclass$$function$$2 implements Function {

    private final EcoreRestController_Subclass controller;

    @Override
    public Object apply(Object ctx) {

        Object[] params = ((InvocationContext) ctx).getParameters();
        // The order here is entity first, then Map, which is the reverse of the lambda accessors
        // that take the Map first.
        return controller.buildResponseExternalActivity$$superaccessor2(
                (PanacheEntity) params[0],(Map) params[1]);
	}

    public EcoreRestController_Subclass$$function$$2(EcoreRestController_Subclass controller) {
        this.controller = controller;
    }
}
