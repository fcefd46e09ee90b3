package consent;

/** Stand-in for the consent SDK's internal failure. */
public final class ConsentFailure {
    public final int code;
    public final String message;

    public ConsentFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError toError() {
        return new FormError(code, message);
    }

    /** The error handed to the app. */
    public static final class FormError {
        public final int code;
        public final String message;

        public FormError(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
