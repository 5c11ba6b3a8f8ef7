/*
 * Serves Location entities through the generic service base and adds two operations. findAllTree
 * turns the flat list of every location into a forest by grouping rows on parentCode. setChildren
 * then recurses from each top-level location down through that code-to-children map. add attaches
 * a new location under an existing parent, found by id, before handing it to create.
 */
package live.jialing.platform.config.service;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import live.jialing.core.data.LinkType;
import live.jialing.core.domain.service.GeneralService;
import live.jialing.core.domain.service.impl.SimpleGeneralService;
import live.jialing.data.util.SpecificationUtil;
import live.jialing.platform.config.domain.Location;
import live.jialing.platform.config.repository.LocationRepository;
import live.jialing.util.general.Collections3;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class LocationService extends SimpleGeneralService<Location, Long> implements GeneralService<Location, Long> {

    @Resource
    private LocationRepository locationRepository;

    @Override
    public LocationRepository getRepository() {
        return locationRepository;
    }

    @Override
    public Specification<Location> buildSpecification(Class<Location> aClass, Map<String, Object> searchParams, LinkType linkType) {
        return SpecificationUtil.buildSpecification(Location.class, searchParams, linkType);
    }

    /**
     * Looks up the parent's code in the map and, when there are children, sets them and recurses
     * into each one. For example, the entry "11" mapped to [A, B] gives the location with code
     * "11" the children A and B, and the method then descends into A and B. A location with no
     * entry keeps its children as they were.
     */
    private void setChildren(Location parent, Map<String, List<Location>> groupLocation) {
        List<Location> list = groupLocation.get(parent.getCode());
        if (Collections3.isNotEmpty(list)) {
            parent.setChildren(list);
            list.stream().forEach(p -> setChildren(p, groupLocation));
        }
    }

    /**
     * Loads every location in one call and links children in memory; answers the top-level
     * locations (blank parentCode), each with its children nested below it.
     */
    public List<Location> findAllTree() {
        List<Location> allLocation = findAll();
        // Collectors.groupingBy throws NullPointerException on a null key, so every location needs
        // a non-null parentCode; top-level rows with blank codes are grouped under their own keys.
        Map<String, List<Location>> groupLocation = allLocation.stream().collect(Collectors.groupingBy(Location::getParentCode));
        // Only rows with a blank parentCode become roots. The map holds the same Location objects,
        // so children set during recursion are visible in the returned roots.
        return allLocation.stream().filter(l -> StringUtils.isBlank(l.getParentCode())).map(l -> {
            setChildren(l, groupLocation);
            return l;
        }).collect(Collectors.toList());
    }

    /**
     * Throws NullPointerException when the location is null or findByPK finds no parent for
     * parentId, so nothing is created unless a parent exists.
     */
    public Location add(long parentId, Location location) {
        if (location == null) {
            throw new NullPointerException("待新增的地区不能为空");
        }
        Location parentLocation = findByPK(parentId);
        if (parentLocation == null) {
            throw new NullPointerException("没有找到对应的父地区ID");
        }
        location.setParent(parentLocation);
        return create(location);
    }
}
