/*
 * Quarkus tests of the FlowGraph API against the database started by MainApplicationResource. Each
 * step runs in its own UserTransaction through inTransaction, and only ids cross between steps as
 * long arrays, so every assertion reads committed rows rather than objects still in memory. The
 * tests cover building a diagram with every kind of element, then moving, resizing, renaming and
 * deleting it with the edges removed along with it. They also check that moves and edges the
 * language forbids are refused without queuing commands, and that deleting a node in a swimlane,
 * or the whole diagram, removes what hangs on it.
 */
package info.fenlalor.cinco.product.flowgraph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import entity.flowgraph.ActivityDB;
import entity.flowgraph.ExternalActivityDB;
import entity.flowgraph.FlowGraphDiagramDB;
import entity.flowgraph.LabeledTransitionDB;
import entity.flowgraph.StartDB;
import entity.flowgraph.SwimlaneDB;
import entity.flowgraph.TransitionDB;

import info.fenlalor.cinco.product.flowgraph.flowgraph.Activity;
import info.fenlalor.cinco.product.flowgraph.flowgraph.End;
import info.fenlalor.cinco.product.flowgraph.flowgraph.ExternalActivity;
import info.fenlalor.cinco.product.flowgraph.flowgraph.FlowGraphDiagram;
import info.fenlalor.cinco.product.flowgraph.flowgraph.LabeledTransition;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Start;
import info.fenlalor.cinco.product.flowgraph.flowgraph.SubFlowGraph;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Swimlane;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Transition;
import info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry;
import info.fenlalor.pyro.MainApplicationResource;
import info.fenlalor.pyro.core.command.FlowGraphDiagramCommandExecuter;
import info.fenlalor.pyro.core.command.types.CreateEdgeCommand;
import info.fenlalor.pyro.core.command.types.CreateNodeCommand;
import info.fenlalor.pyro.core.command.types.MoveNodeCommand;
import info.fenlalor.pyro.core.command.types.RemoveEdgeCommand;
import info.fenlalor.pyro.core.command.types.RemoveNodeCommand;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;

import java.util.Collections;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.transaction.UserTransaction;

import org.junit.jupiter.api.Test;

/**
 * The FlowGraph API on the database: each step in a transaction of its own, checked on fresh loads.
 */
@QuarkusTest
@QuarkusTestResource(MainApplicationResource.class)
public class FlowGraphModelTest {

    @Inject
    UserTransaction transaction;

    /**
     * Commits and returns the result on success. On any Exception or Error it rolls back and
     * rethrows, and since a failed JUnit assertion is an Error, a failing step commits nothing.
     * Callable lets the lambdas throw checked exceptions.
     */
    private <T> T inTransaction(Callable<T> work) throws Exception {
        transaction.begin();
        try {
            T result = work.call();
            transaction.commit();
            return result;
        } catch (Exception | Error e) {
            transaction.rollback();
            throw e;
        }
    }

    /**
     * Builds a fresh executer on each call, so the graph model reflects the rows as stored; it is
     * only called inside a transaction.
     */
    private static FlowGraphDiagram load(long diagramId) {
        FlowGraphDiagramDB db = FlowGraphDiagramDB.findById(diagramId);
        return new FlowGraphDiagramCommandExecuter(db).getGraphModel();
    }

    /**
     * Persists a minimal diagram with a filename and the extension "flowgraph", and returns the id
     * it gets on persist.
     */
    private static long newDiagram(String name) {
        FlowGraphDiagramDB db = new FlowGraphDiagramDB();
        db.setFilename(name);
        db.setExtension("flowgraph");
        db.persist();
        return db.id;
    }

