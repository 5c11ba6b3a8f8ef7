/*
 * Manages dictionaries and their detail rows on top of the generic service base. add saves a
 * dictionary together with its details, and the detail methods create, update or delete single
 * rows under one dictionary. Writes validate input with the shared validator, using the First
 * group when creating rows and the Second group when editing them. Each detail points back to its
 * dictionary through setDictionary. editDetail and removeDetail compare the stored dictionary id
 * with the caller's before changing anything, so a detail cannot move between dictionaries or be
 * deleted through the wrong one.
 */
package live.jialing.platform.config.service;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import live.jialing.core.beanvalidator.BeanValidators;
import live.jialing.core.beanvalidator.First;
import live.jialing.core.beanvalidator.Second;
import live.jialing.core.data.LinkType;
import live.jialing.core.domain.service.GeneralService;
import live.jialing.core.domain.service.impl.SimpleGeneralService;
import live.jialing.core.exception.ServiceException;
import live.jialing.data.util.SpecificationUtil;
import live.jialing.platform.config.domain.Dictionary;
import live.jialing.platform.config.domain.DictionaryDetail;
import live.jialing.platform.config.repository.DictionaryDetailRepository;
import live.jialing.platform.config.repository.DictionaryRepository;
import live.jialing.util.general.Collections3;

import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class DictionaryService extends SimpleGeneralService<Dictionary, Long> implements GeneralService<Dictionary, Long> {

    @Resource
    private DictionaryRepository dictionaryRepository;

    @Resource
    private DictionaryDetailRepository dictionaryDetailRepository;

    @Override
    public DictionaryRepository getRepository() {
        return dictionaryRepository;
    }

    /**
     * Always builds the specification for Dictionary.class, passing searchParams and linkType to
     * SpecificationUtil unchanged.
     */
    @Override
    public Specification<Dictionary> buildSpecification(Class<Dictionary> aClass, Map<String, Object> searchParams, LinkType linkType) {
        return SpecificationUtil.buildSpecification(Dictionary.class, searchParams, linkType);
    }

    /**
     * Rejects a null dictionary or a detail list that Collections3 reports as empty before any
     * validation or save runs, so bad input writes nothing.
     */
    public Dictionary add(Dictionary dic, List<DictionaryDetail> details) {
        if (dic == null) {
            throw new NullPointerException("字典不能为空");
        }
        if (Collections3.isEmpty(details)) {
            throw new NullPointerException("字典明细不能为空");
        }
        BeanValidators.validateWithException(validator, dic, First.class);
        // Every detail is validated before the first save, so an invalid detail stops the add
        // before the dictionary row is written.
        details.forEach(d -> BeanValidators.validateWithException(validator, d, First.class));
        Dictionary dbDic = dictionaryRepository.save(dic);
        // Links each detail to the instance that save returned, not to the argument, so the
        // details reference the persisted dictionary before the batch save.
        details.forEach(d -> d.setDictionary(dbDic));
        dictionaryDetailRepository.save(details);
        // The returned dictionary carries the same list object the caller passed in, with every
        // element now linked to it.
        dbDic.setDetails(details);
        return dbDic;
    }

    /**
     * Validates the detail with the First group before looking up the dictionary by dictId through
     * findByPK, then attaches the detail to it and returns the saved entity.
     */
    public DictionaryDetail addDetail(long dictId, DictionaryDetail detail) {
        if (detail == null) {
            throw new NullPointerException("字典明细不能为空");
        }
        BeanValidators.validateWithException(validator, detail, First.class);
        Dictionary dict = findByPK(dictId);
        detail.setDictionary(dict);
        return dictionaryDetailRepository.save(detail);
    }

    /**
     * Validates the incoming detail with the Second group, loads the stored row by id, and copies
     * only code, name, remark, sort and value onto it, so the dictionary link and any other fields
     * keep their stored values.
     */
    public void editDetail(DictionaryDetail detail) {
        if (detail == null) {
            throw new NullPointerException("字典明细不能为空");
        }
        BeanValidators.validateWithException(validator, detail, Second.class);
        DictionaryDetail dbDetail = dictionaryDetailRepository.findOne(detail.getId());
        // Long.compare is 0 only for equal ids; for example, stored 5 and incoming 7 give a
        // nonzero result and the edit is refused.
        if (Long.compare(dbDetail.getDictionaryId(), detail.getDictionaryId()) != 0) {
            throw new ServiceException("不能修改所在的字典");
        }
        dbDetail.setCode(detail.getCode());
        dbDetail.setName(detail.getName());
        dbDetail.setRemark(detail.getRemark());
        dbDetail.setSort(detail.getSort());
        dbDetail.setValue(detail.getValue());
        dictionaryDetailRepository.save(dbDetail);
    }

    /**
     * Deletes by detailId only after confirming that the stored detail belongs to dictId. For
     * example, detail 12 stored under dictionary 3 with dictId 4 throws ServiceException.
     * MessageFormat formats the ids with locale grouping, so 1234 appears as 1,234 in the message.
     */
    public void removeDetail(long dictId, long detailId) {
        DictionaryDetail detail = dictionaryDetailRepository.findOne(detailId);
        if (Long.compare(detail.getDictionaryId(), dictId) != 0) {
            throw new ServiceException(MessageFormat.format("字典明细{0}所在的字典，与传入的字典({1})不相同", detailId, dictId));
        }
        dictionaryDetailRepository.delete(detailId);
    }
}
