/*
 * Mapped superclass whose fields become columns of each entity extending it, with validation split
 * by group: creates (First) need a non-blank code and name, edits (Second) also need the id. The
 * database identity column assigns the id on insert.
 */
package live.jialing.platform.config.domain;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.validation.constraints.NotNull;

import live.jialing.core.beanvalidator.First;
import live.jialing.core.beanvalidator.Second;

import org.hibernate.validator.constraints.NotBlank;

/**
 * What every config entity has: a generated id (required on edit), a code and a name.
 */
@MappedSuperclass
public abstract class BaseEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @NotNull(groups = Second.class)
    private Long id;

    /**
     * NotBlank rejects null, empty and whitespace-only text, so " " fails just like "".
     */
    @NotBlank(groups = {First.class, Second.class})
    private String code;

    @NotBlank(groups = {First.class, Second.class})
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
