/*
 * Holds the subclass and, once the last interceptor proceeds, calls the unintercepted get through
 * its super accessor.
 */
package info.fenlalor.pyro.core;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// End of the interceptor chain: forwards to the original method
public class SettingsController_Subclass$$function$$1 implements Function {

    private final SettingsController_Subclass subclass;

    @Override
    public Object apply(Object ctx) {
        ((InvocationContext) ctx).getParameters();
        // get takes no arguments, so the parameters read above are left unused.
        return subclass.get$$superaccessor1();
    }

    public SettingsController_Subclass$$function$$1(SettingsController_Subclass subclass) {
        this.subclass = subclass;
    }
}
