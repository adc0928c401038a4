package app.errors;

/**
 * Checked exception with a failure description.
 *
 * @property reason Description of the validation failure
 */
public final class ValidationException extends Exception {

    /**
     * Checked, so callers must catch or declare it; reason becomes the message.
     */
    public ValidationException(String reason) {
        super(reason);
    }
}
