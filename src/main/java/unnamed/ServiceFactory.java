package unnamed;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app's REST server on the one HTTP client of AuthClient. The
 * server's base URL is the setting transporter.base.url (a system property).
 */
public class ServiceFactory {

    public static final String BASE_URL_SETTING = "transporter.base.url";

    static String deviceId;

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING, "http://localhost:8080/"))
                .client(AuthClient.getInstance().httpClient)
                // Replies on the main thread, as Retrofit gives them on a device, also off Dalvik.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
