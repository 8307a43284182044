/*
 * Builds one Retrofit client from AppConfig.baseUrl, with Gson turning each JSON reply into the
 * typed LibBaseResponse and the RxJava 3 adapter turning each call into an Observable. Api
 * declares the POST endpoints; every public method passes its RequestBody unchanged to the Api
 * method of the same name and wraps the result with onMain. Nothing is sent when a method is
 * called: the request goes out when the returned Observable is subscribed, and each further
 * subscription sends it again.
 */
package api;

import android.app.Application;

import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.fk.internet.LibBaseResponse;
import com.dalderia.aiscanner.ui.generic.bean.GenericResultBean;
import com.dalderia.aiscanner.ui.mine.bean.VipComboBean;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import utils.AppConfig;

/**
 * The server's calls. Each request runs on the io scheduler and its response is delivered on the
 * main thread.
 */
public class ApiService {

    /**
     * Retrofit generates the implementation when create runs. Each path is relative, so it is
     * resolved against the base URL, and Retrofit rejects a base URL whose path does not end in a
     * slash. The type argument inside LibBaseResponse is the shape Gson parses the reply into, so
     * changing it changes what callers receive.
     */
    interface Api {
        @POST("api/recognition/general")
        Observable<LibBaseResponse<List<GenericResultBean>>> request(@Body RequestBody body);

        @POST("api/recognition/text")
        Observable<LibBaseResponse<String>> recognizeText(@Body RequestBody body);

        @POST("api/vip/combos")
        Observable<LibBaseResponse<List<VipComboBean>>> getVipCombos(@Body RequestBody body);

        @POST("api/vip/order")
        Observable<LibBaseResponse<String>> createOrder(@Body RequestBody body);

        @POST("api/user/info")
        Observable<LibBaseResponse<PersonInfo>> getUserInfo(@Body RequestBody body);

        @POST("api/user/feedback")
        Observable<LibBaseResponse<Object>> submitFeedback(@Body RequestBody body);

        @POST("api/notice/texts")
        Observable<LibBaseResponse<List<String>>> getTextList(@Body RequestBody body);

        @POST("api/user/bind_phone")
        Observable<LibBaseResponse<PersonInfo>> bindPhoneNumber(@Body RequestBody body);

        @POST("api/user/verify_phone")
        Observable<LibBaseResponse<PersonInfo>> verifyPhoneCode(@Body RequestBody body);

        @POST("api/service/contact")
        Observable<LibBaseResponse<String>> getServiceContact(@Body RequestBody body);

        @POST("api/sms/send")
        Observable<LibBaseResponse<Object>> sendSmsCode(@Body RequestBody body);
    }

    /**
     * The generated proxy is built once per ApiService, so creating several ApiService objects
     * builds several Retrofit clients.
     */
    private final Api api;

    public ApiService(Application application) {
        api = new Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * The call adapter made by create() runs the request on the subscribing thread, so
     * subscribeOn(io) is what keeps the network call off the main thread. Operators a caller adds
     * after this run on the main thread, because observeOn affects everything downstream of it.
     */
    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LibBaseResponse<List<GenericResultBean>>> request(RequestBody body) {
        return onMain(api.request(body));
    }

    public Observable<LibBaseResponse<String>> recognizeText(RequestBody body) {
        return onMain(api.recognizeText(body));
    }

    public Observable<LibBaseResponse<List<VipComboBean>>> getVipCombos(RequestBody body) {
        return onMain(api.getVipCombos(body));
    }

    public Observable<LibBaseResponse<String>> createOrder(RequestBody body) {
        return onMain(api.createOrder(body));
    }

    public Observable<LibBaseResponse<PersonInfo>> getUserInfo(RequestBody body) {
        return onMain(api.getUserInfo(body));
    }

    public Observable<LibBaseResponse<Object>> submitFeedback(RequestBody body) {
        return onMain(api.submitFeedback(body));
    }

    public Observable<LibBaseResponse<List<String>>> getTextList(RequestBody body) {
        return onMain(api.getTextList(body));
    }

    public Observable<LibBaseResponse<PersonInfo>> bindPhoneNumber(RequestBody body) {
        return onMain(api.bindPhoneNumber(body));
    }

    public Observable<LibBaseResponse<PersonInfo>> verifyPhoneCode(RequestBody body) {
        return onMain(api.verifyPhoneCode(body));
    }

    public Observable<LibBaseResponse<String>> getServiceContact(RequestBody body) {
        return onMain(api.getServiceContact(body));
    }

    public Observable<LibBaseResponse<Object>> sendSmsCode(RequestBody body) {
        return onMain(api.sendSmsCode(body));
    }
}
