/*
 * Startup task that creates one HttpSecurityRecorder and publishes two of its handlers in the
 * startup context, an authentication mechanism handler and a permission check handler, each under
 * its own key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1519680023 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(final StartupContext context, final Object[] locals) {
        HttpSecurityRecorder recorder = new HttpSecurityRecorder();
        locals[0] = recorder;
        // The literal true is the only argument; both handlers come from the same recorder
        // instance.
        context.putValue("proxykey55", recorder.authenticationMechanismHandler(true));
        context.putValue("proxykey56", recorder.permissionCheckHandler());
    }
}
