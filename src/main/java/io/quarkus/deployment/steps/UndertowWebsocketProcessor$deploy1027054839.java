/*
 * Builds three sets of class names, and only the first one holds an entry: a single endpoint class
 * name. It passes the sets, with Integer 65536 and Boolean false, to
 * UndertowWebsocketRecorder.createDeploymentInfo and stores the result under "proxykey60".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class UndertowWebsocketProcessor$deploy1027054839 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowWebsocketProcessor.deploy");
        java.lang.Object[] left = new Object[7];
        deploy_0(startupContext,left);
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) {
        left[1] = new java.util.HashSet();
        ((java.util.Collection)left[1]).add("info.fenlalor.pyro.sync.GraphModelWebSocket");
        left[2] = ((java.util.Set)left[1]);
        // The second and third sets stay empty, but each is its own HashSet, so the recorder gets
        // three separate objects.
        left[3] = new java.util.HashSet();
        left[4] = ((java.util.Set)left[3]);
        left[5] = new java.util.HashSet();
        left[6] = ((java.util.Set)left[5]);
        left[0] = new io.quarkus.undertow.websockets.runtime.UndertowWebsocketRecorder();
        startupContext.putValue("proxykey60",((io.quarkus.undertow.websockets.runtime.UndertowWebsocketRecorder)left[0]).createDeploymentInfo(((java.util.Set)left[2]),((java.util.Set)left[4]),((java.util.Set)left[6]),Integer.valueOf("65536"),Boolean.valueOf("false")));
    }
}
