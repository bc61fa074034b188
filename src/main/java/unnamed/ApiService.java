/*
 * Declares the app's REST endpoints as a Retrofit interface: sign-in and account, trip history,
 * freight settlements, EPODs, home loading points and vehicle arrivals, indents with their drivers
 * and vehicles, and spot auctions. Each method only describes a request and returns an unexecuted
 * Call, which the caller enqueues or executes. The paths are relative, so they resolve against the
 * base URL of the Retrofit instance that creates this interface. Retrofit puts @Path values into
 * the URL template and throws on a null one, leaves out any @Query whose value is null, and
 * converts a @Body with that instance's converter.
 */
package unnamed;

import io.zenmevo.transporter.model.freightSettlement.FreightSettlementModel;
import io.zenmevo.transporter.model.freightSettlement.FreightSettlementResponse;
import io.zenmevo.transporter.model.history.HistoryResponseModel;
import io.zenmevo.transporter.model.epod.EPODDetails;
import io.zenmevo.transporter.model.epod.EPODModel;
import io.zenmevo.transporter.model.epod.QuestionChecklistModel;
import io.zenmevo.transporter.model.epod.SubmitEPODRequestModel;
import io.zenmevo.transporter.model.home.LoadingPoint;
import io.zenmevo.transporter.model.home.VehicleSubmit;
import io.zenmevo.transporter.model.indent.AddDriverRequestModel;
import io.zenmevo.transporter.model.indent.AddVehicleRequestModel;
import io.zenmevo.transporter.model.indent.ChangeVehicleSizeRequestModel;
import io.zenmevo.transporter.model.indent.IndentsModel;
import io.zenmevo.transporter.model.indent.IndentsResponse;
import io.zenmevo.transporter.model.indent.UserModel;
import io.zenmevo.transporter.model.indent.Vehicle;
import io.zenmevo.transporter.model.indent.VehicleModel;
import io.zenmevo.transporter.model.indent.VehicleSizeResponse;
import io.zenmevo.transporter.model.login.ForgotPasswordResponseModel;
import io.zenmevo.transporter.model.login.LoggedInUser;
import io.zenmevo.transporter.model.login.LoginData;
import io.zenmevo.transporter.model.login.ResetPasswordRequestModel;
import io.zenmevo.transporter.model.login.ResetPasswordResponseModel;
import io.zenmevo.transporter.model.spotauctions.PlaceBidRequestModel;
import io.zenmevo.transporter.model.spotauctions.SpotAuctionDetailsResponse;
import io.zenmevo.transporter.model.spotauctions.SpotAuctionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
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

    /**
     * Unlike login and forgotPassword, the reset data is sent as a converted body, not as form
     * fields.
     */
    @POST("api/account/reset-password")
    Call<ResetPasswordResponseModel> resetPassword(@Body ResetPasswordRequestModel request);

    /**
     * A Call<Void> throws away any response body, so success here depends on the HTTP status
     * alone.
     */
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

    /**
     * accountId is a Long, so a null is left out of the query, while startDate, endDate and size
     * are primitive longs and are always sent, even when 0.
     */
    @GET("api/freight-settlements")
    Call<FreightSettlementResponse> freightSettlements(@Query("accountId") Long accountId, @Query("startDate") long startDate,
                                                       @Query("endDate") long endDate, @Query("size") long size);

    /**
     * A null id fails when the call is built because it fills the path; a null userId is simply
     * dropped.
     */
    @GET("api/freight-settlements/{id}")
    Call<FreightSettlementModel> freightSettlement(@Path("id") Long id, @Query("userId") Long userId);
    // EPOD: the list of a time window, one EPOD's details, checklist questions, the transporter's answer
    @GET("api/epods")
    Call<List<EPODModel>> fetchEpods(@Query("accountId") Long accountId, @Query("startTime") long startTime,
                                     @Query("endTime") long endTime);

    /**
     * The EPOD id fills the path and must not be null; accountId is an optional query value.
     */
    @GET("api/epods/{epodId}")
    Call<EPODDetails> getEpodDetails(@Path("epodId") Long epodId, @Query("accountId") Long accountId);

    /**
     * All question ids share one query value, so a caller with several ids must join them into one
     * string first.
     */
    @GET("api/checklist-questions")
    Call<List<QuestionChecklistModel>> getQuestions(@Query("ids") String questionIds);

    /**
     * No EPOD id appears in the path or the query, so only the body can name the EPOD being
     * answered.
     */
    @PUT("api/epods")
    Call<Void> submitEpod(@Query("accountId") Long accountId, @Body SubmitEPODRequestModel request);

    // Home: the booking form's loading points and vehicle submission
    @GET("api/loading-points")
    Call<List<LoadingPoint>> getLoadingPoints(@Query("accountId") Long accountId);

    @POST("api/vehicle-arrivals")
    Call<Void> submitVehicle(@Query("accountId") Long accountId, @Body VehicleSubmit vehicle);

    // Indents: the user's indents, their updates, vehicle sizes, the account's drivers and vehicles,
    // and the vehicles assigned to an indent.

    @GET("api/indents")
    Call<IndentsResponse> indents(@Query("userId") Long userId, @Query("startDate") long startMillis,
                                  @Query("endDate") long endMillis);

    /** Saves the indent's status, approved count, container and bill numbers; dryRun only checks them. */
    @PUT("api/indents")
    Call<Object> indent(@Body IndentsModel indentsModel, @Query("userId") Long userId,
                        @Query("dryRun") boolean dryRun);

    /**
     * Rejection reuses the vehicle-size request model as its body and sends the user id as a query
     * value.
     */
    @PUT("api/indents/status")
    Call<Object> rejectIndent(@Body ChangeVehicleSizeRequestModel request, @Query("userId") Long userId);

    /** Accepts the indent (ACCEPTED, approved count) or changes its vehicle size (CHANGED). */
    @PUT("api/transporters/{transporterId}/indents")
    Call<Object> changeVehicleSize(@Body ChangeVehicleSizeRequestModel request,
                                   @Path("transporterId") Long transporterId);

    /**
     * size is a boxed Long, so passing null removes it from the query.
     */
    @GET("api/transporters/{transporterId}/vehicle-sizes")
    Call<VehicleSizeResponse> vehicleSizes(@Path("transporterId") Long transporterId, @Query("size") Long size);

    /**
     * The driver model is sent as the body, and the names and phone number are also sent as query
     * values; any of those three that is null is left out.
     */
    @POST("api/accounts/{accountId}/drivers")
    Call<Object> addDriver(@Path("accountId") Long accountId, @Body AddDriverRequestModel driver,
                           @Query("firstName") String firstName, @Query("lastName") String lastName,
                           @Query("phoneNumber") String phoneNumber);

    /**
     * As in addDriver, the plate and owner are query values sent next to the body; nothing fills
     * the path, so only the body must be non-null.
     */
    @POST("api/vehicles")
    Call<Object> addVehicle(@Body AddVehicleRequestModel vehicle, @Query("licensePlate") String licensePlate,
                            @Query("ownerId") Long ownerId);

    @GET("api/accounts/{accountId}/vehicles")
    Call<List<Vehicle>> vehicles(@Path("accountId") Long accountId);

    @GET("api/accounts/{accountId}/drivers")
    Call<List<UserModel>> drivers(@Path("accountId") Long accountId);

    /**
     * The vehicle with this licence plate, in this account or (anyAccount) in any; available
     * refuses one that is assigned to an indent.
     */
    @GET("api/accounts/{accountId}/vehicles/lookup")
    Call<Vehicle> lookupVehicle(@Path("accountId") Long accountId, @Query("licensePlate") String licensePlate,
                                @Query("anyAccount") boolean anyAccount, @Query("available") boolean available);

    @GET("api/transporters/{transporterId}/indents/{indentId}/vehicles")
    Call<List<VehicleModel>> indentVehicles(@Path("indentId") Long indentId, @Path("transporterId") Long transporterId);

    /**
     * This uses the same path as indentVehicles, but as a POST with the vehicle model as its body
     * it adds one assignment instead of listing them.
     */
    @POST("api/transporters/{transporterId}/indents/{indentId}/vehicles")
    Call<Object> assignVehicle(@Body VehicleModel vehicleModel, @Path("indentId") Long indentId,
                               @Path("transporterId") Long transporterId);

    /**
     * All three ids fill the path, so each must be non-null; the vehicle id chooses which
     * assignment is removed.
     */
    @DELETE("api/transporters/{transporterId}/indents/{indentId}/vehicles/{vehicleId}")
    Call<Void> unassignVehicle(@Path("indentId") Long indentId, @Path("vehicleId") Long vehicleId,
                               @Path("transporterId") Long transporterId);

    // Spot auctions: the transporter's auctions, its bids on one, a first bid and a later one.
    @GET("api/spot-auctions")
    Call<SpotAuctionResponse> spotAuctions(@Query("transporterId") Long transporterId, @Query("size") Long size,
                                           @Query("page") Long page, @Query("sort") String sort,
                                           @Query("startDate") String startDate, @Query("endDate") String endDate,
                                           @Query("pricingUnit") String pricingUnit, @Query("status") String status);

    @GET("api/spot-auctions/{auctionId}/bids")
    Call<SpotAuctionDetailsResponse> auctionBids(@Path("auctionId") Long auctionId, @Query("size") Long size,
                                                 @Query("transporterId") Long transporterId);

    /**
     * A first bid and a later bid use the same path and body type and differ only in HTTP method,
     * POST here and PUT below; placeBid discards any response body, while updateBid returns it as
     * Object.
     */
    @POST("api/spot-auctions/bids")
    Call<Void> placeBid(@Query("transporterId") Long transporterId, @Body PlaceBidRequestModel bid);

    @PUT("api/spot-auctions/bids")
    Call<Object> updateBid(@Query("transporterId") Long transporterId, @Body PlaceBidRequestModel bid);
}
