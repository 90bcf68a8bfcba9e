/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Single that emits one
 * converted response or an error. Requests take three shapes: multipart form parts for the
 * account, child and feature calls, url-encoded form fields for the analytics, email and
 * activation calls, and JSON bodies built from model objects. Paths are relative and resolve
 * against the base URL of the Retrofit instance that creates the service. Calls typed
 * Single<String> hand the caller the body as a String to interpret.
 */
package com.app.awladi.awladiapp.network;

import com.app.awladi.awladiapp.network.model.Category;
import com.app.awladi.awladiapp.network.model.CategoryFeatures;
import com.app.awladi.awladiapp.network.model.Child;
import com.app.awladi.awladiapp.network.model.Feature;
import com.app.awladi.awladiapp.network.model.User;
import com.app.awladi.awladiapp.network.model.analytics.AnalyticsBaseResponse;
import com.app.awladi.awladiapp.network.model.feature.FeatureBaseResponse;
import com.app.awladi.awladiapp.network.model.result.Result;
import com.app.awladi.awladiapp.network.model.result.ResultBaseResponse;
import com.app.awladi.awladiapp.network.model.user.UserBaseResponse;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    @Multipart
    @POST("signup")
    Single<String> registerNewUser(@Part("name") String name,
                                   @Part("email") String email,
                                   @Part("password") String password,
                                   @Part MultipartBody.Part img,
                                   @Part("user_type") int user_type
    );

    @Multipart
    @POST("login")
    Single<User> loginUser(@Part("email") String email,
                           @Part("password") String password
    );

    /**
     * Sends the same fields as signup without the email, and names the account to change through
     * the user_id part.
     */
    @Multipart
    @POST("updateData")
    Single<User> updateUserProfileData(@Part("name") String name,
                                       @Part("password") String password,
                                       @Part MultipartBody.Part img,
                                       @Part("user_type") int user_type,
                                       @Part("user_id") int user_id
    );

    @Multipart
    @POST("resetPassword")
    Single<String> resetPassword(@Part("email") String email
    );


    /**
     * AwladiFragment calls this with Config.user_id, and the body is converted straight into a
     * list of Child.
     */
    @Multipart
    @POST("getChilds")
    Single<List<Child>> readChildsByUserID(@Part("user_id") int user_id
    );

    @Multipart
    @POST("addChild")
    Single<String> addChild(@Part("user_id") int user_id,
                            @Part("name") String name,
                            @Part("birth_date") String birth_date,
                            @Part("stage") int stage,
                            @Part("type") int child_type,
                            @Part MultipartBody.Part img
    );

    /**
     * Both ids are sent, so the child is addressed together with the user it belongs to.
     */
    @Multipart
    @POST("deleteChild")
    Single<String> deleteChild(@Part("child_id") int child_id,
                               @Part("user_id") int user_id
    );

    @Multipart
    @POST("editChild")
    Single<String> editChild(@Part("child_id") int child_id,
                             @Part("user_id") int user_id,
                             @Part MultipartBody.Part img,
                             @Part("name") String name,
                             @Part("birth_date") String birth_date
    );


    @Multipart
    @POST("getCategories")
    Single<List<Category>> getCategories(@Part("child_id") int child_id
    );

    /**
     * The response is converted to a single CategoryFeatures object rather than a list.
     */
    @Multipart
    @POST("getCategoryFeatures")
    Single<CategoryFeatures> getCategoryFeatures(@Part("child_id") int child_id,
                                                 @Part("category_id") int cat_id
    );

    @Multipart
    @POST("getFeatureData")
    Single<Feature> getFeatureData(@Part("child_id") int child_id,
                                   @Part("feature_id") int feature_id
    );

    /**
     * Following points are sent as one String for a given child and feature pair.
     */
    @Multipart
    @POST("addFollowingPoints")
    Single<String> updateFeatureFollowingPoints(@Part("child_id") int child_id,
                                          @Part("feature_id") int feature_id,
                                          @Part("following_points") String following_points
    );

    /**
     * The percentage is sent as an int under the part name "percentage" to the addResult path.
     */
    @Multipart
    @POST("addResult")
    Single<String> updateFeaturePercentage(@Part("child_id") int child_id,
                                         @Part("feature_id") int feature_id,
                                         @Part("percentage") int percentage
    );


    /**
     * The whole User object is serialized by the converter as the request body.
     */
    @POST("user/update.php")
    Single<String> updateUser(@Body User user);

    @POST("user/readOne.php")
    Single<UserBaseResponse> readOneUser(@Body User user);

    @GET("user/read.php")
    Single<UserBaseResponse> readAllUsers();

    @GET("feature/read.php")
    Single<FeatureBaseResponse> readAllFeatures();

    @POST("result/read.php")
    Single<ResultBaseResponse> readResults(@Body Result model);

    @FormUrlEncoded
    @POST("analytics/readStageAVG.php")
    Single<String> readStageAnalytics(@Field("child_id") int child_id,
                                      @Field("type") int child_type
    );

    /**
     * Adds the child's gender as a third field, and the response is parsed into
     * AnalyticsBaseResponse.
     */
    @FormUrlEncoded
    @POST("analytics/readAnalyticsForChild.php")
    Single<AnalyticsBaseResponse> readAnalyticsForChild(@Field("child_id") int child_id,
                                                        @Field("type") int child_type,
                                                        @Field("gender") int child_gender
    );

    /**
     * Here the row id is a String, matching Analytics.getId(), whereas the multipart calls take
     * int ids.
     */
    @FormUrlEncoded
    @POST("analytics/updateMeasurementPrecentage.php")
    Single<String> updateMeasurementPrecentage(@Field("id") String id,
                                                        @Field("measurement_percentage") int measurement_percentage
    );

    @FormUrlEncoded
    @POST("analytics/updateFollowingPoints.php")
    Single<String> updateFollowingPoints(@Field("id") String id,
                                               @Field("following_points") String following_points
    );


    /**
     * The only part is the file itself, with no user or child id alongside it.
     */
    @Multipart
    @POST("shared/uploadProfileImg.php")
    Single<String> uploadProfileImg(@Part MultipartBody.Part img
    );

    @FormUrlEncoded
    @POST("user/updateEmail.php")
    Single<String> updateUserEmail(@Field("id") String id,
                                        @Field("email") String email
    );


    /**
     * Unlike editChild, which sends separate parts, this sends the whole Child object as JSON.
     */
    @POST("child/update.php")
    Single<String> updateChild(@Body Child child);

    @FormUrlEncoded
    @POST("activation/findActivation.php")
    Single<String> findActivation(@Field("code") String code);

    /**
     * Sends a Result object as a JSON body, the same model readResults posts to read results back.
     */
    @POST("result/create.php")
    Single<String> createNewResult(@Body Result model);
}
