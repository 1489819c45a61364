/*
 * Holds shared string keys for an id and a runtime type field.
 */
package info.fenlalor.pyro.util;

public class Constants {

    public static final String PYRO_ID = "id";
    public static final String PYRO_RUNTIME_TYPE = "runtimeType";
}
