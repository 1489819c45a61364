/*
 * Stores the servlet context supplier from UndertowDeploymentRecorder under "proxykey72". The
 * static synthetic bean task maps this value to the ServletContext bean, so this task must run
 * before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class UndertowBuildStep$servletContextBean_1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        java.lang.Object[] left = new Object[1];
        deploy_0(startupContext,left);
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) {
        left[0] = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder();
        startupContext.putValue("proxykey72",((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)left[0]).servletContextSupplier());
    }
}
