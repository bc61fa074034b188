/*
 * Turns Retrofit's two callbacks into three: successful responses go to onSuccess with the parsed
 * body, other HTTP responses go to onError, and failures go to onException.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {

  public abstract void onException(Exception e);

  public abstract void onError(Response<T> response);

  public abstract void onSuccess(T response);

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    // A Throwable that is not an Exception is not passed to any handler.
    if(t instanceof Exception) {
      this.onException(((Exception)t));
    }
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    if(response.isSuccessful()) {
      this.onSuccess(response.body());
    } else {
      this.onError(response);
    }
  }
}
