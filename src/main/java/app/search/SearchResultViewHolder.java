/*
 * Binds one search result into the super-link item layout, showing either a processing placeholder
 * or the content card. The binding comes from ContentSuperLinkBinder through the base class, and
 * clicks on the container go to a ClickActionHandler created with kind 5 and this holder. Because
 * holders are reused, bind first cancels any animators left from the previous item. It then either
 * starts two endless placeholder animations or fills in the title, description, cover, date and
 * tag. The title and description go through highlightKeyword, which turns em-marked matches green.
 */
package app.search;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import app.binding.ViewItemContentSuperLinkBinding;
import com.norrenex.app.ui.search.SearchResultItemVO;

import app.actions.ClickActionHandler;
import app.helpers.DateUtils;
import app.imageutil.ImageUtils;
import app.ui.BindingViewHolder;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchResultViewHolder extends BindingViewHolder {
    public final View itemView;
    /**
     * Hold the running placeholder animations so the next bind can cancel them; both are null
     * while a finished item is shown.
     */
    public ObjectAnimator alphaAnimator;
    public ObjectAnimator rotationAnimator;

    public SearchResultViewHolder(View view) {
        super(view, ContentSuperLinkBinder.INSTANCE);
        this.itemView = view;
        ViewUtils.setClickListener(((ViewItemContentSuperLinkBinding) this.binding).container, new ClickActionHandler(5, this));
    }

    @Override
    public final void bind(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
        final SearchResultItemVO searchResultItemVO = (SearchResultItemVO) obj;
        // Cancelling before rebinding keeps a recycled holder from animating the placeholder views
        // of an earlier item.
        ValueAnimator valueAnimator = this.alphaAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.alphaAnimator = null;
        ValueAnimator valueAnimator2 = this.rotationAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        this.rotationAnimator = null;
        if (searchResultItemVO.isProcessing()) {
            ViewItemContentSuperLinkBinding processingCardBinding = (ViewItemContentSuperLinkBinding) this.binding;
            MaterialCardView materialCardView = processingCardBinding.contentCard;
            View imageView = processingCardBinding.processingImage;
            ViewUtils.hide(materialCardView);
            ViewUtils.show(processingCardBinding.processingCard);
            processingCardBinding.processingText.setText("解析中...");
            imageView.setAlpha(0.2f);
            // Pulse the placeholder and spin the icon while the item is being parsed
            ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "alpha", 0.2f, 1.0f);
            animator.setDuration(1000L);
            animator.setInterpolator(new LinearInterpolator());
            // A repeat count of -1 is ValueAnimator.INFINITE and mode 2 is REVERSE, so the alpha
            // fades from 0.2 to 1 over one second, back over the next, and never stops on its own.
            animator.setRepeatCount(-1);
            animator.setRepeatMode(2);
            animator.start();
            this.alphaAnimator = animator;
            // The icon turns 360 degrees each second, restarting from 0 because no reverse mode is
            // set.
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(processingCardBinding.processingIcon, "rotation", 0.0f, 360.0f);
            animator2.setDuration(1000L);
            animator2.setInterpolator(new LinearInterpolator());
            animator2.setRepeatCount(-1);
            animator2.start();
            this.rotationAnimator = animator2;
            return;
        }
        ViewItemContentSuperLinkBinding processingCardBinding2 = (ViewItemContentSuperLinkBinding) this.binding;
        MaterialCardView materialCardView3 = processingCardBinding2.contentCard;
        View imageCard = processingCardBinding2.imageCard;
        ViewUtils.show(materialCardView3);
        ViewUtils.hide(processingCardBinding2.processingCard);
        // A null title or description becomes an empty string before highlighting, so
        // highlightKeyword never gets null.
        processingCardBinding2.titleText.setText(highlightKeyword(searchResultItemVO.getTitle() != null ? searchResultItemVO.getTitle() : ""));
        processingCardBinding2.descText.setText(highlightKeyword(searchResultItemVO.getDescription() != null ? searchResultItemVO.getDescription() : ""));
        String coverImg = searchResultItemVO.getCoverImg();
        // The cover card is GONE when the URL is null or blank.
        if (coverImg == null || StringsKt.isBlank(coverImg)) {
            imageCard.setVisibility(View.GONE);
        } else {
            imageCard.setVisibility(View.VISIBLE);
            ImageUtils.loadImageOptional(processingCardBinding2.image, searchResultItemVO.getCoverImg(), 6);
        }
        TextView textView2 = processingCardBinding2.dateText;
        Long createTime = searchResultItemVO.getCreateTime();
        // The yyyy/M/d pattern leaves month and day unpadded, and a null creation time gives empty
        // text.
        textView2.setText(createTime != null ? DateUtils.format(createTime.longValue(), "yyyy/M/d") : "");
        // The tag text is cleared on every bind, so a recycled view never shows an earlier item's
        // tag.
        processingCardBinding2.tagText.setText((CharSequence) null);
    }

    /** Turns the search highlight tags {@code <em>} into green font tags. */
    public static Spanned highlightKeyword(String str) {
        // The replacement is case-sensitive, so only lowercase em tags are converted. The whole
        // string is then parsed as HTML in legacy mode (flag 0), so any other tags or entities in
        // the text are interpreted as well.
        String html = StringsKt.replace(StringsKt.replace(str, "<em>", "<font color='#46A006'>", false), "</em>", "</font>", false);
        Spanned fromHtml = Html.fromHtml(html, 0);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
        return fromHtml;
    }
}
