/*
 * Holds the inputs for adding a driver and turns them into the ApiService.addDriver call. create
 * fills the public fields, and load returns the LiveData from BaseRequest.doRequest.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.indent.AddDriverRequestModel;

/**
 * Adds a driver to the account.
 */
public class AddDriverRequest extends BaseRequest<Object> {

  public AddDriverRequestModel driverModel;
  public String firstName;
  public String lastName;
  public String phoneNumber;
  public Long accountId;
  public final ApiService api;

  public AddDriverRequest() {
    // Each request builds its own ApiService through ServiceFactory when it is constructed.
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<Object> makeRequest() {
    // accountId fills a URL path value, so a null makes Retrofit throw when the call is built;
    // null names or a null phone are left out of the query.
    return api.addDriver(accountId, driverModel, firstName, lastName, phoneNumber);
  }

  public LiveData<Resource<Object>> load() {
    return doRequest();
  }

  public static AddDriverRequest create(AddDriverRequestModel driverModel, String firstName, String lastName, String phoneNumber, Long accountId) {
    AddDriverRequest request = new AddDriverRequest();
    request.driverModel = driverModel;
    request.firstName = firstName;
    request.lastName = lastName;
    request.phoneNumber = phoneNumber;
    request.accountId = accountId;
    return request;
  }
}
