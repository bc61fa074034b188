package unnamed;

import io.zenmevo.transporter.model.freightSettlement.FreightSettlementModel;
import io.zenmevo.transporter.model.freightSettlement.FreightSettlementResponse;
import io.zenmevo.transporter.model.history.HistoryResponseModel;
import io.zenmevo.transporter.model.login.ForgotPasswordResponseModel;
import io.zenmevo.transporter.model.login.LoggedInUser;
import io.zenmevo.transporter.model.login.LoginData;
import io.zenmevo.transporter.model.login.ResetPasswordRequestModel;
import io.zenmevo.transporter.model.login.ResetPasswordResponseModel;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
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

    // History and freight settlement: dates are epoch millis; null query values are left out
    @GET("api/history")
    Call<HistoryResponseModel> history(@Query("startDate") long startDate, @Query("endDate") long endDate,
                                       @Query("page") long page, @Query("size") long size,
                                       @Query("vehicleNumber") String vehicleNumber, @Query("sort") String sort,
                                       @Query("status") String status);

    @GET("api/freight-settlements")
    Call<FreightSettlementResponse> freightSettlements(@Query("accountId") Long accountId, @Query("startDate") long startDate,
                                                       @Query("endDate") long endDate, @Query("size") long size);

    @GET("api/freight-settlements/{id}")
    Call<FreightSettlementModel> freightSettlement(@Path("id") Long id, @Query("userId") Long userId);
}
