/*
 * Declares the app's HTTP endpoints for Retrofit as RxJava 3 types, so callers compose requests
 * into reactive chains instead of making blocking calls. Each call is lazy: nothing is sent until
 * the returned Single or Completable is subscribed, and a non-2xx reply surfaces as an error to
 * the subscriber. Single endpoints parse the body into the given response type, while Completable
 * endpoints ignore any body and only signal success or failure. The Authorization header is taken
 * verbatim from the token argument, so callers must pass it in exactly the form the server
 * expects.
 */
package app.api.model

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AppApi {

    @GET("user")
    fun fetchUser(@Header("Authorization") token: String): Single<UserResponse>

    @POST("login")
    fun login(@Body loginRequest: LoginRequest): Single<LoginResponse>

    @POST("emailLogin")
    fun emailLogin(@Body emailLoginRequest: EmailLoginRequest): Single<LoginResponse>

    /**
     * The lang query lets the server localise order text, and the reply is a bare JSON array
     * rather than a wrapper object.
     */
    @GET("getOrder")
    fun fetchOrders(
            @Header("Authorization") token: String,
            @Query("lang") language: String
    ): Single<List<OrderResponse>>

    /**
     * The body is typed Any, so the configured converter receives whatever object the caller
     * passes and serialises it as is.
     */
    @POST("create")
    fun createOrder(
            @Header("Authorization") token: String,
            @Body orderInfo: Any
    ): Completable

    @POST("createPost")
    fun createPost(
            @Header("Authorization") token: String,
            @Body orderInfoRequest: OrderInfoRequest
    ): Completable

    @POST("tipsOrder")
    fun tipsOrder(
            @Header("Authorization") token: String,
            @Body tipsOrderRequest: TipsOrderRequest
    ): Completable

    @POST("deleteOrder")
    fun deleteOrder(
            @Header("Authorization") token: String,
            @Body removeOrderRequest: RemoveOrderRequest
    ): Completable

    @POST("rate")
    fun rateOrder(
            @Header("Authorization") token: String,
            @Body rateOrderRequest: RateOrderRequest
    ): Completable

    @POST("rework")
    fun rework(
            @Header("Authorization") token: String,
            @Body reworkRequest: ReworkRequest
    ): Completable

    @POST("unpublishedPost")
    fun unpublishedPost(
            @Header("Authorization") token: String,
            @Body removePublicationRequest: RemovePublicationRequest
    ): Completable

    @POST("socialLogin")
    fun socialLogin(@Body socialLoginRequest: RegisterWithSocialNetworkRequest): Single<LoginResponse>

    /**
     * Unlike most writes here, this returns the updated user record, so callers can refresh credit
     * without a separate fetchUser call.
     */
    @POST("setCredit")
    fun setCredit(
            @Header("Authorization") token: String,
            @Body credits: SetCreditsRequest
    ): Single<UserResponse>

    @GET("getReviewAndroid")
    fun getReviewAndroid(): Single<ReviewsResponse>

    /**
     * Retrofit omits a query parameter whose value is null, so passing null for tagIds or favorite
     * drops that filter from the URL entirely.
     */
    @GET("getPost")
    fun fetchPosts(
            @Header("Authorization") token: String,
            @Query("page") numberPage: Int,
            @Query("tag_ids") tagIds: String?,
            @Query("is_favorite") favorite: Int?
    ): Single<PostResponse>

    /**
     * is_main is sent as an Int flag, not a Boolean, so callers pass a number such as 0 or 1.
     */
    @GET("searchTags")
    fun searchTags(
            @Header("Authorization") token: String,
            @Query("name") search: String,
            @Query("is_main") isMain: Int
    ): Single<SearchTagsResponse>

    @POST("favoritePost")
    fun favoritePost(
            @Header("Authorization") token: String,
            @Body favoritePost: FavoritePostRequest
    ): Completable

    @POST("setProfile")
    fun setProfile(
            @Header("Authorization") token: String,
            @Body profileInfoRequest: ProfileInfoRequest
    ): Single<SetProfileResponse>

    @POST("viewPost")
    fun viewPost(@Header("Authorization") token: String,
                 @Body viewPostRequest: ViewPostRequest): Completable

    @POST("registration")
    fun registration(
            @Body registrationRequest: RegistrationRequest
    ): Single<RegistrationResponse>

    @GET("getPurchases")
    fun fetchPurchases(
            @Header("Authorization") token: String
    ): Single<PurchaseResponse>

    @POST("callback")
    fun submitCallback(
            @Header("Authorization") token: String,
            @Body sendFeedbackRequest: SendFeedbackRequest
    ): Completable

    /**
     * This is a POST, yet lang goes in the query string and no body is declared.
     */
    @POST("getQuestionAnswer")
    fun fetchQuestionAnswers(@Query("lang") lang: String): Single<List<FaqResponse>>

    @GET("getCategory")
    fun fetchCategories(@Query("lang") lang: String): Single<List<CategoryResponse>>

    @GET("getServices")
    fun fetchServices(@Query("lang") lang: String): Single<List<ServiceResponse>>

    /**
     * The Boolean in the reply reports whether the server accepted the receipt.
     */
    @POST("verifyAndroidReceipt")
    fun verifyAndroidReceipt(
            @Header("Authorization") token: String,
            @Body verifyAndroidReceipt: VerifySubscriptionRequest
    ): Single<VerifySubscriptionResponse>
}
