/*
 * Starts the HTTP server by handing a recorder several inputs: the supplier under proxykey29, the
 * shutdown context, the build-time and runtime HTTP configurations, launch mode NORMAL, two
 * boolean flags, the supplier under proxykey38 and an empty string. It stores nothing in the
 * context.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket_2064782366 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] results = new Object[3];
        // deploy_0 declares Exception, so any checked failure is wrapped in a RuntimeException to
        // fit deploy's signature.
        try { deploy_0(startupContext, results); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) throws Exception {
        results[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        results[2] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).startServer(((java.util.function.Supplier) startupContext.getValue("proxykey29")), ((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[1]), ((io.quarkus.vertx.http.runtime.HttpConfiguration) results[2]), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (java.lang.Boolean) false, (java.lang.Boolean) true, ((java.util.function.Supplier) startupContext.getValue("proxykey38")), "");
    }
}
