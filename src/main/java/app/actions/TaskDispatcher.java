package app.actions;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.account.LoginActivity;
import com.norrenex.app.account.PhoneLoginActivity;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.integration.IntegrationBean;
import com.norrenex.app.model.space.DataType;
import com.norrenex.app.model.space.QuickEntrance;
import com.norrenex.app.model.space.SpaceModuleVO;
import com.norrenex.app.model.space.SpaceVO;
import com.norrenex.app.model.sub.MailBoxInfoBean;
import com.norrenex.app.model.sub.SubRequestBean;
import com.norrenex.app.model.sub.SubResultBean;
import com.norrenex.app.model.sub.SubSourceBean;
import com.norrenex.app.model.user.UserVOV2;
import com.norrenex.app.ui.share.ShareFragment;
import com.norrenex.app.ui.subscription.list.SubListFragment;
import com.norrenex.app.utils.NlEvents;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import app.binding.DetailBinding;
import app.binding.DraggableItemBinding;
import app.binding.LoginActivityBinding;
import app.binding.LoginAgreementBinding;
import app.binding.MailBoxBinding;
import app.binding.MailBoxBottomSheetBinding;
import app.binding.ModalBinding;
import app.binding.SaveShareBinding;
import app.binding.ShareBinding;
import app.binding.FragmentSpaceBinding;
import app.binding.SyncDialogBinding;
import app.binding.SyncToNotionBinding;
import app.bookmodule.BookModuleFragment;
import app.curation.MonthlyCurationModuleFragment;
import app.dialog.FavoriteViaWechatFragment;
import app.helpers.AppHelper;
import app.home.ui.HotModuleFragment;
import app.image.BitmapRequest;
/* Library internals (Coil 3), left out of the build: the served library holds them; the app never uses these imports (cases 17, 19, 21).
import app.image2.DecodeRequest;
import app.image2.ErrorTrackingSource;
import app.image2.ExifConfigHolder;
import app.image2.ExifInfo;
import app.image2.ExifInputStream;
import app.image2.ImageResult;
import app.image2.Paints;
import app.image2.SourceProvider;
*/
import app.module.tenmin.TenMinModuleFragment;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.notion.SyncToNotionDialog;
import app.space.SpaceFragment;
import app.subscribe.SubCodeFragment;
import app.subsource.SubSourceListFragment;
import app.sync.ResultCallback;
import app.sync.SyncToFlomoDialog;
/* Library internals (Coil 3), left out of the build: the served library holds them; the app never uses these imports (cases 17, 19, 21).
import app.tasks.ConfigLookup;
*/
import app.tasks.DispatchTask;
/* Library internals (Coil 3), left out of the build: the served library holds them; the app never uses these imports (cases 17, 19, 21).
import app.tasks.DrawableWrapper;
*/
import app.cylalin.CylaLinFragment;
import ui.space.SpaceModuleFragment;
import app.ui.card.DeleteToastAction;
import app.ui.card.TagItemHolder;
import app.ui.glance.GlanceModuleFragment;
import app.api.ContentApi;
import app.api.SubApi;
import app.ui.module.ItemFactory;
import app.ui.module.Top10ModuleFragment;
import app.ui.sheet.ActionSheet;
import app.upload.CosUploader;
import app.webreader.ToastUtils;
import app.zendavo.ZendaVoModuleFragment;
/* Library internals (Coil 3, Okio), left out of the build: the served library holds them; the app never uses these imports (cases 17, 19, 21).
import bufferio.SourceBuffers;
import cache.WeakValueCache;
import collections.ListUtils;
import exif.ExifReader;
import extras.Key;
*/
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.ArrayIteratorKt;
import integration.IntegrationDialogFragment;
import app.mailbox.MailBoxBottomSheet;
import views.ViewUtils;
/* Library internals (Coil 3), left out of the build: the served library holds them; the app never uses these imports (cases 17, 19, 21).
import memcache.SizedStrongCache;
import memcache.TwoLevelMemoryCache;
*/
import pathfinder.PathfinderModuleFragment;
/* Library internals (Okio), left out of the build: the served library holds them; the app never uses these imports (cases 17, 19, 21).
import paths.PathUtils;
*/
import answer.EntryListFragment;
/* Library internals (Coil 3, Okio), left out of the build: the served library holds them; the app never uses these imports (cases 17, 19, 21).
import request.RequestConfig;
import request.RequestKeys;
import request.SizeKeys;
import scan.ClassPathScanner;
import scan.ZipFileSystemFactory;
import sizing.PrecisionMode;
import sizing.ScaleMode;
import sizing.TargetSize;
import stream.ByteSource;
import stream.FileStore;
import stream.PeekableSource;
import stream.SourceInputStream;
import stream.ZipArchiveStore;
*/
import drawables.ContextHelper;
/* Library internals (Okio), left out of the build: the served library holds them; the app never uses these imports (cases 17, 19, 21).
import text.StringOps;
import text.StringUtils;
*/
import topic.TagModuleFragment2;
import trash.TrashFragment;
/* Library internals (case 16), left out of the build: the app never uses that kind.
import util.DensityUtils;
*/

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okio.Path;

