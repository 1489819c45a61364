/*
 * Persists a labeled edge of a flow graph, together with its bending points and a label. The edge
 * sits in a swimlane or a flow-graph diagram, starts at a sub flow graph, activity or external
 * activity, and ends at an end, sub flow graph, activity or external activity. Each of these three
 * roles is stored as several nullable many-to-one columns, one per allowed type. getContainer,
 * getSource and getTarget return the first non-null column in a fixed order. The matching setters
 * pick the column by runtime type and null its siblings. delete() makes each linked container,
 * source and target drop this edge and persists it, clears the links, and only then removes the
 * row.
 */
package entity.flowgraph;

import com.fasterxml.jackson.annotation.JsonProperty;

import entity.core.BendingPointDB;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlTransient;

/**
 * EntityBean class for entity: LabeledTransition
 *
 */
@Entity(name = "entity_flowgraph_labeledtransition")
public class LabeledTransitionDB extends PanacheEntity {
	/**
	 * The role setters keep at most one column per role non-null, but the plain per-column setters
	 * further down write a single column and do not clear its siblings.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(nullable = true)
	@XmlTransient
	protected SwimlaneDB container_Swimlane;

	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(nullable = true)
	@XmlTransient
	protected FlowGraphDiagramDB container_FlowGraphDiagram;

	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(nullable = true)
	@XmlTransient
	protected SubFlowGraphDB source_SubFlowGraph;

	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(nullable = true)
	@XmlTransient
	protected ActivityDB source_Activity;

	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(nullable = true)
	@XmlTransient
	protected ExternalActivityDB source_ExternalActivity;

	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(nullable = true)
	@XmlTransient
	protected EndDB target_End;

	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(nullable = true)
	@XmlTransient
	protected SubFlowGraphDB target_SubFlowGraph;

	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(nullable = true)
	@XmlTransient
	protected ActivityDB target_Activity;

	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(nullable = true)
	@XmlTransient
	protected ExternalActivityDB target_ExternalActivity;

	/**
	 * No cascade is declared on this relation, so delete() removes each bending point itself
	 * before the transition row goes.
	 */
	@OneToMany
	@XmlTransient
	protected Collection<BendingPointDB> bendingPoints;

	@XmlTransient
	protected String label;


	public LabeledTransitionDB() {
		// Starting with an empty list lets delete() and callers iterate a fresh instance without a
		// null check.
		bendingPoints = new ArrayList<BendingPointDB>();
	}

	/**
	 * Swimlane is checked before diagram, so if both columns were ever set directly, the swimlane
	 * is reported and the diagram is hidden.
	 */
	public PanacheEntity getContainer() {
		if (getContainer_Swimlane() != null) {
			return (PanacheEntity) getContainer_Swimlane();
		}
		if (getContainer_FlowGraphDiagram() != null) {
			return (PanacheEntity) getContainer_FlowGraphDiagram();
		}
		return null;
	}

	public void setContainer(final PanacheEntity container) {
		setContainer(container, false);
	}

	public void setContainer(final PanacheEntity container, boolean deleteOld) {
		PanacheEntity old = getContainer();
		// Because && binds tighter than ||, this returns when the new container equals the current
		// one or when both are null. For example, passing the current swimlane again with
		// deleteOld true leaves it undeleted and unchanged.
		if (old != null && old.equals(container) || container == null && old == null) {
			return;
		}
		if (deleteOld && old != null) {
			// The old container is deleted while this transition still points at it, since the
			// fields are only rewritten afterwards.
			old.delete();
		}
		if (container instanceof SwimlaneDB) {
			setContainer_FlowGraphDiagram(null);
			setContainer_Swimlane((SwimlaneDB) container);
		} else if (container instanceof FlowGraphDiagramDB) {
			setContainer_Swimlane(null);
			setContainer_FlowGraphDiagram((FlowGraphDiagramDB) container);
		} else {
			setContainer_Swimlane(null);
			setContainer_FlowGraphDiagram(null);
		}
	}

	/**
	 * Lookup order is sub flow graph, then activity, then external activity; the first non-null
	 * column wins.
	 */
	public PanacheEntity getSource() {
		if (getSource_SubFlowGraph() != null) {
			return (PanacheEntity) getSource_SubFlowGraph();
		}
		if (getSource_Activity() != null) {
			return (PanacheEntity) getSource_Activity();
		}
		if (getSource_ExternalActivity() != null) {
			return (PanacheEntity) getSource_ExternalActivity();
		}
		return null;
	}

	public void setSource(final PanacheEntity source) {
		setSource(source, false);
	}

