/*
 * Entity with only the inherited id, code and name columns.
 */
package live.jialing.platform.config.domain;

import javax.persistence.Entity;

@Entity
public class Function extends BaseEntity {
}
