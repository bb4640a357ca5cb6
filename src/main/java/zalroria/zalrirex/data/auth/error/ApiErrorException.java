/*
 * An unchecked exception that carries an HTTP status code with its message. It has named status
 * constants and static checks that classify any Throwable by that code.
 */
package zalroria.zalrirex.data.auth.error;

public class ApiErrorException extends RuntimeException {
    private int statusCode;
    public static final int UNAUTHORIZED = 401;
    public static final int UNPROCESSABLE_ENTITY = 422;
    public static final int INVALID_GRANT = 417;
    public static final int UPGRADE_REQUIRED = 426;
    public static final int BAD_REQUEST = 400;
    public static final int NOT_FOUND = 404;
    public static final int INTERNAL_SERVER_ERROR = 500;

    public ApiErrorException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    /**
     * This accepts any Throwable, including null: instanceof is false for null or other types, so
     * the method returns false.
     */
    public static boolean isUnAuthorized401(Throwable e) {
        return e instanceof ApiErrorException && ((ApiErrorException) e).getStatusCode() == UNAUTHORIZED;
    }

    public static boolean isInvalidGrant(Throwable e) {
        return e instanceof ApiErrorException && ((ApiErrorException) e).getStatusCode() == INVALID_GRANT;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * The code can change after construction, so both static checks read whatever value is
     * current.
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
