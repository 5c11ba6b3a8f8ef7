/*
 * Declares the two dictionary categories; their declaration order fixes each constant's ordinal.
 */
package live.jialing.platform.config.dict;

public enum DictionaryCategoryEnum {

    /**
     * 系统字典
     */
    S,

    /**
     * 业务字典
     */
    B
}
