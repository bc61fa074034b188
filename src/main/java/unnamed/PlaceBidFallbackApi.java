package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.spotauctions.PlaceBidRequestModel;

/**
 * A later bid: updates the transporter's bid whose id the request carries.
 */
public class PlaceBidFallbackApi extends BaseRequest<Object> {

  public Long transporterId;
  public PlaceBidRequestModel bid;
  public final ApiService api;

  public PlaceBidFallbackApi() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<Object> makeRequest() {
    return api.updateBid(transporterId, bid);
  }

  public LiveData<Resource<Object>> asLiveData() {
    return doRequest();
  }

  public static PlaceBidFallbackApi placeBid(Long transporterId, PlaceBidRequestModel bid) {
    PlaceBidFallbackApi request = new PlaceBidFallbackApi();
    request.transporterId = transporterId;
    request.bid = bid;
    return request;
  }
}
