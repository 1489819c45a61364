/*
 * Forwards an intercepted call to the controller's
 * _lambda$buildResponseExternalLibrary$0$$superaccessor9 method, feeding it the context's
 * parameters and returning its result.
 */
package info.fenlalor.pyro.plugin.controller;

import entity.externallibrary.ExternalLibraryDB;

import java.util.Map;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class EcoreRestController_Subclass$$function$$9 implements Function {

    private final EcoreRestController_Subclass controller;

    @Override
    public Object apply(Object ctx) {

        Object[] params = ((InvocationContext) ctx).getParameters();
        // The Map comes first and the ExternalLibraryDB second, which is the reverse of the
        // accessor in the $$8 wrapper.
        return controller._lambda$buildResponseExternalLibrary$0$$superaccessor9(
                (Map) params[0],(ExternalLibraryDB) params[1]);
	}

    public EcoreRestController_Subclass$$function$$9(EcoreRestController_Subclass controller) {
        this.controller = controller;
    }
}
