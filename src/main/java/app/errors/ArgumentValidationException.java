package app.errors;

/**
 * Argument validation error.
 *
 * @property reason Description of the validation failure
 */
public final class ArgumentValidationException extends IllegalArgumentException {

    /**
     * Unchecked, as an IllegalArgumentException; reason becomes the message.
     */
    public ArgumentValidationException(String reason) {
        super(reason);
    }
}
