/*
 * Configures the Vert.x instance through a recorder, then forces it to start and stores the result
 * under proxykey118. Both calls receive the same supplier from proxykey29, the key the HTTP tasks
 * also read. configureVertx is called before forceStart.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build_626852132 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        Object[] results = new Object[5];
        deploy_0(startupContext, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        // Two separate empty maps go to configureVertx; slots 2 and 4 only alias slots 1 and 3.
        results[1] = new java.util.HashMap<>();
        results[2] = results[1];
        results[3] = new java.util.HashMap<>();
        results[4] = results[3];
        results[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        ((io.quarkus.vertx.runtime.VertxRecorder) results[0]).configureVertx(((java.util.function.Supplier) startupContext.getValue("proxykey29")), ((java.util.Map) results[2]), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), ((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), ((java.util.Map) results[4]));
        startupContext.putValue("proxykey118", ((io.quarkus.vertx.runtime.VertxRecorder) results[0]).forceStart(((java.util.function.Supplier) startupContext.getValue("proxykey29"))));
    }
}
