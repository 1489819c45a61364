package entity.core;

/**
 * The settings of the editor. Not an entity: they are put together per request.
 */
public class PyroSettingsDB {
    /**
     * Null until set; nothing here falls back to the default style.
     */
    public PyroStyleDB style;
}
