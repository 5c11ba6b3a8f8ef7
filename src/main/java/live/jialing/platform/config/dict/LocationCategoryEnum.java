/*
 * Lists six location level constants, each with a lowercase name() matching its identifier
 * exactly.
 */
package live.jialing.platform.config.dict;

public enum LocationCategoryEnum {

    province,

    city,

    area,

    county,

    town,

    township,
}
