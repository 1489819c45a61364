/*
 * Builds two lists and passes them to SmallRyeContextPropagationRecorder.configureStaticInit. The
 * first holds four thread context providers: JTA, ArC, RESTEasy and servlet, added in that order.
 * The second holds one Mutiny context manager extension. Nothing is read from or written to the
 * startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        java.lang.Object[] left = new Object[15];
        deploy_0(startupContext,left);
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) {
        // The provider list sits in slot 9, while the providers fill slots 1 to 8. Each provider
        // is created in an odd slot and copied to the next even slot, and only then are all four
        // added.
        left[9] = new java.util.ArrayList();
        left[1] = new io.smallrye.context.jta.context.propagation.JtaContextProvider();
        left[2] = left[1];
        left[3] = new io.quarkus.arc.runtime.context.ArcContextProvider();
        left[4] = left[3];
        left[5] = new io.quarkus.resteasy.common.runtime.ResteasyContextProvider();
        left[6] = left[5];
        left[7] = new io.quarkus.undertow.runtime.ServletThreadContextProvider();
        left[8] = left[7];
        ((java.util.Collection)left[9]).add(left[2]);
        ((java.util.Collection)left[9]).add(left[4]);
        ((java.util.Collection)left[9]).add(left[6]);
        ((java.util.Collection)left[9]).add(left[8]);
        left[10] = ((java.util.List)left[9]);
        // The second list follows the same pattern: slots 11 and 12 hold the extension, and slots
        // 13 and 14 hold the list.
        left[13] = new java.util.ArrayList();
        left[11] = new io.smallrye.mutiny.context.MutinyContextManagerExtension();
        left[12] = left[11];
        ((java.util.Collection)left[13]).add(left[12]);
        left[14] = ((java.util.List)left[13]);
        left[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)left[0]).configureStaticInit(((java.util.List)left[10]),((java.util.List)left[14]));
    }
}
