/*
 * First configures security on the DeploymentManager stored under "proxykey139". Then it starts
 * Undertow on the same recorder and stores the result under "proxykey141". startUndertow receives
 * the ShutdownContext, the executor from "proxykey19", that same manager, an empty list, and the
 * HTTP and servlet runtime configs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class UndertowBuildStep$boot_1508904132 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        java.lang.Object[] left = new Object[5];
        // deploy does not declare checked exceptions, so any exception from deploy_0 is rethrown
        // wrapped in a RuntimeException with the original as its cause.
        try { deploy_0(startupContext, left); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) throws Exception {
        left[0] = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder();
        ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)left[0]).setupSecurity(((io.undertow.servlet.api.DeploymentManager)startupContext.getValue("proxykey139")));
        // The list passed to startUndertow is created empty and stays empty.
        left[1] = new java.util.ArrayList();
        left[2] = ((java.util.List)left[1]);
        left[3] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        left[4] = io.quarkus.runtime.generated.Config.ServletRuntimeConfig;
        startupContext.putValue("proxykey141",((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)left[0]).startUndertow(((io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")),((java.util.concurrent.ExecutorService)startupContext.getValue("proxykey19")),((io.undertow.servlet.api.DeploymentManager)startupContext.getValue("proxykey139")),((java.util.List)left[2]),((io.quarkus.vertx.http.runtime.HttpConfiguration)left[3]),((io.quarkus.undertow.runtime.ServletRuntimeConfig)left[4])));
    }
}
