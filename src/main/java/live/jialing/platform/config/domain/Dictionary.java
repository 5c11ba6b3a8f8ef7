/*
 * Entity for a named dictionary whose category is stored as the enum constant's name and which
 * owns a list of details pointing back to it.
 */
package live.jialing.platform.config.domain;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.OneToMany;

import live.jialing.platform.config.dict.DictionaryCategoryEnum;

@Entity
public class Dictionary extends BaseEntity {

    @Enumerated(EnumType.STRING)
    private DictionaryCategoryEnum category;

    /**
     * The detail side holds the foreign key (mappedBy); deleting a dictionary also deletes its
     * details, but adding to this list alone stores nothing.
     */
    @OneToMany(mappedBy = "dictionary", cascade = CascadeType.REMOVE)
    private List<DictionaryDetail> details;

    public DictionaryCategoryEnum getCategory() {
        return category;
    }

    public void setCategory(DictionaryCategoryEnum category) {
        this.category = category;
    }

    public List<DictionaryDetail> getDetails() {
        return details;
    }

    public void setDetails(List<DictionaryDetail> details) {
        this.details = details;
    }
}
