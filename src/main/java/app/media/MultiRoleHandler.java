package app.media;

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import accessibility.ViewCommand;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import actionbar.ToolbarBar;
import actionbar.WindowDelegate;
*/

import android.content.ClipData;
import android.content.Context;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import android.support.v4.media.session.v_2;
*/
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import androidx.fragment.app.j0_2;
*/
import androidx.viewpager2.widget.ViewPager2;

/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import anim.CompositionParser;
import anim.ParseResult;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import app.dispatch2.MetadataLoader;
import app.dispatch2.NamedThreadFactory;
import app.dispatch2.PageActions;
*/
import app.dispatch2.TaskRunnable;
import app.helpers.AppHelper;
import app.network.ApiClient;
import app.network.CosApi;

/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import bytes.ByteReader;

import camera.CameraHandle;
import camera.DeferredCall;
*/
/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import camera.LockHolder;
*/
/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import camera.ObserverWrapper;
*/
/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import camera.StateConstants;
import camera.StateProvider;
import camera.StateValue;
*/
/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import camera.SurfaceCallback;

import capture.ExecutorUtils;
import capture.PreviewSurfaceRequest;
*/
/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import capture.SurfaceSupplier;
*/

/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import charset.CharsetTable;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import codec.BufferEnqueuer;
*/

import com.google.common.util.concurrent.ListenableFuture;

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import common.DataHolder;
*/

/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import config.LoaderConfig;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import contentinfo.ContentInfoAccess;
*/

import retrofit2.Retrofit;
/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import core.SimpleTask;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import decoder.BufferCryptoInfo;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import edges.Edge;
*/

/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import format.FormatBuilder;
import format.MimeTypeUtils;
import format.TrackFormat;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import futures.AsyncTransform;
import futures.FutureUtils;
import futures.ResultCallback;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import galois.DecodingFailedException;
import galois.GaloisField;
*/

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import logging.DebugLog;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import mapping.Mapper;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import menu.CascadingPopup;
import menu.HoverListener;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.SubmenuOpener;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import menuhost.ContentCallback;
import menuhost.MenuItemProvider;
*/

/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import observer.PreviewStreamObserver;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import placement.PlacementProvider;
*/

/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import preview.ImplementationMode;
import preview.PreviewImpl;
import preview.SurfaceViewImpl;
import preview.TextureViewImpl;

import processing.OutputSurface;
import processing.SurfaceProcessor;
*/

import app.api.CosService;
import app.api.NoteApi;

/* Library internals (Lottie, CameraX, Media3), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import stream.SectionData;

import threads.ThreadChecks;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import util.DensityUtils;
*/

/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, zxing, core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import widgets.ItemClickListener;
import widgets.ItemSelectionListener;
import widgets.OverflowPresenter;
import widgets.PresenterCallback;
*/

/**
 * One class serving many callback roles; {@link #kind} selects the role and {@link #target} holds its state.
 */
/* Library internals (AppCompat, ViewPager2, CameraX, emoji2, Media3, Guava, core), left out of the build: the served library holds them; the app never uses these roles, whose methods are wrapped below.
public final class MultiRoleHandler implements MetadataLoader, BufferEnqueuer, StateProvider, PlacementProvider, AsyncTransform, HoverListener, MenuCallback, ViewCommand, ResultCallback, PresenterCallback, SurfaceSupplier, ContentInfoAccess, ContentCallback {
*/
public final class MultiRoleHandler {

    /**
     * kind is fixed per instance. Each method casts target to the type its role expects, so
     * calling a method meant for another role throws ClassCastException.
     */
    public final int kind;
    public Object target;

    public MultiRoleHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiRoleHandler(ContentInfo info) {
        this.kind = 29;
        // getClass() makes a null info throw immediately.
        info.getClass();
        this.target = (ContentInfo) info;
    }

