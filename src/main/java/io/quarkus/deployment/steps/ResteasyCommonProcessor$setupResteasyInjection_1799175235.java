/*
 * Builds a one-element list holding a ClientProxyUnwrapper and passes it to
 * ResteasyInjectorFactoryRecorder.setup, together with the BeanContainer stored under
 * "proxykey126". The result is stored under "proxykey129". That bean container must already be in
 * the startup context, so the task that puts it there has to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection_1799175235 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        // Slot 0 holds the recorder, slots 1 and 2 hold the unwrapper, and slots 3 and 4 hold the
        // same list.
        java.lang.Object[] left = new Object[5];
        deploy_0(startupContext,left);
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) {
        left[3] = new java.util.ArrayList();
        left[1] = new io.quarkus.arc.runtime.ClientProxyUnwrapper();
        left[2] = left[1];
        ((java.util.Collection)left[3]).add(left[2]);
        left[4] = ((java.util.List)left[3]);
        left[0] = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();
        startupContext.putValue("proxykey129",((io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder)left[0]).setup(((io.quarkus.arc.runtime.BeanContainer)startupContext.getValue("proxykey126")),((java.util.List)left[4])));
    }
}
