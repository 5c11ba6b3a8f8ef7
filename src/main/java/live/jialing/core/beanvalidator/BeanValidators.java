/*
 * Runs Bean Validation on an object for the given groups and, when any constraint fails, throws
 * one ConstraintViolationException that carries every violation and a readable summary message.
 */
package live.jialing.core.beanvalidator;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validator;

public class BeanValidators {

    /**
     * Throws ConstraintViolationException holding the violations, if there are any.
     */
    public static void validateWithException(Validator validator, Object object, Class<?>... groups) {
        Set<ConstraintViolation<Object>> violations = validator.validate(object, groups);
        if (!violations.isEmpty()) {
            // Each violation becomes "propertyPath message", joined by "; ", e.g. blank code and
            // name give "code <msg>; name <msg>"; the order follows the Set's iteration.
            String message = violations.stream().map(v -> v.getPropertyPath() + " " + v.getMessage()).collect(Collectors.joining("; "));
            throw new ConstraintViolationException(message, violations);
        }
    }
}
