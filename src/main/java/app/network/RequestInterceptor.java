package app.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.AppGlobals;

/* Library internals (OkHttp), left out of the build: the served library holds them; the app never uses these imports (the non-0 kind).
import eh.e_2;
*/

import java.io.IOException;
import java.net.ProtocolException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.ExchangeCodec;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.http2.ConnectionShutdownException;

import okio.BufferedSink;

/* Library internals (OkHttp), left out of the build: the served library holds them; the app never uses these imports (the non-0 kind).
import util.ContextUtils;

import view.ViewUtils;
*/

/**
 * With kind 0, client headers are added and the chain continues. Any other kind does the network
 * exchange itself and never calls proceed, so nothing after it in the chain runs.
 */
public final class RequestInterceptor implements Interceptor {
    public final int kind;

    public RequestInterceptor(int i) {
        this.kind = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            switch (this.kind) {
                case 0:
                    return interceptV1(chain);
                /* Library internals (OkHttp, CallServerInterceptor), left out of the build: the served library holds them; the app never uses this kind.
                default:
                    RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
                    e_2 call = realInterceptorChain.exchange;

                    // Throws if the chain has no exchange attached.
                    Intrinsics.checkNotNull(call);
                    ExchangeCodec interceptorChain = (ExchangeCodec) call.codec;
                    RealConnection realConnection = (RealConnection) call.connection;
                    EventListener realCall = (EventListener) call.eventListener;
                    RealCall exchangeFinder = (RealCall) call.call;
                    Request originalRequest = realInterceptorChain.request;
                    RequestBody requestBody = originalRequest.body;
                    // Taken before the headers are written and stored as the send time of both the
                    // final and any interim response.
                    long currentTimeMillis = System.currentTimeMillis();

                    // A non-zero value means responseHeadersStart has not fired yet, which keeps
                    // it to a single call on most paths.
                    int invokeStartEvent = 1;
                    boolean notMultiplexed = false;
                    Response.Builder responseBuilder = null;
                    IOException sendRequestException;
                    try {
                        try {
                            realCall.requestHeadersStart(exchangeFinder);
                            interceptorChain.writeRequestHeaders(originalRequest);
                            realCall.requestHeadersEnd(exchangeFinder, originalRequest);
                        } catch (IOException e) {
                            // Every write failure is reported to the listener and recorded on the
                            // exchange before it is rethrown. The recorded flag decides later
                            // whether the response is still read.
                            realCall.requestFailed(exchangeFinder, e);
                            call.trackFailure(e);
                            throw e;
                        }
                        // A body is sent only when the method permits one and a body exists.
                        if (ContextUtils.permitsRequestBody(originalRequest.method) && requestBody != null) {
                            // Headers are flushed and the response headers read before any body is
                            // written. A non-null builder means the server answered first, and the
                            // body is then never sent.
                            if ("100-continue".equalsIgnoreCase(originalRequest.headers.get("Expect"))) {
                                try {
                                    interceptorChain.flushRequest();
                                } catch (IOException e) {
                                    realCall.requestFailed(exchangeFinder, e);
                                    call.trackFailure(e);
                                    throw e;
                                }
                                responseBuilder = call.readResponseHeaders(true);
                                realCall.responseHeadersStart(exchangeFinder);
                                invokeStartEvent = 0;
                            }
                            if (responseBuilder == null) {
                                // A duplex body keeps its sink open so it can keep streaming while
                                // the response is read. A plain body is written in full and
                                // closed.
                                if (requestBody.isDuplex()) {
                                    try {
                                        interceptorChain.flushRequest();
                                    } catch (IOException e) {
                                        realCall.requestFailed(exchangeFinder, e);
                                        call.trackFailure(e);
                                        throw e;
                                    }
                                    requestBody.writeTo(ContextUtils.buffer(call.createRequestBody(originalRequest, true)));
                                } else {
                                    BufferedSink bufferedSink = ContextUtils.buffer(call.createRequestBody(originalRequest, false));
                                    requestBody.writeTo(bufferedSink);
                                    bufferedSink.close();
                                }
                            } else {
                                exchangeFinder.messageDone(call, true, false, null);
                                // On a connection without HTTP/2, a body that was never sent
                                // leaves the stream unusable. The connection therefore takes no
                                // new exchanges.
                                if (realConnection.http2Connection == null) {
                                    notMultiplexed = true;
                                }
                                if (notMultiplexed) {
                                    interceptorChain.getConnection().noNewExchanges();
                                }
                            }
                        } else {
                            exchangeFinder.messageDone(call, true, false, null);
                        }
                        // Duplex bodies stay open, so the request is finished only for plain or
                        // absent bodies.
                        if (requestBody == null || !requestBody.isDuplex()) {
                            try {
                                interceptorChain.finishRequest();
                            } catch (IOException e) {
                                realCall.requestFailed(exchangeFinder, e);
                                call.trackFailure(e);
                                throw e;
                            }
                        }
                        sendRequestException = null;
                    } catch (IOException e3) {
                        // A shutdown, or a failure not recorded on the exchange, propagates at
                        // once. A recorded send failure is held so that a response the server
                        // already sent can still be read.
                        if (e3 instanceof ConnectionShutdownException) {
                            throw e3;
                        }
                        if (!call.hasFailure) {
                            throw e3;
                        }
                        sendRequestException = e3;
                    }
                    try {
                        if (responseBuilder == null) {
                            responseBuilder = call.readResponseHeaders(false);
                            Intrinsics.checkNotNull(responseBuilder);
                            if (invokeStartEvent != 0) {
                                realCall.responseHeadersStart(exchangeFinder);
                                invokeStartEvent = 0;
                            }
                        }
                        responseBuilder.request = originalRequest;
                        responseBuilder.handshake = realConnection.handshake;
                        responseBuilder.sentRequestAtMillis = currentTimeMillis;
                        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                        Response response = responseBuilder.build();
                        int code = response.code;
                        // An interim 1xx response other than 101 is dropped for the next header
                        // block. Only one is skipped; a second one would be returned as it is.
                        if (code == 100 || (102 <= code && code < 200)) {
                            Response.Builder interimResponseBuilder = call.readResponseHeaders(false);

                            Intrinsics.checkNotNull(interimResponseBuilder);
                            if (invokeStartEvent != 0) {

                                realCall.responseHeadersStart(exchangeFinder);
                            }
                            interimResponseBuilder.request = originalRequest;
                            interimResponseBuilder.handshake = realConnection.handshake;
                            interimResponseBuilder.sentRequestAtMillis = currentTimeMillis;
                            interimResponseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                            response = interimResponseBuilder.build();
                            code = response.code;
                        }
                        realCall.responseHeadersEnd(exchangeFinder, response);
                        Response.Builder newBuilder = response.newBuilder();
                        newBuilder.body = call.openResponseBody(response);
                        Response response2 = newBuilder.build();
                        // "Connection: close" on either the request or the response stops the
                        // connection being reused.
                        if ("close".equalsIgnoreCase(response2.request.headers.get("Connection")) || "close".equalsIgnoreCase(Response.c(response2, "Connection"))) {
                            interceptorChain.getConnection().noNewExchanges();
                        }
                        // Bodies of 204 and 205 must be empty. An unknown length (-1) or 0 passes;
                        // a positive length throws.
                        if (code == 204 || code == 205) {
                            ResponseBody body = response2.body;
                            if ((body != null ? body.contentLength() : -1L) > 0) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("HTTP ");
                                sb.append(code);
                                sb.append(" had non-zero Content-Length: ");
                                ResponseBody responseBody = response2.body;
                                sb.append(responseBody != null ? Long.valueOf(responseBody.contentLength()) : null);
                                throw new ProtocolException(sb.toString());
                            }
                        }
                        return response2;
                    } catch (IOException e5) {
                        // If reading also fails, the earlier send failure is rethrown with the
                        // read failure attached as suppressed.
                        if (sendRequestException != null) {
                            ViewUtils.addSuppressed(sendRequestException, e5);
                            throw sendRequestException;
                        }
                        throw e5;
                    }

*/
                default:
                    throw new IllegalStateException("kind " + kind + " is left out of the build");
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged even though intercept declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds the request with five x- name/value pairs passed to builder.addHeader, then
     * continues the chain.
     */
    private Response interceptV1(Interceptor.Chain chain) throws IOException, PackageManager.NameNotFoundException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder builder = realChain.request().newBuilder();
        builder.addHeader("x-client", "Android");
        Context context = AppGlobals.getAppContext();
        // Throws NameNotFoundException if the package lookup fails. versionName may be null, which
        // gives "No version".
        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        builder.addHeader("x-version", versionName == null ? "No version" : versionName);
        builder.addHeader("x-system", String.format("Android %s", Build.VERSION.RELEASE));
        builder.addHeader("x-model", String.format("%s %s", Build.BRAND, Build.MODEL));
        builder.addHeader("x-channel", "Channel");
        return realChain.proceed(builder.build());
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
