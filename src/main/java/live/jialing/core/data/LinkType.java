package live.jialing.core.data;

/**
 * How search conditions are joined.
 */
public enum LinkType {

    AND,

    OR
}
