package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.history.HistoryResponseModel;

public class HistoryApi extends BaseRequest<HistoryResponseModel> {

  public long startDate;
  public long endDate;
  public long page;
  public long size;
  public String vehicleNumber;
  public String sort;
  public String status;
  public final ApiService api;

  public HistoryApi() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<HistoryResponseModel> makeRequest() {
    // Null vehicleNumber, sort and status are left out of the query.
    return api.history(startDate, endDate, page, size, vehicleNumber, sort, status);
  }

  public LiveData<Resource<HistoryResponseModel>> load() {
    return doRequest();
  }

  /**
   * The dates are epoch millis; page and size select one page of the list.
   */
  public static HistoryApi fetch(long startDate, long endDate, long page, long size, String vehicleNumber, String sort, String status) {
    HistoryApi request = new HistoryApi();
    request.startDate = startDate;
    request.endDate = endDate;
    request.page = page;
    request.size = size;
    request.vehicleNumber = vehicleNumber;
    request.sort = sort;
    request.status = status;
    return request;
  }
}
