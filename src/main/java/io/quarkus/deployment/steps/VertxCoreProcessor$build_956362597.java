/*
 * Calls configureVertx with VertxConfiguration, launch mode NORMAL, the ShutdownContext and an
 * empty list, and stores the result under "proxykey29". It then stores mainSupplier under
 * "proxykey30" and bossSupplier under "proxykey31". The runtime synthetic bean task reads all
 * three keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build_956362597 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        java.lang.Object[] left = new Object[4];
        deploy_0(startupContext,left);
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) {
        left[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        left[2] = new java.util.ArrayList();
        left[3] = ((java.util.List)left[2]);
        left[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        startupContext.putValue("proxykey29",((io.quarkus.vertx.core.runtime.VertxCoreRecorder)left[0]).configureVertx(((io.quarkus.vertx.core.runtime.config.VertxConfiguration)left[1]),io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),((io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")),((java.util.List)left[3])));
        // Both suppliers come from the same recorder instance and are taken after configureVertx
        // has run on it.
        startupContext.putValue("proxykey30",((io.quarkus.vertx.core.runtime.VertxCoreRecorder)left[0]).mainSupplier());
        startupContext.putValue("proxykey31",((io.quarkus.vertx.core.runtime.VertxCoreRecorder)left[0]).bossSupplier());
    }
}
