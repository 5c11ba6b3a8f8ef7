/*
 * Repository for Permission entities with Long ids; PermissionService hands it to its generic
 * service base.
 */
package live.jialing.platform.config.repository;

import live.jialing.core.data.jpa.CustomJpaRepository;
import live.jialing.platform.config.domain.Permission;

public interface PermissionRepository extends CustomJpaRepository<Permission, Long>{
}
