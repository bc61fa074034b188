/*
 * Sends one unassign call. create fills a new instance with the indent, vehicle and transporter
 * ids, makeRequest passes them to ApiService.unassignVehicle in that order when it runs, and
 * execute returns doRequest's LiveData. The call's body type is Void, so no response data comes
 * back.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

/**
 * Takes a vehicle off an indent.
 */
public class UnassignVehicleRequest extends BaseRequest<Void> {

  public Long indentId;
  public Long vehicleId;
  public Long transporterId;
  public final ApiService api;

  public UnassignVehicleRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<Void> makeRequest() {
    return api.unassignVehicle(indentId, vehicleId, transporterId);
  }

  public LiveData<Resource<Void>> execute() {
    return doRequest();
  }

  public static UnassignVehicleRequest create(Long indentId, Long vehicleId, Long transporterId) {
    UnassignVehicleRequest request = new UnassignVehicleRequest();
    request.indentId = indentId;
    request.vehicleId = vehicleId;
    request.transporterId = transporterId;
    return request;
  }
}
