/*
 * Entity for a configuration setting holding a free-form string value and a category.
 */
package live.jialing.platform.config.domain;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import live.jialing.platform.config.dict.ParameterCategoryEnum;

@Entity
public class Parameter extends BaseEntity {

    private String value;

    /**
     * Stored by name, so a search with EQ_category=B converts "B" to the constant.
     */
    @Enumerated(EnumType.STRING)
    private ParameterCategoryEnum category;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ParameterCategoryEnum getCategory() {
        return category;
    }

    public void setCategory(ParameterCategoryEnum category) {
        this.category = category;
    }
}
