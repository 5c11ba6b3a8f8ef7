/*
 * Repository for DictionaryDetail rows with Long ids; DictionaryService uses its inherited save,
 * findOne and delete.
 */
package live.jialing.platform.config.repository;

import live.jialing.core.data.jpa.CustomJpaRepository;
import live.jialing.platform.config.domain.DictionaryDetail;

public interface DictionaryDetailRepository extends CustomJpaRepository<DictionaryDetail, Long> {
}
