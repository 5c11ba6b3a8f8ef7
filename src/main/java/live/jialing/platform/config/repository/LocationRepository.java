/*
 * Repository for Location entities with Long ids; LocationService hands it to its generic service
 * base.
 */
package live.jialing.platform.config.repository;

import live.jialing.core.data.jpa.CustomJpaRepository;
import live.jialing.platform.config.domain.Location;

public interface LocationRepository extends CustomJpaRepository<Location, Long> {
}
