/*
 * Plugs Permission entities into the generic service base by supplying PermissionRepository and a
 * specification builder. Search parameters and link type go straight to SpecificationUtil for
 * Permission.class, and the class declares no operations beyond these two overrides.
 */
package live.jialing.platform.config.service;

import java.util.Map;

import javax.annotation.Resource;

import live.jialing.core.data.LinkType;
import live.jialing.core.domain.service.GeneralService;
import live.jialing.core.domain.service.impl.SimpleGeneralService;
import live.jialing.data.util.SpecificationUtil;
import live.jialing.platform.config.domain.Permission;
import live.jialing.platform.config.repository.PermissionRepository;

import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class PermissionService extends SimpleGeneralService<Permission, Long> implements GeneralService<Permission, Long> {

    @Resource
    private PermissionRepository permissionRepository;

    @Override
    public PermissionRepository getRepository() {
        return permissionRepository;
    }

    /**
     * Always targets Permission.class; searchParams and linkType pass through to SpecificationUtil
     * unchanged, so query building follows SpecificationUtil's rules.
     */
    @Override
    public Specification<Permission> buildSpecification(Class<Permission> aClass, Map<String, Object> searchParams, LinkType linkType) {
        return SpecificationUtil.buildSpecification(Permission.class, searchParams, linkType);
    }
}
