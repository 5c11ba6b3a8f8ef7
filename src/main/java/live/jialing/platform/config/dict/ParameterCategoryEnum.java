/*
 * Declares the two parameter categories; their declaration order fixes each constant's ordinal.
 */
package live.jialing.platform.config.dict;

public enum ParameterCategoryEnum {

    /**
     * 系统参数
     */
    S,

    /**
     * 业务参数
     */
    B
}
