/*
 * Entity adding a category, stored as the enum constant's name, to the inherited id, code and
 * name; searches match it through EQ_category.
 */
package live.jialing.platform.config.domain;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import live.jialing.platform.config.dict.PermissionCategoryEnum;

@Entity
public class Permission extends BaseEntity {

    @Enumerated(EnumType.STRING)
    private PermissionCategoryEnum category;

    public PermissionCategoryEnum getCategory() {
        return category;
    }

    public void setCategory(PermissionCategoryEnum category) {
        this.category = category;
    }
}
