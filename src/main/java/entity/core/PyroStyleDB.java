/*
 * Holds six editor colours as six-character strings with no leading '#'. It has no database
 * mapping and is built either from fixed defaults or from a StylePojo.
 */
package entity.core;

import info.fenlalor.pyro.style.StylePojo;

/**
 * The style of the editor. Not an entity: the main application owns it.
 */
public class PyroStyleDB {
    public String navBgColor;
    public String navTextColor;
    public String bodyBgColor;
    public String bodyTextColor;
    public String primaryBgColor;
    public String primaryTextColor;

    /**
     * Builds a fresh instance on each call, so a caller may change the result without affecting
     * later defaults.
     */
    public static PyroStyleDB getDefault() {
        PyroStyleDB style = new PyroStyleDB();
        style.navBgColor = "525252";
        style.navTextColor = "afafaf";
        style.bodyBgColor = "313131";
        style.bodyTextColor = "ffffff";
        style.primaryBgColor = "007bff";
        style.primaryTextColor = "ffffff";
        return style;
    }

    /**
     * Copies each field as is, so a null colour in the pojo stays null rather than taking the
     * default; a null pojo throws NullPointerException.
     */
    public static PyroStyleDB fromPOJO(StylePojo pojo) {
        PyroStyleDB style = new PyroStyleDB();
        style.navBgColor = pojo.navBgColor;
        style.navTextColor = pojo.navTextColor;
        style.bodyBgColor = pojo.bodyBgColor;
        style.bodyTextColor = pojo.bodyTextColor;
        style.primaryBgColor = pojo.primaryBgColor;
        style.primaryTextColor = pojo.primaryTextColor;
        return style;
    }
}
