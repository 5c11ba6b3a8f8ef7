/*
 * Implements the generic service calls on top of the subclass's repository and specification
 * builder, with class-level @Transactional around the public methods. Create validates the entity
 * against the First group and update against the Second before anything reaches the repository, so
 * a violation throws before save. The filtered search resolves the entity class from the
 * subclass's generic type arguments and hands it to buildSpecification.
 */
package live.jialing.core.domain.service.impl;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Validator;

import live.jialing.core.beanvalidator.BeanValidators;
import live.jialing.core.beanvalidator.First;
import live.jialing.core.beanvalidator.Second;
import live.jialing.core.data.LinkType;
import live.jialing.core.domain.service.GeneralService;

import org.springframework.core.GenericTypeResolver;
import org.springframework.transaction.annotation.Transactional;

/**
 * GeneralService through getRepository() and buildSpecification(); creates validate with the First
 * group, updates with the Second.
 */
@Transactional
public abstract class SimpleGeneralService<T, ID extends Serializable> implements GeneralService<T, ID> {

    @Resource
    protected Validator validator;

    @Override
    public T findByPK(ID id) {
        return getRepository().findOne(id);
    }

    @Override
    public List<T> findAll() {
        return getRepository().findAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<T> findAll(Map<String, Object> searchParams, LinkType linkType) {
        // Reads T from the concrete subclass's declaration, e.g. one declared as
        // SimpleGeneralService<Dictionary, Long> yields Dictionary; the subclass must bind T to a
        // concrete class.
        Class<T> entityClass = (Class<T>) GenericTypeResolver.resolveTypeArguments(getClass(), SimpleGeneralService.class)[0];
        return getRepository().findAll(buildSpecification(entityClass, searchParams, linkType));
    }

    @Override
    public T create(T entity) {
        BeanValidators.validateWithException(validator, entity, First.class);
        return getRepository().save(entity);
    }

    @Override
    public T update(T entity) {
        // Second also requires a non-null id (see BaseEntity), so an update without an id is
        // refused here instead of being saved as a new row.
        BeanValidators.validateWithException(validator, entity, Second.class);
        return getRepository().save(entity);
    }

    @Override
    public void delete(ID id) {
        getRepository().delete(id);
    }
}
