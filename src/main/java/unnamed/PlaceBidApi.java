/*
 * Sends a transporter's bid on an auction. The placeBid method fills transporterId and bid,
 * makeRequest builds the Retrofit call from them, and asLiveData returns the inherited doRequest's
 * result, typed Void, so it carries no response body.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.spotauctions.PlaceBidRequestModel;

/**
 * A transporter's first bid on an auction.
 */
public class PlaceBidApi extends BaseRequest<Void> {

  public Long transporterId;
  public PlaceBidRequestModel bid;
  public final ApiService api;

  public PlaceBidApi() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<Void> makeRequest() {
    return api.placeBid(transporterId, bid);
  }

  public LiveData<Resource<Void>> asLiveData() {
    return doRequest();
  }

  public static PlaceBidApi placeBid(Long transporterId, PlaceBidRequestModel bid) {
    PlaceBidApi request = new PlaceBidApi();
    request.transporterId = transporterId;
    request.bid = bid;
    return request;
  }
}
