/*
 * Repository for Parameter entities with Long ids; ParameterService hands it to its generic
 * service base.
 */
package live.jialing.platform.config.repository;

import live.jialing.core.data.jpa.CustomJpaRepository;
import live.jialing.platform.config.domain.Parameter;

public interface ParameterRepository extends CustomJpaRepository<Parameter, Long> {
}
