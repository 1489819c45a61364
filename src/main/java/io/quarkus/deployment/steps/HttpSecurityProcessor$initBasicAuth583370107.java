/*
 * Startup task that passes the HTTP build-time configuration held in Config to
 * HttpSecurityRecorder.setupBasicAuth and stores the result in the startup context under a key.
 * Its locals array has two slots, for the config and the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth583370107 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(final StartupContext context, final Object[] locals) {
        // Held as a plain Object and cast back at the call; a value of another type throws
        // ClassCastException there.
        Object buildTimeConfig = Config.HttpBuildTimeConfig;
        locals[1] = buildTimeConfig;
        HttpSecurityRecorder recorder = new HttpSecurityRecorder();
        locals[0] = recorder;
        context.putValue("proxykey43", recorder.setupBasicAuth((HttpBuildTimeConfig) buildTimeConfig));
    }
}
