/*
 * Sets up blocking-operation control at startup. It gathers the single value that an earlier task
 * stored under "proxykey37" into a list and hands that list to a new BlockingOperationRecorder
 * through control.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    
    public BlockingOperationControlBuildStep$blockingOP558072755() {
    }
    
    @SuppressWarnings("unchecked")
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        Object[] slots = new Object[3];
        deploy_0(context, slots);
    }
    
    public void deploy_0(final StartupContext context, final Object[] slots) {
        // The list has exactly one element, so control receives a one-item List.
        slots[1] = new ArrayList<Object>();
        Collection val1 = (Collection) slots[1];
        Object val2=context.getValue("proxykey37");
        val1.add(val2);
        slots[2] = val1;
        slots[0] = new BlockingOperationRecorder();
        // This is the same list object kept in slot 1 and aliased in slot 2. If "proxykey37" is
        // missing, its single element is null.
        Object val5 = slots[2];
        ((BlockingOperationRecorder) slots[0]).control((List) val5);
    }
    
}
