/*
 * Holds an indent id, a transporter id and the vehicle model, and turns them into the
 * ApiService.assignVehicle call. create sets the fields, and send returns the LiveData from
 * BaseRequest.doRequest.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.VehicleModel;

/**
 * Assigns a vehicle with its driver and tracking device to an indent.
 */
public class AssignVehicleRequest extends BaseRequest<Object> {

  public VehicleModel vehicleModel;
  public Long indentId;
  public Long transporterId;
  public final ApiService api;

  public AssignVehicleRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<Object> makeRequest() {
    // vehicleModel is the body and both ids fill the path, so a null in any of them makes Retrofit
    // throw when the call is built.
    return api.assignVehicle(vehicleModel, indentId, transporterId);
  }

  public LiveData<Resource<Object>> send() {
    return doRequest();
  }

  public static AssignVehicleRequest create(VehicleModel vehicleModel, Long indentId, Long transporterId) {
    AssignVehicleRequest request = new AssignVehicleRequest();
    request.vehicleModel = vehicleModel;
    request.indentId = indentId;
    request.transporterId = transporterId;
    return request;
  }
}