	public void setSource(final PanacheEntity source, boolean deleteOld) {
		PanacheEntity old = getSource();
		// Same early-return rule as setContainer: an equal source or a null-to-null change does
		// nothing and deletes nothing.
		if (old != null && old.equals(source) || source == null && old == null) {
			return;
		}
		if (deleteOld && old != null) {
			old.delete();
		}
		// Each branch nulls the other two source columns first. For example, switching from an
		// ActivityDB to a SubFlowGraphDB leaves only source_SubFlowGraph set.
		if (source instanceof SubFlowGraphDB) {
			setSource_Activity(null);
			setSource_ExternalActivity(null);
			setSource_SubFlowGraph((SubFlowGraphDB) source);
		} else if (source instanceof ActivityDB) {
			setSource_SubFlowGraph(null);
			setSource_ExternalActivity(null);
			setSource_Activity((ActivityDB) source);
		} else if (source instanceof ExternalActivityDB) {
			setSource_SubFlowGraph(null);
			setSource_Activity(null);
			setSource_ExternalActivity((ExternalActivityDB) source);
		} else {
			setSource_SubFlowGraph(null);
			setSource_Activity(null);
			setSource_ExternalActivity(null);
		}
	}

	/**
	 * End is checked first, then sub flow graph, activity and external activity, so an end target
	 * takes precedence over any other column set directly.
	 */
	public PanacheEntity getTarget() {
		if (getTarget_End() != null) {
			return (PanacheEntity) getTarget_End();
		}
		if (getTarget_SubFlowGraph() != null) {
			return (PanacheEntity) getTarget_SubFlowGraph();
		}
		if (getTarget_Activity() != null) {
			return (PanacheEntity) getTarget_Activity();
		}
		if (getTarget_ExternalActivity() != null) {
			return (PanacheEntity) getTarget_ExternalActivity();
		}
		return null;
	}

	public void setTarget(final PanacheEntity target) {
		setTarget(target, false);
	}

	public void setTarget(final PanacheEntity target, boolean deleteOld) {
		PanacheEntity old = getTarget();
		if (old != null && old.equals(target) || target == null && old == null) {
			return;
		}
		if (deleteOld && old != null) {
			old.delete();
		}
		// Each branch clears the other three target columns before writing its own, so switching
		// from an activity target to an EndDB leaves only target_End set.
		if (target instanceof EndDB) {
			setTarget_SubFlowGraph(null);
			setTarget_Activity(null);
			setTarget_ExternalActivity(null);
			setTarget_End((EndDB) target);
		} else if (target instanceof SubFlowGraphDB) {
			setTarget_End(null);
			setTarget_Activity(null);
			setTarget_ExternalActivity(null);
			setTarget_SubFlowGraph((SubFlowGraphDB) target);
		} else if (target instanceof ActivityDB) {
			setTarget_End(null);
			setTarget_SubFlowGraph(null);
			setTarget_ExternalActivity(null);
			setTarget_Activity((ActivityDB) target);
		} else if (target instanceof ExternalActivityDB) {
			setTarget_End(null);
			setTarget_SubFlowGraph(null);
			setTarget_Activity(null);
			setTarget_ExternalActivity((ExternalActivityDB) target);
		} else {
			setTarget_End(null);
			setTarget_SubFlowGraph(null);
			setTarget_Activity(null);
			setTarget_ExternalActivity(null);
		}
	}

	public void addReference(final PanacheEntity reference) {
		if (reference == null) {
			return;
		}
	}

	public void removeReference(final PanacheEntity reference) {
		if (reference == null) {
			return;
		}
	}

