package live.jialing.core.domain.service;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import live.jialing.core.data.LinkType;
import live.jialing.core.data.jpa.CustomJpaRepository;

import org.springframework.data.jpa.domain.Specification;

/**
 * General calls over one entity type.
 */
public interface GeneralService<T, ID extends Serializable> {

    CustomJpaRepository<T, ID> getRepository();

    Specification<T> buildSpecification(Class<T> aClass, Map<String, Object> searchParams, LinkType linkType);

    /**
     * Null when no row has this id.
     */
    T findByPK(ID id);

    List<T> findAll();

    /**
     * searchParams keys are "OPERATOR_property" (EQ, LIKE), joined by linkType.
     */
    List<T> findAll(Map<String, Object> searchParams, LinkType linkType);

    T create(T entity);

    T update(T entity);

    void delete(ID id);
}
