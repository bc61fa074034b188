/*
 * Fetches the vehicle models of one indent for one transporter. create stores both ids, and
 * makeRequest passes them to ApiService.indentVehicles, indent id first and then transporter id,
 * when it runs. execute returns doRequest's LiveData of a VehicleModel list.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.VehicleModel;

import java.util.List;

/**
 * The vehicles, with their drivers and devices, assigned to an indent.
 */
public class VehicleModelsRequest extends BaseRequest<List<VehicleModel>> {

  public Long indentId;
  public Long transporterId;
  public final ApiService api;

  public VehicleModelsRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<List<VehicleModel>> makeRequest() {
    return api.indentVehicles(indentId, transporterId);
  }

  public LiveData<Resource<List<VehicleModel>>> execute() {
    return doRequest();
  }

  public static VehicleModelsRequest create(Long indentId, Long transporterId) {
    VehicleModelsRequest request = new VehicleModelsRequest();
    request.indentId = indentId;
    request.transporterId = transporterId;
    return request;
  }
}
