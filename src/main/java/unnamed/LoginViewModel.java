/*
 * Exposes login, the forgot-password request and the password reset as LiveData. Each method
 * builds its Retrofit call on the view model's ApiService and hands it to BaseRequest.enqueue,
 * whose LiveData carries the Resource outcome.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import io.zenmevo.transporter.model.login.ForgotPasswordResponseModel;
import io.zenmevo.transporter.model.login.LoginData;
import io.zenmevo.transporter.model.login.ResetPasswordRequestModel;
import io.zenmevo.transporter.model.login.ResetPasswordResponseModel;

/**
 * Login and the two steps of a password reset.
 */
public class LoginViewModel extends ViewModel {

    /**
     * This is built once per view model, so all three calls share one ServiceFactory service.
     */
    private final ApiService api = ServiceFactory.create(ApiService.class);

    public LiveData<Resource<LoginData>> login(String email, String password, String loginType) {
        return BaseRequest.enqueue(api.login(email, password, loginType));
    }

    public LiveData<Resource<ForgotPasswordResponseModel>> forgotPassword(String email) {
        return BaseRequest.enqueue(api.forgotPassword(email));
    }

    /**
     * The caller builds the reset model, while forgotPassword needs only the email.
     */
    public LiveData<Resource<ResetPasswordResponseModel>> resetPassword(ResetPasswordRequestModel request) {
        return BaseRequest.enqueue(api.resetPassword(request));
    }
}
