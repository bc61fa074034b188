package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.Vehicle;

/**
 * The vehicle with a licence plate: in the account, or in any when anyAccount; when available, only
 * if it is not assigned to an indent.
 */
public class VehicleLookupRequest extends BaseRequest<Vehicle> {

  public String licensePlate;
  public Long accountId;
  public boolean anyAccount;
  public boolean available;
  public final ApiService api;

  public VehicleLookupRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<Vehicle> makeRequest() {
    return api.lookupVehicle(accountId, licensePlate, anyAccount, available);
  }

  public LiveData<Resource<Vehicle>> execute() {
    return doRequest();
  }

  public static VehicleLookupRequest create(String licensePlate, Long accountId, boolean anyAccount, boolean available) {
    VehicleLookupRequest request = new VehicleLookupRequest();
    request.licensePlate = licensePlate;
    request.accountId = accountId;
    request.anyAccount = anyAccount;
    request.available = available;
    return request;
  }
}
