/*
 * Fetches an account's drivers: create stores the account id, makeRequest turns it into the
 * drivers call on ApiService, and execute returns the LiveData that doRequest gives back.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.UserModel;

import java.util.List;

/**
 * The drivers of the account.
 */
public class DriverListRequest extends BaseRequest<List<UserModel>> {

  public Long accountId;
  public final ApiService api;

  public DriverListRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  /**
   * accountId is read only when this runs, so it must be set before then, as create does.
   */
  @Override public Call<List<UserModel>> makeRequest() {
    return api.drivers(accountId);
  }

  public LiveData<Resource<List<UserModel>>> execute() {
    return doRequest();
  }

  public static DriverListRequest create(Long accountId) {
    DriverListRequest request = new DriverListRequest();
    request.accountId = accountId;
    return request;
  }
}
