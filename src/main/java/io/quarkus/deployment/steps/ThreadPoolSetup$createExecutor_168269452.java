/*
 * Creates the executor through ExecutorRecorder.setupRunTime and stores it under "proxykey19". It
 * passes in the ShutdownContext stored under its class name, the ThreadPoolConfig and launch mode
 * NORMAL. The context propagation build task, Undertow boot and the websocket worker setup all
 * read "proxykey19".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor_168269452 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        java.lang.Object[] left = new Object[2];
        deploy_0(startupContext,left);
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) {
        left[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        left[0] = new io.quarkus.runtime.ExecutorRecorder();
        // LaunchMode.valueOf parses "NORMAL" each time this runs, and a name that is not a
        // constant would throw.
        startupContext.putValue("proxykey19",((io.quarkus.runtime.ExecutorRecorder)left[0]).setupRunTime(((io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")),((io.quarkus.runtime.ThreadPoolConfig)left[1]),io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));
    }
}
