/*
 * Shows one SimpleTextNoteDetailVO as a note card in the note record list, filling a
 * NoteCardBinding on each bind. bind stores the note, installs the click action once per holder,
 * then sets date, tags, body text, background, quote and up to four image thumbnails with a +N
 * overflow count. The list fragment, held as ContentActions, is consulted only for selection mode;
 * getNote reads the stored note and fails if bind has not run.
 */
package app.ui.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.home.data.SimpleTextNoteDetailVO;
import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.ink.R;

import java.util.ArrayList;

import app.AppGlobals;
import app.actions.ClickActionHandler;
import app.binding.NoteCardBinding;
import app.bottombar.BottomItem;
import app.bottombar.BottomItemBinder;
import app.util.ContextUtils;
import app.helpers.DateUtils;
import app.imageutil.ImageUtils;
import app.ui.holder.NoteRecordListFragment;
import app.ui.module.ItemFactory;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SimpleTextNoteViewHolder extends RecyclerView.ViewHolder implements BottomItemBinder, PopupMenu.OnMenuItemClickListener {

    /**
     * Holders are reused across items, so this flag keeps the click action from being installed
     * again on later binds.
     */
    public boolean bound;
    /**
     * Replaced on every bind; read back through getNote.
     */
    public SimpleTextNoteDetailVO note;

    public SimpleTextNoteViewHolder(View view, NoteRecordListFragment options) {
        super(view);
        Intrinsics.checkNotNullParameter(options, "options");
        this.options = options;
        this.binding = NoteCardBinding.bind(view);
    }

    /**
     * Throws UninitializedPropertyAccessException naming bean when no item has been bound yet; the
     * trailing return is never reached.
     */
    public final SimpleTextNoteDetailVO getNote() {
        SimpleTextNoteDetailVO it = note;
        if (it != null) return it;
        Intrinsics.throwUninitializedPropertyAccessException("bean");
        return null;
    }

    /**
     * Non-null, checked in the constructor; used here only for isSelectionMode.
     */
    public final ContentActions options;
    public final int selectedBackground = R.drawable.content_select_bg;

    public final NoteCardBinding binding;

    @Override
    public void bind(BottomItem bottomItem) {
        Intrinsics.checkNotNullParameter(bottomItem, "item");
        // Only SimpleTextNoteDetailVO items are accepted; any other BottomItem fails this cast.
        SimpleTextNoteDetailVO data = (SimpleTextNoteDetailVO) bottomItem;
        this.note = data;
        if (!bound) {
            bound = true;
            ViewUtils.setClickAction(
                    binding.root,
                    new ClickActionHandler(8, this));
        }
        TextView contentText = binding.contentText;
        View imagesLayout = binding.imageContainer;
        TextView quoteText = binding.quoteText;
        TextView tagText = binding.tagText;
        View root = binding.root;
        binding.dateText.setText(DateUtils.format(data.getCreateTime(), "yyyy/M/d"));
        // Tags are joined with single spaces, with no prefix, postfix or limit (-1), each rendered
        // through ItemFactory(5); a null or empty tag list sets null text, clearing the view.
        String tagString = (data.getTagList() != null && !data.getTagList().isEmpty()
                && data.getTagList() != null) ?
                CollectionsKt.joinToString(data.getTagList(), " ", "", "", -1, "...", new ItemFactory(5))
                : null;
        tagText.setText(tagString);

        // HIGHLIGHT notes get the highlight colour as background over the whole trimmed text, from
        // 0 to its length; other types show the trimmed plain text.
        if (Intrinsics.areEqual(data.getNoteType(), "HIGHLIGHT")) {

            SpannableString spanString = new SpannableString(StringsKt.trim(
                    ContextUtils.toPlainText(data.getCardContent())));
            spanString.setSpan(
                    new BackgroundColorSpan(AppGlobals.getInstance().getColor(R.color.highlight)),
                    0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(spanString);

        } else {
            contentText.setText(StringsKt.trim(
                    ContextUtils.toPlainText(data.getCardContent())));
        }


        // Selection mode shows the selected drawable or no background; otherwise the pressed-state
        // background is set, replacing a selection drawable a reused holder may still carry.
        if (options.isSelectionMode()) {
            if (getNote().isSelected()) {
                root.setBackgroundResource(selectedBackground);
            } else {
                root.setBackground(null);
            }
        } else {

            Context context = itemView.getContext();
            Drawable rippleDrawable = null;
            if (context != null) {
                String packageName = context.getPackageName();
                // A package name ending in .ink picks the app's own outline drawable; other
                // packages use the theme's selectableItemBackground.
                if (StringsKt.endsWith(packageName, ".ink", false)) {
                    rippleDrawable = ContextCompat.getDrawable(context, R.drawable.ink_press_outline_default);
                } else {
                    // Resolve the theme's selectable item background
                    TypedValue value = new TypedValue();
                    context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
                    // The resolved resource id is read as a styled array for its first drawable,
                    // and the array is recycled right after.
                    TypedArray array = context.getTheme().obtainStyledAttributes(value.resourceId,
                            new int[]{android.R.attr.selectableItemBackground});
                    rippleDrawable = array.getDrawable(0);
                    array.recycle();
                }
            }

            root.setBackground(rippleDrawable);

        }

        // The quote row is hidden for null, empty or whitespace-only quotes.
        if (data.getQuoteString() != null && !StringsKt.isBlank(data.getQuoteString())) {

            quoteText.setVisibility(View.VISIBLE);
            quoteText.setText(data.getQuoteString());

        } else {
            quoteText.setVisibility(View.GONE);
        }


        // getCardContent must not be null; an empty list hides the image area.
        if (getNote().getCardContent().isEmpty()) {

            imagesLayout.setVisibility(View.GONE);
        } else {

            ArrayList<String> imgList = new ArrayList<>();
            // Collects, in order, the urls of image-type entries whose url is non-null and
            // non-empty.
            for (IdeaBean bean : getNote().getCardContent()) {
                if (!Intrinsics.areEqual("image", bean.getType()))
                    continue;
                String url = bean.getUrl();
                if (url == null || url.length() == 0)
                    continue;

                imgList.add(bean.getUrl());
            }

            if (imgList.size() == 0) {
                imagesLayout.setVisibility(View.GONE);
            } else {


                ImageView image1 = binding.image1;
                ImageView image2 = binding.image2;
                ImageView image3 = binding.image3;
                ImageView image4 = binding.image4;
                View cardView = binding.moreContainer;


                imagesLayout.setVisibility(View.VISIBLE);
                // Example: 6 images fill all four slots and show +2; 3 images leave the fourth
                // slot hidden, and the count of -1 hides the more box.
                int countRemaining = imgList.size() - 4;


                // getOrNull yields null past the list end, so each slot hides itself when fewer
                // images exist.
                String url1 = (String) CollectionsKt.getOrNull(imgList, 0);
                if (url1 != null) {
                    ImageUtils.loadImageOptional(image1, url1, 6);
                    image1.setVisibility(View.VISIBLE);
                } else {
                    image1.setVisibility(View.GONE);
                }
                String url2 = (String) CollectionsKt.getOrNull(imgList, 1);
                if (url2 != null) {
                    ImageUtils.loadImageOptional(image2, url2, 6);
                    image2.setVisibility(View.VISIBLE);
                } else {
                    image2.setVisibility(View.GONE);
                }

                String url3 = (String) CollectionsKt.getOrNull(imgList, 2);
                if (url3 != null) {
                    ImageUtils.loadImageOptional(image3, url3, 6);
                    image3.setVisibility(View.VISIBLE);
                } else {
                    image3.setVisibility(View.GONE);
                }

                String url4 = (String) CollectionsKt.getOrNull(imgList, 3);
                if (url4 != null) {
                    ImageUtils.loadImageOptional(image4, url4, 6);
                    image4.setVisibility(View.VISIBLE);
                } else {
                    image4.setVisibility(View.GONE);
                }

                if (countRemaining > 0) {
                    cardView.setVisibility(View.VISIBLE);
                    binding.moreText.setText("+" + countRemaining);
                } else {
                    cardView.setVisibility(View.GONE);
                }
            }
        }

        binding.dateText.setText(DateUtils.format(data.getCreateTime(), "yyyy/M/d"));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu click is reported as handled, with no further action.
        Intrinsics.checkNotNullParameter(item, "item");
        return true;
    }
}
