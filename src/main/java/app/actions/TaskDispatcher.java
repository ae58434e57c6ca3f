package app.actions;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import java.util.Collection;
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
import app.module.tenmin.TenMinModuleFragment;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.notion.SyncToNotionDialog;
import app.space.SpaceFragment;
import app.subscribe.SubCodeFragment;
import app.subsource.SubSourceListFragment;
import app.sync.ResultCallback;
import app.sync.SyncToFlomoDialog;
import app.tasks.DispatchTask;
import app.cylalin.CylaLinFragment;
import app.ui.base.BaseModuleFragment;
import app.ui.card.DeleteToastAction;
import app.ui.card.TagItemHolder;
import app.ui.glance.GlanceModuleFragment;
import app.api.SubApi;
import app.api.TagApi;
import app.ui.module.Top10ModuleFragment;
import app.ui.sheet.ActionSheet;
import app.upload.CosUploader;
import app.webreader.ToastUtils;
import app.zendavo.ZendaVoModuleFragment;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.ArrayIteratorKt;
import integration.IntegrationDialogFragment;
import mailbox.MailBoxBottomSheet;
import app.views.ViewUtils;
import pathfinder.PathfinderModuleFragment;
import answer.EntryListFragment;
import drawables.ContextHelper;
import topic.TagModuleFragment2;
import trash.TrashFragment;
import util.DensityUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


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
                    ((Top10ModuleFragment) target).refreshData();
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
                    ColorDrawable bgDrawable = shareFragment.bgDrawable;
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
                    int position = tagItemHolder.getCurrentPosition();
                    Boolean deleted = (Boolean) ResultHelper.unwrapInView(
                            ResultHelper.wrap(((TagApi) tagItemHolder.deleteItemCallback)
                                    .deleteTag(tagItemHolder.getItem().getId())),
                            (FrameLayout) ((DraggableItemBinding) tagItemHolder.content).root);
                    // A null result skips the toast. Errors are handled by unwrapInView against
                    // the item's root view.
                    if (deleted != null) {
                        boolean booleanValue = deleted;
                        ResultHelper.runOnHolder(tagItemHolder,
                                new DeleteToastAction(booleanValue, tagItemHolder, position));
                    }
                    return unit;
                }
                case 5:
                    ((ZendaVoModuleFragment) target).reload();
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
                            BaseModuleFragment moduleFragment;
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
                                    throw new androidx.fragment.app.s_2();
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
                    SubResultBean subResultBean = (SubResultBean) ResultHelper.unwrapInHost(
                            ResultHelper.wrap(subApi.submit(new SubRequestBean(code))), subCodeFragment.getActivity());
                    ResultHelper.runOnUi(subCodeFragment, new TaskDispatcherAction(subResultBean, 15, subCodeFragment));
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
                    ApiResult result = ResultHelper.wrap(mailBoxBottomSheet.viewModel.fetch());
                    ViewBinding binding = mailBoxBottomSheet.binding;
                    Intrinsics.checkNotNull(binding);
                    MailBoxInfoBean mailBoxInfoBean = (MailBoxInfoBean) ResultHelper.unwrapInView(result,
                            ((MailBoxBottomSheetBinding) binding).root);
                    ResultHelper.runOnUi(mailBoxBottomSheet, new TaskDispatcherAction(mailBoxInfoBean, 20, mailBoxBottomSheet));
                    return unit;
                }
                case 13:
                    CosUploader.upload2((BitmapRequest) target);
                    return unit;
                case 14: {
                    SubSourceListFragment subSourceListFragment = (SubSourceListFragment) target;
                    // The source bean is passed on even when null.
                    SubSourceBean subSourceBean = (SubSourceBean) ResultHelper.unwrapInHost(
                            ResultHelper.wrap(subSourceListFragment.apiService.fetchSource(subSourceListFragment.title)),
                            subSourceListFragment.getActivity());
                    ResultHelper.runOnUi(subSourceListFragment, new TaskDispatcherAction(subSourceBean, 25, subSourceListFragment));
                    return unit;
                }
                case 15: {
                    FavoriteViaWechatFragment favoriteViaWechatFragment = (FavoriteViaWechatFragment) target;
                    ApiResult result = ResultHelper.wrap(favoriteViaWechatFragment.repository.fetchUser());
                    ViewBinding binding = favoriteViaWechatFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    UserVOV2 userVOV2 = (UserVOV2) ResultHelper.unwrapInView(result, ((MailBoxBinding) binding).rootView);
                    // Unlike cases 7, 12 and 14, a null user skips the follow-up.
                    if (userVOV2 != null) {
                        ResultHelper.runOnUi(favoriteViaWechatFragment,
                                new TaskDispatcherAction(userVOV2, 26, favoriteViaWechatFragment));
                    }
                    return unit;
                }
                case 16:
                    return DensityUtils.convert((Pair) target);
                case 18: {
                    ViewBinding binding = ((SyncToFlomoDialog) target).binding;
                    Intrinsics.checkNotNull(binding);
                    ((SyncDialogBinding) binding).syncButton.setEnabled(true);
                    return unit;
                }
                case 20: {
                    IntegrationDialogFragment integrationDialogFragment = (IntegrationDialogFragment) target;
                    IntegrationBean integrationBean = (IntegrationBean) ResultHelper.unwrapInHost(
                            ResultHelper.wrap(integrationDialogFragment.api.fetch()), integrationDialogFragment.getActivity());
                    // A null integration result skips the follow-up.
                    if (integrationBean != null) {
                        ResultHelper.runOnUi(integrationDialogFragment,
                                new DispatchTask(integrationDialogFragment, 2, integrationBean));
                    }
                    return unit;
                }
                case 22: {
                    SyncToNotionDialog syncToNotionDialog = (SyncToNotionDialog) target;
                    ApiResult result = ResultHelper.wrap(syncToNotionDialog.notionService.checkConnection());
                    ViewBinding binding = syncToNotionDialog.binding;
                    Intrinsics.checkNotNull(binding);
                    Boolean connected = (Boolean) ResultHelper.unwrapInView(result, ((SyncToNotionBinding) binding).root);
                    // A null connection state skips the callback.
                    if (connected != null) {
                        boolean booleanValue = connected;
                        ResultHelper.runOnUi(syncToNotionDialog, new ResultCallback(booleanValue, syncToNotionDialog, 2));
                    }
                    return unit;
                }
                case 23: {
                    TrashFragment trashFragment = (TrashFragment) target;
                    Boolean status = (Boolean) ResultHelper.unwrapInHost(
                            ResultHelper.wrap(trashFragment.api.clear()), trashFragment.getActivity());
                    // A null status skips the callback.
                    if (status != null) {
                        boolean booleanValue = status;
                        ResultHelper.runOnUi(trashFragment, new ResultCallback(booleanValue, trashFragment, 3));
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
                    ((MonthlyCurationModuleFragment) target).reload();
                    return unit;
                case 28: {
                    LoginActivity loginActivity = (LoginActivity) target;
                    int requestCode = LoginActivity.requestCode;
                    ViewBinding binding = loginActivity.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LoginActivityBinding) binding).agreementCheck.setSelected(true);
                    // Ordinal 0 opens phone login and ordinal 1 reports the event, then posts a
                    // follow-up after 90 ms. Ordinal 2 does nothing further, and any other value
                    // throws.
                    int ordinal = loginActivity.loginType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new androidx.fragment.app.s_2();
                            }
                        } else {
                            ContextHelper.prepare();
                            ContextHelper.report(loginActivity, "login we chat");
                            ViewBinding binding2 = loginActivity.binding;
                            Intrinsics.checkNotNull(binding2);
                            ((LoginActivityBinding) binding2).root.postDelayed(new DelayedAction(2), 90L);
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
