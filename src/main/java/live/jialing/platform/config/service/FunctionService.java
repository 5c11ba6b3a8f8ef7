/*
 * Plugs Function entities into the generic service base by supplying FunctionRepository and a
 * specification builder. Search parameters and link type go straight to SpecificationUtil for
 * Function.class, and the class adds no operations of its own.
 */
package live.jialing.platform.config.service;

import java.util.Map;

import javax.annotation.Resource;

import live.jialing.core.data.LinkType;
import live.jialing.core.domain.service.GeneralService;
import live.jialing.core.domain.service.impl.SimpleGeneralService;
import live.jialing.data.util.SpecificationUtil;
import live.jialing.platform.config.domain.Function;
import live.jialing.platform.config.repository.FunctionRepository;

import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class FunctionService extends SimpleGeneralService<Function, Long> implements GeneralService<Function, Long> {

    @Resource
    private FunctionRepository functionRepository;

    @Override
    public FunctionRepository getRepository() {
        return functionRepository;
    }

    /**
     * Always targets Function.class; searchParams and linkType pass through to SpecificationUtil
     * unchanged.
     */
    @Override
    public Specification<Function> buildSpecification(Class<Function> aClass, Map<String, Object> searchParams, LinkType linkType) {
        return SpecificationUtil.buildSpecification(Function.class, searchParams, linkType);
    }
}
