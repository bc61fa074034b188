package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * Ends the session on the server.
 */
public class LogoutViewModel extends ViewModel {

    public LiveData<Resource<Void>> logout() {
        return BaseRequest.enqueue(ServiceFactory.create(ApiService.class).logout());
    }
}
