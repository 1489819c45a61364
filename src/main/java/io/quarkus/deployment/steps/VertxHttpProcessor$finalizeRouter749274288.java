/*
 * Completes HTTP router setup by gathering values that earlier startup tasks left in the startup
 * context and passing them, with three configuration objects, to one finalizeRouter call. It first
 * creates the graceful shutdown handler and stores it under proxykey145, then reads it back for
 * the final call, so that put must come first. The handler under proxykey141 is wrapped in a
 * HandlerConsumer. Those under proxykey21, proxykey55 and proxykey56 each become a SimpleFilter,
 * with priorities 300, 200 and 100, collected in one list. The router value comes from
 * proxykey143, which initializeRouter stores, so that task must run before this one.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter749274288 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Fourteen slots, several of them aliases of the slot before (2 of 1, 4 of 3, 6 of 5, 8 of
        // 7, 10 of 9), so one object is reached through either index.
        Object[] results = new Object[14];
        deploy_0(startupContext, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        startupContext.putValue("proxykey145", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).createGracefulShutdownHandler());
        results[1] = new io.quarkus.vertx.http.runtime.HandlerConsumer();
        ((io.quarkus.vertx.http.runtime.HandlerConsumer) results[1]).setHandler(((io.vertx.core.Handler) startupContext.getValue("proxykey141")));
        results[2] = results[1];
        // The list is created before the filters but filled only after all three are configured,
        // in the order 300, 200, 100.
        results[9] = new java.util.ArrayList<>();
        results[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[3]).setHandler(((io.vertx.core.Handler) startupContext.getValue("proxykey21")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[3]).setPriority(((java.lang.Integer) 300));
        results[4] = results[3];
        results[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[5]).setHandler(((io.vertx.core.Handler) startupContext.getValue("proxykey55")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[5]).setPriority(((java.lang.Integer) 200));
        results[6] = results[5];
        results[7] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[7]).setHandler(((io.vertx.core.Handler) startupContext.getValue("proxykey56")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[7]).setPriority(((java.lang.Integer) 100));
        results[8] = results[7];
        ((java.util.Collection) results[9]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[4]));
        ((java.util.Collection) results[9]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[6]));
        ((java.util.Collection) results[9]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[8]));
        results[10] = results[9];
        // Besides these configurations, the final call also gets fixed values: root path "/",
        // launch mode NORMAL, a false flag and a null argument.
        results[11] = io.quarkus.runtime.generated.Config.LiveReloadConfig;
        results[12] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        results[13] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).finalizeRouter(((io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey126")), ((java.util.function.Consumer) results[2]), ((java.util.List) results[10]), ((java.util.function.Supplier) startupContext.getValue("proxykey29")), ((io.quarkus.runtime.LiveReloadConfig) results[11]), ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey143")), "/", io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (java.lang.Boolean) false, null, ((io.quarkus.vertx.http.runtime.HttpConfiguration) results[12]), ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) startupContext.getValue("proxykey145")), ((io.quarkus.runtime.shutdown.ShutdownConfig) results[13]), ((java.util.concurrent.Executor) startupContext.getValue("proxykey19")));
    }
}
