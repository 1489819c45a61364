package info.fenlalor.pyro.style;

/**
 * The style as the main application serves it under {@code GET /style/}.
 */
public class StylePojo {
    /**
     * Public fields, read and written by Jackson without accessors. Every colour is a plain
     * string.
     */
    public String navBgColor;
    public String navTextColor;
    public String bodyBgColor;
    public String bodyTextColor;
    public String primaryBgColor;
    public String primaryTextColor;
}
