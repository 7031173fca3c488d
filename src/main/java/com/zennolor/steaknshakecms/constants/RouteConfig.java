/*
 * Path strings for request mappings; the controllers put ROOT_MAPPING on the class, so each other
 * path is appended to it, for example /api/menu.
 */
package com.zennolor.steaknshakecms.constants;

public class RouteConfig {
    public static final String ROOT_MAPPING = "/api";
    public static final String ROOT_MAPPING_MENU_SAVETO_DATABASE = "/menu";
    public static final String ROOT_MAPPING_MENU_RETRIVEFROM_DATABASE = "/getmenu";
    public static final String ROOT_MAPPING_UPLOADIMAGE = "/uploadImage";
    public static final String ROOT_MAPPING_RETRIVEIMAGE = "/getImage/{name}";
}
