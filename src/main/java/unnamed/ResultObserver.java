/*
 * Observes a request's LiveData and routes each Resource, by its status, to the Callback, passing
 * along only the field that status fills.
 */
package unnamed;

import androidx.lifecycle.Observer;

import io.zenmevo.transporter.model.login.ServerError;

/**
 * Hands each Resource of a request to the one callback method for its outcome.
 */
public class ResultObserver<T> implements Observer<Resource<T>> {

    public interface Callback<T> {
        void onSuccess(T data);

        void onException(Exception e);

        void onServerError(ServerError error);
    }

    private final Callback<T> callback;

    public ResultObserver(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Resource<T> resource) {
        // Each of the three statuses has a case, so every Resource from the factories reaches
        // exactly one callback; onSuccess receives null if success was given null.
        switch (resource.status) {
            case SUCCESS:
                callback.onSuccess(resource.data);
                break;
            case EXCEPTION:
                callback.onException(resource.exception);
                break;
            case SERVER_ERROR:
                callback.onServerError(resource.serverError);
                break;
        }
    }
}
