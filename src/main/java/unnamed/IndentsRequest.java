/*
 * Wraps one indents call: create sets the model and user id, makeRequest passes them to
 * ApiService.indent with a fixed false third argument, and load runs the call through the
 * inherited doRequest.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.IndentsModel;

public class IndentsRequest extends BaseRequest<Object> {

  public Long userId;
  public IndentsModel indentsModel;
  /**
   * Final and set once per instance from ServiceFactory.
   */
  public final ApiService api;

  public IndentsRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<Object> makeRequest() {
    return api.indent(indentsModel, userId, false);
  }

  public LiveData<Resource<Object>> load() {
    return doRequest();
  }

  /**
   * The constructor leaves userId and indentsModel unset, so use this or assign both before
   * load.
   */
  public static IndentsRequest create(IndentsModel indentsModel, Long userId) {
    IndentsRequest request = new IndentsRequest();
    request.userId = userId;
    request.indentsModel = indentsModel;
    return request;
  }
}
