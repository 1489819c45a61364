/*
 * Through a web recorder, registers a cache-clearing action with the shutdown context taken from
 * the startup context. It stores nothing under any key.
 */
package io.quarkus.deployment.steps;

public class VertxWebProcessor$addAdditionalRoutes808375101 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxWebProcessor.addAdditionalRoutes");
        Object[] results = new Object[1];
        deploy_0(startupContext, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.vertx.web.runtime.VertxWebRecorder();
        ((io.quarkus.vertx.web.runtime.VertxWebRecorder) results[0]).clearCacheOnShutdown(((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
    }
}
