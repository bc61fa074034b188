/*
 * Queries spot auctions for a user with paging, sorting, a date range and two optional filters.
 * fetchAuctions fills a new instance's public fields, makeRequest passes all eight to
 * ApiService.spotAuctions in the order they are declared, and toLiveData returns what doRequest
 * yields as LiveData of Resource. Because makeRequest reads the fields when it runs, a field
 * changed after fetchAuctions and before the request is made still reaches the query.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.spotauctions.SpotAuctionResponse;

public class SpotAuctionService extends BaseRequest<SpotAuctionResponse> {

  public Long userId;
  public Long size;
  public Long page;
  public String sort;
  public String startDate;
  public String endDate;
  public String pricingUnit;
  public String status;
  public final ApiService api;

  public SpotAuctionService() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<SpotAuctionResponse> makeRequest() {
    // A null pricing unit or status is left out of the query, so it filters nothing.
    return api.spotAuctions(userId, size, page, sort, startDate, endDate, pricingUnit, status);
  }

  public LiveData<Resource<SpotAuctionResponse>> toLiveData() {
    return doRequest();
  }

  public static SpotAuctionService fetchAuctions(Long userId, Long size, Long page, String sort,
      String startDate, String endDate, String pricingUnit, String status) {
    SpotAuctionService request = new SpotAuctionService();
    request.userId = userId;
    request.size = size;
    request.page = page;
    request.sort = sort;
    request.startDate = startDate;
    request.endDate = endDate;
    request.pricingUnit = pricingUnit;
    request.status = status;
    return request;
  }
}
