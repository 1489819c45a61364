/*
 * Startup task that fetches a BeanContainer from the startup context and passes it to
 * HibernateOrmRecorder.startAllPersistenceUnits; unlike the other tasks here, it stores no value
 * of its own.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$startPersistenceUnits951856026 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(final StartupContext context, final Object[] locals) {
        HibernateOrmRecorder recorder = new HibernateOrmRecorder();
        locals[0] = recorder;
        // This key is read, not written, so the value must be put there before this task runs; a
        // value of another type fails the cast below.
        Object beanContainer = context.getValue("proxykey126");
        recorder.startAllPersistenceUnits((BeanContainer) beanContainer);
    }
}
