/*
 * Requests one freight settlement by its id for a given user. getFreightSettlement stores both
 * ids, and execute runs the call through BaseRequest, returning LiveData of Resource. makeRequest
 * passes the boxed ids straight to the call, so they must be set before execute.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.freightSettlement.FreightSettlementModel;

public class FreightSettlementRepository extends BaseRequest<FreightSettlementModel> {

  public Long freightId;
  public Long userId;
  public final ApiService api;

  public FreightSettlementRepository() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<FreightSettlementModel> makeRequest() {
    return api.freightSettlement(freightId, userId);
  }

  public LiveData<Resource<FreightSettlementModel>> execute() {
    return doRequest();
  }

  /**
   * One settlement with its bill annexures, as the given user may see it.
   */
  public static FreightSettlementRepository getFreightSettlement(Long freightId, Long userId) {
    FreightSettlementRepository request = new FreightSettlementRepository();
    request.freightId = freightId;
    request.userId = userId;
    return request;
  }
}
