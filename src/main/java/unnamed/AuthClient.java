/*
 * Wraps one OkHttpClient whose only interceptor is this object, so every request it sends carries
 * the current Authorization header and, when set, the Device-Id from ServiceFactory. initialize
 * must run before getInstance, which returns null until then; each later initialize replaces the
 * instance and its client. setAuthorization can change the header from any thread, and later
 * requests pick up the new value. A 401 reply is still returned to the caller, while the listener
 * is told separately on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP client of every call: it sends the bearer authorization and the device id, and hands a
 * 401 reply (the session is no longer valid) to the listener on the main thread.
 */
public class AuthClient implements Interceptor {

    public interface SessionExpiredListener {
        void onSessionExpired(Context context);
    }

    private static AuthClient instance;

    private final Context context;
    private final SessionExpiredListener listener;
    /**
     * volatile, so a value set by setAuthorization on one thread is seen by intercept running on
     * OkHttp's worker threads.
     */
    private volatile String authorization;
    final OkHttpClient httpClient;

    private AuthClient(Context context, String authorization, SessionExpiredListener listener) {
        this.context = context;
        this.authorization = authorization;
        this.listener = listener;
        this.httpClient = new OkHttpClient.Builder().addInterceptor(this).build();
    }

    public static void initialize(Context context, String authorization, SessionExpiredListener listener) {
        instance = new AuthClient(context, authorization, listener);
    }

    public static AuthClient getInstance() {
        return instance;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        // Before any token is set, requests go out without an Authorization header rather than
        // with an empty one.
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        if (ServiceFactory.deviceId != null) {
            request.header("Device-Id", ServiceFactory.deviceId);
        }
        Response response = chain.proceed(request.build());
        // Posting through a main-looper Handler lets the listener touch the UI. Each 401 reply
        // posts its own notification, so several failing calls in parallel notify the listener
        // once each.
        if (response.code() == 401) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSessionExpired(context));
        }
        return response;
    }
}
