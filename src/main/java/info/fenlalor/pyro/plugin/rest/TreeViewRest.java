/*
 * Holds a list of TreeViewNodeRest entries; both accessors are bound to the JSON property "layer",
 * so Jackson reads and writes the list under that name.
 */
package info.fenlalor.pyro.plugin.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TreeViewRest {
    private List<TreeViewNodeRest> layer;

    @JsonProperty("layer")
    public List<TreeViewNodeRest> getlayer() { return layer; }

    @JsonProperty("layer")
    public void setlayer(final List<TreeViewNodeRest> layer) { this.layer = layer; }
}
