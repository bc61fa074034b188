package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.zenmevo.transporter.model.home.LoadingPoint;
import io.zenmevo.transporter.model.home.VehicleSubmit;
import io.zenmevo.transporter.model.login.LoggedInUser;

import java.util.List;

/**
 * Home's data: the logged-in user from the current-user call, the loading points of the account
 * in use, and the vehicle submissions of the booking form. Each holds a value only once its call
 * has succeeded.
 */
public class HomeViewModel extends AndroidViewModel {

    private final MutableLiveData<LoggedInUser> loggedInUser = new MutableLiveData<>();
    private MutableLiveData<List<LoadingPoint>> loadingPoints;
    private MutableLiveData<Void> submitResult = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
    }

    public void loadData() {
        loadLoggedInUser();
    }

    public void loadLoggedInUser() {
        whenSuccessful(BaseRequest.enqueue(api().getAccount()), loggedInUser::setValue);
    }

    public LiveData<LoggedInUser> getLoggedInUser() {
        return loggedInUser;
    }

    /**
     * The loading points of the account in use; asked for on the first call. Right after sign-in no
     * account is stored yet, so the current user's own account is asked for first.
     */
    public LiveData<List<LoadingPoint>> getLoadingPoints() {
        if (loadingPoints == null) {
            loadingPoints = new MutableLiveData<>();
            long accountId = accountId();
            if (accountId != 0) {
                loadLoadingPoints(accountId);
            } else {
                whenSuccessful(BaseRequest.enqueue(api().getAccount()), user -> loadLoadingPoints(user.getAccountId()));
            }
        }
        return loadingPoints;
    }

    private void loadLoadingPoints(long accountId) {
        whenSuccessful(BaseRequest.enqueue(api().getLoadingPoints(accountId)), loadingPoints::setValue);
    }

    /**
     * Each submission has its own result, so an observer of a later one is not told of an earlier
     * one's success.
     */
    public void submitVehicle(VehicleSubmit vehicle) {
        MutableLiveData<Void> result = new MutableLiveData<>();
        submitResult = result;
        whenSuccessful(BaseRequest.enqueue(api().submitVehicle(accountId(), vehicle)), result::setValue);
    }

    /**
     * The result of the latest submission: set once the server has stored the vehicle.
     */
    public LiveData<Void> getSubmitResult() {
        return submitResult;
    }

    private Long accountId() {
        return AccountPreferences.getAccountId(getApplication());
    }

    private static ApiService api() {
        return ServiceFactory.create(ApiService.class);
    }

    /**
     * Hands the data of the reply to onSuccess once the reply is a success; other replies are
     * dropped.
     */
    private static <T> void whenSuccessful(LiveData<Resource<T>> reply, Observer<T> onSuccess) {
        reply.observeForever(new Observer<Resource<T>>() {
            @Override
            public void onChanged(Resource<T> resource) {
                reply.removeObserver(this);
                if (resource.status == Resource.Status.SUCCESS) {
                    onSuccess.onChanged(resource.data);
                }
            }
        });
    }
}
