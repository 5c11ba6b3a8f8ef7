/*
 * Repository for Dictionary entities with Long ids; DictionaryService hands it to its generic
 * service base.
 */
package live.jialing.platform.config.repository;

import live.jialing.core.data.jpa.CustomJpaRepository;
import live.jialing.platform.config.domain.Dictionary;

public interface DictionaryRepository extends CustomJpaRepository<Dictionary, Long> {
}
