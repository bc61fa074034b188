/*
 * Sends an indent rejection. The create method fills the model and the user id, makeRequest passes
 * both to ApiService.rejectIndent, and execute returns the inherited doRequest's LiveData. The
 * reply is typed Object, so no specific response model is decoded.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.ChangeVehicleSizeRequestModel;

/**
 * Sets the status the model carries (REJECTED) on the indent of the model's id.
 */
public class RejectIndentRequest extends BaseRequest<Object> {

  public ChangeVehicleSizeRequestModel requestModel;
  public Long userId;
  public final ApiService api;

  public RejectIndentRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<Object> makeRequest() {
    return api.rejectIndent(requestModel, userId);
  }

  public LiveData<Resource<Object>> execute() {
    return doRequest();
  }

  public static RejectIndentRequest create(ChangeVehicleSizeRequestModel requestModel, Long userId) {
    RejectIndentRequest request = new RejectIndentRequest();
    request.requestModel = requestModel;
    request.userId = userId;
    return request;
  }
}
