package live.jialing.core.beanvalidator;

/**
 * Validation group for edits.
 */
public interface Second {
}
