/*
 * Ends the interceptor chain for onStart. It reads the StartupEvent from the first invocation
 * parameter, runs the inherited onStart through the subclass accessor, and returns null because
 * the method is void.
 */
package info.fenlalor.pyro.core;

import io.quarkus.runtime.StartupEvent;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InitializeSettingsBean_Subclass$$function$$1 implements Function {
    private final InitializeSettingsBean_Subclass subclass;

    @Override
    public Object apply(Object invocationContext) {
        StartupEvent event = (StartupEvent) ((InvocationContext)invocationContext).getParameters()[0];
        subclass.onStart$$superaccessor1(event);
        return null;
    }

    public InitializeSettingsBean_Subclass$$function$$1(InitializeSettingsBean_Subclass subclass) {
        this.subclass = subclass;
    }
}