	@Override
	public void delete() {
		//[0..*] remove all manually
		for (BendingPointDB dbBendingPoint : this.getBendingPoints()) {
			dbBendingPoint.delete();
		}
		this.getBendingPoints().clear();

		//all relations to container, source and target have to be broken before deleting
		PanacheEntity dbContainer = getContainer();
		if (dbContainer instanceof SwimlaneDB) {
			SwimlaneDB container = (SwimlaneDB) dbContainer;

			container.removeModelElements(this);
			container.persist();
		}
		if (dbContainer instanceof FlowGraphDiagramDB) {
			FlowGraphDiagramDB container = (FlowGraphDiagramDB) dbContainer;

			container.removeModelElements(this);
			container.persist();
		}
		// This uses the non-deleting overload, so only the link is cut and the container itself
		// survives. Old is non-null here, so the early return is not taken.
		this.setContainer(null);

		// Each possible source drops this transition from its outgoing collection and is
		// persisted, following the same detach-then-null order as the container.
		PanacheEntity dbSource = getSource();
		if (dbSource instanceof SubFlowGraphDB) {
			SubFlowGraphDB source = (SubFlowGraphDB) dbSource;

			source.removeOutgoing(this);
			source.persist();
		}
		if (dbSource instanceof ActivityDB) {
			ActivityDB source = (ActivityDB) dbSource;

			source.removeOutgoing(this);
			source.persist();
		}
		if (dbSource instanceof ExternalActivityDB) {
			ExternalActivityDB source = (ExternalActivityDB) dbSource;

			source.removeOutgoing(this);
			source.persist();
		}
		this.setSource(null);

		// Each possible target drops this transition from its incoming collection and is persisted
		// before setTarget(null) clears all four target columns.
		PanacheEntity dbTarget = getTarget();
		if (dbTarget instanceof EndDB) {
			EndDB target = (EndDB) dbTarget;

			target.removeIncoming(this);
			target.persist();
		}
		if (dbTarget instanceof SubFlowGraphDB) {
			SubFlowGraphDB target = (SubFlowGraphDB) dbTarget;

			target.removeIncoming(this);
			target.persist();
		}
		if (dbTarget instanceof ActivityDB) {
			ActivityDB target = (ActivityDB) dbTarget;

			target.removeIncoming(this);
			target.persist();
		}
		if (dbTarget instanceof ExternalActivityDB) {
			ExternalActivityDB target = (ExternalActivityDB) dbTarget;

			target.removeIncoming(this);
			target.persist();
		}
		this.setTarget(null);
		// The row is removed last, after every foreign link to it has been broken in memory and
		// the other sides have been persisted.
		super.delete();
	}

	@JsonProperty
	public Collection<BendingPointDB> getBendingPoints() {
		return this.bendingPoints;
	}

	/**
	 * A null collection set here would make delete() throw a NullPointerException when it loops
	 * over the bending points.
	 */
	public void setBendingPoints(Collection<BendingPointDB> bendingPoints) {
		this.bendingPoints = bendingPoints;
	}

	@JsonProperty
	public FlowGraphDiagramDB getContainer_FlowGraphDiagram() {
		return this.container_FlowGraphDiagram;
	}

	/**
	 * Writes only this column; use setContainer instead to keep the swimlane column cleared.
	 */
	public void setContainer_FlowGraphDiagram(FlowGraphDiagramDB container) {
		this.container_FlowGraphDiagram = container;
	}

	@JsonProperty
	public SwimlaneDB getContainer_Swimlane() {
		return this.container_Swimlane;
	}

	public void setContainer_Swimlane(SwimlaneDB container) {
		this.container_Swimlane = container;
	}

	@JsonProperty
	public String getLabel() {
		return this.label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@JsonProperty
	public ActivityDB getSource_Activity() {
		return this.source_Activity;
	}

	/**
	 * Like every per-column setter here, this leaves the sibling source columns untouched;
	 * setSource performs the clearing.
	 */
	public void setSource_Activity(ActivityDB source) {
		this.source_Activity = source;
	}

	@JsonProperty
	public ExternalActivityDB getSource_ExternalActivity() {
		return this.source_ExternalActivity;
	}

	public void setSource_ExternalActivity(ExternalActivityDB source) {
		this.source_ExternalActivity = source;
	}

	@JsonProperty
	public SubFlowGraphDB getSource_SubFlowGraph() {
		return this.source_SubFlowGraph;
	}

	public void setSource_SubFlowGraph(SubFlowGraphDB source) {
		this.source_SubFlowGraph = source;
	}

	@JsonProperty
	public ActivityDB getTarget_Activity() {
		return this.target_Activity;
	}

	/**
	 * Sets only this target column; setTarget is the path that nulls the other three target
	 * columns.
	 */
	public void setTarget_Activity(ActivityDB target) {
		this.target_Activity = target;
	}

	@JsonProperty
	public EndDB getTarget_End() {
		return this.target_End;
	}

	public void setTarget_End(EndDB target) {
		this.target_End = target;
	}

	@JsonProperty
	public ExternalActivityDB getTarget_ExternalActivity() {
		return this.target_ExternalActivity;
	}

	public void setTarget_ExternalActivity(ExternalActivityDB target) {
		this.target_ExternalActivity = target;
	}

	@JsonProperty
	public SubFlowGraphDB getTarget_SubFlowGraph() {
		return this.target_SubFlowGraph;
	}

	public void setTarget_SubFlowGraph(SubFlowGraphDB target) {
		this.target_SubFlowGraph = target;
	}

}
