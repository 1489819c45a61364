/*
 * Builds the request body handler from the runtime HTTP configuration and stores it in the startup
 * context under proxykey45.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler1204734842 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // Index 1 holds the configuration and index 0 the recorder, so the call below reads both
        // back from the array.
        Object[] results = new Object[2];
        deploy_0(startupContext, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[1] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        startupContext.putValue("proxykey45", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).createBodyHandler(((io.quarkus.vertx.http.runtime.HttpConfiguration) results[1])));
    }
}
