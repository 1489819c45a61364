package info.fenlalor.pyro.core.rest.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import info.fenlalor.pyro.externallibrary.rest.ExternalActivity;
import java.util.LinkedList;
import java.util.List;

/**
 * What a client sends to create an external library: the name of its Ecore file and the activities it defines.
 */
public class CreateEcore extends CreateGraphModel {

    /**
     * Starts empty, so a request without "activities" yields an empty list, while an explicit null
     * sets null. The filename comes from CreateGraphModel.
     */
    private List<ExternalActivity> activities = new LinkedList<>();

    @JsonProperty("activities")
    public List<ExternalActivity> getactivities() {
        return activities;
    }

    @JsonProperty("activities")
    public void setactivities(final List<ExternalActivity> activities) {
        this.activities = activities;
    }
}
