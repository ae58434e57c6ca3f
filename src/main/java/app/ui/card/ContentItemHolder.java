/*
 * Recycler view holder for a saved content card; it reads the bean that ContainerCardViewHolder
 * holds. bind switches between two states. While the bean is processing, it hides the card, shows
 * the processing panel and runs two endless animations. Otherwise it fills in the title,
 * description, cover, date, tag row and a read-progress icon. Both animators live in fields so the
 * next bind can cancel them. updateSelectionState opens a ReaderFragment for the bean, and the
 * bottom-bar bind overload casts its item and delegates.
 */
package app.ui.card;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.ink.R;

import java.util.Collection;

import app.binding.ProcessingCardBinding;
import app.bottombar.BottomItem;
import app.bottombar.BottomItemBinder;
import app.helpers.DateUtils;
import app.imageutil.ImageUtils;
import app.util.ContextUtils;
import app.note.action.ReaderFragment;
import app.parcel.toggle.ReaderParams;
import app.coroutine.CoroutineAdapter;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContentItemHolder extends ContainerCardViewHolder implements BottomItemBinder {

    /**
     * Views of the card, read by bind and by the getters.
     */
    public ProcessingCardBinding binding;
    /**
     * Alpha pulse on vPulse while the bean is processing; null otherwise.
     */
    public ObjectAnimator titleAnimator;
    /**
     * Rotation of ivLoading while the bean is processing; null otherwise.
     */
    public ObjectAnimator spinAnimator;

    @Override
    public final void updateSelectionState() {
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        
        String beanId = getBean().getId();
        // oneself is a boxed Boolean; null is passed as false.
        Boolean oneself = getBean().getOneself();
        ReaderParams params = new ReaderParams(
            beanId,
            getBean().getLink(),
            null,
            oneself != null ? oneself.booleanValue() : false,
            getBean().getStatus(),
            32
        );
        
        // The reader page address of the note, built by DateUtils.orEmpty.
        final String id = DateUtils.orEmpty(beanId, "");
        
        final ReaderFragment fragment = new ReaderFragment();
        fragment.setParams(params, id);
        
        HomeNavigator.showFragment(fragment, true);
    }

    @Override
    public final void bind(ContentItem bean) {
        ProcessingCardBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(bean, "item");
        // super.bind runs first so every later getBean() call returns the new item.
        super.bind(bean);

        // Holders are recycled, so both animators from an earlier bind are cancelled and cleared
        // first; otherwise a holder reused for a finished item would keep pulsing and spinning
        // hidden views.
        ObjectAnimator animator = this.titleAnimator;
        if (animator != null) animator.cancel();
        this.titleAnimator = null;

        ObjectAnimator spin = this.spinAnimator;
        if (spin != null) spin.cancel();
        this.spinAnimator = null;

        if (getBean().isProcessing()) {
            MaterialCardView contentContainer = binding.cardContent;
            View progressBar = binding.vPulse;
            
            ViewUtils.hide(contentContainer);
            ViewUtils.show(binding.llProcessing);
            
            TextView statusText = binding.tvStatus;
            // The source website is joined by string concatenation, so a null website prints as
            // "null".
            statusText.setText("解析中...(" + getBean().getSourceWebsite() + "...)");
            
            // Starting alpha at 0.2 matches the animation's first value, so no jump shows on
            // start.
            progressBar.setAlpha(0.2f);
            
            // Fades from 0.2 to 1.0 in 1000 ms and reverses forever, so one full bright-dim cycle
            // takes 2 s.
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(progressBar, "alpha", 0.2f, 1.0f);
            fadeAnim.setDuration(1000L);
            fadeAnim.setInterpolator(new LinearInterpolator());
            fadeAnim.setRepeatCount(ObjectAnimator.INFINITE);
            fadeAnim.setRepeatMode(ValueAnimator.REVERSE);
            fadeAnim.start();
            titleAnimator = fadeAnim;

            // One full turn per second; with the default restart mode each turn starts again at
            // 0°.
            ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f);
            rotateAnim.setDuration(1000L);
            rotateAnim.setInterpolator(new LinearInterpolator());
            rotateAnim.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnim.start();
            spinAnimator = rotateAnim;
            
            // Returning here leaves the content views holding older values, but they stay hidden
            // until a non-processing bind.
            return;
        }

        MaterialCardView contentContainer = binding.cardContent;
        View coverContainer = binding.coverContainer;
        TextView tagIcon = binding.tvDesc;
        View tagListView = binding.vTags;
        
        ViewUtils.show(contentContainer);
        ViewUtils.hide(binding.llProcessing);

        TextView titleView = binding.tvTitle;
        titleView.setText(getBean().getTitle());
        
        String desc = getBean().getDescription();
        if (desc == null || StringsKt.isBlank(desc)) {
            // A null or blank description shows the no_abstract text instead.
            tagIcon.setText(R.string.no_abstract);
        } else {
            tagIcon.setText(getBean().getDescription());
        }

        String coverImg = getBean().getCoverImg();
        // A null or blank cover URL hides the whole cover container rather than loading an empty
        // image.
        if (coverImg == null || StringsKt.isBlank(coverImg)) {
            coverContainer.setVisibility(View.GONE);
        } else {
            coverContainer.setVisibility(View.VISIBLE);
            ImageUtils.loadImageOptional(binding.ivCover, getBean().getCoverImg(), 6);
        }

        TextView createTimeView = binding.tvDate;
        // The "yyyy/M/d" pattern gives month and day without leading zeros.
        createTimeView.setText(DateUtils.format(getBean().getCreateTime(), "yyyy/M/d"));

        Collection tagList = getBean().getTagList();
        // The tag row is only shown or hidden here; a null list counts as empty.
        if (tagList == null || tagList.isEmpty()) {
            ViewUtils.hide(tagListView);
        } else {
            ViewUtils.show(tagListView);
        }

        // Progress of 1.0 or more shows ic_read_done_16; any lower value, such as 0.4, is drawn as
        // a bitmap by buildProgressBitmap.
        boolean isComplete = getBean().getProgress() >= 1.0d;
        View v = itemView;
        ImageView progressCurrent = binding.ivProgress;
        
        if (isComplete) {
            progressCurrent.setImageResource(R.drawable.ic_read_done_16);
        } else {
            Context context = v.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            double p = getBean().getProgress();
            progressCurrent.setImageBitmap(CoroutineAdapter.buildProgressBitmap(context, (float) p));
        }

        // These measurements are taken but their results are not used.
        Context c1 = v.getContext();
        Intrinsics.checkNotNullExpressionValue(c1, "getContext(...)");
        int screenWidth = c1.getResources().getDisplayMetrics().widthPixels;
        getCreateTimeView().getWidth();

        Context c2 = v.getContext();
        Intrinsics.checkNotNullExpressionValue(c2, "getContext(...)");
        ContextUtils.dpToPx(c2, 8);

        tagListView.getWidth();

        Context c3 = v.getContext();
        Intrinsics.checkNotNullExpressionValue(c3, "getContext(...)");
        ContextUtils.dpToPx(c3, 16);

        Context c4 = v.getContext();
        Intrinsics.checkNotNullExpressionValue(c4, "getContext(...)");
        ContextUtils.dpToPx(c4, 36);
    }

    @Override
    public final void bind(BottomItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        bind((ContentItem) item);
    }

    @Override
    public final ConstraintLayout getCardView() {
        return binding.clCard;
    }

    @Override
    public final TextView getCreateTimeView() {
        TextView tvDate = binding.tvDate;
        Intrinsics.checkNotNullExpressionValue(tvDate, "tvDate");
        return tvDate;
    }

    @Override
    public final TextView getTagView() {
        return binding.tvTag;
    }

    public ContentItemHolder(View view, CardListFragment options) {
        super(view, options);
    }
}
