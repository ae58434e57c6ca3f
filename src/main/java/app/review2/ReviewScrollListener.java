package app.review2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.binding.ReviewCardBinding;

/**
 * Scrolling a card's text shows the top mask while text is hidden above, and the bottom mask while
 * text is hidden below.
 */
public final class ReviewScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ReviewCardViewHolder holder;

    public ReviewScrollListener(ReviewCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ReviewCardViewHolder holder = this.holder;
        holder.scrolled = true;
        ReviewCardBinding binding = holder.binding;
        binding.ivMaskTop.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
        boolean moreBelow = v.getChildCount() > 0 && scrollY + v.getHeight() < v.getChildAt(0).getHeight();
        binding.ivMaskBottom.setVisibility(moreBelow ? View.VISIBLE : View.GONE);
    }
}
