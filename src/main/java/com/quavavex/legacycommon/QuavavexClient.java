/*
 * Builds and holds the shared HTTP client for the app's server and declares every endpoint it
 * calls. initialize stores the application context, a CSRF token and a User-Agent, and the first
 * instance() call builds an OkHttp client and Retrofit service against the URL resolved through
 * Hilt entry points. Each request first passes an interceptor that gives empty POSTs a "{}" JSON
 * body, then a network interceptor that adds language, session, CSRF and agent headers.
 * QuavavexCallback, made through callback(), routes a Call's outcome to success, failure, always
 * and chained handlers, and a successful response may switch the singleton to another listed host.
 * initialize must run before instance(), get(), createWebSocket or any callback, since they read
 * the static context and tokens.
 */
package com.quavavex.legacycommon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.quavavex.environment.Environment;
import com.quavavex.environment.EnvironmentEntryPoint;
import com.quavavex.environment.Platform;
import com.quavavex.environment.di.ServerEnvironmentModule;
import com.quavavex.legacycommon.data.NotificationToken;
import com.quavavex.legacycommon.model.AddKidData;
import com.quavavex.legacycommon.model.CaptchaAuth;
import com.quavavex.legacycommon.model.Chat;
import com.quavavex.legacycommon.model.Chats;
import com.quavavex.common.model.Clock;
import com.quavavex.legacycommon.model.Config;
import com.quavavex.legacycommon.model.CorrectionPreferencePostParams;
import com.quavavex.legacycommon.model.CreateReservationData;
import com.quavavex.legacycommon.model.CreateStudentTestimonialData;
import com.quavavex.legacycommon.model.Curriculum;
import com.quavavex.legacycommon.model.CreatePuffinConversationRequest;
import com.quavavex.legacycommon.model.CurriculumSection;
import com.quavavex.legacycommon.model.DetailedTutor;
import com.quavavex.legacycommon.model.Device;
import com.quavavex.legacycommon.model.Enrollment;
import com.quavavex.legacycommon.model.Flight;
import com.quavavex.legacycommon.model.GetTutorProfileData;
import com.quavavex.legacycommon.model.GoogleTranslation;
import com.quavavex.legacycommon.model.IncentiveStructure;
import com.quavavex.legacycommon.model.Ip;
import com.quavavex.legacycommon.model.IterableInbox;
import com.quavavex.legacycommon.model.IterableMessage;
import com.quavavex.legacycommon.model.LegalDocument;
import com.quavavex.legacycommon.model.Lesson;
import com.quavavex.legacycommon.model.LessonModule;
import com.quavavex.legacycommon.model.LessonPlan;
import com.quavavex.legacycommon.model.MessagePart;
import com.quavavex.legacycommon.model.Product;
import com.quavavex.legacycommon.model.PromoCodeEventTotal;
import com.quavavex.legacycommon.model.ReferralCodeInfo;
import com.quavavex.legacycommon.model.PuffinConfig;
import com.quavavex.legacycommon.model.PuffinConversation;
import com.quavavex.legacycommon.model.PuffinMessage;
import com.quavavex.legacycommon.model.PushToken;
import com.quavavex.legacycommon.model.Reservation;
import com.quavavex.legacycommon.model.SendMessageData;
import com.quavavex.legacycommon.model.Session;
import com.quavavex.legacycommon.model.SetAvatarData;
import com.quavavex.common.model.Stroke;
import com.quavavex.legacycommon.model.StudentProfilePrompt;
import com.quavavex.legacycommon.model.StudentReportTextData;
import com.quavavex.legacycommon.model.StudentSetupParams;
import com.quavavex.legacycommon.model.StudentTestimonial;
import com.quavavex.legacycommon.model.TalonChatMessage;
import com.quavavex.legacycommon.model.TranslationRequestData;
import com.quavavex.legacycommon.model.Tutor;
import com.quavavex.legacycommon.model.TutorCertificate;
import com.quavavex.legacycommon.model.TutorCurriculum;
import com.quavavex.legacycommon.model.TutorFeedbackStat;
import com.quavavex.legacycommon.model.TutorFeedbackOption;
import com.quavavex.legacycommon.model.TutorProfile;
import com.quavavex.legacycommon.model.TutorReview;
import com.quavavex.legacycommon.model.TutorStatus;
import com.quavavex.legacycommon.model.TutorVideo;
import com.quavavex.legacycommon.model.User;
import com.quavavex.legacycommon.model.VersionSupport;
import com.quavavex.legacycommon.deserializer.LessonModuleDeserializer;
import com.quavavex.legacycommon.deserializer.StudentProfilePromptDeserializer;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import com.quavavex.storage.LocalStorage;
import com.quavavex.storage.LocalStorageEntryPoint;
import dagger.hilt.android.EntryPointAccessors;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * All state is static or held by the singleton; outside code never constructs it, as the
 * constructor is private, and reaches the service through get().
 */
public class QuavavexClient {
    /**
     * The only hosts updateHostFromResponseHeaders will move the client to; ImmutableSet keeps the
     * list unmodifiable at runtime.
     */
    public static final Set<String> HOST_WHITELIST = ImmutableSet.of(
        "www.quavavex.com", "www.koudaiyingwen.com");
    /**
     * Application context set by initialize; null until then. serverUrl(), the 429 message and the
     * failure toast all read it.
     */
    static Context ctx;
    /**
     * Sent as X-QUAVAVEX-INTERFACE-LANG; "en" until setInterfaceLanguage changes it, and read
     * again for every request.
     */
    static String interfaceLanguage = "en";
    /**
     * Sent both as the csrfToken cookie and as the X-CSRF header, so the two always carry the same
     * value.
     */
    static String csrfToken;
    /**
     * Built once in initialize and sent unchanged on every request; null before initialize.
     */
    static String userAgent;
    /**
     * Kept so createWebSocket can reuse the same OkHttp client, with its connection pool and
     * timeouts.
     */
    final OkHttpClient httpClient;
    /**
     * Kept so error bodies are parsed by the same Gson converter as successful ones.
     */
    final Retrofit retrofit;
    final Client client;
    /**
     * The base URL this instance was built with; updateHostFromResponseHeaders compares a proposed
     * URL against it.
     */
    final String serverUrl;

    /**
     * Call once at start-up, before anything touches the singleton; any Context works because only
     * its application context is kept.
     */
    public static void initialize(Context ctx) {
        QuavavexClient.ctx = ctx.getApplicationContext();
        // With an ANDROID_ID of "abc123" the token becomes "androidabc123".
        csrfToken = String.format("android%s",
            Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID));

