/*
 * Fetches one account's vehicles. create stores the account id, makeRequest passes it to
 * ApiService.vehicles when it runs, and execute returns doRequest's LiveData of a Vehicle list.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.Vehicle;

import java.util.List;

/**
 * The vehicles of the account.
 */
public class VehicleListRequest extends BaseRequest<List<Vehicle>> {

  /**
   * A null id is passed to the call as it is.
   */
  public Long accountId;
  public final ApiService api;

  public VehicleListRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<List<Vehicle>> makeRequest() {
    return api.vehicles(accountId);
  }

  public LiveData<Resource<List<Vehicle>>> execute() {
    return doRequest();
  }

  public static VehicleListRequest create(Long accountId) {
    VehicleListRequest request = new VehicleListRequest();
    request.accountId = accountId;
    return request;
  }
}
