/*
 * Loads checklist questions by id. getQuestions stores the id text, and asLiveData sends
 * api.getQuestions through BaseRequest and returns LiveData that receives the question list or the
 * error.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

import retrofit2.Call;

import io.zenmevo.transporter.model.epod.QuestionChecklistModel;

public class ChecklistRepository extends BaseRequest<List<QuestionChecklistModel>> {

  public String questionIds;
  public final ApiService api;

  public ChecklistRepository() {
    api = ServiceFactory.create(ApiService.class);
  }

  /**
   * Builds a fresh call on each asLiveData, so every call sends a new request with the current
   * questionIds.
   */
  @Override public Call<List<QuestionChecklistModel>> makeRequest() {
    return api.getQuestions(questionIds);
  }

  public LiveData<Resource<List<QuestionChecklistModel>>> asLiveData() {
    return doRequest();
  }

  /**
   * The checklist questions with these ids, given as one text joined with ", " (e.g. "3, 7").
   */
  public static ChecklistRepository getQuestions(String questionIds) {
    ChecklistRepository repository = new ChecklistRepository();
    repository.questionIds = questionIds;
    return repository;
  }
}
