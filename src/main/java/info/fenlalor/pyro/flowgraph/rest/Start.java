/*
 * Builds the JSON transfer object for a flow-graph start node from its database entity. fromEntity
 * copies id, type name, container, bounds and edge lists, while fromEntityProperties copies only
 * id and type name. Both converters consult and fill an optional ObjectCache keyed by entity, so
 * repeated or circular references within one cache resolve to one object. Getters serialize under
 * "a_"-prefixed keys while setters read plain keys.
 */
package info.fenlalor.pyro.flowgraph.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import info.fenlalor.pyro.core.graphmodel.Node;

@JsonTypeName("info.fenlalor.pyro.flowgraph.rest.Start")
public class Start implements Node {

    private String __type;
    /**
     * Annotated on the field since getId and setId have no annotation, so both directions use
     * "id".
     */
    @JsonProperty("id")
    private long id;
    private info.fenlalor.pyro.core.graphmodel.IdentifiableElement container;
    private long x;
    private long y;
    private long angle;
    private long width;
    private long height;
    private java.util.List<info.fenlalor.pyro.core.graphmodel.Edge> incoming;
    private java.util.List<info.fenlalor.pyro.core.graphmodel.Edge> outgoing;

    @Override
    @JsonProperty("__type")
    public String get__type() {
        return __type;
    }

    @Override
    @JsonProperty("__type")
    public void set__type(final String __type) {
        this.__type = __type;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void setId(final long id) {
        this.id = id;
    }

    /**
     * Written as "a_container" but read back as "container"; the same split applies to the
     * coordinates, size, angle and edge lists below.
     */
    @Override
    @JsonProperty("a_container")
    public info.fenlalor.pyro.core.graphmodel.IdentifiableElement getcontainer() {
        return container;
    }

    @Override
    @JsonProperty("container")
    public void setcontainer(final info.fenlalor.pyro.core.graphmodel.IdentifiableElement container) {
        this.container = container;
    }

    @Override
    @JsonProperty("a_x")
    public long getx() {
        return x;
    }

    @Override
    @JsonProperty("x")
    public void setx(final long x) {
        this.x = x;
    }

    @Override
    @JsonProperty("a_y")
    public long gety() {
        return y;
    }

    @Override
    @JsonProperty("y")
    public void sety(final long y) {
        this.y = y;
    }

    @Override
    @JsonProperty("a_angle")
    public long getangle() {
        return angle;
    }

    @Override
    @JsonProperty("angle")
    public void setangle(final long angle) {
        this.angle = angle;
    }

    @Override
    @JsonProperty("a_width")
    public long getwidth() {
        return width;
    }

    @Override
    @JsonProperty("width")
    public void setwidth(final long width) {
        this.width = width;
    }

    @Override
    @JsonProperty("a_height")
    public long getheight() {
        return height;
    }

    @Override
    @JsonProperty("height")
    public void setheight(final long height) {
        this.height = height;
    }

    @Override
    @JsonProperty("a_incoming")
    public java.util.List<info.fenlalor.pyro.core.graphmodel.Edge> getincoming() {
        return this.incoming;
    }

    @Override
    @JsonProperty("incoming")
    public void setincoming(final java.util.List<info.fenlalor.pyro.core.graphmodel.Edge> incoming) {
        this.incoming = incoming;
    }

    @Override
    @JsonProperty("a_outgoing")
    public java.util.List<info.fenlalor.pyro.core.graphmodel.Edge> getoutgoing() {
        return this.outgoing;
    }

    @Override
    @JsonProperty("outgoing")
    public void setoutgoing(final java.util.List<info.fenlalor.pyro.core.graphmodel.Edge> outgoing) {
        this.outgoing = outgoing;
    }


    /**
     * Yields null unless the entity is a StartDB, so a null or differently typed entity gives null
     * rather than an exception. A cache hit returns the stored object even if fromEntityProperties
     * created it with only id and type.
     */
    public static Start fromEntity(final io.quarkus.hibernate.orm.panache.PanacheEntity dbEntity, info.fenlalor.pyro.rest.ObjectCache objectCache) {
        if (dbEntity instanceof entity.flowgraph.StartDB) {
            entity.flowgraph.StartDB entity = (entity.flowgraph.StartDB) dbEntity;

            if (objectCache != null && objectCache.containsRestTo(entity)) {
                return (Start) objectCache.getRestTo(entity);
            }

            Start result = new Start();

            // Registering the empty result first lets conversions of the container or edges that
            // lead back to this entity find it in the cache, which ends the recursion. Without a
            // cache there is no such guard.
            if (objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
            result.setId(entity.id);
            result.set__type(info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getTypeOf(entity));

            // The container is converted through the registry with the same cache, so a container
            // already being converted is returned rather than rebuilt.
            io.quarkus.hibernate.orm.panache.PanacheEntity dbcontainer = entity.getContainer();
            info.fenlalor.pyro.core.graphmodel.IdentifiableElement restcontainer = info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getDBToRest(dbcontainer, objectCache);
            result.setcontainer(restcontainer);
            result.setwidth(entity.getWidth());
            result.setheight(entity.getHeight());
            result.setx(entity.getX());
            result.sety(entity.getY());


            // Edges keep the order of the entity's collections; each converted element is cast to
            // Edge and would throw ClassCastException otherwise. No edges gives an empty list.
            java.util.List<info.fenlalor.pyro.core.graphmodel.Edge> incoming = new java.util.LinkedList<>();
            java.util.Collection<io.quarkus.hibernate.orm.panache.PanacheEntity> dbIncoming = entity.getIncoming();
            incoming.addAll(dbIncoming.stream()
                    .map((n) -> (info.fenlalor.pyro.core.graphmodel.Edge) info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getDBToRest(n, objectCache))
                    .collect(java.util.stream.Collectors.toList()));
            result.setincoming(incoming);
            java.util.List<info.fenlalor.pyro.core.graphmodel.Edge> outgoing = new java.util.LinkedList<>();
            java.util.Collection<io.quarkus.hibernate.orm.panache.PanacheEntity> dbOutgoing = entity.getOutgoing();
            outgoing.addAll(dbOutgoing.stream()
                    .map((n) -> (info.fenlalor.pyro.core.graphmodel.Edge) info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getDBToRest(n, objectCache))
                    .collect(java.util.stream.Collectors.toList()));
            result.setoutgoing(outgoing);
            return result;
        }
        return null;
    }

    /**
     * Shallow variant that sets just id and type name. Since it stores its result in the cache,
     * using it and then fromEntity with one cache leaves the later call returning this partial
     * object.
     */
    public static Start fromEntityProperties(final io.quarkus.hibernate.orm.panache.PanacheEntity dbEntity, info.fenlalor.pyro.rest.ObjectCache objectCache) {
        if (dbEntity instanceof entity.flowgraph.StartDB) {
            entity.flowgraph.StartDB entity = (entity.flowgraph.StartDB) dbEntity;

            if (objectCache != null && objectCache.containsRestTo(entity)) {
                return (Start) objectCache.getRestTo(entity);
            }

            Start result = new Start();

            if (objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
            result.setId(entity.id);
            result.set__type(info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getTypeOf(entity));
            return result;
        }
        return null;
    }

}
