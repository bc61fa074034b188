/*
 * Wraps a request outcome. Each static factory sets the status and fills only the matching field,
 * leaving the other two null, so readers switch on status before reading; ResultObserver
 * dispatches this way.
 */
package unnamed;

import io.zenmevo.transporter.model.login.ServerError;

/**
 * Outcome of a request: its data, the exception that stopped it, or the server's error.
 */
public class Resource<T> {

    /**
     * Each instance has exactly one status, and the private constructor limits creation to the
     * three factories.
     */
    public enum Status { SUCCESS, EXCEPTION, SERVER_ERROR }

    public final Status status;
    public final T data;
    public final Exception exception;
    public final ServerError serverError;

    private Resource(Status status, T data, Exception exception, ServerError serverError) {
        this.status = status;
        this.data = data;
        this.exception = exception;
        this.serverError = serverError;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    public static <T> Resource<T> exception(Exception exception) {
        return new Resource<>(Status.EXCEPTION, null, exception, null);
    }

    public static <T> Resource<T> serverError(ServerError serverError) {
        return new Resource<>(Status.SERVER_ERROR, null, null, serverError);
    }
}
