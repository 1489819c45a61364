/*
 * Quarkus passes the application's ObjectMapper to customize, which registers the filter id
 * "PYRO_Selective_Filter" for the REST types.
 */
package info.fenlalor.pyro.rest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;
import io.quarkus.jackson.ObjectMapperCustomizer;
import javax.inject.Singleton;

/**
 * What the REST layer needs of Jackson globally: the selective filter its types declare.
 */
@Singleton
public class RegisterCustomModuleCustomizer implements ObjectMapperCustomizer {

    @Override
    public void customize(ObjectMapper objectMapper) {
        // The filter uses serializeAll, so types bound to that id are written with every property.
        // setFailOnUnknownId(false) lets a type that names an unregistered filter id be written
        // instead of raising an error.
        objectMapper.setFilterProvider(new SimpleFilterProvider()
                .addFilter("PYRO_Selective_Filter", SimpleBeanPropertyFilter.serializeAll())
                .setFailOnUnknownId(false));
    }
}
