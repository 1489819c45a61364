package info.fenlalor.pyro.core.rest.types;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What a client sends to create a graph model.
 */
public class CreateGraphModel {

    /**
     * Null when the request has no "filename". Nothing here checks it.
     */
    private String filename;

    @JsonProperty("filename")
    public String getfilename() {
        return filename;
    }

    @JsonProperty("filename")
    public void setfilename(final String filename) {
        this.filename = filename;
    }
}
