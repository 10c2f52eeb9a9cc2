/*
 * Builds API service instances on one shared Retrofit. create wraps Retrofit's generated
 * implementation in a FillUidTokenProxy, so every service call passes through that handler first.
 * getRetrofit recomputes the base URL on each call and rebuilds Retrofit when it differs, reusing
 * the single OkHttpClient and Gson.
 */
package com.evdevex.baoshihui.net;

import android.os.Handler;
import android.os.Looper;

import com.evdevex.baoshihui.net.service.HttpUrl;
import com.google.gson.Gson;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 说明：创建网络接口。
 * <p>
 * 接口地址是HttpUrl.DOMAIN_PATH；设置了系统属性 baoshihui.server（如 "http://127.0.0.1:8080/"）时，
 * 改为该地址加 "api/"。
 */
public class RetrofitProvider {

    /**
     * 系统属性：服务器地址
     */
    private static final String SERVER_PROPERTY = "baoshihui.server";

    /**
     * Shared with the Gson converter, so any change to its settings affects every JSON response.
     */
    public static Gson gson = new Gson();

    /**
     * One client is kept across rebuilds, so connection pools and settings are shared by all
     * instances.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static Retrofit retrofit;

    /**
     * 创建接口实例，uid、token、pagesize为null时由FillUidTokenProxy填充
     */
    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> service) {
        T retrofitService = getRetrofit().create(service);
        // The proxy implements only service, so service must be an interface. The result's methods
        // go to the handler before reaching Retrofit.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new FillUidTokenProxy(retrofitService));
    }

    /**
     * 接口地址，如 "http://app.manage.example/api/"
     */
    private static String baseUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        return server == null ? HttpUrl.DOMAIN_PATH : server + "api/";
    }

    /**
     * The instance is built again when the server setting has changed.
     */
    private static synchronized Retrofit getRetrofit() {
        String baseUrl = baseUrl();
        // Synchronized so two threads never build at once. The stored URL is compared as a string
        // with the freshly computed one.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    // Responses are handled on the main thread, where the views are.
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(new PartConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

    /**
     * multipart的参数：File作为图片上传（文件名由@Part的名称给出），String作为纯文本
     */
    private static class PartConverterFactory extends Converter.Factory {
        private static final MediaType IMAGE = MediaType.parse("image/jpeg");
        private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Every File parameter becomes an image/jpeg body, whatever the file really holds.
            if (type == File.class) {
                return (Converter<File, RequestBody>) file -> RequestBody.create(IMAGE, file);
            }
            // Strings are sent as plain UTF-8 text rather than JSON-encoded. This factory is
            // registered before Gson, so Retrofit asks it first.
            if (type == String.class) {
                return (Converter<String, RequestBody>) value -> RequestBody.create(TEXT, value);
            }
            // Returning null lets Retrofit fall through to the Gson converter for all other types.
            return null;
        }
    }
}
