/*
 * Startup task that reads the raw command line arguments from the startup context, hands them as a
 * Supplier to a new ArcRecorder, and stores what initCommandLineArgs returns under its own context
 * key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

public class CommandLineArgumentsProcessor$commandLineArgs71756378 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("CommandLineArgumentsProcessor.commandLineArgs");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(final StartupContext context, final Object[] locals) {
        ArcRecorder recorder = new ArcRecorder();
        locals[0] = recorder;
        Object rawCommandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        // The cast is unchecked at compile time, so a stored value that is not a Supplier throws
        // ClassCastException here.
        context.putValue("proxykey25", recorder.initCommandLineArgs((Supplier) rawCommandLineArgs));
    }
}
