/*
 * Fetches an auction's details and bids for a transporter. The getAuctionDetails method fills
 * auctionId, size and transporterId, makeRequest passes them to ApiService.auctionBids, and
 * asLiveData returns the inherited doRequest's LiveData result.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.spotauctions.SpotAuctionDetailsResponse;

public class SpotAuctionApi extends BaseRequest<SpotAuctionDetailsResponse> {

  public Long auctionId;
  public Long size;
  public Long transporterId;
  public final ApiService api;

  /**
   * Each instance builds its own service through ServiceFactory.
   */
  public SpotAuctionApi() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<SpotAuctionDetailsResponse> makeRequest() {
    return api.auctionBids(auctionId, size, transporterId);
  }

  public LiveData<Resource<SpotAuctionDetailsResponse>> asLiveData() {
    return doRequest();
  }

  public static SpotAuctionApi getAuctionDetails(Long auctionId, Long size, Long transporterId) {
    SpotAuctionApi request = new SpotAuctionApi();
    request.auctionId = auctionId;
    request.size = size;
    request.transporterId = transporterId;
    return request;
  }
}
