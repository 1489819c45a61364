/*
 * Passes the executor stored under "proxykey19" to UndertowWebsocketRecorder.setupWorker as a
 * plain Executor. Nothing is stored back, so the thread pool task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class UndertowWebsocketProcessor$setupWorker_824624051 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowWebsocketProcessor.setupWorker");
        java.lang.Object[] left = new Object[1];
        deploy_0(startupContext,left);
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) {
        left[0] = new io.quarkus.undertow.websockets.runtime.UndertowWebsocketRecorder();
        ((io.quarkus.undertow.websockets.runtime.UndertowWebsocketRecorder)left[0]).setupWorker(((java.util.concurrent.Executor)startupContext.getValue("proxykey19")));
    }
}
