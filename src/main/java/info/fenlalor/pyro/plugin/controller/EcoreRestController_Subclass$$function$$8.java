/*
 * Bridges an intercepted buildResponseExternalLibrary call that takes an ExternalLibraryDB,
 * unpacking the InvocationContext's parameters and returning what the controller's accessor
 * yields.
 */
package info.fenlalor.pyro.plugin.controller;

import entity.externallibrary.ExternalLibraryDB;

import java.util.Map;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class EcoreRestController_Subclass$$function$$8 implements Function {

    private final EcoreRestController_Subclass controller;

    @Override
    public Object apply(Object ctx) {

        Object[] params = ((InvocationContext) ctx).getParameters();
        // The cast is to ExternalLibraryDB rather than a general PanacheEntity, so other entity
        // types fail here.
        return controller.buildResponseExternalLibrary$$superaccessor8(
                (ExternalLibraryDB) params[0],(Map) params[1]);
	}

    public EcoreRestController_Subclass$$function$$8(EcoreRestController_Subclass controller) {
        this.controller = controller;
    }
}
