/*
 * Plugs Parameter entities into the generic service base by supplying ParameterRepository and a
 * specification builder. Search parameters and link type go straight to SpecificationUtil for
 * Parameter.class, and the class declares no operations beyond these two overrides.
 */
package live.jialing.platform.config.service;

import java.util.Map;

import javax.annotation.Resource;

import live.jialing.core.data.LinkType;
import live.jialing.core.domain.service.GeneralService;
import live.jialing.core.domain.service.impl.SimpleGeneralService;
import live.jialing.data.util.SpecificationUtil;
import live.jialing.platform.config.domain.Parameter;
import live.jialing.platform.config.repository.ParameterRepository;

import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class ParameterService extends SimpleGeneralService<Parameter, Long> implements GeneralService<Parameter, Long> {

    @Resource
    private ParameterRepository parameterRepository;

    @Override
    public ParameterRepository getRepository() {
        return parameterRepository;
    }

    /**
     * Always targets Parameter.class; searchParams and linkType pass through to SpecificationUtil
     * unchanged, so query building follows SpecificationUtil's rules.
     */
    @Override
    public Specification<Parameter> buildSpecification(Class<Parameter> aClass, Map<String, Object> searchParams, LinkType linkType) {
        return SpecificationUtil.buildSpecification(Parameter.class, searchParams, linkType);
    }
}
