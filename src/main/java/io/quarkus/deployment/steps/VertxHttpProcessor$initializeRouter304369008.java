/*
 * Creates the router from the supplier under proxykey29 and stores the result under proxykey143.
 * The finalizeRouter task reads that key as its router value, so this task must run first.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter304369008 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] results = new Object[1];
        deploy_0(startupContext, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        startupContext.putValue("proxykey143", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).initializeRouter(((java.util.function.Supplier) startupContext.getValue("proxykey29"))));
    }
}
