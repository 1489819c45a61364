/*
 * Routes an intercepted call back to the controller: apply reads the InvocationContext's
 * parameters and returns what the controller's superaccessor method gives for them.
 */
package info.fenlalor.pyro.plugin.controller;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.Map;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class EcoreRestController_Subclass$$function$$1 implements Function {

    private final EcoreRestController_Subclass controller;

    @Override
    public Object apply(Object ctx) {

        Object[] params = ((InvocationContext) ctx).getParameters();
        // Index 0 must hold a Map and index 1 a PanacheEntity, or the casts throw
        // ClassCastException.
        return controller._lambda$buildResponseExternalLibrary$1$$superaccessor1(
                (Map) params[0],(PanacheEntity) params[1]);
	}

    public EcoreRestController_Subclass$$function$$1(EcoreRestController_Subclass controller) {
        this.controller = controller;
    }
}
