/*
 * Repository for Function entities with Long ids, declaring nothing beyond the inherited
 * CustomJpaRepository methods.
 */
package live.jialing.platform.config.repository;

import live.jialing.core.data.jpa.CustomJpaRepository;
import live.jialing.platform.config.domain.Function;

public interface FunctionRepository extends CustomJpaRepository<Function, Long> {
}
