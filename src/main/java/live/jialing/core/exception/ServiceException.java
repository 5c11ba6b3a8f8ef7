/*
 * Unchecked exception that carries only a message and no cause.
 */
package live.jialing.core.exception;

public class ServiceException extends RuntimeException {

    public ServiceException(String message) {
        super(message);
    }
}
