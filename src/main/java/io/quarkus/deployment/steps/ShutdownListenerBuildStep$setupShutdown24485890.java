/*
 * Puts the value stored under "proxykey145" into a one-element list and passes it to
 * ShutdownRecorder.setListeners, along with the ShutdownConfig from
 * io.quarkus.runtime.generated.Config. Nothing is stored back into the context, so the whole
 * effect is that recorder call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        // Slot 0 holds the recorder, slots 1 and 2 hold the listener list, and slot 3 holds the
        // config.
        java.lang.Object[] left = new Object[4];
        deploy_0(startupContext,left);
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) {
        left[1] = new java.util.ArrayList();
        ((java.util.Collection)left[1]).add(startupContext.getValue("proxykey145"));
        left[2] = ((java.util.List)left[1]);
        left[3] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        left[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        ((io.quarkus.runtime.shutdown.ShutdownRecorder)left[0]).setListeners(((java.util.List)left[2]),((io.quarkus.runtime.shutdown.ShutdownConfig)left[3]));
    }
}
