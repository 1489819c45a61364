/*
 * Converts a collection of external library database entities into one JSON-serializable wrapper
 * whose list field holds their REST counterparts. JSOG identity info lets Jackson write an object
 * that is referenced more than once as a reference instead of repeating it.
 */
package info.fenlalor.pyro.externallibrary.rest;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.voodoodyne.jackson.jsog.JSOGGenerator;

import entity.externallibrary.ExternalLibraryDB;

import info.fenlalor.pyro.rest.ObjectCache;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

@JsonTypeName("info.fenlalor.pyro.externallibrary.rest.ExternalLibraryList")
@JsonIdentityInfo(generator = JSOGGenerator.class)
public class ExternalLibraryList {
    private List<ExternalLibrary> list;
    
    @JsonProperty("list")
    public List<ExternalLibrary> getlist() {
        return list;
    }
    
    @JsonProperty("list")
    public void setlist(final List<ExternalLibrary> list) {
        this.list = list;
    }
    
    public static ExternalLibraryList fromEntity(final Collection<ExternalLibraryDB> entity, ObjectCache objectCache) {
        ExternalLibraryList result = new ExternalLibraryList();
        // Every entity is converted with the same ObjectCache, in the collection's iteration
        // order; an empty collection gives an empty list, never null.
        result.setlist(entity.stream().map(n -> ExternalLibrary.fromEntity(n, objectCache)).collect(Collectors.toList()));
        return result;
    }
}
