/*
 * Sends one changeVehicleSize call. create fills requestModel and transporterId, and load builds
 * the Retrofit call from them through makeRequest and returns LiveData that receives the outcome.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.ChangeVehicleSizeRequestModel;

/**
 * Accepts an indent (ACCEPTED with an approved count) or changes its vehicle size (CHANGED).
 */
public class ChangeVehicleSizeRequest extends BaseRequest<Object> {

  public ChangeVehicleSizeRequestModel requestModel;
  public Long transporterId;
  public final ApiService api;

  public ChangeVehicleSizeRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  /**
   * Reads the fields at call time, so they must be set before load. Each load sends a new call.
   */
  @Override public Call<Object> makeRequest() {
    return api.changeVehicleSize(requestModel, transporterId);
  }

  public LiveData<Resource<Object>> load() {
    return doRequest();
  }

  public static ChangeVehicleSizeRequest create(ChangeVehicleSizeRequestModel requestModel, Long transporterId) {
    ChangeVehicleSizeRequest request = new ChangeVehicleSizeRequest();
    request.requestModel = requestModel;
    request.transporterId = transporterId;
    return request;
  }
}
