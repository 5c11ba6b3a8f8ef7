/*
 * Declares two permission categories, service and gui, whose name() strings are lowercase.
 */
package live.jialing.platform.config.dict;

public enum PermissionCategoryEnum {

    service,

    gui
}
