/*
 * Queries a user's indents between two epoch-millisecond bounds. The create method fills the
 * public fields, and makeRequest, BaseRequest's hook, builds the Retrofit call from them. The
 * execute method returns the inherited doRequest's LiveData result.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.IndentsResponse;

/**
 * The user's indents whose loading date falls between the two epoch-millisecond bounds.
 */
public class IndentsListRequest extends BaseRequest<IndentsResponse> {

  public Long userId;
  public long startMillis;
  public long endMillis;
  public final ApiService api;

  public IndentsListRequest() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<IndentsResponse> makeRequest() {
    // The fields are read only when the call is built, so changes made after create still reach
    // it.
    return api.indents(userId, startMillis, endMillis);
  }

  public LiveData<Resource<IndentsResponse>> execute() {
    return doRequest();
  }

  public static IndentsListRequest create(Long userId, long startMillis, long endMillis) {
    IndentsListRequest request = new IndentsListRequest();
    request.userId = userId;
    request.startMillis = startMillis;
    request.endMillis = endMillis;
    return request;
  }
}
