/*
 * RxJava Observer base that forwards each item to onSuccess and each error to onFailure as a
 * message; subscription and completion are ignored, so the Disposable is not kept.
 */
package network;

import com.dalderia.aiscanner.fk.internet.LibBaseResponse;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Hands every response the server answered to onSuccess, where the callers read its code (808
 * among them). A request that failed (no connection, or an HTTP error status) reaches onFailure
 * with the server's message when its body has one.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(String message);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Falls back to toString when the throwable has no message, so onFailure always gets
        // non-null text.
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        if (e instanceof HttpException) {
            try {
                // A missing error body, or one Gson cannot parse, throws here and lands in the
                // catch, leaving the message unchanged.
                LibBaseResponse<?> body = new Gson().fromJson(((HttpException) e).response().errorBody().string(), LibBaseResponse.class);
                if (body != null && body.msg != null) message = body.msg;
            } catch (Exception ignored) {
                // The body is no response of the server's: the status line is the message.
            }
        }
        onFailure(message);
    }

    @Override
    public void onComplete() {
    }
}
