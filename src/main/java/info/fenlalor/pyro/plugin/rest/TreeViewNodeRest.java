package info.fenlalor.pyro.plugin.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

import info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry;
import info.fenlalor.pyro.rest.RESTBaseImpl;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A node of a tree view: an entity's id, label and type, whether it may be dragged into a diagram, and the nodes
 * under it.
 */
public class TreeViewNodeRest extends RESTBaseImpl {
    private String label;
    private String type;
    private boolean draggable;
    /**
     * Starts empty, so a leaf serializes an empty list of children.
     */
    private List<TreeViewNodeRest> children = new LinkedList<>();

    @JsonProperty("label")
    public String getlabel() { return label; }

    @JsonProperty("label")
    public void setlabel(final String label) { this.label = label; }

    @JsonProperty("type")
    public String gettype() { return type; }

    @JsonProperty("type")
    public void settype(final String type) { this.type = type; }

    @JsonProperty("isDraggable")
    public boolean getisDraggable() { return draggable; }

    @JsonProperty("isDraggable")
    public void setisDraggable(final boolean draggable) { this.draggable = draggable; }

    @JsonProperty("children")
    public List<TreeViewNodeRest> getchildren() { return children; }

    @JsonProperty("children")
    public void setchildren(final List<TreeViewNodeRest> children) { this.children = children; }

    /**
     * The entity's node, the one already built for it when the cache holds one.
     */
    public static TreeViewNodeRest fromEntity(final PanacheEntity entity, String label, boolean draggable,
            Map<PanacheEntity, TreeViewNodeRest> cache) {
        // A cached node is returned as it is; the label and draggable passed here are then
        // ignored.
        if (cache.containsKey(entity)) {
            return cache.get(entity);
        }
        TreeViewNodeRest result = new TreeViewNodeRest();
        // A HashMap, so lookups use the entity's equals and hashCode, unlike ObjectCache, which
        // goes by identity. The node is cached before its fields are filled.
        cache.put(entity, result);
        result.setId(entity.id);
        result.setlabel(label);
        result.settype(TypeRegistry.getTypeOf(entity));
        result.setisDraggable(draggable);
        return result;
    }
}