        // Fallbacks used when the package lookup fails, so the User-Agent is always built from
        // four parts.
        String appVer = "App version n/a";
        String pkgName = "Package name n/a";
        try {
            // Flags 0 asks for no extra package details; only versionName and packageName are
            // read.
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            appVer = pInfo.versionName;
            pkgName = pInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            // Swallow
        }
        // Produces "<app name>/1.2.3 (com.quavavex.quavavex; Android 11)".
        userAgent = String.format(
            "%1$s/%2$s (%3$s; Android %4$s)",
            ctx.getString(R.string.quavavex_app_name),
            appVer,
            pkgName,
            Build.VERSION.RELEASE);
    }

    /**
     * The app's server, as its own Retrofit gets it (ServerEnvironmentModule: the
     * quavavex.server.url system property, then the developer settings, then the build's
     * default), read through the entry points of the application that initialize stored.
     */
    static String serverUrl() {
        // Both entry points come from the Hilt application component, so ctx must already hold the
        // application context that initialize stored.
        LocalStorage localStorage = EntryPointAccessors
            .fromApplication(ctx, LocalStorageEntryPoint.class).getLocalStorage();
        Environment environment = EntryPointAccessors
            .fromApplication(ctx, EnvironmentEntryPoint.class).getEnvironment();
        // The environment is resolved on each call; only SingletonHolder calls this, so the
        // default client reads it once.
        return ServerEnvironmentModule.INSTANCE
            .provideServerEnvironment(localStorage, environment).getServerUrl();
    }

    /**
     * The first call initializes SingletonHolder and builds the client; later calls return
     * whatever instance updateHostFromResponseHeaders last installed.
     */
    public static QuavavexClient instance() {
        return SingletonHolder.INSTANCE;
    }

    private QuavavexClient(final OkHttpClient httpClient, Retrofit retrofit, Client client,
                         String serverUrl) {
        this.httpClient = httpClient;
        this.retrofit = retrofit;
        this.client = client;
        this.serverUrl = serverUrl;
    }

    /**
     * Builds a separate OkHttp client and Retrofit for serverUrl, each with its own connection
     * pool and dispatcher; it serves both the default singleton and any host switch.
     */
    static QuavavexClient create(final String serverUrl) {
        // Registered with addInterceptor, so it runs once per call before OkHttp's retries and
        // redirects, whereas the header interceptor below runs for each network attempt.
        Interceptor postInterceptor = chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = chain.request().newBuilder();

            // If POST but no content (length 0), send an empty JSON body instead
            if ("POST".equals(original.method())) {
                // contentLength returns -1 when the length is unknown, and that also counts here.
                // A POST declared with no @Body, such as cancelReservation, reaches the server as
                // "{}".
                if (original.body() == null || original.body().contentLength() <= 0) {
                    // With no charset in the media type, OkHttp encodes the "{}" string as UTF-8.
                    requestBuilder.post(
                        RequestBody.create(MediaType.parse("application/json"), "{}"));
                }
            }
            return chain.proceed(requestBuilder.build());
        };
        // Read timeout is 30 seconds; connect and write timeouts stay at OkHttp's defaults.
        final OkHttpClient httpClient = new OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .readTimeout(30, TimeUnit.SECONDS)

            // Add default headers for all requests
            .addNetworkInterceptor(chain -> {
                Request original = chain.request();
                Request.Builder requestBuilder = chain.request().newBuilder();

                // Read on each request from the default locale, e.g. "zh" for a Chinese locale, so
                // a locale change applies without rebuilding the client.
                requestBuilder.header("Accept-Language", Locale.getDefault().getLanguage());

                // Only add Authorization header if there is a session and not calling to S3
                Session session = Session.get();
                // Session.get() is read per attempt, so logging in or out changes the header with
                // no rebuild. Requests whose Host is the upload bucket compared here get no
                // Authorization header.
                if (session != null &&
                        !original.header("Host").equals("camblypuffinupload.s3.amazonaws.com")) {
                    // Produces "Quavavex session-token='<token>'", with single quotes around the
                    // token.
                    requestBuilder.header("Authorization",
                        String.format("Quavavex session-token='%s'", session.getToken()));
                }

                // header() replaces any earlier value of the same name, so each request carries
                // exactly one Cookie, X-CSRF, interface-language and User-Agent value.
                requestBuilder.header("Cookie",
                        String.format("csrfToken=%s", csrfToken));
                requestBuilder.header("X-CSRF", csrfToken);
                requestBuilder.header("X-QUAVAVEX-INTERFACE-LANG", interfaceLanguage);
                requestBuilder.header("User-Agent", userAgent);
                return chain.proceed(requestBuilder.build());
            })
            // Add special patch for POST requests
            .addInterceptor(postInterceptor)
            .build();

        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(serverUrl)
            .addConverterFactory(GsonConverterFactory.create(getGsonWithBindings()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build();
        // retrofit.create builds a proxy that turns each annotated Client method into a request on
        // this client.
        return new QuavavexClient(httpClient, retrofit, retrofit.create(Client.class), serverUrl);
    }

    /**
     * Not validated; the next request sent reads the new value through the header interceptor.
     */
    public static void setInterfaceLanguage(String language) {
        interfaceLanguage = language;
    }

    /**
     * Fetch it for each use rather than keeping it, because a host switch builds a new Client and
     * a stored one keeps the old base URL.
     */
    public static Client get() {
        return QuavavexClient.instance().client;
    }

    /**
     * Accepts ws, wss, http or https URLs and always opens a ws or wss socket on the current
     * singleton's OkHttp client.
     */
    public static WebSocket createWebSocket(String url, WebSocketListener listener) {
        HttpUrl urlWithPath;
        if (url.startsWith("ws")) {
            // Parse as http(s), the scheme is switched back to ws below
            urlWithPath = HttpUrl.parse(url.replaceFirst("ws", "http"));
        } else {
            urlWithPath = HttpUrl.parse(url);
        }

        HttpUrl newUrl = urlWithPath.newBuilder().build();

        String convertedUrl = newUrl.toString().replaceFirst("http", "ws");

        // The handshake carries the same CSRF cookie, X-CSRF and session token as normal requests;
        // Session.get() is read here without a null check, so a signed-in session is expected.
        Request request = new Request.Builder()
                .url(convertedUrl)
                .header("Cookie", String.format("csrfToken=%s", csrfToken))
                .header("X-CSRF", csrfToken)
                .header("Authorization", String.format("Quavavex session-token='%s'",
                        Session.get().getToken()))
                .build();

        // Built from the singleton at call time, so after a host switch new sockets use the new
        // client.
        return QuavavexClient.instance().httpClient.newWebSocket(request, listener);
    }


    /**
     * Maps an unsuccessful response's body onto Error through its Gson names, e.g.
     * {"error":"x","error_text":"y"}; returns null when the body cannot be read.
     */
    public Error parseErrorResponse(Response response) {
        return parseResponseErrorBody(response, Error.class);
    }

    /**
     * Works for any response class, e.g. CompletePurchaseErrorResponse, using the current
     * singleton's converter rather than this instance's.
     */
    public <T> T parseResponseErrorBody(Response response, Class<T> clazz) {
        try {
            // No annotations are passed because the Gson converter does not use any.
            Converter<ResponseBody, ?> converter = instance().retrofit
                    .responseBodyConverter(clazz, new Annotation[0]);
            // Retrofit sets errorBody only on non-2xx responses, so this is meant for failed
            // calls.
            return clazz.cast(converter.convert(response.errorBody()));
        } catch (IOException e) {
            Log.e("Quavavex", "Failed to parse error response");
            return null;
        }
    }

    /**
     * Java often cannot infer T through the builder chain, so callers write a type witness, as
     * postAdId does with QuavavexClient.<Empty>callback().
     */
    public static <T> QuavavexCallback.Builder<T> callback() {
        return new QuavavexCallback.Builder<>();
    }

    /**
     * Gson fills the fields by name from a JSON response body; only tutorName has a getter.
     */
    public static class GetChatStateResponse {
        private Integer state;
        private String tutorName;

        public String getTutorName() {
            return tutorName;
        }
    }

    static public void updateHostFromResponseHeaders(Response<?> response) {
        // No header means nothing changes.
        String host = response.headers().get("Quavavex-Host-Preference");
        if (host == null) {
            return;
        }
        // Compared against the singleton's URL, not against the client that made the call.
        String currentUrl = instance().serverUrl;
        String scheme = currentUrl.split("://")[0];
        // When the header carries a scheme, only https replaces the current scheme. The "+ 3"
        // skips the "://" separator.
        if (host.startsWith("http")) {
            String headerScheme = host.split("://")[0];
            host = host.substring(headerScheme.length() + 3);
            if ("https".equals(headerScheme)) {
                scheme = headerScheme;
            }
        }
        String newUrl = scheme + "://" + host;
        // A header naming the current host returns here, so repeated headers do not rebuild the
        // client each time.
        if (currentUrl.equals(newUrl)) {
            return;
        }
        // Only the host is checked against the list. A host with a port or path does not match.
        if (HOST_WHITELIST.contains(host)) {
            Log.i("Quavavex", String.format("Upgrading Server: %s -> %s",
                    currentUrl, newUrl));
            // In-flight calls and Client objects fetched earlier keep the old client; only later
            // instance() and get() calls see the new host.
            SingletonHolder.INSTANCE = create(newUrl);
        } else {
            Log.i("Quavavex", String.format("Rejected Server Upgrade: %s", newUrl));
        }
    }

    /**
     * Envelope most endpoints return: result carries the payload, while message and error come
     * from the server as sent.
     */
    public static class Result<T> {
        public String message;
        public Error error;
        public T result;

        public T getResult() {
            return result;
        }
    }

    /**
     * Error body fields; errorType and errorText come from "error" and "error_text", the others
     * from their own names.
     */
    public static class Error {
        @SerializedName("error")
        String errorType;
        @SerializedName("error_text")
        String errorText;
        String customMessage;
        String customErrorMessage;
        String customTitle;
        String errorCode;

        public String getErrorType() {
            return errorType;
        }

        public String getErrorCode() {
            return errorCode;
        }

        /**
         * Returns the first non-empty value in the order shown, e.g. with errorText "Bad card" and
         * errorType "invalid" it returns "Bad card"; null when all four are null or empty.
         */
        public String getMessage() {
            if (!Strings.isNullOrEmpty(customMessage)) {
                return customMessage;
            } else if (!Strings.isNullOrEmpty(errorText)) {
                return errorText;
            } else if (!Strings.isNullOrEmpty(customErrorMessage)) {
                return customErrorMessage;
            } else if (!Strings.isNullOrEmpty(errorType)) {
                return errorType;
            } else {
                return null;
            }
        }
    }

    /**
     * Makes a new Gson on each call with the custom readers for dates, lesson modules, profile
     * prompts and three enums; Dates are only read through DateTypeConverter, while writing keeps
     * Gson's default.
     */
    public static Gson getGsonWithBindings() {
        return new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateTypeConverter())
            .registerTypeAdapter(LessonModule.class, new LessonModuleDeserializer())
            .registerTypeAdapter(StudentProfilePrompt.class, new StudentProfilePromptDeserializer())
            .registerTypeAdapter(Flight.FlightState.class,
                new Flight.FlightState.FlightStateTypeConverter())
            .registerTypeAdapter(Product.ProductType.class,
                new Product.ProductType.ProductTypeConverter())
            .registerTypeAdapter(Product.ProductCategory.class,
                new Product.ProductCategory.ProductCategoryConverter())
            .create();
    }

    /**
     * Reports the advertising id, its limit-tracking flag and ANDROID_ID for userId, without
     * blocking the caller; the result is not returned.
     */
    public static void postAdId(final String userId) {
        // AsyncTask.execute(Runnable) queues on AsyncTask's shared serial executor; this is needed
        // because getAdvertisingIdInfo may not run on the main thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo =
                            AdvertisingIdClient.getAdvertisingIdInfo(ctx.getApplicationContext());
                    // A null info sends a null id and a false limit-tracking flag rather than
                    // skipping the report.
                    String adId = adInfo != null ? adInfo.getId() : null;
                    Boolean limitAdTracking = adInfo != null ? adInfo.isLimitAdTrackingEnabled() : false;

                    String andi = Settings.Secure.getString(ctx.getContentResolver(),
                            Settings.Secure.ANDROID_ID);

                    // The callback has no handlers. A network failure still reaches
                    // QuavavexCallback.onFailure, which logs it and shows the generic toast.
                    QuavavexClient.get().createSingularAttibution(
                            new QuavavexClient.SingularAttributionData(
                                    userId, adId, limitAdTracking, andi),
                            "student"
                    ).enqueue(QuavavexClient.<Empty>callback().build());
                } catch(Exception e) {
                    // Attribution is best effort; any failure is ignored
                }
            }
        });
    }

    public static interface Client {
        /**
         * Several createSession overloads share this endpoint and differ only by body class; Java
         * picks the overload from the argument type, and Gson writes that class's fields.
         */
        @POST("/api/sessions")
        Call<Result<Session>> createSession(@Body QuavavexClient.LoginData loginData);

        @POST("/api/sessions")
        Call<Result<Session>> createSession(@Body QuavavexClient.RefreshTokenData loginData);

        @POST("/api/sessions")
        Call<Result<Session>> createSessionFb(@Body QuavavexClient.FBLoginData loginData);

        @POST("/api/sessions")
        Call<Result<Session>> createSessionWeChat(@Body QuavavexClient.WeChatCredentials loginData);

        @POST("/api/sessions")
        Call<Result<Session>> createSessionGoogle(@Body QuavavexClient.GoogleLoginData loginData);

        /**
         * Exchanges a code for an id and token, returned as WeChatAuthResponse inside the Result
         * envelope.
         */
        @POST("/wechat/auth")
        Call<Result<WeChatAuthResponse>> authenticateWechat(@Body WeChatLoginData loginData);

        @POST("/complainEmail")
        Call<Empty> sendComplainEmail(@Body ComplainData complainData);

        /**
         * The captcha token and account types travel in CreateAccountData's fields.
         */
        @POST("/model/users")
        Call<Result<User>> createUser(@Body CreateAccountData params);

        @POST("/model/facebook_users")
        Call<Result<User>> createUserFb(@Body FBLoginData params);

        @POST("/model/wechat_users")
        Call<Result<User>> createUserWeChat(@Body WeChatCredentials params);

        /**
         * A map body is written with its keys as the JSON keys, so callers choose the field names.
         */
        @POST("/model/wechat_users")
        Call<Result<User>> createUserWeChat(@Body Map<String, String> params);

        @POST("/model/google_users")
        Call<Result<User>> createUserGoogle(@Body GoogleLoginData params);

        /**
         * Takes the model package's ForgotPasswordData, not the nested class of the same name
         * below.
         */
        @POST("/forgotPassword")
        Call<Result<QuavavexClient.Empty>> forgotPassword(
                @Body com.quavavex.legacycommon.model.ForgotPasswordData params);

        @POST("/api/privacy_policys")
        Call<QuavavexClient.Empty> createPrivacyPolicy(@Body LegalDocumentData data);

        @POST("/api/kids_privacy_policys")
        Call<QuavavexClient.Empty> createKidsPrivacyPolicy(@Body LegalDocumentData data);

        @POST("/api/user_agreements")
        Call<QuavavexClient.Empty> createUserAgreement(@Body LegalDocumentData data);

        /**
         * Returns User directly, without the Result envelope.
         */
        @POST("/resetPassword")
        Call<User> resetPassword(@Body ResetPasswordData params);

        @Streaming
        @GET
        Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

        @GET("/model/me")
        Call<Result<User>> getSelf();

        @GET("/model/me")
        Single<Result<User>> getSelfSingle();

        /**
         * The client's own time goes as the now query value; the reply is a Clock in the Result
         * envelope.
         */
        @GET("/now")
        Call<Result<Clock>> getNow(@Query("now") long now);

        @POST("/model/devices")
        Call<Result<Device>> createDevice(@Body Device device);

        @GET("/api/sessions/{sessionId}")
        Call<Result<Session>> getSession(@Path("sessionId") String sessionId);

        /**
         * The session token also goes as a query value here, besides the Authorization header.
         */
        @DELETE("/model/sessions/{sessionId}")
        Call<Result<Session>> deleteSession(
                @Path("sessionId") String sessionId, @Query("sessionToken") String sessionToken);

        @POST("/api/captcha_auths")
        Call<Result<CaptchaAuth>> verifyCaptcha(
                @Query("viewAs") String viewAs, @Body Map<String, String> verifyData);

        @POST("/api/puffin_conversations")
        Single<Result<PuffinConversation>> createPuffinConversation(
                @Body CreatePuffinConversationRequest puffinConversationData,
                @Query("viewAs") String viewAs);

        /**
         * Relative path: resolved against the base URL's path rather than the host root.
         */
        @POST("api/reservations")
        Single<Result<Reservation>> createReservation(
                @Query("viewAs") String viewAs, @Body CreateReservationData reservationData);

        @POST("/api/lessons")
        Call<Result<Lesson>> createLesson(
                @Body QuavavexClient.CreateLessonData data);

        /**
         * A null studentId drops the query parameter entirely.
         */
        @GET("/api/lessons")
        Call<Result<List<Lesson>>> getLessons(@Query("studentId") String student);

        @GET("/api/lessons/{id}")
        Single<Result<Lesson>> getLessonById(
                @Path("id") String id);

        @PATCH("/api/lessons/{id}")
        Single<Result<Lesson>> patchLesson(
                @Path("id") String id,
                @Body QuavavexClient.PatchOps ops);

        @POST("/api/lessons/{id}/update_lesson_plan")
        Single<Result<Lesson>> updateLessonPlan(
                @Path("id") String id,
                @Body Map<String, String> lessonPlan,
                @Query("viewAs") String viewAs);

        @POST("/api/lessons/{id}/create_chat")
        Call<Result<Lesson>> createLessonChat(
                @Path("id") String id,
                @Body QuavavexClient.CreateLessonChatData data);

        /**
         * The map's keys become the JSON keys around the stroke lists; the Completable completes
         * on any 2xx status.
         */
        @POST("/api/whiteboard_timelines/{timelineId}/add_strokes")
        Completable addStrokes(
                @Path("timelineId") String timelineId,
                @Query("viewAs") String viewAs,
                @Body Map<String, List<Stroke>> strokes);

        @POST("/api/lessons/{id}/end")
        Call<Result<Lesson>> endLesson(
                @Path("id") String id);

        @POST("/api/lessons/{id}/subscribed")
        Call<Result<Lesson>> lessonSubscribed(
                @Path("id") String id,
                @Body Map<String, String> streamId);

        @POST("/api/lessons/{id}/published")
        Call<Result<Lesson>> lessonPublished(
                @Path("id") String id,
                @Body QuavavexClient.LessonPublishedData publishedData);

        @POST("/api/lessons/{id}/keep_alive")
        Call<Result<Lesson>> keepAlive(
                @Path("id") String id);

        @POST("/api/push_tokens")
        Call<Result<PushToken>> registerGCMPushToken(
                @Body QuavavexClient.RegisterGCMPushTokenData data);

        /**
         * Reply is not wrapped in Result; its "result" field maps onto
         * GetExperimentParamsResponse.
         */
        @GET("/model/experiment/{expName}/params")
        Call<QuavavexClient.GetExperimentParamsResponse> getExperimentParams(
                @Path("expName") String expName, @Query("assign") boolean assign);

        @PATCH("/model/users/{userId}")
        Call<Result<UserPatchResponse>> patchUser(
                @Path("userId") String userId,
                @Body QuavavexClient.PatchOps ops);

        @POST("/model/users/{userId}")
        Call<Result<User>> userAddAccount(
                @Path("userId") String userId,
                @Body QuavavexClient.AccountTypes ops);

        @POST("/model/talon_chats/{chatId}")
        Call<Result<List<TalonChatMessage>>> sendTalonChatMessage(
                @Path("chatId") String chatId,
                @Body SendMessageData data);

        @POST("/api/google_translations")
        Single<Result<GoogleTranslation>> getTranslation(
                @Body TranslationRequestData data,
                @Query("viewAs") String viewAs);

        @POST("/reportAgoraUid")
        Call<QuavavexClient.Empty> reportAgoraUid(
                @Body QuavavexClient.ReportAgoraUidData uidData);

        @POST("/reportInstall")
        Call<QuavavexClient.Empty> reportInstall(
                @Body QuavavexClient.InstallData data);

        @POST("/confirmFacebookPost")
        Call<QuavavexClient.Empty> confirmFacebookPost(
                @Body QuavavexClient.ConfirmFacebookPostData data);

        @GET("/api/curriculum_sections")
        Call<Result<List<CurriculumSection>>> getCurriculumSections();

        /**
         * A null start is left out of the query.
         */
        @GET("/model/talon_chats/{chatId}")
        Call<Result<List<TalonChatMessage>>> getTalonChatMessages(
                @Path("chatId") String chatId,
                @Query("start") Long maxLastUpdate);

        @GET("/getChat")
        Call<QuavavexClient.GetChatResponse> getChat(
                @Query("userId") String userId,
                @Query("sessionToken") String sessionToken,
                @Query("chatId") String chatId);

        @GET("/getFacebookPost")
        Call<QuavavexClient.FacebookPostResponse> getFacebookPost(
                @Query("userId") String userId,
                @Query("sessionToken") String sessionToken,
                @Query("accountType") String accountType,
                @Query("language") String language,
                @Query("postType") String postType,
                @Query("track") boolean track,
                @Query("clickTrack") boolean clickTrack,
                @Query("tutorName") String tutorName);

        @POST("/model/tutorVideos/{videoId}/view")
        Call<Result<Empty>> incrementViewAndUniqueCount(
                @Path("videoId") String videoId);

        /**
         * Sent as POST with ids in the body; the __http_method value comes from the caller, and
         * the reply maps each id to a module parsed by LessonModuleDeserializer.
         */
        @POST("/api/lesson_modules")
        Call<Result<Map<String, LessonModule>>> getLessonModulesById(
                @Query("__http_method") String method,
                @Body Map<String, List<String>> body);

        @POST("/api/lesson_plans")
        Call<Result<Map<String, LessonPlan>>> getLessonPlans(
                @Query("__http_method") String method,
                @Body Map<String, List<String>> body);

        @POST("/api/lesson_plans")
        Single<Result<Map<String, LessonPlan>>> getLessonPlansSingle(
                @Query("__http_method") String method,
                @Body Map<String, List<String>> body);

        /**
         * ids ["a","b"] are sent as ids[]=a&ids[]=b.
         */
        @GET("/api/curriculums")
        Single<Result<Map<String, Curriculum>>> getCurriculumByIds(
                @Query("ids[]") List<String> ids,
                @Query("viewAs") String viewAs);

        @GET("/api/curriculums")
        Single<Result<List<Curriculum>>> getCurriculumsSingle(
                @Query("userId") String userId,
                @Query("viewAs") String viewAs);

        @GET("/api/curriculums")
        Call<Result<List<Curriculum>>> getCurriculums(
                @Query("userId") String userId,
                @Query("viewAs") String viewAs);

        @GET("/api/tutor_curriculums")
        Single<Result<List<TutorCurriculum>>> getTutorCurriculums(
                @Query("tutorId") String tutorId,
                @Query("viewAs") String viewAs);

        @GET("/api/curriculums/{id}")
        Single<Result<Curriculum>> getCurriculum(
                @Path("id") String id,
                @Query("viewAs") String viewAs);


        @POST("/api/chats")
        Call<Result<Map<String, Chat>>> getChatsFromIdList(
                @Query("__http_method") String method,
                @Body Map<String, List<String>> body);

        @GET("/api/chats/{id}")
        Call<Result<Chat>> fetchChat(
                @Path("id") String id);

        @GET("/api/lesson_plans/{id}")
        Single<Result<LessonPlan>> getLessonPlan(
                @Path("id") String id);

        /**
         * Null cancelled or start values are left out; students ["s1","s2"] become
         * studentId[]=s1&studentId[]=s2.
         */
        @GET("/api/reservations")
        Single<Result<List<Reservation>>> getReservations(
                @Query("language") String language,
                @Query("cancelled") Boolean cancelled,
                @Query("start") Long start,
                @Query("studentId[]") List<String> students);

        @POST("/api/reservations/{id}/cancel")
        Completable cancelReservation(@Path("id") String reservationId);

        @GET("/api/tutor_statuses")
        Single<Result<List<TutorStatus>>> getRecentStatuses(@Query("viewAs") String viewAs);

        /**
         * POST form taking ids in a body map; the GET overload below sends them as repeated
         * tutorId[] values instead.
         */
        @POST("/api/tutor_statuses")
        Single<Result<List<TutorStatus>>> getTutorStatuses(
                @Query("__http_method") String method,
                @Query("viewAs") String viewAs,
                @Body Map<String, List<String>> ids);

        @GET("/api/tutor_statuses")
        Single<Result<List<TutorStatus>>> getTutorStatuses(
                @Query("viewAs") String viewAs,
                @Query("tutorId[]") List<String> ids);

        @POST("/api/tutors")
        Single<Result<Map<String, Tutor>>> getTutors(
                @Query("__http_method") String method,
                @Body Map<String, List<String>> ids);

        @GET("/api/tutors")
        Single<Result<Map<String, Tutor>>> getTutors(
                @Query("ids[]") List<String> ids);

        @POST("/api/tutors")
        Call<Result<Map<String, Tutor>>> getTutorsByIds(
                @Query("__http_method") String method,
                @Body Map<String, List<String>> ids);

        @GET("/api/chats")
        Call<Chats> getChats(
                @Query("language") String language,
                @Query("userId") String userId,
                @Query("role") String role);

        @GET("/api/chats/{chatId}/show_rating_prompt")
        Single<Result<Boolean>> promptForTutorRating(
                @Path("chatId") String chatId);

        @POST("/api/tutor_reviews")
        Call<Result<TutorReview>> submitTutorReview(
                @Query("viewAs") String viewAs,
                @Body TutorReviewData tutorReviewData);

        @POST("/api/tutor_reviews/{tutorReviewId}/add_student_report_text")
        Single<Result<TutorReview>> addStudentReportText(
                @Path("tutorReviewId") String tutorReviewId,
                @Query("viewAs") String viewAs,
                @Body StudentReportTextData data);

        @GET("/api/tutor_reviews/{tutorReviewId}/prompt_for_report_text")
        Single<Result<Boolean>> promptForReportText(
                @Path("tutorReviewId") String tutorReviewId);

        /**
         * Gson writes a String body as a quoted JSON string, so "student" goes out as
         * "\"student\"".
         */
        @POST("api/puffin_messages/{id}/mark_as_delivered")
        Call<QuavavexClient.Empty> markMessageAsDelivered(@Path("id") String id, @Body String viewAs);

        @POST("api/puffin_conversations/{id}/mark_as_read")
        Call<QuavavexClient.Empty> markMessagesAsRead(
                @Path("id") String id, @Body ReadMessageData data);

        /**
         * Paging values limit, sort and startingAfter are each left out when null.
         */
        @GET("/api/puffin_conversations")
        Call<Result<List<PuffinConversation>>> getPuffinConversations(
            @Query("userId") String userId, @Query("viewAs") String viewAs,
            @Query("limit") Integer limit, @Query("sort") Integer sort,
            @Query("startingAfter") String startingAfter);

        @GET("/api/puffin_conversations/{id}")
        Single<Result<PuffinConversation>> getPuffinConversation(
          @Path("id") String id, @Query("viewAs") String viewAs);

        @GET("/api/puffin_messages")
        Call<Result<List<PuffinMessage>>> getPuffinMessages(
          @Query("conversationId") String conversationId, @Query("viewAs") String viewAs,
          @Query("limit") Integer limit, @Query("sort") Integer sort,
          @Query("startingAfter") String startingAfter);

        @POST("api/puffin_conversations/{id}/send_message")
        Call<QuavavexClient.Empty> sendPuffinMessage(
          @Path("id") String id, @Body CreatePuffinMessageData messageDara);

        @POST("/api/puffin_configs")
        Call<Result<PuffinConfig>> getPuffinConfig(
          @Body Map<String, String> params, @Query("viewAs") String viewAs);

        @GET("/api/iterable_messages")
        Call<Result<List<IterableMessage>>> getIterableMessages(
          @Query("userId") String userId, @Query("viewAs") String viewAs,
          @Query("limit") Integer limit, @Query("sort") Integer sort,
          @Query("startingAfter") String startingAfter);

        @POST("/api/iterable_inboxs")
        Call<Result<IterableInbox>> getOrCreateIterableInbox(
          @Query("viewAs") String viewAs, @Body Map<String, String> params);

        /**
         * The result field carries the message's HTML as a plain string.
         */
        @GET("api/iterable_messages/{id}/get_with_html")
        Call<Result<String>> getIterableWithHtml(
          @Path("id") String id, @Query("viewAs") String viewAs);

        @POST("api/iterable_messages/{id}/track_in_app_open")
        Call<QuavavexClient.Empty> trackIterableOpen(
          @Path("id") String id, @Query("viewAs") String viewAs);

        @POST("api/iterable_inboxs/{id}/hide_badge")
        Call<QuavavexClient.Empty> hideIterableBadge(
          @Path("id") String id, @Query("viewAs") String viewAs);

        @POST("api/iterable_messages/{id}/mark_as_read")
        Call<QuavavexClient.Empty> markIterableAsRead(
          @Path("id") String id, @Query("viewAs") String viewAs);

        @GET("/api/legal_documents")
        Call<Result<List<LegalDocument>>> getLatestLegalDocument(
            @Query("userId") String userId, @Query("docName") String docName);

        @GET("/api/legal_document_templates")
        Call<Result<List<LegalDocumentTemplate>>> getLegalDocumentTemplate(
          @Query("name") String name);

        @GET("/api/legal_document_templates")
        Single<Result<List<LegalDocumentTemplate>>> getLegalDocumentTemplateSingle(
          @Query("name") String name);

        @GET("/api/tutors/{id}")
        Call<Result<Tutor>> getTutorById(@Path("id") String id);

        @GET("/api/detailed_tutors/{id}")
        Single<Result<DetailedTutor>> getDetailedTutor(@Path("id") String id);

        @GET("/api/tutor_certificates")
        Single<Result<List<TutorCertificate>>> getTutorCertificates(
          @Query("viewAs") String viewAs, @Query("userId") String userId);

        @GET("/getFirebaseAuthToken")
        Call<QuavavexClient.GetFirebaseAuthTokenResponse> getFirebaseAuthToken(
                @Query("userId") String userId,
                @Query("sessionToken") String sessionToken);

        @POST("/updateEmail")
        Call<QuavavexClient.Empty> updateEmail(
                @Body User user);

        @GET("/api/enrollments")
        Call<Result<List<Enrollment>>> getEnrollments(
                @Query("userId") String userId);

        @GET("/api/enrollments")
        Single<Result<List<Enrollment>>> getEnrollmentsSingle(
                @Query("userId") String userId);

        /**
         * autoRenew goes as a string query value on a GET.
         */
        @GET("/setAutoRenew")
        Call<QuavavexClient.Empty> setAutoRenew(
                @Query("userId") String userId,
                @Query("sessionToken") String sessionToken,
                @Query("autoRenew") String autoRenew);

        @POST("/model/enrollments")
        Call<Result<Enrollment>> enroll(@Body Map<String, String> data);

        /**
         * Same request as markLessonPlanComplete; only the map the caller builds tells the two
         * apart.
         */
        @PATCH("/model/enrollments/{id}")
        Call<Result<Enrollment>> markLessonPlanIncomplete(@Path("id") String id,
                                                          @Body Map<String, String> data);

        @PATCH("/model/enrollments/{id}")
        Call<Result<Enrollment>> markLessonPlanComplete(@Path("id") String id,
                                                        @Body Map<String, String> data);

        /**
         * Map<String, Boolean> is written with JSON booleans, e.g. {"active":false}.
         */
        @PATCH("/model/enrollments/{id}")
        Call<Result<Enrollment>> unenroll(@Path("id") String id, @Body Map<String, Boolean> data);

        @POST("/api/enrollments/{id}/reenroll")
        Single<Result<Enrollment>> reEnroll(@Path("id") String id,
                                            @Query("viewAs") String viewAs);

        @POST("/model/users/{userId}/promo_codes/{code}")
        Call<Result<Empty>> addPromoCode(@Path("userId") String userId,
                                         @Path("code") String code);

        /**
         * The reply's prompts parse through StudentProfilePromptDeserializer.
         */
        @POST("/model/studentProfiles")
        Single<Result<List<StudentProfilePrompt>>> setCorrectionPreference(
                @Body CorrectionPreferencePostParams data);

        @POST("/model/studentProfiles")
        Call<Result<Object>> updateStudentProfile(
            @Body StudentSetupParams data);

        @GET("/model/studentProfiles")
        Single<Result<List<StudentProfilePrompt>>> getStudentProfilePrompt(
                @Query("userId") String userId);

        @GET("/api/users/{userId}/prompt_for_testimonial")
        Single<Result<Boolean>> promptForTestimonial(
                @Path("userId") String userId,
                @Query("tutorId") String tutorId);

        @POST("/api/student_testimonials")
        Single<Result<StudentTestimonial>> createStudentTestimonial(
                @Query("viewAs") String viewAs,
                @Body CreateStudentTestimonialData data);

        /**
         * This list has no "[]": tutorIds ["a","b"] become tutorId=a&tutorId=b.
         */
        @GET("/api/student_testimonials")
        Single<Result<List<StudentTestimonial>>> getStudentTestimonials(
                @Query("viewAs") String viewAs,
                @Query("tutorId") List<String> tutorIds,
                @Query("isFeatured") Boolean isFeatured);

        @GET("/api/tutor_feedback_options")
        Single<Result<List<TutorFeedbackOption>>> getTutorFeedbackOptions(
                @Query("studentId") String studentId,
                @Query("viewAs") String user);

        /**
         * startTime and minutes are primitive ints, so they are always sent, even as 0.
         */
        @GET("/getReservableTutors")
        Single<QuavavexClient.GetReservableTutorsResponse> getReservableTutors(
                @Query("userId") String userId,
                @Query("sessionToken") String sessionToken,
                @Query("language") String language,
                @Query("startTime") int startTime,
                @Query("minutes") int minutes,
                @Query("availabilityType") String availabilityType);

        @POST("/api/tutor_profiles")
        Single<Result<List<TutorProfile>>> getTutorProfiles(
                @Query("__http_method") String method,
                @Query("viewAs") String viewAs,
                @Body GetTutorProfileData data);

        @GET("/api/tutor_videos")
        Single<Result<List<TutorVideo>>> getTutorVideos(
                @Query("userId") String userId,
                @Query("platform") String platform,
                @Query("viewAs") String viewAs,
                @Query("limit") Integer limit,
                @Query("sort") Integer sort,
                @Query("startingAfter") String startingAfter);

        /**
         * Reply maps straight onto Tutor.Schedule, without the Result envelope.
         */
        @GET("/getTutorSchedule")
        Single<Tutor.Schedule> getTutorSchedule(
                @Query("userId") String userId,
                @Query("sessionToken") String sessionToken,
                @Query("tutor") String tutor,
                @Query("language") String language,
                @Query("proType") String proType);

        @GET("/getInviteIncentiveText")
        Call<QuavavexClient.InviteIncentiveTextResponse> getInviteIncentiveText(
                @Query("userId") String userId,
                @Query("sessionToken") String sessionToken,
                @Query("language") String language,
                @Query("long") boolean longText);

        /**
         * Completes on any 2xx status and carries no reply body to the caller.
         */
        @POST("/api/favorite_tutors")
        Completable sendFavoriteTutorUpdate(
                @Body FavoriteTutorData favoriteTutorData);

        @GET("/api/favorite_tutors")
        Single<Result<List<FavoriteTutor>>> getFavoriteTutors(
                @Query("userId") String userId);

        @POST("/toggleNotifyTutorOnline")
        Completable toggletNotifyTutorOnline(
                @Body QuavavexClient.ToggleNotifyTutorOnlineData data);

        @GET("/getNotifyTutorOnline")
        Single<QuavavexClient.GetNotifyTutorOnlineResponse> getNotifyTutorOnline(
                @Query("userId") String userId,
                @Query("sessionToken") String sessionToken,
                @Query("language") String language);

        @GET("/api/configs")
        Call<Result<List<Config>>> getConfig(
                @Query("key") String key);

        @GET("/api/ips/current/locale")
        Call<Result<Ip>> getIp(
                @Query("lang") String language,
                @Query("viewAs") String viewAs);

        @POST("/api/singular_attributions")
        Call<Result<Empty>> createSingularAttibution(
                @Body SingularAttributionData data,
                @Query("viewAs") String viewAs);

        @GET("/api/incentive_structures/current")
        Call<Result<IncentiveStructure>> fetchIncentiveStructure(
                @Query("sessionToken") String token, @Query("viewAs") String user);

        /**
         * Path values are URL-encoded, so platform "x" and appVersion "1.2.3" give
         * /model/platforms/android-x/versions/1.2.3.
         */
        @GET("/model/platforms/android-{platform}/versions/{appVersion}")
        Single<Result<VersionSupport>> getVersionSupport(
                @Path("platform") String platform,
                @Path("appVersion") String appVersion);

        @GET("/api/users/{userId}")
        Single<Result<User>> getUser(@Path("userId") String userId);

        @GET("/api/users")
        Call<Result<Map<String, User>>> getUsers(
                @Query("ids[]") List<String> ids);

        @GET("/api/users")
        Single<Result<Map<String, User>>> getUsersSingle(
                @Query("ids[]") List<String> ids);

        /**
         * Completes on a 2xx status; viewAs goes as the query value scope.
         */
        @DELETE("/api/users/{userId}")
        Completable deleteUser(
                @Path("userId") String userId,
                @Query("viewAs") String scope);

        @POST("/api/users/{parentId}/add_kid")
        Single<Result<User>> addKid(
                @Path("parentId") String parentId,
                @Body AddKidData params);

        @POST("/api/users/{userId}/set_quavavex_avatar")
        Single<Result<User>> setQuavavexAvatar(
                @Path("userId") String userId,
                @Body SetAvatarData params);

        /**
         * The user's promo codes of the given type; with create, the server makes one for a user
         * who has none.
         */
        @GET("/api/promo_codes")
        Single<Result<List<ReferralCodeInfo>>> getPromoCode(
                @Query("userId") String userId,
                @Query("create") Boolean create,
                @Query("type") String type);

        @GET("/api/promo_code_event_totals")
        Single<Result<List<PromoCodeEventTotal>>> getPromoCodeEventTotal(
                @Query("sessionToken") String sessionToken,
                @Query("viewAs") String scope,
                @Query("userId") String userId);

        /**
         * Social and phone log-ins: the credentials go as a map ("fbToken", "googleToken" or the
         * WeChat ids, with "app") or as LoginPhoneData.
         */
        @POST("/api/sessions")
        Call<Result<Session>> createSession(@Body Map<String, String> credentials);

        /**
         * Phone log-in: the number, verification code and captcha token go as LoginPhoneData's
         * fields.
         */
        @POST("/api/sessions")
        Call<Result<Session>> createSession(@Body QuavavexClient.LoginPhoneData loginData);

        /**
         * Adds the social credentials to the signed-in user, where createUserFb and the others
         * create a new user.
         */
        @PATCH("/model/facebook_users")
        Call<Result<User>> updateUserFb(@Body FBLoginData params);

        @PATCH("/model/google_users")
        Call<Result<User>> updateUserGoogle(@Body GoogleLoginData params);

        @PATCH("/model/wechat_users")
        Call<Result<User>> updateUserWeChat(@Body Map<String, String> params);

        /**
         * Returns only the Result envelope; its result carries nothing.
         */
        @POST("/api/users/auth-methods/wechat")
        Call<Result<kotlin.Unit>> connectWeChat(
                @Query("viewAs") String viewAs, @Body Map<String, String> params);

        /**
         * Same endpoint as registerGCMPushToken, with NotificationToken as the body.
         */
        @POST("/api/push_tokens")
        Call<Result<PushToken>> registerPushToken(@Body NotificationToken token);

        @GET("/api/enrollments")
        Call<Result<List<Enrollment>>> fetchUserEnrollments(@Query("userId") String userId);

        @GET("/api/enrollments")
        Single<Result<List<Enrollment>>> getEnrollments(
                @Query("userId") String userId,
                @Query("viewAs") String viewAs,
                @Query("active") boolean active);

        /**
         * Retrofit turns each map value into text with toString and throws if any value is null,
         * so callers leave out absent keys rather than mapping them to null.
         */
        @GET("/api/lessons")
        Single<Result<List<Lesson>>> getLessons(
                @Query("viewAs") String viewAs, @QueryMap Map<String, Object> params);

        @GET("/api/reservations")
        Single<Result<List<Reservation>>> getReservations(
                @Query("viewAs") String viewAs, @QueryMap Map<String, Object> params);

        /**
         * A lesson's text chat is keyed by the lesson's id, as for getTalonChatMessages.
         */
        @GET("/model/talon_chats/{lessonV2Id}")
        Single<Result<List<TalonChatMessage>>> getTalonChatMessagesForLessonV2(
                @Path("lessonV2Id") String lessonV2Id);

        /**
         * onlyFetchPinned is a primitive boolean and is always sent, as true or false.
         */
        @GET("/api/tutor_feedback_stats")
        Single<Result<List<TutorFeedbackStat>>> getTutorFeedbackStats(
                @Query("tutorId") String tutorId,
                @Query("onlyFetchPinned") boolean onlyFetchPinned,
                @Query("viewAs") String viewAs);
    }

    /**
     * Body for markMessagesAsRead; both fields are written under their Java names.
     */
    public static class ReadMessageData {
        final String participantId;
        final String lastMessageId;

        public ReadMessageData(String participantId, String lastMessageId) {
            this.participantId = participantId;
            this.lastMessageId = lastMessageId;
        }
    }

    public static class CreatePuffinMessageData {
        final String senderId;
        final List<MessagePart> messageParts;

        public CreatePuffinMessageData(String senderId, List<MessagePart> messageParts) {
            this.senderId = senderId;
            this.messageParts = messageParts;
        }
    }

    public static class CreatePuffinConversationData {
        final List<String> participantIds;

        public CreatePuffinConversationData(List<String> participantIds) {
            this.participantIds = participantIds;
        }
    }

    /**
     * Built from the current user; the session token and language are read at construction, not
     * when sent.
     */
    public static class TutorReviewData {
        private final String sessionToken;
        private final String chatId;
        private final int tutorRating;
        private final String language;

        private final List<String> selectedTutorFeedbackOptionIds;

        public TutorReviewData(User user, String chatId,
                List<String> selectedTutorFeedbackOptionIds, float tutorRating) {
            this.sessionToken = user.getSessionToken();
            this.chatId = chatId;
            // Truncates toward zero, so a rating of 4.5 is sent as 4.
            this.tutorRating = (int) tutorRating;
            this.language = user.getLanguage();
            this.selectedTutorFeedbackOptionIds = selectedTutorFeedbackOptionIds;
        }

        public int getTutorRating() {
            return tutorRating;
        }
    }

    /**
     * Body for the three legal-document acceptance endpoints; version and minorVersion are sent
     * even when 0.
     */
    public static class LegalDocumentData {
        final String userId;
        final int version;
        final int minorVersion;

        public LegalDocumentData(String userId, int version, int minorVersion) {
            this.userId = userId;
            this.version = version;
            this.minorVersion = minorVersion;
        }
    }

    /**
     * Filled by Gson from /api/legal_document_templates; name has no getter.
     */
    public static class LegalDocumentTemplate {
        private String name;
        private int version;
        private String url;
        private int minorVersion;

        public String getUrl() {
            return url;
        }

        public int getVersion() {
            return version;
        }

        public int getMinorVersion() {
            return minorVersion;
        }
    }

    public static class GetFirebaseAuthTokenResponse {
        private String authToken;

        public String getAuthToken() {
            return authToken;
        }
    }

    /**
     * Gson fills result from the reply's "result" field; getParams returns it as is.
     */
    public static class GetExperimentParamsResponse {
        private Map<String,String> result;

        public Map<String, String> getParams() {
            return result;
        }
    }

    public static class GetChatResponse {
        private List<TextChat> chats;

        public List<TextChat> getTextChats() {
            return chats;
        }
    }

    /**
     * One chat line from GetChatResponse; offset is 0 when the JSON lacks it.
     */
    public static class TextChat {
        private String message;
        private String name;
        private String timestamp;
        private String userId;
        private float offset;

        public TextChat(String message, String name, String timestamp, String userId, float offset) {
            this.message = message;
            this.name = name;
            this.timestamp = timestamp;
            this.userId = userId;
            this.offset = offset;
        }

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }
        public String getTimestamp() {
            return timestamp;
        }

        public String getUserId() {
            return userId;
        }

        public float getOffset() {
            return offset;
        }
    }

    public static class InviteIncentiveTextResponse {
        private String text;

        public String getText() {
            return text;
        }
    }

    /**
     * link and picture are parsed by Gson's built-in URL reader, and header is read from "name".
     */
    public static class FacebookPostResponse {
        private String type;
        private URL link;
        @SerializedName("name")
        private String header;
        private String caption;
        private String description;
        private URL picture;
        private String title;
        private String messageText;
        private String postId;

        public String getType() {
            return type;
        }

        public URL getLink() {
            return link;
        }

        public String getHeader() {
            return header;
        }

        public String getCaption() {
            return caption;
        }

        public String getDescription() {
            return description;
        }

        public URL getPicture() {
            return picture;
        }

        public String getTitle() {
            return title;
        }

        public String getPostId() {
            return postId;
        }

        public String getMessageText() {
            return messageText;
        }
    }

    /**
     * The tutor id is written under the JSON key "tutor", not "tutorId".
     */
    public static class FavoriteTutorData {
        private String userId;
        private String tutor;
        private Boolean active;

        public FavoriteTutorData(String userId, String tutorId, Boolean active) {
            this.userId = userId;
            this.tutor = tutorId;
            this.active = active;
        }
    }

    /**
     * Reply item of getFavoriteTutors, read with the key "tutorId" unlike FavoriteTutorData.
     */
    public static class FavoriteTutor {
        private String userId;
        private String tutorId;
        private Boolean active;

        public FavoriteTutor(String userId, String tutorId, Boolean active) {
            this.userId = userId;
            this.tutorId = tutorId;
            this.active = active;
        }

        public String getUserId() {
            return userId;
        }

        public String getTutorId() {
            return tutorId;
        }

        public Boolean isActive() {
            return active;
        }
    }

    public static class GetFavoriteTutorsResponse {
        private List<FavoriteTutor> data;

        public List<FavoriteTutor> getFavoriteTutors() {
            return data;
        }
    }

    public static class GetConfigResponse {
        public Map<String, Integer> messaging;
    }

    /**
     * Reads user id and session token from the user at construction; uid goes as a string.
     */
    public static class ReportAgoraUidData {
        private final String userId;
        private final String sessionToken;
        private final String chatId;
        private final String uid;

        public ReportAgoraUidData(User user, String chatId, int uid) {
            this.userId = user.getUserId();
            this.sessionToken = user.getSessionToken();
            this.chatId = chatId;
            // The int is boxed and converted, so 12345 is sent as "12345".
            this.uid = new Integer(uid).toString();
        }
    }

    public static class ConfirmFacebookPostData {
        private final String userId;
        private final String sessionToken;
        private final String accountType;
        private final String postId;

        public ConfirmFacebookPostData(Context context, User user, String postId) {
            this.userId = user.getUserId();
            this.sessionToken = user.getSessionToken();
            // Joins "student-" with the language_code string resource; a resource of "en" gives
            // "student-en".
            accountType = "student-" + context.getString(R.string.language_code);
            this.postId = postId;
        }
    }

    /**
     * Error fields read through parseResponseErrorBody, each null when absent.
     */
    static class CompletePurchaseErrorResponse {
        String error;
        String stripeErrorCode;
        String stripeErrorMessage;

        String getError() {
            return error;
        }

        String getStripeErrorCode() {
            return stripeErrorCode;
        }

        String getStripeErrorMessage() {
            return stripeErrorMessage;
        }
    }

    /**
     * Fields copied from the user at construction.
     */
    public static class ReportSearchData {
        private final String userId;
        private final String sessionToken;
        private final String query;

        public ReportSearchData(User user, String query) {
            this.userId = user.getUserId();
            this.sessionToken = user.getSessionToken();
            this.query = query;
        }
    }

    /**
     * Body for toggletNotifyTutorOnline; enable is always sent as true or false.
     */
    public static class ToggleNotifyTutorOnlineData {
        private final String userId;
        private final String sessionToken;
        private final String language;
        private final String tutor;
        private final boolean enable;

        public ToggleNotifyTutorOnlineData(
                String userId, String sessionToken, String language, String tutor, boolean enable) {
            this.userId = userId;
            this.sessionToken = sessionToken;
            this.language = language;
            this.tutor = tutor;
            this.enable = enable;
        }
    }

    public static class NotifyTutorOnline {
        String tutor;
        boolean enable;

        public String getTutor() {
            return tutor;
        }
    }

    public static class GetNotifyTutorOnlineResponse {
        List<NotifyTutorOnline> tutorNotifications;

        public List<NotifyTutorOnline> getTutorNotifications() {
            return tutorNotifications;
        }
    }

    public static class GetReservableTutorsResponse {
        private List<Tutor> tutors;
        public List<Tutor> getTutors() {
            return tutors;
        }
    }

    static class RegisterGCMPushTokenData {
        /**
         * Every request carries "app" with the platform name.
         */
        final String app;
        /**
         * Always "gcm" for tokens registered through this class.
         */
        final String type;
        final String token;

        public RegisterGCMPushTokenData(String registrationID, Platform platform) {
            this.app = platform.toString();
            this.type = "gcm";
            this.token = registrationID;
        }
    }

    /**
     * Body for createSingularAttibution; adId may be null when no advertising id was available.
     */
    public static class SingularAttributionData {
        final String userId;
        final String adId;
        final Boolean limitAdTracking;
        final String andi;

        public SingularAttributionData(String userId, String adId, Boolean limitAdTracking,
                                       String andi) {
            this.userId = userId;
            this.adId = adId;
            this.limitAdTracking = limitAdTracking;
            this.andi = andi;
        }
    }

    /**
     * Body for reportInstall, written under its two field names.
     */
    static class InstallData {
        final String openudid;
        final String androidReferrer;

        public InstallData(String openudid, String androidReferrer) {
            this.openudid = openudid;
            this.androidReferrer = androidReferrer;
        }
    }

    /**
     * errors is kept as whatever JSON the server sent, parsed into Gson's generic types.
     */
    public static class UserPatchResponse {
        private User user;
        private Object errors;

        public User getUser() { return user; }

        public Object getErrors() { return errors; }
    }

    /**
     * Body for patchLesson and patchUser: {"ops":[...]} with each operation in the order it was
     * added.
     */
    public static class PatchOps {
        private List<PatchData> ops;

        public PatchOps() {
            this.ops = new ArrayList<>();
        }

        public List<PatchData> getOps() {
            return ops;
        }

        public void setOps(List<PatchData> patchOpsList) {
            this.ops = patchOpsList;
        }

        /**
         * Each set or append call adds one operation; the server applies the list as given.
         */
        public static class Builder {
            private List<PatchData> patchOpsList = new ArrayList<>();

            public PatchOps build() {
                PatchOps patchOps = new PatchOps();
                // build hands over the builder's own list, so calls made after build also change
                // the PatchOps already built.
                patchOps.setOps(patchOpsList);
                return patchOps;
            }

            public Builder set(String property, Object value) {
                // Written as {"operation":"set","property":p,"value":v}, with v in Gson's default
                // form.
                PatchData patchData = new PatchData("set", property, value);
                patchOpsList.add(patchData);
                return this;
            }

            public Builder append(String property, Object value) {
                PatchData patchData = new PatchData("append", property, value);
                patchOpsList.add(patchData);
                return this;
            }
        }
    }

    /**
     * JSON shape of one patch operation; value may be any object Gson can write.
     */
    static class PatchData {
        final String operation;
        final String property;
        final Object value;

        public PatchData(String op, String property, Object value) {
            this.operation = op;
            this.property = property;
            this.value = value;
        }
    }

    public static class LessonPublishedData {
        final String role;
        final String streamId;
        /**
         * Always sent as an empty list, [].
         */
        final List<String> cameras = new ArrayList<>();
        final Boolean activateChat;

        public LessonPublishedData(String streamId, Boolean activateChat) {
            this.role = "student";
            this.streamId = streamId;
            this.activateChat = activateChat;
        }
    }

    /**
     * All field values are fixed at construction: mock false, screenshare true, video platforms
     * ["opentok","agora"].
     */
    public static class CreateLessonChatData {
        final Boolean mock = false;
        final Boolean supportsScreenshare = true;

        final List<String> supportedVideoPlatforms = ImmutableList.of(
                "opentok", "agora");
        /**
         * Field initializers run in written order, so this copies supportsScreenshare's value,
         * true.
         */
        final Boolean supportsAgoraScreenshare = supportsScreenshare;
    }

    public static class CreateLessonData {
        final Boolean supportTalonChat = true;
        /**
         * Copies supportTalonChat after it is set, so both go out as true.
         */
        final Boolean supportCurriculum = supportTalonChat;

        final String studentId;
        final String tutorId;
        final String reservationId;

        public CreateLessonData(String studentId, String tutorId, String reservationId) {
            this.studentId = studentId;
            this.tutorId = tutorId;
            this.reservationId = reservationId;
        }
    }

    public static class WeChatCredentials {
        final String wechatId;
        final String wechatToken;
        final String app;

        public WeChatCredentials(String wechatId, String wechatToken, Platform platform) {
            // app carries the platform's toString value, as in every log-in body here.
            this.app = platform.toString();
            this.wechatId = wechatId;
            this.wechatToken = wechatToken;
        }
    }

    public static class WeChatAuthResponse {
        private String openId;
        private String token;

        public String getOpenId() { return openId; }

        public String getToken() { return token; }
    }

    /**
     * Body for authenticateWechat; code and appId go under their Java names.
     */
    public static class WeChatLoginData {
        final String code;
        final String appId;
        final String app;

        public WeChatLoginData(String code, String appId, Platform platform) {
            this.app = platform.toString();
            this.code = code;
            this.appId = appId;
        }
    }

    public static class GoogleLoginData {
        final String googleToken;
        final String app;

        public GoogleLoginData(String accessToken, Platform platform) {
            this.app = platform.toString();
            this.googleToken = accessToken;
        }
    }

    public static class FBLoginData {
        final String fbToken;
        final String app;

        public FBLoginData(String accessToken, Platform platform) {
            this.app = platform.toString();
            this.fbToken = accessToken;
        }
    }

    public static class ResetPasswordData {
        final String email;
        final String code;
        final String password;
        final String confirm;

        public ResetPasswordData(String email, String code, String password, String confirm) {
            this.email = email;
            this.code = code;
            this.password = password;
            this.confirm = confirm;
        }
    }

    public static class ForgotPasswordData {
        final String email;

        public ForgotPasswordData(String email) {
            this.email = email;
        }
    }

    public static class RefreshTokenData {
        /**
         * Final instance fields are still written by Gson, so each refresh asks for 180 days.
         */
        final int expirationDays = 180;
        final String app;
        final String quavavexToken;

        public RefreshTokenData(String quavavexToken, Platform platform) {
            this.app = platform.toString();
            this.quavavexToken = quavavexToken;
        }
    }

    public static class AccountTypes {
        final List<String> accountTypes;

        public AccountTypes(List<String> accountTypes) {
            this.accountTypes = accountTypes;
        }
    }

    /**
     * Body for createUser; language is taken when the object is built, not when sent.
     */
    public static class CreateAccountData {
        final String email;
        final String password;
        final List<String> accountTypes;
        final String language;
        final String captchaToken;

        /**
         * accountTypes is the role the callers chose for the platform ("parent" on Kids,
         * "student-en" otherwise).
         */
        public CreateAccountData(String email, String password, String captchaToken,
                                 List<String> accountTypes) {
            this.email = email;
            this.password = password;
            this.accountTypes = accountTypes;
            // The language code only, e.g. "en" for an en_US default locale.
            this.language = Locale.getDefault().getLanguage();
            this.captchaToken = captchaToken;
        }
    }

    public static class ComplainData {
        final String title;
        final String content;

        public ComplainData(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }

    public static class LoginData {
        /**
         * Sent as 180 on every password log-in, like the refresh and phone bodies.
         */
        final int expirationDays = 180;
        final String app;
        final String email;
        final String password;
        final String captchaToken;

        public LoginData(String email, String password, String captchaToken, Platform platform) {
            this.app = platform.toString();
            this.email = email;
            this.password = password;
            this.captchaToken = captchaToken;
        }
    }

    public static class LoginPhoneData {
        final int expirationDays = 180;
        final String app;
        final String phoneNumber;
        final String verificationCode;
        final String captchaToken;

        public LoginPhoneData(String phoneNumber, String verificationCode, String captchaToken,
                              Platform platform) {
            this.app = platform.toString();
            this.phoneNumber = phoneNumber;
            this.verificationCode = verificationCode;
            this.captchaToken = captchaToken;
        }
    }

    /**
     * Reads a Date from either a JSON string or a {"$date": ...} object; Dates are written with
     * Gson's default form.
     */
    public static class DateTypeConverter
            implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            Date date = null;
            if (json.isJsonPrimitive()) {
                // A string primitive is parsed by the Date(String) constructor, which throws if it
                // cannot read the text.
                date = new Date(json.getAsString());
            } else {
                // Object form: {"$date": <epoch millis>}
                Map<String, Object> obj = (Map<String, Object>) context.deserialize(json, Map.class);
                // Gson reads JSON numbers inside a Map as Double, hence the double cast: 1.6E12
                // becomes 1600000000000L milliseconds.
                date = new Date((long) ((double) obj.get("$date")));
            }
            return date;
        }
    }

    /**
     * Holder class, so the default client is built on the first instance() call rather than when
     * QuavavexClient loads.
     */
    private static class SingletonHolder {
        /**
         * Not final, so updateHostFromResponseHeaders can replace the instance later.
         */
        private static QuavavexClient INSTANCE = QuavavexClient.create(serverUrl());
    }

    /**
     * Handed the result field of the Result envelope, which may be null.
     */
    public interface OnSuccess<T> {
        public void receive(T result);
    }

    /**
     * Returning true ends the failure handling for that response; false passes it to the next
     * handler.
     */
    public interface OnFailure {
        public boolean receive(int code, Error e);
    }

    /**
     * Runs on every outcome, before success or failure handlers.
     */
    public interface OnDone<T> extends Runnable {
    }

    /**
     * Stands for a reply whose body is ignored; Gson fills no fields.
     */
    public static class Empty {
    }

    /**
     * Only fits calls returning Result<T>; Retrofit calls it on the Android main thread, so
     * handlers may touch views.
     */
    public static class QuavavexCallback<T> implements Callback<Result<T>> {
        final List<OnSuccess<T>> onSuccess;
        final List<OnFailure> onFailure;
        final List<OnDone> onDone;

        final List<QuavavexCallback<T>> chained;

        /**
         * Status decides the text first: 401 with no error message gives "You're not logged in",
         * 503 gives the busy text, 501 the server error, and 400 the error's own message or the
         * upgrade hint.
         */
        public static String getMessage(int code, Error e) {
            if (code == 401 || code == 403) {
                if (e != null && e.getMessage() != null) {
                    return e.getMessage();
                } else {
                    return "You're not logged in";
                }
            } else if (code == 404 || code == 502) {
                return "Oh no! We can't reach Quavavex.";
            } else if (code == 503 || code == 504) {
                return "Oh no! Quavavex is too busy right now.";
            } else if (code == 429) {
                // Checked before the general >= 500 branch; ctx must be set for the string lookup.
                return ctx.getString(R.string.too_many_wrong_passwords);
            } else if (code >= 500) {
                return "Oh no! Server Error.";
            } else {
                if (e != null && e.getMessage() != null) {
                    return e.getMessage();
                } else {
                    return "Oh no! Our servers are confused. You may need to upgrade Quavavex.";
                }
            }
        }

        /**
         * Handlers run in this order: always, then success or failure, then chained callbacks,
         * which get the same response.
         */
        @Override
        public void onResponse(Call<Result<T>> call, Response<Result<T>> response) {
            for (OnDone onDone : this.onDone) {
                onDone.run();
            }
            if (response.isSuccessful()) {
                for (OnSuccess<T> success : this.onSuccess) {
                    // Each success handler gets the envelope's result; a 2xx body is expected to
                    // be present.
                    success.receive(response.body().getResult());
                }
                // Runs after the success handlers, so they still complete on the old host even if
                // it switches.
                updateHostFromResponseHeaders(response);
            } else {
                // Parsed once and shared by all failure handlers; may be null.
                Error e = instance().parseErrorResponse(response);
                for (OnFailure fail : this.onFailure) {
                    // The first handler returning true stops the loop and also skips every chained
                    // callback.
                    if (fail.receive(response.code(), e)) {
                        return;
                    }
                }
            }
            // Reached on success, or when no failure handler claimed the response.
            for (QuavavexCallback<T> chain : this.chained) {
                chain.onResponse(call, response);
            }
        }

        @Override
        public void onFailure(Call<Result<T>> call, Throwable t) {
            Log.e("Quavavex", "Unexpected Exception during server call.", t);
            for (OnDone onDone : this.onDone) {
                onDone.run();
            }
            // Chained callbacks run their own onFailure, so each one in the chain also shows a
            // toast.
            for (QuavavexCallback<T> chain : this.chained) {
                chain.onFailure(call, t);
            }
            // Uses the application context, so the toast shows even when the calling screen is
            // gone.
            Toast toast = Toast.makeText(
                ctx, "Ooops!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        /**
         * Copies each list into an ImmutableList, so later builder calls do not change a built
         * callback.
         */
        private QuavavexCallback(
                List<OnSuccess<T>> onSuccess,
                List<OnFailure> onFailure,
                List<OnDone> onDone,
                List<QuavavexCallback<T>> chained) {
            this.onSuccess = ImmutableList.copyOf(onSuccess);
            this.onFailure = ImmutableList.copyOf(onFailure);
            this.onDone = ImmutableList.copyOf(onDone);
            this.chained = ImmutableList.copyOf(chained);
        }

        /**
         * Handlers run in the order added; the builder can build several callbacks, each from the
         * lists as they were then.
         */
        public static class Builder<T> {

            List<OnSuccess<T>> onSuccess = new LinkedList<>();
            List<OnFailure> onFailure = new LinkedList<>();
            List<OnDone> onDone = new LinkedList<>();
            List<QuavavexCallback<T>> chained = new LinkedList<>();

            /**
             * Holds the status codes passed to failure(Integer...); only alert(AlertDialog) and
             * ignore() filter by them.
             */
            public class OnFailureBuilder {
                final Integer[] codes;

                OnFailureBuilder(Integer... codes) {
                    this.codes = codes;
                }

                /**
                 * Shows the given dialog for the listed codes and ends failure handling; with no
                 * codes the set is empty and it never fires.
                 */
                public Builder<T> alert(final AlertDialog alert) {
                    return Builder.this.failure(
                        ImmutableSet.copyOf(codes),
                        new OnFailure() {
                            @Override
                            public boolean receive(int code, Error body) {
                                alert.show();
                                return true;
                            }
                        }
                    );
                }

                /**
                 * The dialog is built now, at registration, with an OK button and the given
                 * message resource.
                 */
                public Builder<T> alert(final Activity activity, int messageId) {
                    return this.alert(
                        new AlertDialog.Builder(activity)
                            .setPositiveButton(android.R.string.ok, null)
                            .setMessage(messageId)
                            .create());
                }

                /**
                 * Registered without the code filter: builds and shows a dialog with getMessage's
                 * text for any status that reaches it, and ends the handling.
                 */
                public Builder<T> alert(final Activity activity) {
                    return Builder.this.failure(new OnFailure() {
                        @Override
                        public boolean receive(int code, Error e) {
                            AlertDialog alert =
                                new AlertDialog.Builder(activity)
                                    .setPositiveButton(android.R.string.ok, null)
                                    .setMessage(getMessage(code, e))
                                    .create();
                            alert.show();
                            return true;
                        }
                    });
                }

                /**
                 * Registered without the code filter; returns false so the handlers after it still
                 * see the response.
                 */
                public Builder<T> dismiss(final Dialog dialog) {
                    return Builder.this.failure(new OnFailure() {
                        @Override
                        public boolean receive(int code, Error e) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            return false;
                        }
                    });
                }

                /**
                 * Claims the listed codes silently, so later handlers, chained callbacks included,
                 * skip them.
                 */
                public Builder<T> ignore() {
                    return Builder.this.failure(
                        ImmutableSet.copyOf(codes),
                        new OnFailure() {
                            @Override
                            public boolean receive(int code, Error e) {
                                return true;
                            }
                        }
                    );
                }

                /**
                 * Like toast, ends the local session on 401 and 403 and sends a still-open
                 * activity back to the app's start, without a message. Other statuses are left to
                 * the handlers after it.
                 */
                public Builder<T> logout(final WeakReference<Activity> activityRef) {
                    return Builder.this.failure(new OnFailure() {
                        @Override
                        public boolean receive(int code, Error e) {
                            if (code != 401 && code != 403) {
                                return false;
                            }
                            Session.logout();
                            // A weak reference lets a finished activity be collected; a cleared or
                            // null reference only skips the restart.
                            Activity activity = activityRef != null ? activityRef.get() : null;
                            if (activity != null) {
                                Intent intent = activity.getPackageManager()
                                        .getLaunchIntentForPackage(activity.getPackageName())
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent);
                            }
                            return true;
                        }
                    });
                }

                /**
                 * Registered without the code filter and always returns true, so no later handler
                 * or chained callback runs after it.
                 */
                public Builder<T> toast(final Activity activity, final int position) {
                    return Builder.this.failure(new OnFailure() {
                        @Override
                        public boolean receive(final int code, final Error e) {
                            // getLocalClassName drops only the package prefix, so an activity in a
                            // subpackage, e.g. "ui.MainActivity", still counts as different and is
                            // restarted.
                            if (code == 401 || code == 403) {
                                Session.logout();
                                if (activity != null &&
                                        !activity.getLocalClassName().equals("MainActivity")) {
                                    // NEW_TASK together with CLEAR_TASK drops the current back
                                    // stack, so the user cannot navigate back into logged-in
                                    // screens.
                                    // The launch intent opens the app's MainActivity.
                                    Intent intent = activity.getPackageManager()
                                            .getLaunchIntentForPackage(activity.getPackageName())
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                }
                            }
                            // The toast is posted to the UI thread and shows for every status,
                            // including 401 and 403 after the logout.
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast toast = Toast.makeText(
                                            activity, getMessage(code, e), Toast.LENGTH_LONG);
                                        toast.setGravity(position, 0, 0);
                                        toast.show();
                                    }
                                });
                            }
                            return true;
                        }
                    });
                }
            }

            /**
             * Wraps a handler so it sees only the given codes; others return false and fall
             * through to the next handler.
             */
            private static class FilteredOnFailure implements OnFailure {
                final OnFailure delegate;
                final Set<Integer> codes;

                FilteredOnFailure(OnFailure onFailure, Iterable<Integer> codes) {
                    this.delegate = onFailure;
                    this.codes = ImmutableSet.copyOf(codes);
                }

                @Override
                public boolean receive(int code, Error e) {
                    if (codes.contains(code)) {
                        return delegate.receive(code, e);
                    } else {
                        return false;
                    }
                }
            }

            public Builder<T> success(OnSuccess<T> s) {
                this.onSuccess.add(s);
                return this;
            }

            /**
             * A null codes argument registers the handler unfiltered, so it sees every status.
             */
            public Builder<T> failure(Iterable<Integer> codes, OnFailure onFailure) {
                if (codes != null) {
                    onFailure = new FilteredOnFailure(onFailure, codes);
                }
                this.onFailure.add(onFailure);
                return this;
            }

            /**
             * Opens an OnFailureBuilder; the codes take effect only through alert(AlertDialog) and
             * ignore().
             */
            public Builder<T>.OnFailureBuilder failure(Integer... code) {
                return new OnFailureBuilder(code);
            }

            public Builder<T> failure(OnFailure onFailure) {
                return this.failure(null, onFailure);
            }

            /**
             * Added to the list that runs first on every response and failure.
             */
            public Builder<T> always(OnDone onDone) {
                this.onDone.add(onDone);
                return this;
            }

            public class OnDoneBuilder {
                /**
                 * Dismisses the dialog on any outcome, if it is still showing; package-private, so
                 * only callers in this package can use it.
                 */
                Builder<T> dismiss(final Dialog dialog) {
                    return Builder.this.always(new OnDone() {
                        @Override
                        public void run() {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }

            /**
             * A null callback is ignored; a chained callback runs after this one's handlers with
             * the same call and response.
             */
            public Builder<T> then(QuavavexCallback cb) {
                if (cb != null) {
                    this.chained.add(cb);
                }
                return this;
            }

            public Builder<T>.OnDoneBuilder always() {
                return new OnDoneBuilder();
            }

            /**
             * Each build snapshots the current lists into a new callback.
             */
            public QuavavexCallback<T> build() {
                return new QuavavexCallback<>(onSuccess, onFailure, onDone, chained);
            }
        }
    }
}
