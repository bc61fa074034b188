package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import io.zenmevo.transporter.model.login.ServerError;
import retrofit2.Call;
import retrofit2.Response;

/**
 * A remote call: makeRequest builds the Retrofit call, doRequest sends it and posts its outcome.
 */
public abstract class BaseRequest<T> {

    public abstract Call<T> makeRequest();

    protected LiveData<Resource<T>> doRequest() {
        return enqueue(makeRequest());
    }

    /**
     * Sends the call; the reply arrives on the main thread as a success, a server error (any
     * non-2xx reply, its body read as a ServerError) or an exception, as ApiCallback sorts it.
     */
    static <T> LiveData<Resource<T>> enqueue(Call<T> call) {
        MutableLiveData<Resource<T>> result = new MutableLiveData<>();
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void onSuccess(T response) {
                result.setValue(Resource.success(response));
            }

            @Override
            public void onError(Response<T> response) {
                result.setValue(Resource.serverError(readError(response)));
            }

            @Override
            public void onException(Exception e) {
                result.setValue(Resource.exception(e));
            }
        });
        return result;
    }

    private static ServerError readError(Response<?> response) {
        try {
            ServerError error = new Gson().fromJson(response.errorBody().string(), ServerError.class);
            if (error != null) {
                return error;
            }
        } catch (Exception e) {
            // Not an error body of the server's form: described by the HTTP status below.
        }
        return new ServerError(String.valueOf(response.code()), response.message());
    }
}
