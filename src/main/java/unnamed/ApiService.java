package unnamed;

import io.zenmevo.transporter.model.home.LoadingPoint;
import io.zenmevo.transporter.model.home.VehicleSubmit;
import io.zenmevo.transporter.model.login.ForgotPasswordResponseModel;
import io.zenmevo.transporter.model.login.LoggedInUser;
import io.zenmevo.transporter.model.login.LoginData;
import io.zenmevo.transporter.model.login.ResetPasswordRequestModel;
import io.zenmevo.transporter.model.login.ResetPasswordResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's REST server.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("oauth/token")
    Call<LoginData> login(@Field("username") String email, @Field("password") String password,
                          @Field("login_type") String loginType);

    @FormUrlEncoded
    @POST("api/account/forgot-password")
    Call<ForgotPasswordResponseModel> forgotPassword(@Field("email") String email);

    @POST("api/account/reset-password")
    Call<ResetPasswordResponseModel> resetPassword(@Body ResetPasswordRequestModel request);

    @POST("api/logout")
    Call<Void> logout();

    @GET("api/account")
    Call<LoggedInUser> getAccount();

    // Home: the booking form's loading points and vehicle submission
    @GET("api/loading-points")
    Call<List<LoadingPoint>> getLoadingPoints(@Query("accountId") Long accountId);

    @POST("api/vehicle-arrivals")
    Call<Void> submitVehicle(@Query("accountId") Long accountId, @Body VehicleSubmit vehicle);
}
