/*
 * Builds one add-vehicle call: create fills the owner, plate and vehicle model, makeRequest passes
 * them to ApiService.addVehicle, and load runs the call through the inherited doRequest, which
 * returns LiveData of a Resource.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.AddVehicleRequestModel;

public class AddVehicleRequest extends BaseRequest<Object> {

  public Long ownerId;
  public String licensePlate;
  public AddVehicleRequestModel vehicleModel;
  public ApiService api;

  /**
   * Each instance gets its own ApiService from ServiceFactory; the three request fields stay null
   * until create or the caller sets them.
   */
  public AddVehicleRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<Object> makeRequest() {
    // The arguments go in the same order create takes them: model, licensePlate, ownerId.
    return api.addVehicle(vehicleModel,licensePlate,ownerId );
  }

  public LiveData<Resource<Object>> load() {
    return doRequest();
  }

  public static AddVehicleRequest create(AddVehicleRequestModel vehicleModel, String licensePlate, Long ownerId) {
    AddVehicleRequest request = new AddVehicleRequest();
    request.vehicleModel = vehicleModel;
    request.licensePlate = licensePlate;
    request.ownerId = ownerId;
    return request;
  }
}