    /**
     * Fills target according to kind. Kind 16 leaves target null, and any kind not listed gets a
     * LockHolder around a fresh Object.
     */
    public MultiRoleHandler(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                this.target = new LinkedHashSet();
                return;
            case 16:
                return;
            case 22:
                this.target = (NoteApi) ApiClient.retrofit.create(NoteApi.class);
                return;
            case 23:
                Retrofit registry = CosApi.cosRetrofit;
                this.target = (CosService) CosApi.cosRetrofit.create(CosService.class);
                return;
            /* Library internals (CameraX, a lock holder), left out of the build: the served library holds them; the app never uses this kind.
            default:
                Object obj = new Object();
                this.target = new LockHolder(obj);
                return;
            */
        }
    }

    /* Library internals (Material, an edge placement), left out of the build: the served library holds them; the app never uses this constructor.
    public MultiRoleHandler(DecelerateInterpolator decelerateInterpolator) {
        this.kind = 9;
        Edge edge = Edge.Left;
        this.target = decelerateInterpolator;
    }
    */

    /* Library internals (emoji2, EmojiEditTextHelper), left out of the build: the served library holds them; the app never uses this constructor.
    public MultiRoleHandler(EditText editText) {
        this.kind = 6;
        this.target = new DataHolder(editText);
    }
    */

    public MultiRoleHandler(Context context) {
        this.kind = 1;
        this.target = context.getApplicationContext();
    }

    /* Library internals (Lottie, LottieNetworkFetcher), left out of the build: the served library holds them; the app never uses this constructor.
    public MultiRoleHandler(RoleAdapter roleAdapter, LoaderConfig config) {
        this.kind = 0;
        this.target = roleAdapter;
    }
    */

    /* Library internals (AppCompat, CascadingMenuPopup, AppCompatDelegateImpl, ToolbarActionBar, ActionMenuView and Toolbar menus), left out of the build: the served library holds them; the app never uses these methods.
    @Override
    public final void openSubMenuDelayed(MenuModel menu, MenuItemModel item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList entries = popup.showingEntries;
        int size = entries.size();
        int i = 0;
        while (true) {
            if (i < size) {
                if (menu == ((MenuEntry) entries.get(i)).menu) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        if (i == -1) {
            return;
        }
        int next = i + 1;
        MenuEntry nextEntry = next < entries.size() ? (MenuEntry) entries.get(next) : null;
        // menu is the message token, so cancelPendingMenu can remove just this opener.
        popup.handler.postAtTime(new SubmenuOpener(this, nextEntry, item, menu, 0), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final boolean openWindowMenu(MenuModel menu) {
        Window.Callback callback = ((WindowDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        // Returns true even when the window has no callback.
        return true;
    }

    @Override
    public final void cancelPendingMenu(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void onMenuClosed(MenuModel menu) {
        switch (this.kind) {
            case 15:
                ToolbarBar toolbarBar = (ToolbarBar) this.target;
                Window.Callback callback = toolbarBar.windowCallback;
                // While the menu is showing, the panel is reported closed. Otherwise it is
                // prepared and reported opened.
                if (toolbarBar.decorToolbar.toolbar.isMenuShowing()) {
                    callback.onPanelClosed(108, menu);
                    return;
                }
                if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                    return;
                }
                return;
            case 24:
                MenuCallback menuCallback = ((ActionMenuView) this.target).v;
                if (menuCallback != null) {
                    menuCallback.onMenuClosed(menu);
                    return;
                }
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                OverflowPresenter presenter = toolbar.a.t;
                if (presenter == null || !presenter.isOverflowShowing()) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so providers changing
                    // during the loop do not disturb it.
                    for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) toolbar.G.providers) {
                        ((j0_2) provider).a.s();
                    }
                }
                MultiRoleHandler handler = toolbar.O;
                if (handler != null) {
                    handler.onMenuClosed(menu);
                    return;
                }
                return;
        }
    }
    */

    /* Library internals (core, ContentInfoCompat), left out of the build: the served library holds them; the app never uses this method.
    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }
    */

    /* Library internals (Media3, the MediaCodec buffer enqueuer), left out of the build: the served library holds them; the app never uses this method.
    @Override
    public final void flush() {
    }
    */

    @Override
    public final String toString() {
        switch (this.kind) {
            case 29:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /* Library internals (core, ContentInfoCompat), left out of the build: the served library holds them; the app never uses this method.
    @Override
    public final int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }
    */

    /* Library internals (Material, an edge placement), left out of the build: the served library holds them; the app never uses this method.
    @Override
    public final Edge getPlacement() {
        return Edge.Bottom;
    }
    */

    /* Library internals (Media3, the MediaCodec buffer enqueuer), left out of the build: the served library holds them; the app never uses this method.
    @Override
    public final void shutdown() {
    }
    */

    /* Library internals (zxing, ReedSolomonDecoder over galois.GaloisField, a GenericGF copy), left out of the build: the served library holds them; the app never uses this method.
    /**
     * Reed-Solomon decoding: corrects {@code received} in place and returns the number of corrected errors.
     */
/*
    public int decodeReedSolomon(int[] received, int twoS) throws DecodingFailedException {
        GaloisField field = (GaloisField) this.target;

        if (received.length == 0) {
            throw new IllegalArgumentException();
        }

        // Leading zero coefficients are stripped; the corrections at the end still go into received.
        int[] coefficients = received;
        int length = received.length;

        // Leading zero coefficients are removed before the syndromes are computed. Example:
        // {0,0,5,7} becomes {5,7}, and all zeros becomes {0}. Error positions are counted from
        // received.length, so they still index the full array.
        if (length > 1 && received[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++;
            }

            if (firstNonZero == length) {
                coefficients = new int[]{0};
            }
            else {
                coefficients = Arrays.copyOfRange(received, firstNonZero, length);
            }
        }

        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;

        // Syndrome i is the received polynomial evaluated at expTable[generatorBase + i] by
        // Horner's rule. Addition in this field is XOR, so at 1 the value is the XOR of all
        // coefficients, and at 0 it is the constant term.
        for (int i = 0; i < twoS; i++) {
            int dn = field.expTable[field.generatorBase + i];
            int eval;

            if (dn == 0) {
                eval = coefficients[coefficients.length - 1];
            }
            else if (dn == 1) {
                eval = 0;
                for (int coefficient : coefficients) {
                    GaloisField qrCodeField = GaloisField.QR_CODE_FIELD;
                    eval = eval ^ coefficient;
                }
            }
            else {
                eval = coefficients[0];
                for (int j = 1; j < coefficients.length; j++) {
                    eval = field.multiply(dn, eval) ^ coefficients[j];
                }
            }

            // Coefficient arrays are highest degree first, so syndrome i is stored as the
            // coefficient of x^i.
            syndromeCoefficients[(twoS - 1) - i] = eval;

            if (eval != 0) {
                noError = false;
            }
        }

        // If every syndrome is zero, received is left untouched and the method returns 0.
        if (noError) {
            return 0;
        }

        DataHolder syndrome = new DataHolder(field, syndromeCoefficients);
        field.getClass();
        DataHolder zero = field.zeroPolynomial;

        if (twoS < 0) {
            throw new IllegalArgumentException();
        }

        // Builds x^twoS, which is a leading 1 followed by twoS zeros. A negative twoS is rejected
        // before the allocation.
        int[] monomialCoeff = new int[twoS + 1];
        monomialCoeff[0] = 1;
        DataHolder monomial = new DataHolder(field, monomialCoeff);

        // Euclid's algorithm, starting with the polynomial of higher degree as dividend.
        DataHolder dividend = syndrome;
        DataHolder divisor = monomial;

        if (divisor.degree() >= dividend.degree()) {
            dividend = monomial;
            divisor = syndrome;
        }

        DataHolder t = field.onePolynomial;
        DataHolder previousT = zero;

        // The Euclidean loop stops once the remainder's degree drops below twoS/2. Example: with
        // twoS = 8 it stops at degree 3. t follows the multiplier of the syndrome polynomial.
        while (divisor.degree() * 2 >= twoS) {
            if (divisor.isZero()) {
                throw new DecodingFailedException("r_{i-1} was zero");
            }

            int dltInverse = field.inverse(divisor.coefficient(divisor.degree()));
            DataHolder quotient = zero;

            // Each pass cancels the dividend's leading term with the divisor scaled by scale and
            // shifted by degreeDiff.
            while (dividend.degree() >= divisor.degree() && !dividend.isZero()) {
                int degreeDiff = dividend.degree() - divisor.degree();
                int scale = field.multiply(dividend.coefficient(dividend.degree()), dltInverse);

                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }

                DataHolder monomialTerm;
                if (scale == 0) {
                    monomialTerm = zero;
                }
                else {
                    int[] termCoeff = new int[degreeDiff + 1];
                    termCoeff[0] = scale;
                    monomialTerm = new DataHolder(field, termCoeff);
                }
                quotient = quotient.addOrSubtract(monomialTerm);

                int[] divisorCoeff = (int[]) divisor.contents;
                GaloisField divisorField = (GaloisField) divisor.owner;

                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }

                DataHolder shifted;
                if (scale == 0) {
                    shifted = divisorField.zeroPolynomial;
                }
                else {
                    int divisorLength = divisorCoeff.length;
                    // With highest-first arrays, shifting is done by appending degreeDiff zeros.
                    // Example: a divisor of length 3 with degreeDiff 2 gives length 5.
                    int[] shiftedCoeff = new int[degreeDiff + divisorLength];

                    for (int i = 0; i < divisorLength; i++) {
                        shiftedCoeff[i] = divisorField.multiply(divisorCoeff[i], scale);
                    }
                    shifted = new DataHolder(divisorField, shiftedCoeff);
                }
                dividend = dividend.addOrSubtract(shifted);
            }

            GaloisField f = (GaloisField) quotient.owner;

            if (!f.equals((GaloisField) t.owner)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }

            DataHolder product;
            if (!quotient.isZero() && !t.isZero()) {
                int[] aCoeff = (int[]) quotient.contents;
                int aLength = aCoeff.length;
                int[] bCoeff = (int[]) t.contents;
                int bLength = bCoeff.length;
                int[] productCoeff = new int[(aLength + bLength) - 1];

                for (int i = 0; i < aLength; i++) {
                    int aCoeffI = aCoeff[i];

                    for (int j = 0; j < bLength; j++) {
                        // Schoolbook product, with field addition done as XOR.
                        productCoeff[i + j] = productCoeff[i + j] ^ f.multiply(aCoeffI, bCoeff[j]);
                    }
                }
                product = new DataHolder(f, productCoeff);
            }
            else {
                product = f.zeroPolynomial;
            }

            // nextT = quotient*t + previousT. Subtraction equals addition in this field.
            DataHolder nextT = product.addOrSubtract(previousT);

            // The remainder must end below the divisor's degree, or the loop would not make
            // progress.
            if (dividend.degree() >= divisor.degree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + dividend + ", rLast: " + divisor);
            }

            DataHolder rTemp = dividend;
            dividend = divisor;
            divisor = rTemp;

            previousT = t;
            t = nextT;
        }

        int sigmaTildeAtZero = t.coefficient(0);

        // Both polynomials are divided by sigmaTilde(0), so the locator gets constant term 1. A
        // zero there cannot be inverted.
        if (sigmaTildeAtZero == 0) {
            throw new DecodingFailedException("sigmaTilde(0) was zero");
        }

        DataHolder[] output = new DataHolder[2];
        int inverse = field.inverse(sigmaTildeAtZero);
        output[0] = t.multiplyScalar(inverse);
        output[1] = divisor.multiplyScalar(inverse);

        DataHolder errorLocator = output[0];
        // After the final swap, divisor holds the last remainder, which serves as the error
        // evaluator.
        DataHolder errorEvaluator = output[1];
        int numErrors = errorLocator.degree();
        int[] errorLocations;

        // With a single error, the location is the linear coefficient of the normalized locator,
        // so no root search is needed.
        if (numErrors == 1) {
            errorLocations = new int[]{errorLocator.coefficient(1)};
        }
        else {
            errorLocations = new int[numErrors];
            int found = 0;

            // Tries every nonzero field element. Each root's inverse is an error location.
            // Decoding fails if fewer roots are found than the locator's degree.
            for (int i = 1; i < field.size && found < numErrors; i++) {
                if (errorLocator.evaluateAt(i) == 0) {
                    errorLocations[found] = field.inverse(i);
                    found++;
                }
            }

            if (found != numErrors) {
                throw new DecodingFailedException("Error locator degree does not match number of roots");
            }
        }

        int locationCount = errorLocations.length;
        int[] errorMagnitudes = new int[locationCount];

        for (int i = 0; i < locationCount; i++) {
            int errorLocationIndex = field.inverse(errorLocations[i]);
            int denominator = 1;

            for (int j = 0; j < locationCount; j++) {
                if (i != j) {
                    int byLocIndex = field.multiply(errorLocations[j], errorLocationIndex);
                    // Computes 1 XOR byLocIndex, which is 1 + X_j/X_i in this field. Example: 6
                    // becomes 7, and 7 becomes 6.
                    int term = (byLocIndex & 1) == 0 ? byLocIndex | 1 : byLocIndex & ~1;
                    denominator = field.multiply(denominator, term);
                }
            }
            int magnitude = errorMagnitudes[i] = field.multiply(errorEvaluator.evaluateAt(errorLocationIndex), field.inverse(denominator));

            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, errorLocationIndex);
            }
        }

        for (int i = 0; i < errorLocations.length; i++) {
            int last = received.length - 1;
            int location = errorLocations[i];

            if (location == 0) {
                throw new IllegalArgumentException();
            }

            // Positions count back from the last element by the location's logarithm. Example:
            // length 26 and log 3 give index 22. A negative position means the location lies
            // outside the array.
            int position = last - field.logTable[location];

            if (position < 0) {
                throw new DecodingFailedException("Bad error location");
            }

            // Corrections are applied in place one at a time. If a later location is rejected, the
            // earlier corrections stay in received.
            received[position] ^= errorMagnitudes[i];
        }

        return errorLocations.length;
    }
    */

    /* Library internals (Lottie, NetworkFetcher), left out of the build: the served library holds them; the app never uses this method.
    /**
     * A null contentType is treated as JSON. When cacheKey is non-null, the stream is first
     * written to a temp file and parsed from that file.
     */
/*
    public ParseResult fetchLottieComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        RoleAdapter React = (RoleAdapter) this.target;

        ParseResult result;
        File file;
        if (contentType == null) {
            contentType = "application/json";
        }
        CacheFormat React2;

        // The query string is removed before checking the extension. Zip types are checked before
        // gzip, and JSON is the fallback.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip")
                || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            DebugLog.trace();
            CacheFormat React3 = CacheFormat.ZIP;
            if (cacheKey != null) {
                file = React.writeTempFile(url, inputStream, React3);
                result = CompositionParser.fromZipStream(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = CompositionParser.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
            React2 = React3;
        } else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            DebugLog.trace();
            CacheFormat React3 = CacheFormat.GZIP;
            if (cacheKey != null) {
                file = React.writeTempFile(url, inputStream, React3);
                result = CompositionParser.fromJsonStream(new GZIPInputStream(new FileInputStream(file)), url);
            } else {
                result = CompositionParser.fromJsonStream(new GZIPInputStream(inputStream), null);
            }
            React2 = React3;
        } else {
            DebugLog.trace();
            CacheFormat React3 = CacheFormat.JSON;
            if (cacheKey != null) {
                file = React.writeTempFile(url, inputStream, React3);
                result = CompositionParser.fromJsonStream(new FileInputStream(file.getAbsolutePath()), url);
            } else {
                result = CompositionParser.fromJsonStream(inputStream, null);
            }
            React2 = React3;
        }
        // The temp file is promoted only when parsing produced a value. A failed rename is logged,
        // and the result is still returned.
        if (cacheKey != null && result.value != null) {
            String fileName = RoleAdapter.cacheFileName(url, React2, true);
            File file2 = new File(React.getCacheDirectory(), fileName);
            // String.replace removes every ".temp" in the absolute path, not just a suffix.
            File file3 = new File(file2.getAbsolutePath().replace(".temp", ""));
            boolean renamed = file2.renameTo(file3);

            file3.toString();
            DebugLog.trace();
            if (!renamed) {
                DebugLog.warn("Unable to rename cache file " + file2.getAbsolutePath() + " to " + file3.getAbsolutePath() + ".");
            }
        }
        return result;
    }
    */

    /* Library internals (Media3, TsExtractor UserDataReader), left out of the build: the served library holds them; the app never uses this method.
    /**
     * Reads tag/length descriptors. The end position is taken before the body, so bytes that are
     * not read are skipped. Each tag 134 replaces the list, so the last one wins. Without one,
     * target is returned.
     */
/*
    public final List parseCaptionTracks(SectionData section) {
        List list = (List) this.target;
        ByteReader reader = new ByteReader((byte[]) section.data);
        while (reader.bytesLeft() > 0) {
            int tag = reader.readUnsignedByte();
            int length = reader.readUnsignedByte();
            int end = reader.position + length;
            if (tag == 134) {
                list = new ArrayList();
                // Only the low 5 bits give the entry count.
                int count = reader.readUnsignedByte() & 0x1f;
                for (int i = 0; i < count; i++) {
                    String language = reader.readString(3, CharsetTable.LANGUAGE_CODE);
                    int flags = reader.readUnsignedByte();

                    // Bit 7 selects CEA-708. Its service number, the low 6 bits, becomes the
                    // channel, while CEA-608 entries always use channel 1.
                    boolean aBoolean = ((flags & 0x80) != 0) ? true : false;
                    int serviceNumber = flags & 0x3f;
                    String str = aBoolean ? "application/cea-708" : "application/cea-608";
                    int channel = 1;
                    if (aBoolean) {
                        channel = serviceNumber;
                    }
                    byte flagsByte;

                    {
                        // Each entry takes 6 bytes: 3 for the language, 1 for flags, this byte,
                        // and 1 skipped byte.
                        flagsByte = (byte) reader.readUnsignedByte();
                        reader.skipBytes(1);
                    }

                    // For 708 tracks, bit 6 of flagsByte becomes a one-byte initialization value
                    // of 1 or 0.
                    List initializationData = aBoolean ? Collections.singletonList((flagsByte & 0x40) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    FormatBuilder builder = new FormatBuilder();
                    builder.sampleMimeType = MimeTypeUtils.normalize(str);
                    builder.language = language;
                    builder.accessibilityChannel = channel;
                    builder.initializationData = initializationData;
                    list.add(new TrackFormat(builder));
                }
            }
            reader.setPosition(end);
        }
        return list;
    }
    */

    public final void notifyChildrenChanged(String str, List list, Bundle bundle) throws RemoteException {
        Bundle Android = new Bundle();
        Android.putString("data_media_item_id", str);
        Android.putBundle("data_options", bundle);
        Android.putBundle("data_notify_children_changed_options", null);
        // A null list leaves the item-list key absent. Other List types are copied into an
        // ArrayList first.
        if (list != null) {
            if (list instanceof ArrayList) {
                Android.putParcelableArrayList("data_media_item_list", (ArrayList) list);
            } else {
                Android.putParcelableArrayList("data_media_item_list", new ArrayList(list));
            }
        }
        sendMessage(3, Android);
    }

    public void sendMessage(int i, Bundle bundle) throws RemoteException {
        Message obtain = Message.obtain();
        obtain.what = i;
        // arg1 is always 2.
        obtain.arg1 = 2;
        obtain.setData(bundle);
        ((Messenger) this.target).send(obtain);
    }

    /* Library internals (CameraX state and SurfaceProcessorNode, Guava futures, Media3 MediaCodec buffer enqueuer, AppCompat menus, core ContentInfoCompat), left out of the build: the served library holds them; the app never uses these methods.
    @Override
    public final void start() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final StateValue getState() {
        return StateConstants.DEFAULT_STATE;
    }

    @Override
    public void onSurfaceFailed(Throwable th2) {
        AppHelper.logWarningWithCause("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th2);
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return FutureUtils.immediateFuture(((Mapper) this.target).apply(obj));
    }

    @Override
    public void queueSecureInputBuffer2(int index, BufferCryptoInfo info, long j, int i) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, info.cryptoInfo, j, i);
    }

    @Override
    public final void queueInputBuffer2(int i, int i2, long j, int i3) {
        ((MediaCodec) this.target).queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public final void setCodecParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public final void dismissMenu(MenuModel menu, boolean z) {
        ((WindowDelegate) this.target).closePanel(menu);
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.target).getClip();
    }
    */

    /* Library internals (CameraX, SurfaceProcessorNode), left out of the build: the served library holds them; the app never uses this method.
    @Override
    public final void onSuccess(Object obj) {
        OutputSurface output = (OutputSurface) obj;
        output.getClass();
        SurfaceProcessor processor = (SurfaceProcessor) ((v_2) this.target).b;
        // Once the processor is released, the output is closed here instead of being handed over.
        if (processor.released.get()) {
            output.close();
        } else {
            processor.executeSafely(new DeferredCall(processor, 13, output), new SimpleTask(27, output));
        }
    }
    */

    /* Library internals (ViewPager2 accessibility, AppCompat ActionMenuView), left out of the build: the served library holds them; the app never uses these methods.
    @Override
    public final boolean selectPreviousPage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PageActions React = (PageActions) this.target;
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) React.host;

        // Moves back one page only when the host pager's r is set. Returns true either way.
        if (pager.r) {
            pager.c(currentItem, true);
        }
        return true;
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (this.kind) {
            case 24:
                boolean z = false;
                ItemClickListener listener = ((ActionMenuView) this.target).A;

                if (listener == null) {
                    return false;
                }

                Toolbar callback = (Toolbar) ((RoleAdapter) listener).target;
                boolean menuItemSelected;

                if (callback.G.dispatchSelection()) {
                    menuItemSelected = true;
                } else {
                    ItemSelectionListener res = callback.I;
                    menuItemSelected = false;

                    if (res != null) {
                        RoleAdapter react = (RoleAdapter) res;
                        ToolbarBar visibilityCallback = (ToolbarBar) react.target;

                        menuItemSelected = visibilityCallback.windowCallback.onMenuItemSelected(0, menuItem);
                    }
                }
                if (menuItemSelected) {
                    z = true;
                }
                return z;
            case 15:
            // Kind 15 and all other kinds never handle item selection.
            default:
                return false;
        }
    }
    */

    /* Library internals (emoji2, EmojiCompatInitializer loader), left out of the build: the served library holds them; the app never uses this method.
    @Override
    public void loadMetadata(DensityUtils callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        // At most one worker thread. With zero core threads and a 15 s keep-alive, the thread ends
        // once it has been idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(),
                threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new TaskRunnable(this, callback, executor, 0));
    }
    */

    /* Library internals (CameraX, PreviewView), left out of the build: the served library holds them; the app never uses this method.
    @Override
    public void onSurfaceRequested(PreviewSurfaceRequest request) {
        // Everything below must run on the main thread. Calls from other threads are re-posted as
        // a DeferredCall and return immediately.
        if (!ThreadChecks.isMainThread()) {
            // Re-dispatch to the main thread.
            ((PreviewView) this.target).getContext().getMainExecutor().execute(new DeferredCall(this, 16, request));
            return;
        }
        AppHelper.logDebug("PreviewView", "Surface requested by Preview.");
        CameraHandle camera = request.camera;
        ((PreviewView) this.target).h = camera.getCameraInfo();
        request.addListener(((PreviewView) this.target).getContext().getMainExecutor(), new SurfaceCallback(this, camera, request, 2));
        PreviewView previewView = (PreviewView) this.target;
        PreviewImpl implementation = previewView.b;
        ImplementationMode mode = previewView.a;
        // The implementation is kept only if it is already a SurfaceViewImpl and
        // PreviewView.b(request, mode) is false. Otherwise a TextureViewImpl or a SurfaceViewImpl
        // is installed.
        if (!(implementation instanceof SurfaceViewImpl) || PreviewView.b(request, mode)) {
            PreviewView view = (PreviewView) this.target;
            PreviewImpl newImplementation;
            if (PreviewView.b(request, view.a)) {
                PreviewView owner = (PreviewView) this.target;
                TextureViewImpl textureImpl = new TextureViewImpl(owner, owner.c);
                newImplementation = textureImpl;
                textureImpl.released = false;
                textureImpl.pendingRelease = new AtomicReference<>();
            } else {
                PreviewView owner = (PreviewView) this.target;
                newImplementation = new SurfaceViewImpl(owner, owner.c);
            }
            view.b = newImplementation;
        }
        PreviewView current = (PreviewView) this.target;
        PreviewStreamObserver streamObserver = new PreviewStreamObserver(camera.getCameraInfo(), current.e, current.b);
        ((PreviewView) this.target).f.set(streamObserver);
        DataHolder observable = camera.getStateObservable();
        Executor mainExecutor = ((PreviewView) this.target).getContext().getMainExecutor();
        // The map lock is held while the observer is swapped. The earlier wrapper is deactivated
        // before the new one is stored. The update task runs on this thread, still inside the
        // lock.
        synchronized ((HashMap) observable.contents) {
            // Replace any earlier registration of the same observer.
            ObserverWrapper previous = (ObserverWrapper) ((HashMap) observable.contents).get(streamObserver);
            if (previous != null) {
                previous.active.set(false);
            }
            ObserverWrapper wrapper = new ObserverWrapper(mainExecutor, streamObserver);
            ((HashMap) observable.contents).put(streamObserver, wrapper);
            ExecutorUtils.directExecutor().execute(new TaskRunnable(observable, previous, wrapper, 2));
        }
        ((PreviewView) this.target).b.onSurfaceRequested(request, new SurfaceCallback(this, streamObserver, camera, 3));
    }
    */
}
