/*
 * Creates the CORS handler from the runtime HTTP configuration and stores it under proxykey21. The
 * finalizeRouter task reads that key and wraps the handler in a filter of priority 300.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors_1956812358 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] results = new Object[2];
        deploy_0(startupContext, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[1] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        results[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        // The key written here must stay in step with the key the finalizing task reads, or that
        // filter gets some other handler.
        startupContext.putValue("proxykey21", ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) results[0]).corsHandler(((io.quarkus.vertx.http.runtime.HttpConfiguration) results[1])));
    }
}
