/*
 * Tells Panache which persistence unit each entity class belongs to: deploy records the step name,
 * and deploy_0 builds a HashMap from fully qualified entity class names to a unit name, then hands
 * the map to a new PanacheHibernateOrmRecorder. Every one of the eighteen entries maps to the same
 * unit, "<default>".
 */
package io.quarkus.deployment.steps;

public class PanacheHibernateResourceProcessor$build_808770750 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("PanacheHibernateResourceProcessor.build");
        // Three slots: slot 0 for the recorder, slots 1 and 2 for the map.
        deploy_0(context, new Object[3]);
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] localObjects) {
        localObjects[1] = new java.util.HashMap();
        // Keys are fully qualified names, so entity.externallibrary.ExternalActivityDB and
        // entity.flowgraph.ExternalActivityDB stay two separate entries, whereas a repeated key
        // would overwrite the earlier value in the HashMap.
        Object entityToPersistenceUnit = localObjects[1];
        ((java.util.Map) entityToPersistenceUnit).put("entity.flowgraph.TransitionDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.flowgraph.SubFlowGraphDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.core.BendingPointDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.core.PyroEditorWidgetDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.flowgraph.LabeledTransitionDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.flowgraph.StartDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.externallibrary.ExternalLibraryDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.core.BaseFileDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.externallibrary.ExternalActivityLibraryDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.core.PyroEditorGridDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.flowgraph.ActivityDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.externallibrary.ExternalActivityDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.flowgraph.ExternalActivityDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.flowgraph.SwimlaneDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.core.PyroGraphModelPermissionVectorDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.flowgraph.FlowGraphDiagramDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.flowgraph.EndDB", "<default>");
        ((java.util.Map) entityToPersistenceUnit).put("entity.core.PyroEditorGridItemDB", "<default>");
        // Slots 1 and 2 and the local variable all refer to this one map, which is fully filled
        // before the recorder is created and given it.
        localObjects[2] = entityToPersistenceUnit;
        localObjects[0] = new io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder();
        Object persistenceUnitMap = localObjects[2];
        ((io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder) localObjects[0]).setEntityToPersistenceUnit((java.util.Map) persistenceUnitMap);
    }
}