    @Test
    public void diagramWithEveryKindOfElementMovesResizesRenamesAndDeletes() throws Exception {
        long[] ids = inTransaction(() -> {
            long other = newDiagram("other");
            long diagramId = newDiagram("main");
            // The executer is kept so that the test can inspect the commands its batch queued.
            FlowGraphDiagramCommandExecuter executer = new FlowGraphDiagramCommandExecuter(FlowGraphDiagramDB.findById(diagramId));
            FlowGraphDiagram diagram = executer.getGraphModel();

            // This is the library-side activity entity, not the diagram's
            // entity.flowgraph.ExternalActivityDB. It is persisted before ExternalActivityImpl
            // wraps it.
            entity.externallibrary.ExternalActivityDB libraryActivity = new entity.externallibrary.ExternalActivityDB();
            libraryActivity.setName("check");
            libraryActivity.persist();

            Swimlane swimlane = diagram.newSwimlane(0, 300);
            swimlane.setActor("clerk");
            Start start = diagram.newStart(10, 10);
            Activity activity = diagram.newActivity(100, 10);
            End end = diagram.newEnd(300, 10);
            // The sub flow graph refers to the "other" diagram, created earlier in this same
            // transaction.
            SubFlowGraph sub = diagram.newSubFlowGraph(load(other), 100, 100);
            ExternalActivity external = swimlane.newExternalActivity(
                    new externallibrary.impl.ExternalActivityImpl(libraryActivity), 20, 20);

            // The edges are start to activity (a plain transition), activity to end (labeled
            // "done"), activity to external and external to sub. This gives the activity one
            // incoming edge and two outgoing labeled edges.
            Transition transition = start.newTransition(activity);
            LabeledTransition toEnd = activity.newLabeledTransition(end);
            toEnd.setLabel("done");
            activity.newLabeledTransition(external);
            external.newLabeledTransition(sub);

            assertEquals(start, transition.getSourceElement());
            // Creating elements goes through commands: at least one node creation and one edge
            // creation are queued in the batch.
            assertTrue(executer.getBatch().getQueue().stream().anyMatch(c -> c instanceof CreateNodeCommand));
            assertTrue(executer.getBatch().getQueue().stream().anyMatch(c -> c instanceof CreateEdgeCommand));
            // Only ids leave the transaction; later steps reload everything from them.
            return new long[] { diagramId, activity.getDelegateId(), transition.getDelegateId(), toEnd.getDelegateId(),
                    external.getDelegateId(), swimlane.getDelegateId(), start.getDelegateId() };
        });
        long diagramId = ids[0], activityId = ids[1], transitionId = ids[2], toEndId = ids[3], externalId = ids[4],
                swimlaneId = ids[5], startId = ids[6];

        inTransaction(() -> {
            FlowGraphDiagram diagram = load(diagramId);
            // Nine elements at diagram level: five nodes (swimlane, start, activity, end, sub)
            // plus four edges. The external activity sits in the swimlane and is checked there on
            // the next lines.
            assertEquals(9, diagram.getModelElements().size());
            Swimlane swimlane = diagram.getModelElements(Swimlane.class).get(0);
            assertEquals("clerk", swimlane.getActor());
            assertEquals(1, swimlane.getModelElements(ExternalActivity.class).size());
            Activity activity = diagram.getModelElements(Activity.class).get(0);
            assertEquals(1, activity.getIncomingTransitions().size());
            assertEquals(2, activity.getOutgoingLabeledTransitions().size());
            // Follows the first end successor back to its first incoming labeled transition, whose
            // label must be "done".
            assertEquals("done", activity.getEndSuccessors().get(0).getIncomingLabeledTransitions().get(0).getLabel());
            // Converting the diagram to REST with a fresh cache must succeed.
            assertNotNull(TypeRegistry.getDBToRest(diagram.getDelegate(), new info.fenlalor.pyro.rest.ObjectCache()));

            // These changes are only asserted in the next transaction, on the raw entity, so the
            // check covers what was committed.
            activity.move(150, 40);
            activity.resize(120, 50);
            activity.setName("renamed");
            return null;
        });

        inTransaction(() -> {
            ActivityDB activity = ActivityDB.findById(activityId);
            assertEquals(150, activity.getX());
            assertEquals(40, activity.getY());
            assertEquals(120, activity.getWidth());
            assertEquals(50, activity.getHeight());
            assertEquals("renamed", activity.getName());
            return null;
        });

        inTransaction(() -> {
            FlowGraphDiagramCommandExecuter executer = new FlowGraphDiagramCommandExecuter(FlowGraphDiagramDB.findById(diagramId));
            // Wrapping the entity through this executer makes delete queue its commands in this
            // batch.
            Activity activity = (Activity) TypeRegistry.getDBToApi(ActivityDB.findById(activityId), executer);
            activity.delete();
            // The activity had three edges (one incoming transition and two outgoing labeled
            // transitions), so deleting it queues three edge removals and one node removal.
            assertEquals(3, executer.getBatch().getQueue().stream().filter(c -> c instanceof RemoveEdgeCommand).count());
            assertEquals(1, executer.getBatch().getQueue().stream().filter(c -> c instanceof RemoveNodeCommand).count());
            return null;
        });

        inTransaction(() -> {
            assertNull(ActivityDB.findById(activityId));
            assertNull(TransitionDB.findById(transitionId));
            assertNull(LabeledTransitionDB.findById(toEndId));
            // The external activity lost the edge coming from the activity but keeps its own edge
            // to the sub flow graph.
            ExternalActivityDB external = ExternalActivityDB.findById(externalId);
            assertEquals(0, external.getIncoming().size());
            assertEquals(1, external.getOutgoing().size());
            assertEquals(0, ((StartDB) StartDB.findById(startId)).getOutgoing().size());
            FlowGraphDiagram diagram = load(diagramId);
            // 9 − 4 = 5: the activity and its three edges are gone, leaving the swimlane, start,
            // end, sub and the edge from external to sub.
            assertEquals(5, diagram.getModelElements().size());
            assertNotNull(SwimlaneDB.findById(swimlaneId));
            return null;
        });
    }

