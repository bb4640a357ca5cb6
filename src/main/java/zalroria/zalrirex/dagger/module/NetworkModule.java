/*
 * Builds the Retrofit REST clients for authentication and file upload, and wraps them in holders
 * for injection. Each of the four provider methods assembles its own OkHttpClient and Retrofit
 * instance. They differ in the server constant passed to getServerUrl and in their timeouts: ten
 * seconds for the auth API, three minutes for uploads. The holder methods choose the main or
 * fallback builder from the public isTimeout flag at the moment they run, and call the provider
 * methods directly. The logcat flag and the server URL are both read from SharedPreferencesUtils
 * on each build.
 */
package zalroria.zalrirex.dagger.module;

import co.zalrirex.stream.GsonUtils;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import zalroria.zalrirex.common.UnzippingInterceptor;
import zalroria.zalrirex.data.auth.RepositoryHolder;
import zalroria.zalrirex.data.auth.UploadFileHolder;
import zalroria.zalrirex.domain.AuthenticationRestApi;
import zalroria.zalrirex.domain.UploadFileRestApi;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

@Module public class NetworkModule {

    public static final String MAIN_SERVER = "https://main-server.example";
    public static final String FALLBACK_SERVER = "https://fallback-server.example";

    /** When set, the holders are built against the fallback server. */
    public boolean isTimeout = false;

    @Provides @Singleton AuthenticationRestApi provideOauthRestApi() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order added, so UnzippingInterceptor sees the response after the
        // logging interceptor does, and any logged body is the one before unzipping.
        builder.addInterceptor(new UnzippingInterceptor());
        // Body-level logging prints headers and full request and response bodies, and is added
        // only when the send-logcat preference is on at build time.
        if (SharedPreferencesUtils.getSharedPreferencesUtils().getSendLogcat()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        // The three limits are separate, not a shared budget: a connect may take up to ten seconds
        // and each read or write up to ten more.
        builder.connectTimeout(10, TimeUnit.SECONDS)
               .readTimeout(10, TimeUnit.SECONDS)
               .writeTimeout(10, TimeUnit.SECONDS);
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(SharedPreferencesUtils.getSharedPreferencesUtils().getServerUrl(MAIN_SERVER))
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .build();
        return restAdapter.create(AuthenticationRestApi.class);
    }

    /**
     * Differs from provideOauthRestApi only in passing FALLBACK_SERVER to getServerUrl.
     */
    @Provides @Singleton AuthenticationRestApi provideOauthRestApiProxy() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new UnzippingInterceptor());
        if (SharedPreferencesUtils.getSharedPreferencesUtils().getSendLogcat()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        builder.connectTimeout(10, TimeUnit.SECONDS)
               .readTimeout(10, TimeUnit.SECONDS)
               .writeTimeout(10, TimeUnit.SECONDS);
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(SharedPreferencesUtils.getSharedPreferencesUtils().getServerUrl(FALLBACK_SERVER))
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .build();
        return restAdapter.create(AuthenticationRestApi.class);
    }

    /**
     * Upload clients never add the logging interceptor, and they allow three minutes per connect,
     * read and write.
     */
    @Provides @Singleton UploadFileRestApi provideOauthUploadFileApi() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new UnzippingInterceptor());
        builder.connectTimeout(3, TimeUnit.MINUTES)
               .readTimeout(3, TimeUnit.MINUTES)
               .writeTimeout(3, TimeUnit.MINUTES);
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(SharedPreferencesUtils.getSharedPreferencesUtils().getServerUrl(MAIN_SERVER))
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .build();
        return restAdapter.create(UploadFileRestApi.class);
    }

    /**
     * Fallback counterpart of provideOauthUploadFileApi, passing FALLBACK_SERVER instead of
     * MAIN_SERVER.
     */
    @Provides @Singleton UploadFileRestApi provideOauthUploadFileApiProxy() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new UnzippingInterceptor());
        builder.connectTimeout(3, TimeUnit.MINUTES)
               .readTimeout(3, TimeUnit.MINUTES)
               .writeTimeout(3, TimeUnit.MINUTES);
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(SharedPreferencesUtils.getSharedPreferencesUtils().getServerUrl(FALLBACK_SERVER))
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .build();
        return restAdapter.create(UploadFileRestApi.class);
    }

    @Singleton @Provides
    public RepositoryHolder repositoryHolder() {
        // The flag is read only when this method runs, so setting it afterwards does not alter a
        // holder already built.
        if (isTimeout) {
            // Calls the provider method directly, so the holder gets a new client instead of any
            // Dagger-held API instance.
            return new RepositoryHolder(provideOauthRestApiProxy());
        }
        return new RepositoryHolder(provideOauthRestApi());
    }

    @Singleton @Provides
    public UploadFileHolder uploadFileHolder() {
        // Makes the same choice as repositoryHolder, driven by the same flag, for the upload API.
        if (isTimeout) {
            return new UploadFileHolder(provideOauthUploadFileApiProxy());
        }
        return new UploadFileHolder(provideOauthUploadFileApi());
    }

}
