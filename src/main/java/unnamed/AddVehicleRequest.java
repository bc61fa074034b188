package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.AddVehicleRequestModel;

public class AddVehicleRequest extends BaseRequest<Object> {

  public Long ownerId;
  public String vehicleId;
  public AddVehicleRequestModel vehicleModel;
  public ApiService api;

  public AddVehicleRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<Object> makeRequest() {
    // The arguments go in the same order create takes them: model, vehicleId, ownerId.
    return api.addVehicle(vehicleModel,vehicleId,ownerId );
  }

  public LiveData<Resource<Object>> load() {
    return doRequest();
  }

  /**
   * Use this factory, or set all three fields directly, because makeRequest reads them at call
   * time.
   */
  public static AddVehicleRequest create(AddVehicleRequestModel vehicleModel, String vehicleId, Long ownerId) {
    AddVehicleRequest signUpRequest = new AddVehicleRequest();
    signUpRequest.vehicleModel = vehicleModel;
    signUpRequest.vehicleId = vehicleId;
    signUpRequest.ownerId = ownerId;
    return  signUpRequest;
  }
}
