/*
 * Loads vehicle sizes for a transporter. create stores a size limit and the transporter id,
 * makeRequest passes them to ApiService.vehicleSizes, and load returns doRequest's LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.VehicleSizeResponse;

/**
 * The vehicle sizes a transporter may choose, at most size of them.
 */
public class VehicleSizeRequest extends BaseRequest<VehicleSizeResponse> {

  public Long size;
  public Long transporterId;
  public final ApiService api;

  public VehicleSizeRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<VehicleSizeResponse> makeRequest() {
    return api.vehicleSizes(transporterId, size);
  }

  public LiveData<Resource<VehicleSizeResponse>> load() {
    return doRequest();
  }

  /**
   * create takes size first, while the API call takes the transporter id first. Both are Long, so
   * swapped arguments would still compile.
   */
  public static VehicleSizeRequest create(Long size, Long transporterId) {
    VehicleSizeRequest request = new VehicleSizeRequest();
    request.size = size;
    request.transporterId = transporterId;
    return request;
  }
}