    /**
     * Checks that operations the FlowGraph language forbids throw IllegalArgumentException and
     * leave the batch empty, and that an allowed move is queued and committed.
     */
    @Test
    public void whatTheLanguageDoesNotAllowIsRefused() throws Exception {
        long[] ids = inTransaction(() -> {
            long diagramId = newDiagram("rules");
            FlowGraphDiagram diagram = load(diagramId);
            entity.externallibrary.ExternalActivityDB libraryActivity = new entity.externallibrary.ExternalActivityDB();
            libraryActivity.persist();
            Swimlane swimlane = diagram.newSwimlane(0, 0);
            ExternalActivity external = swimlane.newExternalActivity(
                    new externallibrary.impl.ExternalActivityImpl(libraryActivity), 10, 10);
            Activity activity = diagram.newActivity(500, 10);
            diagram.newEnd(600, 10);
            return new long[] { diagramId, external.getDelegateId(), swimlane.getDelegateId(), activity.getDelegateId() };
        });
        long diagramId = ids[0], externalId = ids[1], swimlaneId = ids[2];

        inTransaction(() -> {
            FlowGraphDiagramCommandExecuter executer = new FlowGraphDiagramCommandExecuter(FlowGraphDiagramDB.findById(diagramId));
            FlowGraphDiagram diagram = executer.getGraphModel();
            // Every element is wrapped through one executer, so the batch checked below sees all
            // attempts.
            ExternalActivity external = (ExternalActivity) TypeRegistry.getDBToApi(ExternalActivityDB.findById(externalId), executer);
            Swimlane swimlane = (Swimlane) TypeRegistry.getDBToApi(SwimlaneDB.findById(swimlaneId), executer);
            Activity activity = diagram.getModelElements(Activity.class).get(0);
            End end = diagram.getModelElements(End.class).get(0);

            // an external activity lives in a swimlane only, a swimlane in the diagram only
            assertThrows(IllegalArgumentException.class, () -> external.moveTo(diagram, 10, 10));
            // A swimlane cannot be moved into itself, since swimlanes belong to the diagram only.
            assertThrows(IllegalArgumentException.class, () -> swimlane.moveTo(swimlane, 10, 10));
            // a transition starts at a start
            assertThrows(IllegalArgumentException.class,
                    () -> executer.createTransition(activity, end, Collections.emptyList(), null));
            // an end has no outgoing edges
            assertThrows(IllegalArgumentException.class,
                    () -> executer.createLabeledTransition(end, activity, Collections.emptyList(), null));
            // None of the four refused operations queued a command.
            assertTrue(executer.getBatch().getQueue().isEmpty());

            // a move the language allows
            activity.moveTo(swimlane, 30, 30);
            // The move of the activity into the swimlane is the first, and only expected, queued
            // command.
            assertTrue(executer.getBatch().getQueue().get(0) instanceof MoveNodeCommand);
            return null;
        });

        inTransaction(() -> {
            ExternalActivityDB external = ExternalActivityDB.findById(externalId);
            // The external activity stayed in the swimlane after the refused move.
            assertEquals(swimlaneId, external.getContainer().id.longValue());
            // The swimlane now holds the external activity plus the moved activity.
            assertEquals(2, ((SwimlaneDB) SwimlaneDB.findById(swimlaneId)).getModelElements().size());
            return null;
        });
    }

    /**
     * Builds a start, an activity and an end inside a swimlane with two edges, deletes the
     * activity, and then deletes the whole diagram.
     */
    @Test
    public void aNodeDeletedInASwimlaneTakesItsEdgesAndLeavesTheSwimlane() throws Exception {
        long[] ids = inTransaction(() -> {
            long diagramId = newDiagram("lane");
            FlowGraphDiagram diagram = load(diagramId);
            Swimlane swimlane = diagram.newSwimlane(0, 0);
            Start start = swimlane.newStart(10, 10);
            Activity activity = swimlane.newActivity(100, 10);
            End end = swimlane.newEnd(300, 10);
            start.newTransition(activity);
            activity.newLabeledTransition(end);
            return new long[] { diagramId, swimlane.getDelegateId(), activity.getDelegateId() };
        });
        long diagramId = ids[0], swimlaneId = ids[1], activityId = ids[2];

        inTransaction(() -> {
            FlowGraphDiagramCommandExecuter executer = new FlowGraphDiagramCommandExecuter(FlowGraphDiagramDB.findById(diagramId));
            ((Activity) TypeRegistry.getDBToApi(ActivityDB.findById(activityId), executer)).delete();
            return null;
        });

        inTransaction(() -> {
            assertNull(ActivityDB.findById(activityId));
            SwimlaneDB swimlane = SwimlaneDB.findById(swimlaneId);
            assertNotNull(swimlane);
            // The start and the end remain in the swimlane once the activity is deleted.
            assertEquals(2, swimlane.getModelElements().size());
            assertNotNull(FlowGraphDiagramDB.findById(diagramId));
            // Both edges touched the activity, so neither kind of transition is left in the
            // diagram; each load reads the rows afresh.
            assertEquals(0, load(diagramId).getModelElements(Transition.class).size());
            assertEquals(0, load(diagramId).getModelElements(LabeledTransition.class).size());
            return null;
        });

        inTransaction(() -> {
            // Deleting the diagram in its own transaction; the next step checks that the swimlane
            // inside it is gone too.
            load(diagramId).delete();
            return null;
        });
        inTransaction(() -> {
            assertNull(FlowGraphDiagramDB.findById(diagramId));
            assertNull(SwimlaneDB.findById(swimlaneId));
            return null;
        });
    }
}
