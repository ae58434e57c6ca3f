package app.review2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReviewCardBinding;

import com.norrenex.app.model.review.NoteCardVO;

/**
 * One card of the review feed. FeedAdapter sets the binding once the card's views are found and
 * the bean on every bind.
 */
public final class ReviewCardViewHolder extends RecyclerView.ViewHolder {
    public ReviewCardBinding binding;
    public NoteCardVO bean;
    /**
     * Set once the user has scrolled the card's text; every bind starts it again at false.
     */
    public boolean scrolled;
    /**
     * The card's text is taller than its scroll box, so the bottom mask is shown.
     */
    public boolean maskVisible;

    public ReviewCardViewHolder(View itemView) {
        super(itemView);
    }
}
