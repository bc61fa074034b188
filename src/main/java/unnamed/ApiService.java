package unnamed;

import io.zenmevo.transporter.model.login.ForgotPasswordResponseModel;
import io.zenmevo.transporter.model.login.LoggedInUser;
import io.zenmevo.transporter.model.login.LoginData;
import io.zenmevo.transporter.model.login.ResetPasswordRequestModel;
import io.zenmevo.transporter.model.login.ResetPasswordResponseModel;
import io.zenmevo.transporter.model.spotauctions.PlaceBidRequestModel;
import io.zenmevo.transporter.model.spotauctions.SpotAuctionDetailsResponse;
import io.zenmevo.transporter.model.spotauctions.SpotAuctionResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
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

    // Spot auctions: the transporter's auctions, its bids on one, a first bid and a later one.
    @GET("api/spot-auctions")
    Call<SpotAuctionResponse> spotAuctions(@Query("transporterId") Long transporterId, @Query("size") Long size,
                                           @Query("page") Long page, @Query("sort") String sort,
                                           @Query("startDate") String startDate, @Query("endDate") String endDate,
                                           @Query("pricingUnit") String pricingUnit, @Query("status") String status);

    @GET("api/spot-auctions/{auctionId}/bids")
    Call<SpotAuctionDetailsResponse> auctionBids(@Path("auctionId") Long auctionId, @Query("size") Long size,
                                                 @Query("transporterId") Long transporterId);

    @POST("api/spot-auctions/bids")
    Call<Void> placeBid(@Query("transporterId") Long transporterId, @Body PlaceBidRequestModel bid);

    @PUT("api/spot-auctions/bids")
    Call<Object> updateBid(@Query("transporterId") Long transporterId, @Body PlaceBidRequestModel bid);
}
