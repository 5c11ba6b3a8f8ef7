/*
 * Entity for a place in a hierarchy, stored as a link to its parent location, with a category enum
 * saved by its constant name. The children list is no column: it is filled in memory from parent
 * codes, and JSON carries parentCode instead of the parent object.
 */
package live.jialing.platform.config.domain;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import live.jialing.platform.config.dict.LocationCategoryEnum;

import com.fasterxml.jackson.annotation.JsonIgnore;

@Entity
public class Location extends BaseEntity {

    @Enumerated(EnumType.STRING)
    private LocationCategoryEnum category;

    /**
     * Hidden from JSON, which would otherwise nest the whole ancestor chain; a null parent marks a
     * top-level location.
     */
    @JsonIgnore
    @ManyToOne
    private Location parent;

    /**
     * Not stored: LocationService.findAllTree links them in memory.
     */
    @Transient
    private List<Location> children;

    public LocationCategoryEnum getCategory() {
        return category;
    }

    public void setCategory(LocationCategoryEnum category) {
        this.category = category;
    }

    public Location getParent() {
        return parent;
    }

    public void setParent(Location parent) {
        this.parent = parent;
    }

    /**
     * The parent's code, "" for a top-level location (never null: findAllTree groups on it).
     */
    public String getParentCode() {
        return parent == null ? "" : parent.getCode();
    }

    public List<Location> getChildren() {
        return children;
    }

    public void setChildren(List<Location> children) {
        this.children = children;
    }
}
