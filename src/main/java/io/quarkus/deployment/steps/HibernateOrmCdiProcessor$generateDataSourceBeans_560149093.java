/*
 * Startup task that asks a new HibernateOrmRecorder for an entity manager factory supplier and an
 * entity manager supplier, both for the name "<default>", and publishes each in the startup
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans_560149093 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(final StartupContext context, final Object[] locals) {
        HibernateOrmRecorder recorder = new HibernateOrmRecorder();
        locals[0] = recorder;
        // Both calls share one recorder and one name, and each result goes under a distinct key,
        // so neither put overwrites the other.
        context.putValue("proxykey70", recorder.entityManagerFactorySupplier("<default>"));
        context.putValue("proxykey73", recorder.entityManagerSupplier("<default>"));
    }
}
