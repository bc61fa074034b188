package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

import retrofit2.Call;

import io.zenmevo.transporter.model.epod.EPODDetails;
import io.zenmevo.transporter.model.epod.EPODModel;

/**
 * The EPOD reads: the list of an account's EPODs in a time window (EPODFragment) and one EPOD's
 * details (EPODDetailsActivity). The factory builds the call; getData and asLiveData send it.
 */
public class EpodRepository<T> extends BaseRequest<T> {

  public Call<T> call;
  public final ApiService api;

  public EpodRepository() {
    api = ServiceFactory.create(ApiService.class);
  }

  @Override public Call<T> makeRequest() {
    return call;
  }

  public LiveData<Resource<T>> getData() {
    return doRequest();
  }

  public LiveData<Resource<T>> asLiveData() {
    return doRequest();
  }

  /**
   * The EPODs of the account whose EPOD time lies in [start, end] (epoch millis).
   */
  @SuppressWarnings("unchecked")
  public static EpodRepository<List<? extends EPODModel>> fetchEpods(long start, long end, Long accountId) {
    EpodRepository<List<? extends EPODModel>> repository = new EpodRepository<>();
    // Retrofit takes no wildcard in a return type, so the list call is widened here.
    repository.call = (Call) repository.api.fetchEpods(accountId, start, end);
    return repository;
  }

  public static EpodRepository<EPODDetails> getEpodDetails(Long epodId, Long accountId) {
    EpodRepository<EPODDetails> repository = new EpodRepository<>();
    repository.call = repository.api.getEpodDetails(epodId, accountId);
    return repository;
  }
}
