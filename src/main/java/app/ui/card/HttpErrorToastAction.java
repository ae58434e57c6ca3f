/*
 * Keeps a Retrofit response so that an error message naming its HTTP status can be shown when
 * invoked.
 */
package app.ui.card;

import app.webreader.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Response;

/**
 * Shows an error message made of a per-type prefix and the HTTP code. Types 0 and 1 produce
 * identical text, and the other prefixes keep the remaining types apart.
 */
public final class HttpErrorToastAction implements Function0 {
    public final int type;
    public final Response response;

    public HttpErrorToastAction(Response response, int type) {
        this.type = type;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        Response response = this.response;
        // With a response code of 404, type 2 shows "RF HTTP:404" and type 0 or 1 shows
        // "HTTP:404". Type 5 and any other value, negative ones included, take the default prefix.
        // The response must not be null, since every branch calls code() on it.
        switch (i) {
            case 0:
                ToastUtils.showErrorMessage("HTTP:" + response.code());
                return unit;
            case 1:
                ToastUtils.showErrorMessage("HTTP:" + response.code());
                return unit;
            case 2:
                ToastUtils.showErrorMessage("RF HTTP:" + response.code());
                return unit;
            case 3:
                ToastUtils.showErrorMessage("ALF HTTP:" + response.code());
                return unit;
            case 4:
                ToastUtils.showErrorMessage("a2lf doCopyContent:" + response.code());
                return unit;
            default:
                ToastUtils.showErrorMessage("A2LF HTTP:" + response.code());
                return unit;
        }
    }
}
