package unnamed;

public abstract class ApiCallback<T> implements Callback2<T> {

  public abstract void onException(Exception e);

  public abstract void onError(retrofit2.m<T> response);

  public abstract void onSuccess(T response);

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    // Throwables that are not Exceptions, such as Errors, reach no callback at all.
    if(t instanceof Exception) {
      this.onException(((Exception)t));
    }
  }

  @Override
  public void onResponse(Call<T> call, retrofit2.m<T> response) {
    if(response.e()) {
      this.onSuccess(response.a());
    } else {
      this.onError(response);
    }
  }
}
