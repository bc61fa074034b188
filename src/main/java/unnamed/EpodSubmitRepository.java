/*
 * Submits a transporter's EPOD answer for an account: submitEpod stores the account id and request
 * body, makeRequest builds the submitEpod call from them, and asLiveData returns doRequest's
 * LiveData, whose resource carries no body.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

import io.zenmevo.transporter.model.epod.SubmitEPODRequestModel;

public class EpodSubmitRepository extends BaseRequest<Void> {

  public Long accountId;
  public SubmitEPODRequestModel request;
  public final ApiService api;

  public EpodSubmitRepository() {
    api = ServiceFactory.create(ApiService.class);
  }

  /**
   * Both fields are read only when this runs, so they must be set before then.
   */
  @Override public Call<Void> makeRequest() {
    return api.submitEpod(accountId, request);
  }

  public LiveData<Resource<Void>> asLiveData() {
    return doRequest();
  }

  /**
   * Sends the transporter's answer to an EPOD: its status (ACCEPTED or NEGOTIATION), comments,
   * charges and checklist answers.
   */
  public static EpodSubmitRepository submitEpod(Long accountId, SubmitEPODRequestModel request) {
    EpodSubmitRepository repository = new EpodSubmitRepository();
    repository.accountId = accountId;
    repository.request = request;
    return repository;
  }
}
