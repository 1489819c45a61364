/*
 * Computes the event loop thread count from VertxConfiguration with calculateEventLoopThreads and
 * stores it under "proxykey38". It uses a fresh VertxCoreRecorder, not the one from the Vert.x
 * build task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        java.lang.Object[] left = new Object[2];
        deploy_0(startupContext,left);
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) {
        left[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        left[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        startupContext.putValue("proxykey38",((io.quarkus.vertx.core.runtime.VertxCoreRecorder)left[0]).calculateEventLoopThreads(((io.quarkus.vertx.core.runtime.config.VertxConfiguration)left[1])));
    }
}
