/*
 * Entity for one entry of a dictionary, with a value, sort order and remark, linked to its
 * dictionary by a many-to-one foreign key.
 */
package live.jialing.platform.config.domain;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import com.fasterxml.jackson.annotation.JsonIgnore;

@Entity
public class DictionaryDetail extends BaseEntity {

    /**
     * Kept out of JSON because the dictionary's details list points back here, so serializing both
     * would recurse.
     */
    @JsonIgnore
    @ManyToOne
    private Dictionary dictionary;

    private String value;

    private Integer sort;

    private String remark;

    public Dictionary getDictionary() {
        return dictionary;
    }

    public void setDictionary(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    /**
     * Null when no dictionary is set; Jackson writes it as dictionaryId in place of the hidden
     * link.
     */
    public Long getDictionaryId() {
        return dictionary == null ? null : dictionary.getId();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
