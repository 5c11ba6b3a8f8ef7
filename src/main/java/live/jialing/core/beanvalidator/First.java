package live.jialing.core.beanvalidator;

/**
 * Validation group for creates.
 */
public interface First {
}
