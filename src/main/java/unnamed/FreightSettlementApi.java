/*
 * Builds and runs the request for the freight settlements of the account in use between two dates.
 * BaseRequest returns the result as LiveData of Resource. fetch fills in the parameters and load
 * sends the request; makeRequest reads preferences, so it must be set first.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.freightSettlement.FreightSettlementResponse;

public class FreightSettlementApi extends BaseRequest<FreightSettlementResponse> {

  public AccountPreferences preferences;
  public long startDate;
  public long endDate;
  public long size;
  public final ApiService api;

  public FreightSettlementApi() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<FreightSettlementResponse> makeRequest() {
    // The settlements of the account in use, billed between the two dates (epoch millis).
    return api.freightSettlements(AccountPreferences.getAccountId(preferences.context), startDate, endDate, size);
  }

  public LiveData<Resource<FreightSettlementResponse>> load() {
    return doRequest();
  }

  /**
   * Only configures the request; nothing is sent until load is called.
   */
  public static FreightSettlementApi fetch(AccountPreferences preferences, long startDate, long endDate, long size) {
    FreightSettlementApi request = new FreightSettlementApi();
    request.preferences = preferences;
    request.startDate = startDate;
    request.endDate = endDate;
    request.size = size;
    return request;
  }
}