// Runs one of several no-argument callbacks, chosen by kind.
public final class TaskDispatcher implements Function0 {
    /**
     * Selects the branch in invoke. Any value not listed, including negatives and 29 or more,
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Cast per kind to the type that branch expects. A mismatched target fails with
     * ClassCastException.
     */
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int currentKind = this.kind;
            // Set in advance to tvDesc because that lookup has no checkedId assignment of its own.
            // The error message reports tvDesc if it is the view missing.
            int missingId = R.id.tvDesc;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (currentKind) {
                case 0:
                    return ((Function0) target).invoke();
                case 1:
                    ((Top10ModuleFragment) target).setupContent();
                    return unit;
                case 2:
                    ((FragmentActivity) target).reportFullyDrawn();
                    // This branch returns null, not Unit.
                    return null;
                case 3: {
                    ShareFragment shareFragment = (ShareFragment) target;
                    ShareBinding binding = shareFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ConstraintLayout) binding.getRoot()).animate().alpha(1.0F)
                            .setInterpolator(new DecelerateInterpolator()).setDuration(200L).start();
                    ColorDrawable bgDrawable = shareFragment.backgroundDrawable;
                    if (bgDrawable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bgDrawable");
                        throw null;
                    }
                    // The colour animation needs bgDrawable to exist; if it was never set, this
                    // branch throws before animating it.
                    ObjectAnimator.ofArgb(bgDrawable, "color",
                            new int[]{shareFragment.getResources().getColor(R.color.black, null)})
                            .setDuration(200L).start();
                    ShareBinding binding2 = shareFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((ViewPager2) binding2.vp).animate().translationY(0.0F).alpha(1.0F)
                            .setInterpolator(new DecelerateInterpolator()).setDuration(400L).start();
                    // The bottom bar waits 400 ms, the pager's full duration, so it appears only
                    // after the pager has slid in.
                    ShareBinding binding3 = shareFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((LinearLayout) binding3.llBottomBar).animate().alpha(1.0F)
                            .setInterpolator(new DecelerateInterpolator()).setDuration(200L).setStartDelay(400L)
                            .start();
                    return unit;
                }
                case 4: {
                    TagItemHolder tagItemHolder = (TagItemHolder) target;
                    // The position is read before the delete call, so the toast action gets the
                    // index the item had before removal.
                    int position = tagItemHolder.getBindingAdapterPosition();
                    Boolean deleted = (Boolean) ResultHelper.deliverToView(
                            ResultHelper.parseResponse(((ContentApi) tagItemHolder.host)
                                    .deleteItem(tagItemHolder.getBean().getId())),
                            (FrameLayout) ((DraggableItemBinding) tagItemHolder.content).root);
                    // A null result skips the toast. Errors are handled by unwrapInView against
                    // the item's root view.
                    if (deleted != null) {
                        boolean booleanValue = deleted;
                        ResultHelper.postAction(tagItemHolder,
                                new DeleteToastAction(booleanValue, tagItemHolder, position));
                    }
                    return unit;
                }
                case 5:
                    ((ZendaVoModuleFragment) target).setupContent();
                    return unit;
                case 6: {
                    SpaceFragment spaceFragment = (SpaceFragment) target;
                    // bindData runs even when data is null. Everything after this rebuilds the
                    // child modules and is skipped without data.
                    spaceFragment.bindData();
                    SpaceVO spaceVO = spaceFragment.data;
                    if (spaceVO != null) {
                        FragmentManager childFragmentManager = spaceFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                        Collection fragments = spaceFragment.getChildFragmentManager().getFragments();
                        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                        // The children are copied to an array first, so the loop works on a fixed
                        // snapshot of the child list.
                        Fragment[] array = (Fragment[]) fragments.toArray(new Fragment[0]);
                        for (Fragment fragment : array) {
                            fragmentTransaction.remove(fragment);
                        }
                        fragmentTransaction.commit();
                        ViewBinding viewBinding = spaceFragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((FragmentSpaceBinding) viewBinding).container.removeAllViews();
                        Collection quickEntranceList = spaceVO.getQuickEntranceList();
                        if (quickEntranceList != null && !quickEntranceList.isEmpty()) {
                            EntryListFragment entryListFragment = new EntryListFragment();
                            List<QuickEntrance> quickEntranceList2 = spaceVO.getQuickEntranceList();
                            Intrinsics.checkNotNull(quickEntranceList2);
                            entryListFragment.dataList.addAll(quickEntranceList2);
                            Context context = spaceFragment.requireContext();
                            FragmentContainerView fragmentContainerView = new FragmentContainerView(context);
                            // Each container gets a fresh generated id because the fragment is
                            // added by container id. The tag lets the fragment be found again.
                            fragmentContainerView.setId(View.generateViewId());
                            fragmentContainerView.setTag("quickEntranceList");
                            ViewBinding viewBinding2 = spaceFragment.binding;
                            Intrinsics.checkNotNull(viewBinding2);
                            ((FragmentSpaceBinding) viewBinding2).container.addView(fragmentContainerView, -1, -2);
                            FragmentManager childFragmentManager2 = spaceFragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                            FragmentTransaction fragmentTransaction2 = childFragmentManager2.beginTransaction();
                            fragmentTransaction2.add(fragmentContainerView.getId(), entryListFragment, "quickEntranceList");
                            fragmentTransaction2.commit();
                        }
                        // Each module gets its own container, tagged and added under its module
                        // id. A data type with no mapping throws and stops the remaining modules.
                        for (SpaceModuleVO spaceModuleVO : spaceVO.getModuleList()) {
                            DataType dataType = spaceModuleVO.getDataType();
                            SpaceModuleFragment moduleFragment;
                            switch (dataType) {
                                case NOTE_1:
                                    moduleFragment = new Top10ModuleFragment();
                                    moduleFragment.spaceModule = spaceModuleVO;
                                    break;
                                case NOTE_2:
                                    moduleFragment = new CylaLinFragment();
                                    moduleFragment.spaceModule = spaceModuleVO;
                                    break;
                                case CONTAINER_1:
                                    moduleFragment = new ZendaVoModuleFragment();
                                    moduleFragment.spaceModule = spaceModuleVO;
                                    break;
                                case CONTAINER_2:
                                    moduleFragment = new MonthlyCurationModuleFragment();
                                    moduleFragment.spaceModule = spaceModuleVO;
                                    break;
                                case AUTHOR_1:
                                    moduleFragment = new PathfinderModuleFragment();
                                    moduleFragment.spaceModule = spaceModuleVO;
                                    break;
                                case NOTE_3:
                                    moduleFragment = new BookModuleFragment();
                                    moduleFragment.spaceModule = spaceModuleVO;
                                    break;
                                case TAG_1:
                                    moduleFragment = new TagModuleFragment2();
                                    moduleFragment.spaceModule = spaceModuleVO;
                                    break;
                                case GLANCE_1:
                                    moduleFragment = new GlanceModuleFragment();
                                    moduleFragment.spaceModule = spaceModuleVO;
                                    break;
                                case NOTE_4:
                                    moduleFragment = new HotModuleFragment();
                                    moduleFragment.spaceModule = spaceModuleVO;
                                    break;
                                case NOTE_5:
                                    moduleFragment = new TenMinModuleFragment();
                                    moduleFragment.spaceModule = spaceModuleVO;
                                    break;
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                            Context context = spaceFragment.requireContext();
                            FragmentContainerView fragmentContainerView2 = new FragmentContainerView(context);
                            fragmentContainerView2.setId(View.generateViewId());
                            fragmentContainerView2.setTag(spaceModuleVO.getId());
                            ViewBinding viewBinding3 = spaceFragment.binding;
                            Intrinsics.checkNotNull(viewBinding3);
                            ((FragmentSpaceBinding) viewBinding3).container.addView(fragmentContainerView2, -1, -2);
                            FragmentManager childFragmentManager3 = spaceFragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                            FragmentTransaction fragmentTransaction3 = childFragmentManager3.beginTransaction();
                            fragmentTransaction3.add(fragmentContainerView2.getId(), moduleFragment, spaceModuleVO.getId());
                            fragmentTransaction3.commit();
                        }
                    }
                    return unit;
                }
                case 7: {
                    SubCodeFragment subCodeFragment = (SubCodeFragment) target;
                    SubApi subApi = (SubApi) subCodeFragment.lazyInitializer.getValue();
                    ViewBinding binding = subCodeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String code = ((DetailBinding) binding).etCode.getText().toString();
                    SubResultBean subResultBean = (SubResultBean) ResultHelper.deliverToActivity(
                            ResultHelper.parseResponse(subApi.submit(new SubRequestBean(code))), subCodeFragment.getActivity());
                    ResultHelper.runIfAlive(subCodeFragment, new ActionInvoker(subResultBean, 15, subCodeFragment));
                    return unit;
                }
                case 8: {
                    SubResultBean subResultBean = (SubResultBean) target;
                    // Both receivers are static instances and may be null. Each is updated only if
                    // present.
                    HomeActivity homeActivity = HomeActivity.instance;
                    if (homeActivity != null) {
                        homeActivity.onAnswerSubscribe(new NlEvents.AnswerSubscribe(subResultBean));
                    }
                    SubListFragment subListFragment = SubListFragment.instance;
                    if (subListFragment != null) {
                        new NlEvents.AnswerSubscribe(subResultBean);
                        subListFragment.loadData();
                    }
                    return unit;
                }
                case 9:
                    // Returns the target unchanged, acting as a constant supplier.
                    return target;
                case 10: {
                    View inflate = ((ActionSheet) target).getLayoutInflater().inflate(R.layout.dialog_modal_nl, null, false);
                    int checkedId = R.id.barView;
                    // Required children are checked in layout order. The id of the first one
                    // missing is named in the NullPointerException below, and nothing is bound.
                    if ((ImageView) AppHelper.findViewInChildren(inflate, R.id.barView) != null) {
                        checkedId = R.id.btnCancel;
                        AppCompatButton appCompatButton = (AppCompatButton) AppHelper.findViewInChildren(inflate, R.id.btnCancel);
                        if (appCompatButton != null) {
                            checkedId = R.id.btnConfirm;
                            AppCompatButton appCompatButton2 = (AppCompatButton) AppHelper.findViewInChildren(inflate, R.id.btnConfirm);
                            if (appCompatButton2 != null) {
                                checkedId = R.id.cardViewCancel;
                                if ((CardView) AppHelper.findViewInChildren(inflate, R.id.cardViewCancel) != null) {
                                    checkedId = R.id.cardViewConfirm;
                                    if ((CardView) AppHelper.findViewInChildren(inflate, R.id.cardViewConfirm) != null) {
                                        TextView textView = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvDesc);
                                        if (textView != null) {
                                            missingId = R.id.tvTitle;
                                            TextView textView2 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvTitle);
                                            if (textView2 != null) {
                                                ConstraintLayout layout = (ConstraintLayout) inflate;
                                                return new ModalBinding(layout, appCompatButton, appCompatButton2, textView, textView2);
                                            }
                                        }
                                    } else {
                                        missingId = checkedId;
                                    }
                                } else {
                                    missingId = checkedId;
                                }
                            } else {
                                missingId = checkedId;
                            }
                        } else {
                            missingId = checkedId;
                        }
                    } else {
                        missingId = checkedId;
                    }
                    String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
                case 11: {
                    Object[] objects = (Object[]) target;
                    // A null array is rejected here before any iterator is built.
                    Intrinsics.checkNotNullParameter(objects, "array");
                    return ArrayIteratorKt.iterator(objects);
                }
                case 12: {
                    MailBoxBottomSheet mailBoxBottomSheet = (MailBoxBottomSheet) target;
                    // As in case 7, a null info bean is still passed to the follow-up.
                    ApiResult result = ResultHelper.parseResponse(mailBoxBottomSheet.viewModel.fetch());
                    ViewBinding binding = mailBoxBottomSheet.binding;
                    Intrinsics.checkNotNull(binding);
                    MailBoxInfoBean mailBoxInfoBean = (MailBoxInfoBean) ResultHelper.deliverToView(result,
                            ((MailBoxBottomSheetBinding) binding).root);
                    ResultHelper.runIfAlive(mailBoxBottomSheet, new ActionInvoker(mailBoxInfoBean, 20, mailBoxBottomSheet));
                    return unit;
                }
                case 13:
                    CosUploader.upload2((BitmapRequest) target);
                    return unit;
                case 14: {
                    SubSourceListFragment subSourceListFragment = (SubSourceListFragment) target;
                    // The source bean is passed on even when null.
                    SubSourceBean subSourceBean = (SubSourceBean) ResultHelper.deliverToActivity(
                            ResultHelper.parseResponse(subSourceListFragment.apiService.fetchSource(subSourceListFragment.title)),
                            subSourceListFragment.getActivity());
                    ResultHelper.runIfAlive(subSourceListFragment, new ActionInvoker(subSourceBean, 25, subSourceListFragment));
                    return unit;
                }
                case 15: {
                    FavoriteViaWechatFragment favoriteViaWechatFragment = (FavoriteViaWechatFragment) target;
                    ApiResult result = ResultHelper.parseResponse(favoriteViaWechatFragment.repository.load());
                    ViewBinding binding = favoriteViaWechatFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    UserVOV2 userVOV2 = (UserVOV2) ResultHelper.deliverToView(result, ((MailBoxBinding) binding).rootView);
                    // Unlike cases 7, 12 and 14, a null user skips the follow-up.
                    if (userVOV2 != null) {
                        ResultHelper.runIfAlive(favoriteViaWechatFragment,
                                new ActionInvoker(userVOV2, 26, favoriteViaWechatFragment));
                    }
                    return unit;
                }
                /* Library internals, left out of the build: the served library holds them; the app never uses this kind.
                case 16:
                    return DensityUtils.convert((Pair) target);
*/
                /* Library internals (Coil 3, MemoryCache.Builder), left out of the build: the served library holds them; the app never uses this kind.
                case 17: {
                    Context context = (Context) ((android.support.v4.media.session.v_2) target).b;
                    // The strong cache gets 20% of the app's memory class, or 15% on low-RAM
                    // devices. If the lookup fails, 20% is kept.
                    double percent = 0.2;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        Intrinsics.checkNotNull(systemService);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15;
                        }
                    } catch (Exception ignored) {}
                    // The cache fraction must lie in [0.0, 1.0]. Only 0.2 or 0.15 are assigned
                    // above.
                    if (!(0.0 <= percent) || !(percent <= 1.0)) {
                        throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                    }
                    WeakValueCache weakCache = new WeakValueCache(10);
                    // 256 MB is assumed when the memory class cannot be read. With the large-heap
                    // flag set, the larger class is used.
                    int memoryClass = 256;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        Intrinsics.checkNotNull(systemService);
                        ActivityManager activityManager = (ActivityManager) systemService;
                        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                        memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0
                                ? activityManager.getLargeMemoryClass()
                                : activityManager.getMemoryClass();
                    } catch (Exception ignored) {}
                    // The multiply is done in long so large memory classes cannot overflow int.
                    // For example, 256 MB is 268435456 bytes, times 0.2 gives 53687091 bytes, or
                    // 40265318 at 0.15.
                    SizedStrongCache strongCache = new SizedStrongCache((long) (percent * (memoryClass * 1048576L)), weakCache);
                    return new TwoLevelMemoryCache(strongCache, weakCache);
                }
*/
                case 18: {
                    ViewBinding binding = ((SyncToFlomoDialog) target).binding;
                    Intrinsics.checkNotNull(binding);
                    ((SyncDialogBinding) binding).syncButton.setEnabled(true);
                    return unit;
                }
                /* Library internals (Coil 3, BitmapFactoryDecoder), left out of the build: the served library holds them; the app never uses this kind.
                case 19: {
                    DecodeRequest decodeRequest = (DecodeRequest) target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    RequestConfig requestConfig = decodeRequest.requestOptions;
                    ByteSource source = ((SourceProvider) decodeRequest.source).source();
                    ErrorTrackingSource trackingSource = new ErrorTrackingSource(source);
                    PeekableSource bufferedSource = SourceBuffers.buffer(trackingSource);
                    options.inJustDecodeBounds = true;
                    // The bounds pass and the EXIF pass each read a peek of the buffered source.
                    // The real decode at the end therefore still starts from the first byte.
                    PeekableSource boundsSource = bufferedSource.peek();
                    BitmapFactory.decodeStream(new SourceInputStream(boundsSource, 1), null, options);
                    // Any exception recorded by the tracking wrapper during the bounds pass is
                    // rethrown here, before the next pass runs.
                    Exception boundsError = (Exception) trackingSource.exception;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = Paints.paint;
                    String outMimeType = options.outMimeType;
                    ((ExifConfigHolder) decodeRequest.exifStrategy).getClass();
                    ExifInfo exifInfo;
                    // Orientation is only read for these four MIME types. Every other type, or a
                    // null type from a failed bounds pass, gets ExifInfo.NONE.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg")
                            || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                            || outMimeType.equals("image/heif"))) {
                        boolean debug = ExifReader.debugEnabled;
                        PeekableSource exifSource = bufferedSource.peek();
                        SourceInputStream exifStream = new SourceInputStream(exifSource, 1);
                        ExifInputStream exifInputStream = new ExifInputStream(exifStream);
                        ExifReader exifReader = new ExifReader(exifInputStream);
                        int orientation = exifReader.getIntAttribute(1, "Orientation");
                        // EXIF orientations 2, 4, 5 and 7 are mirrored. Each is expressed as a
                        // horizontal flip followed by the rotation chosen below: 4 is flip plus
                        // 180, 5 is flip plus 270, 7 is flip plus 90.
                        boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        int rotation;
                        // 3 maps to 180, 6 to 90 and 8 to 270. Any other value, including 1 and
                        // out-of-range tags, means no rotation.
                        switch (exifReader.getIntAttribute(1, "Orientation")) {
                            case 3:
                            case 4:
                                rotation = 180;
                                break;
                            case 5:
                            case 8:
                                rotation = 270;
                                break;
                            case 6:
                            case 7:
                                rotation = 90;
                                break;
                            default:
                                rotation = 0;
                                break;
                        }
                        exifInfo = new ExifInfo(flipped, rotation);
                    } else {
                        exifInfo = ExifInfo.NONE;
                    }
                    int rotationDegrees = exifInfo.rotationDegrees;
                    boolean isFlipped = exifInfo.flipped;
                    // The EXIF pass read through the same tracking wrapper, so its recorded
                    // exception is checked before decoding.
                    Exception exifError = (Exception) trackingSource.exception;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    Key colorSpaceKey = RequestKeys.COLOR_SPACE;
                    ColorSpace colorSpace = (ColorSpace) ConfigLookup.get(requestConfig, colorSpaceKey);
                    Context context = requestConfig.context;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) ConfigLookup.get(requestConfig, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) ConfigLookup.get(requestConfig, RequestKeys.PREMULTIPLIED_ALPHA);
                    Bitmap.Config config = (Bitmap.Config) ConfigLookup.get(requestConfig, RequestKeys.BITMAP_CONFIG);
                    // The orientation fix below draws into a new bitmap through a software Canvas.
                    // A transformed image therefore needs a software config, and ARGB_8888
                    // replaces both null and HARDWARE.
                    if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is only used for JPEG, which has no alpha. It only replaces
                    // ARGB_8888, and only when the request allows it.
                    if ((Boolean) ConfigLookup.get(requestConfig, RequestKeys.ALLOW_RGB565)
                            && config == Bitmap.Config.ARGB_8888
                            && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config halfFloatConfig = Bitmap.Config.RGBA_F16;
                    // outConfig comes from the bounds pass. A half-float source keeps RGBA_F16
                    // unless a hardware bitmap was requested.
                    options.inPreferredConfig = outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE
                            ? halfFloatConfig
                            : config;
                    int srcWidth = options.outWidth;
                    int srcHeight;
                    // A zero or negative dimension from the bounds pass means the size is unknown,
                    // so the image is decoded at full size without scaling.
                    if (srcWidth > 0 && (srcHeight = options.outHeight) > 0) {
                        int width;
                        // Target sizing is done in displayed orientation. For 90 or 270 degrees, a
                        // 4000x3000 source is sized as 3000x4000.
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            width = srcWidth;
                        } else {
                            width = srcHeight;
                        }
                        int height = srcWidth;
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            height = srcHeight;
                        }
                        TargetSize targetSize = requestConfig.size;
                        ScaleMode scale = requestConfig.scale;
                        long dstSize = AppHelper.resolveTargetSize(width, height, targetSize, scale,
                                (TargetSize) ConfigLookup.get(requestConfig, SizeKeys.MAX_SIZE));
                        // The target size is packed as width in the high and height in the low 32 bits.
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // highestOneBit rounds each ratio down to a power of two. 4000/1000 gives
                        // 4 and 3000/1000 = 3 gives 2. A ratio below 1 (upscaling) gives 0, which
                        // the clamp below raises to 1. dstWidth and dstHeight must be positive or
                        // this integer division throws.
                        int widthSample = Integer.highestOneBit(width / dstWidth);
                        int heightSample = Integer.highestOneBit(height / dstHeight);
                        int scaleOrdinal = scale.ordinal();
                        int sampleSize;
                        // For ordinal 0 the smaller sample is taken, so the sampled image still
                        // covers the target in both axes. For ordinal 1 the larger one is taken.
                        // Any other ordinal throws.
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                throw new androidx.fragment.app.s_2();
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // These are the scale factors still needed after sampling. With a
                        // 4000x3000 source, a 1000x1000 target and sample 2, the sampled image is
                        // 2000x1500, so widthScale is 0.5 and heightScale is about 0.667.
                        double widthScale = dstWidth / (width / sample);
                        double heightScale = dstHeight / (height / sample);
                        int scaleOrdinal2 = scale.ordinal();
                        double scaleFactor;
                        // This mirrors the sample choice: ordinal 0 takes the larger factor so
                        // both sides reach the target, and ordinal 1 takes the smaller so both
                        // fit. In the 4000x3000 example, ordinal 0 gives about 0.667.
                        if (scaleOrdinal2 != 0) {
                            if (scaleOrdinal2 != 1) {
                                throw new androidx.fragment.app.s_2();
                            }
                            scaleFactor = Math.min(widthScale, heightScale);
                        } else {
                            scaleFactor = Math.max(widthScale, heightScale);
                        }
                        // In INEXACT mode the image is never enlarged beyond its sampled size.
                        if (requestConfig.precision == PrecisionMode.INEXACT && scaleFactor > 1.0) {
                            scaleFactor = 1.0;
                        }
                        boolean unscaled;
                        if (scaleFactor == 1.0) {
                            unscaled = true;
                        } else {
                            unscaled = false;
                        }
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (scaleFactor > 1.0) {
                                // Scaling works through the density ratio inTargetDensity /
                                // inDensity. Pinning one side at Integer.MAX_VALUE gives the
                                // finest rounding. For example, 0.667 becomes inDensity MAX and
                                // inTargetDensity round(MAX * 0.667).
                                options.inDensity = DensityUtils.roundToInt(Integer.MAX_VALUE / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = DensityUtils.roundToInt(Integer.MAX_VALUE * scaleFactor);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    // On a decode failure the source is closed and any close error is attached as
                    // suppressed, so the original throwable is what propagates. On success it is
                    // closed below.
                    try {
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(bufferedSource, 1), null, options);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            ContextHelper.closeSuppressed(bufferedSource, error);
                        }
                    }
                    bufferedSource.close();
                    // The decoder can return normally after a read error, so the tracking wrapper
                    // is checked again before the result is trusted.
                    Exception decodeError = (Exception) trackingSource.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // After density scaling the bitmap's density equals inTargetDensity, which can
                    // be Integer.MAX_VALUE. Resetting it to the display density stops
                    // BitmapDrawable from rescaling it when drawn.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (isFlipped || rotationDegrees > 0) {
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0F;
                        float centerY = bitmap.getHeight() / 2.0F;
                        if (isFlipped) {
                            matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees, centerX, centerY);
                        }
                        float bitmapWidth = bitmap.getWidth();
                        float bitmapHeight = bitmap.getHeight();
                        // Rotating about the centre moves the bounds off the origin. For a 400x300
                        // bitmap turned 90 degrees the mapped rect spans x 50..350 and y -50..350,
                        // so it is shifted by (-50, +50).
                        RectF rectF = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        if (left != 0.0F || rectF.top != 0.0F) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        Bitmap transformed;
                        // For 90 and 270 degrees the output bitmap swaps width and height. A null
                        // config from getConfig falls back to ARGB_8888.
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(width, height,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(height, width,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(transformed).drawBitmap(bitmap, matrix, Paints.paint);
                        // The source bitmap is recycled only after it has been drawn into the new
                        // one. From here on, only the transformed bitmap is used.
                        bitmap.recycle();
                        bitmap = transformed;
                    }
                    Resources resources = context.getResources();
                    DrawableWrapper image = ConfigLookup.wrapDrawable(new BitmapDrawable(resources, bitmap));
                    // The result counts as sampled whenever it was subsampled or density-scaled,
                    // even when it was scaled up.
                    boolean sampled = options.inSampleSize > 1 || options.inScaled;
                    return new ImageResult(image, sampled);
                }
*/
                case 20: {
                    IntegrationDialogFragment integrationDialogFragment = (IntegrationDialogFragment) target;
                    IntegrationBean integrationBean = (IntegrationBean) ResultHelper.deliverToActivity(
                            ResultHelper.parseResponse(integrationDialogFragment.api.fetch()), integrationDialogFragment.getActivity());
                    // A null integration result skips the follow-up.
                    if (integrationBean != null) {
                        ResultHelper.runIfAlive(integrationDialogFragment,
                                new DispatchTask(integrationDialogFragment, 2, integrationBean));
                    }
                    return unit;
                }
                /* Library internals (Okio, ResourceFileSystem), left out of the build: the served library holds them; the app never uses this kind.
                case 21: {
                    ClassPathScanner classPathScanner = (ClassPathScanner) target;
                    ClassLoader classLoader = classPathScanner.classLoader;
                    FileStore fileSystem = classPathScanner.fileSystem;
                    Enumeration<URL> resources = classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    ArrayList urls = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(urls, "list(...)");
                    ArrayList fileRoots = new ArrayList<>();
                    int size = urls.size();
                    int index = 0;
                    while (index < size) {
                        Object element = urls.get(index);
                        index++;
                        URL url = (URL) element;
                        Intrinsics.checkNotNull(url);
                        Pair root;
                        // Only file: URLs become directory roots on the given file system. Other
                        // protocols are skipped.
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            String separator = Path.b;
                            URI uri = url.toURI();
                            String filePath = new File(uri).toString();
                            Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                            Path path = PathUtils.toPath(filePath);
                            root = new Pair(fileSystem, path);
                        }
                        if (root != null) {
                            fileRoots.add(root);
                        }
                    }
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(manifests, "getResources(...)");
                    ArrayList manifestUrls = Collections.list(manifests);
                    Intrinsics.checkNotNullExpressionValue(manifestUrls, "list(...)");
                    ArrayList jarRoots = new ArrayList<>();
                    int manifestCount = manifestUrls.size();
                    int manifestIndex = 0;
                    while (manifestIndex < manifestCount) {
                        Object element = manifestUrls.get(manifestIndex);
                        manifestIndex++;
                        URL url = (URL) element;
                        Intrinsics.checkNotNull(url);
                        String urlString = url.toString();
                        Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                        Pair root;
                        int bangIndex;
                        // Only manifests inside local jars containing "!" become roots. Each such
                        // jar is opened as a zip store rooted at manifestRoot.
                        if (StringOps.startsWith(urlString, "jar:file:", false)
                                && (bangIndex = StringUtils.indexOf(6, urlString, "!")) != -1) {
                            String separator = Path.b;
                            // Dropping the "jar:" prefix and everything from "!" turns
                            // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" into "file:/a/b.jar",
                            // which File can take as a URI.
                            String jarUri = urlString.substring(4, bangIndex);
                            Intrinsics.checkNotNullExpressionValue(jarUri, "substring(...)");
                            URI uri = URI.create(jarUri);
                            String jarPath = new File(uri).toString();
                            Intrinsics.checkNotNullExpressionValue(jarPath, "toString(...)");
                            ZipArchiveStore zipStore = ZipFileSystemFactory.open(PathUtils.toPath(jarPath), fileSystem,
                                    new ItemFactory(24));
                            Path manifestRoot = ClassPathScanner.manifestRoot;
                            root = new Pair(zipStore, manifestRoot);
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    // Directory roots come before jar roots in the returned list.
                    return ListUtils.concat(fileRoots, jarRoots);
                }
*/
                case 22: {
                    SyncToNotionDialog syncToNotionDialog = (SyncToNotionDialog) target;
                    ApiResult result = ResultHelper.parseResponse(syncToNotionDialog.notionService.checkConnection());
                    ViewBinding binding = syncToNotionDialog.binding;
                    Intrinsics.checkNotNull(binding);
                    Boolean connected = (Boolean) ResultHelper.deliverToView(result, ((SyncToNotionBinding) binding).root);
                    // A null connection state skips the callback.
                    if (connected != null) {
                        boolean booleanValue = connected;
                        ResultHelper.runIfAlive(syncToNotionDialog, new ResultCallback(booleanValue, syncToNotionDialog, 2));
                    }
                    return unit;
                }
                case 23: {
                    TrashFragment trashFragment = (TrashFragment) target;
                    Boolean status = (Boolean) ResultHelper.deliverToActivity(
                            ResultHelper.parseResponse(trashFragment.api.fetchStatus()), trashFragment.getActivity());
                    // A null status skips the callback.
                    if (status != null) {
                        boolean booleanValue = status;
                        ResultHelper.runIfAlive(trashFragment, new ResultCallback(booleanValue, trashFragment, 3));
                    }
                    return unit;
                }
                case 24: {
                    View inflate = ((ActionSheet) target).getLayoutInflater().inflate(R.layout.dialog_save_share, null, false);
                    int checkedId = R.id.btnNote;
                    ImageButton imageButton = (ImageButton) AppHelper.findViewInChildren(inflate, R.id.btnNote);
                    // A missing button, group, status view or space leaves the block by falling
                    // through to the assignment at the end, so checkedId is reported. A missing
                    // text view breaks out early, so missingId keeps the text id being looked up.
                    lookup: {
                        if (imageButton != null) {
                            checkedId = R.id.btnRecord;
                            ImageButton imageButton2 = (ImageButton) AppHelper.findViewInChildren(inflate, R.id.btnRecord);
                            if (imageButton2 != null) {
                                checkedId = R.id.btnTag;
                                ImageButton imageButton3 = (ImageButton) AppHelper.findViewInChildren(inflate, R.id.btnTag);
                                if (imageButton3 != null) {
                                    checkedId = R.id.groupNote;
                                    if ((Group) AppHelper.findViewInChildren(inflate, R.id.groupNote) != null) {
                                        checkedId = R.id.groupSummary;
                                        if ((Group) AppHelper.findViewInChildren(inflate, R.id.groupSummary) != null) {
                                            checkedId = R.id.groupTag;
                                            if ((Group) AppHelper.findViewInChildren(inflate, R.id.groupTag) != null) {
                                                checkedId = R.id.groupTool;
                                                Group group = (Group) AppHelper.findViewInChildren(inflate, R.id.groupTool);
                                                if (group != null) {
                                                    checkedId = R.id.ivStatus;
                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) AppHelper
                                                            .findViewInChildren(inflate, R.id.ivStatus);
                                                    if (lottieAnimationView != null) {
                                                        checkedId = R.id.space;
                                                        Space space = (Space) AppHelper.findViewInChildren(inflate, R.id.space);
                                                        if (space != null) {
                                                            TextView textView3 = (TextView) AppHelper.findViewInChildren(inflate,
                                                                    R.id.tvDesc);
                                                            if (textView3 != null) {
                                                                missingId = R.id.tvNote;
                                                                TextView textView4 = (TextView) AppHelper
                                                                        .findViewInChildren(inflate, R.id.tvNote);
                                                                if (textView4 != null) {
                                                                    missingId = R.id.tvRecord;
                                                                    TextView textView5 = (TextView) AppHelper
                                                                            .findViewInChildren(inflate, R.id.tvRecord);
                                                                    if (textView5 != null) {
                                                                        missingId = R.id.tvStatus;
                                                                        TextView textView6 = (TextView) AppHelper
                                                                                .findViewInChildren(inflate, R.id.tvStatus);
                                                                        if (textView6 != null) {
                                                                            missingId = R.id.tvTag;
                                                                            TextView textView7 = (TextView) AppHelper
                                                                                    .findViewInChildren(inflate, R.id.tvTag);
                                                                            if (textView7 != null) {
                                                                                ConstraintLayout layout = (ConstraintLayout) inflate;
                                                                                return new SaveShareBinding(layout, imageButton,
                                                                                        imageButton2, imageButton3, group,
                                                                                        lottieAnimationView, space, textView3,
                                                                                        textView4, textView5, textView6,
                                                                                        textView7);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            break lookup;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        missingId = checkedId;
                    }
                    String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
                case 25:
                    ((GlanceModuleFragment) target).getClass();
                    return unit;
                case 26: {
                    Bitmap bitmap = (Bitmap) target;
                    HomeActivity homeActivity = HomeActivity.instance;
                    // HomeActivity.instance must be set here, or checkNotNull throws before
                    // anything is saved.
                    Intrinsics.checkNotNull(homeActivity);
                    // The current time in milliseconds is used as the file name.
                    ViewUtils.saveImageToGallery(homeActivity, bitmap, String.valueOf(System.currentTimeMillis()));
                    ToastUtils.showToastResource(R.string.save_success, -1);
                    return unit;
                }
                case 27:
                    ((MonthlyCurationModuleFragment) target).setupContent();
                    return unit;
                case 28: {
                    LoginActivity loginActivity = (LoginActivity) target;
                    int requestCode = LoginActivity.requestCode;
                    ViewBinding binding = loginActivity.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LoginActivityBinding) binding).loginCheckbox.setSelected(true);
                    // Ordinal 0 opens phone login and ordinal 1 reports the event, then posts a
                    // follow-up after 90 ms. Ordinal 2 does nothing further, and any other value
                    // throws.
                    int ordinal = loginActivity.loginMethod.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        } else {
                            ContextHelper.prepare();
                            ContextHelper.report(loginActivity, "login we chat");
                            ViewBinding binding2 = loginActivity.binding;
                            Intrinsics.checkNotNull(binding2);
                            ((LoginActivityBinding) binding2).root.postDelayed(new RouterInitTask(2), 90L);
                        }
                    } else {
                        loginActivity.startActivity(new Intent(loginActivity, PhoneLoginActivity.class));
                    }
                    return unit;
                }
                default: {
                    View inflate = ((ActionSheet) target).getLayoutInflater()
                            .inflate(R.layout.dialog_login_agreement, null, false);
                    // Same check order as the other bindings. Here checkedId alone tracks the
                    // failing id, including for tvContent.
                    int checkedId = R.id.btnAgree;
                    AppCompatButton agreeButton = (AppCompatButton) AppHelper.findViewInChildren(inflate, R.id.btnAgree);
                    if (agreeButton != null) {
                        checkedId = R.id.btnBack;
                        AppCompatButton backButton = (AppCompatButton) AppHelper.findViewInChildren(inflate, R.id.btnBack);
                        if (backButton != null) {
                            checkedId = R.id.ivBottom;
                            if ((ImageView) AppHelper.findViewInChildren(inflate, R.id.ivBottom) != null) {
                                checkedId = R.id.ivHeader;
                                if ((TextView) AppHelper.findViewInChildren(inflate, R.id.ivHeader) != null) {
                                    checkedId = R.id.tvContent;
                                    TextView contentView = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvContent);
                                    if (contentView != null) {
                                        checkedId = R.id.tvContentPart2;
                                        if ((TextView) AppHelper.findViewInChildren(inflate, R.id.tvContentPart2) != null) {
                                            ConstraintLayout layout = (ConstraintLayout) inflate;
                                            return new LoginAgreementBinding(layout, agreeButton, backButton, contentView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(checkedId));
                    throw new NullPointerException(message);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
