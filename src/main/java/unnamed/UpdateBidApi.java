/*
 * Sends the transporter id with a PlaceBidRequestModel to ApiService.updateBid. updateBid fills a
 * new instance, makeRequest reads the two fields when it runs, and asLiveData returns doRequest's
 * LiveData. The response is typed only as Object, so callers get no typed body.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.spotauctions.PlaceBidRequestModel;

/**
 * A later bid: updates the transporter's bid whose id the request carries.
 */
public class UpdateBidApi extends BaseRequest<Object> {

  public Long transporterId;
  public PlaceBidRequestModel bid;
  public final ApiService api;

  public UpdateBidApi() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<Object> makeRequest() {
    return api.updateBid(transporterId, bid);
  }

  public LiveData<Resource<Object>> asLiveData() {
    return doRequest();
  }

  public static UpdateBidApi updateBid(Long transporterId, PlaceBidRequestModel bid) {
    UpdateBidApi request = new UpdateBidApi();
    request.transporterId = transporterId;
    request.bid = bid;
    return request;
  }
}
