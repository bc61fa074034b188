package unnamed;

import io.zenmevo.transporter.model.epod.EPODDetails;
import io.zenmevo.transporter.model.epod.EPODModel;
import io.zenmevo.transporter.model.epod.QuestionChecklistModel;
import io.zenmevo.transporter.model.epod.SubmitEPODRequestModel;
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
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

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

    // EPOD: the list of a time window, one EPOD's details, checklist questions, the transporter's answer
    @GET("api/epods")
    Call<List<EPODModel>> fetchEpods(@Query("accountId") Long accountId, @Query("startTime") long startTime,
                                     @Query("endTime") long endTime);

    @GET("api/epods/{epodId}")
    Call<EPODDetails> getEpodDetails(@Path("epodId") Long epodId, @Query("accountId") Long accountId);

    @GET("api/checklist-questions")
    Call<List<QuestionChecklistModel>> getQuestions(@Query("ids") String questionIds);

    @PUT("api/epods")
    Call<Void> submitEpod(@Query("accountId") Long accountId, @Body SubmitEPODRequestModel request);
}
