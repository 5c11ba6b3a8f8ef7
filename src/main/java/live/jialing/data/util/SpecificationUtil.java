/*
 * Turns a map of search parameters into a JPA Specification, which is evaluated only when the
 * repository runs the query. Each entry becomes one predicate on a root attribute, chosen by the
 * operator prefix of its key, and all predicates are combined with OR or AND.
 */
package live.jialing.data.util;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;

import live.jialing.core.data.LinkType;

import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.data.jpa.domain.Specification;

public class SpecificationUtil {

    /**
     * One condition per entry, its key "OPERATOR_property" with EQ (equals) or LIKE (contains), its
     * value converted to the property's type; joined by linkType. An empty map matches every row.
     */
    public static <T> Specification<T> buildSpecification(Class<T> clazz, Map<String, Object> searchParams, LinkType linkType) {
        return (root, query, cb) -> {
            List<Predicate> predicates = searchParams.entrySet().stream().map(e -> {
                // Limit 2 splits only at the first underscore, so "EQ_parent_code" gives operator
                // EQ and property "parent_code"; a key with no underscore has no names[1] and
                // throws ArrayIndexOutOfBoundsException.
                String[] names = e.getKey().split("_", 2);
                Path<Object> path = root.get(names[1]);
                switch (names[0]) {
                    case "EQ":
                        // Converts the raw value, often a request String, to the attribute's Java
                        // type, e.g. "province" to the enum constant of that name.
                        return cb.equal(path, DefaultConversionService.getSharedInstance().convert(e.getValue(), path.getJavaType()));
                    case "LIKE":
                        // as(String.class) lets LIKE run on any attribute; the value "users"
                        // becomes the pattern "%users%".
                        return cb.like(path.as(String.class), "%" + e.getValue() + "%");
                    default:
                        throw new IllegalArgumentException("Unknown operator in " + e.getKey());
                }
            }).collect(Collectors.toList());
            if (predicates.isEmpty()) {
                // A null predicate adds no where clause, so an empty map returns all rows.
                return null;
            }
            Predicate[] array = predicates.toArray(new Predicate[0]);
            // Any linkType other than OR, null included, means AND.
            return linkType == LinkType.OR ? cb.or(array) : cb.and(array);
        };
    }
}
