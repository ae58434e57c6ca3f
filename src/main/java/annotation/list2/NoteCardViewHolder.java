/*
 * Shows one SimpleTextNoteDetailVO as a card in a RecyclerView. The card has a date, tags, content
 * text (highlighted when the note is a highlight), an optional quote, up to four image thumbnails
 * with a "+N" overflow count, and a background that follows select mode. Clicks and long clicks on
 * the card go to ViewClickHandler(2, this) and DispatchingLongClickListener(10, this), and the
 * list's behaviour comes from the four callbacks passed in. The bean field is set only in bind, so
 * bind must run before updateBackground; otherwise the first select-mode update throws an
 * uninitialized-property exception.
 */
package annotation.list2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import app.binding.NoteCardBinding;

import app.bottombar.BottomItem;
import app.bottombar.BottomItemBinder;

import app.ui.card.DispatchingLongClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.norrenex.app.home.data.SimpleTextNoteDetailVO;
import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.home.view.edit.INoteHandler;
import com.norrenex.app.ink.R;

import app.util.ContextUtils;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import app.home.ui.HomeItemHandler;

import app.imageutil.ImageUtils;

import java.util.ArrayList;

import app.ui.pathfinder.ViewClickHandler;

import kotlin.text.StringsKt;

import app.helpers.DateUtils;


import views.ViewUtils;
import kotlin.jvm.functions.Function1;

public final class NoteCardViewHolder extends RecyclerView.ViewHolder implements BottomItemBinder, INoteHandler {
    public final NoteCardBinding binding;
    /**
     * Stays null until the first bind. Each read here throws through
     * throwUninitializedPropertyAccessException while it is null.
     */
    public SimpleTextNoteDetailVO bean;
    public final Function1 onItemSelectChanged;
    public final Function1 onShowContextMenu;
    /**
     * Called on each updateBackground, so the holder never caches the mode.
     */
    public final Function0 isSelectMode;
    public final Function1 onClick;
    public final int selectedBackgroundRes;

    public NoteCardViewHolder(View view, Function1 onItemSelectChanged, Function1 showContextMenu, Function0 isSelectMode, Function1 onClick) {
        super(view);
        Intrinsics.checkNotNullParameter(onItemSelectChanged, "onItemSelectChanged");
        Intrinsics.checkNotNullParameter(showContextMenu, "showContextMenu");
        Intrinsics.checkNotNullParameter(isSelectMode, "isSelectMode");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onItemSelectChanged = onItemSelectChanged;
        this.onShowContextMenu = showContextMenu;
        this.isSelectMode = isSelectMode;
        this.onClick = onClick;
        NoteCardBinding bind = NoteCardBinding.bind(view);
        this.binding = bind;
        this.selectedBackgroundRes = R.drawable.content_select_bg;
        View cardView = bind.cardLayout;
        // Both listeners receive this holder, and their own code reads what they need from it.
        ViewUtils.setClickHandler(cardView, new ViewClickHandler(2, this));

        cardView.setOnLongClickListener(new DispatchingLongClickListener(10, this));
    }

    @Override
    public final void bind(BottomItem bottomItem) {
        Intrinsics.checkNotNullParameter(bottomItem, "item");
        // Throws ClassCastException for any item that is not a note.
        SimpleTextNoteDetailVO simpleTextNoteDetailVO = (SimpleTextNoteDetailVO) bottomItem;
        this.bean = simpleTextNoteDetailVO;
        NoteCardBinding noteCardBinding = this.binding;
        TextView textView = noteCardBinding.dateText;
        View imageContainer = noteCardBinding.imageContainer;
        TextView textView2 = noteCardBinding.quoteText;
        textView.setText(DateUtils.format(simpleTextNoteDetailVO.getCreateTime(), "yyyy/M/d"));
        // An empty tag list clears the text. Otherwise the tags are joined with single spaces, and
        // a limit of -1 means none are cut.
        noteCardBinding.tagText.setText(simpleTextNoteDetailVO.getTagList().isEmpty() ? null : CollectionsKt.joinToString(simpleTextNoteDetailVO.getTagList(), " ", "", "", -1, "...", new HomeItemHandler(8)));
        boolean areEqual = Intrinsics.areEqual(simpleTextNoteDetailVO.getNoteType(), "HIGHLIGHT");
        TextView textView4 = noteCardBinding.contentText;
        // Only a "HIGHLIGHT" note gets the highlight color, spread over its whole trimmed text.
        // Other types get the same trimmed text without a span.
        if (areEqual) {
            SpannableString spannableString = new SpannableString(StringsKt.trim(ContextUtils.toPlainText(simpleTextNoteDetailVO.getCardContent())));
            int color = AppGlobals.getAppContext().getColor(R.color.highlight);
            spannableString.setSpan(new BackgroundColorSpan(color), 0, spannableString.length(), 33);
            textView4.setText(spannableString);
        } else {
            textView4.setText(StringsKt.trim(ContextUtils.toPlainText(simpleTextNoteDetailVO.getCardContent())));
        }
        String quoteString = simpleTextNoteDetailVO.getQuoteString();
        // A null or blank quote hides the view, and GONE means it takes up no space.
        if (quoteString == null || StringsKt.isBlank(quoteString)) {
            textView2.setVisibility(View.GONE);
        } else {
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(simpleTextNoteDetailVO.getQuoteString());
        }
        SimpleTextNoteDetailVO simpleTextNoteDetailVO2 = this.bean;
        if (simpleTextNoteDetailVO2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
        } else if (simpleTextNoteDetailVO2.getCardContent().isEmpty()) {
            imageContainer.setVisibility(View.GONE);
        } else {
            ArrayList arrayList2 = new ArrayList();
            SimpleTextNoteDetailVO simpleTextNoteDetailVO3 = this.bean;
            if (simpleTextNoteDetailVO3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bean");
                throw null;
            }
            // Collect the non-empty image urls of the card content
            for (IdeaBean ideaBean : simpleTextNoteDetailVO3.getCardContent()) {
                if (Intrinsics.areEqual(ideaBean.getType(), "image")) {
                    String url = ideaBean.getUrl();
                    if (url != null && url.length() != 0) {
                        arrayList2.add(ideaBean.getUrl());
                    }
                }
            }
            // Content with no usable image url also hides the image area.
            if (arrayList2.size() == 0) {
                imageContainer.setVisibility(View.GONE);
            } else {
                ImageView imageView = noteCardBinding.image4;
                ImageView imageView2 = noteCardBinding.image3;
                View moreContainer = noteCardBinding.moreContainer;
                ImageView imageView3 = noteCardBinding.image2;
                ImageView imageView4 = noteCardBinding.image1;
                imageContainer.setVisibility(View.VISIBLE);
                // Counts the images beyond the four slots. For example, 6 urls fill all four slots
                // and show "+2", while 3 urls give -1, which hides the fourth slot and the more
                // label.
                int size = arrayList2.size() - 4;
                // getOrNull gives null past the end of the list. Each slot's visibility is set
                // either way, because a recycled holder keeps the visibility of its last card.
                String str3 = (String) CollectionsKt.getOrNull(arrayList2, 0);
                if (str3 != null) {
                    ImageUtils.loadImageOptional(imageView4, str3, 6);
                    imageView4.setVisibility(View.VISIBLE);
                } else {
                    imageView4.setVisibility(View.GONE);
                }
                String str4 = (String) CollectionsKt.getOrNull(arrayList2, 1);
                if (str4 != null) {
                    ImageUtils.loadImageOptional(imageView3, str4, 6);
                    imageView3.setVisibility(View.VISIBLE);
                } else {
                    imageView3.setVisibility(View.GONE);
                }
                String str5 = (String) CollectionsKt.getOrNull(arrayList2, 2);
                if (str5 != null) {
                    ImageUtils.loadImageOptional(imageView2, str5, 6);
                    imageView2.setVisibility(View.VISIBLE);
                } else {
                    imageView2.setVisibility(View.GONE);
                }
                String str6 = (String) CollectionsKt.getOrNull(arrayList2, 3);
                if (str6 != null) {
                    ImageUtils.loadImageOptional(imageView, str6, 6);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                if (size > 0) {
                    moreContainer.setVisibility(View.VISIBLE);
                    noteCardBinding.moreText.setText("+" + size);
                } else {
                    moreContainer.setVisibility(View.GONE);
                }
            }
        }
        // Called last, because it reads the bean that was just assigned.
        updateBackground();
    }

    public final void updateBackground() {
        boolean selectMode = ((Boolean) this.isSelectMode.invoke()).booleanValue();
        Drawable drawable = null;
        NoteCardBinding noteCardBinding = this.binding;
        // Outside select mode, the card gets a press background. Inside select mode, it gets the
        // selected drawable or no background at all.
        if (!selectMode) {
            View cardView = noteCardBinding.cardLayout;
            Context context = this.itemView.getContext();
            // When there is no context, the drawable stays null and the card's background is
            // cleared.
            if (context != null) {
                String packageName = context.getPackageName();
                // A package name ending in ".ink" uses a fixed drawable. Other packages resolve a
                // theme attribute and read the drawable from the style it points to.
                if (StringsKt.endsWith(packageName, ".ink", false)) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ink_press_outline_default);
                } else {
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(16843534, typedValue, true);
                    int[] iArr2 = {16843534};
                    TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(typedValue.resourceId, iArr2);
                    Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                    drawable = obtainStyledAttributes.getDrawable(0);
                    // The TypedArray is recycled right after the drawable is read from it.
                    obtainStyledAttributes.recycle();
                }
            }
            cardView.setBackground(drawable);
            return;
        }
        SimpleTextNoteDetailVO simpleTextNoteDetailVO4 = this.bean;
        if (simpleTextNoteDetailVO4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
        }
        if (simpleTextNoteDetailVO4.isSelected()) {
            noteCardBinding.cardLayout.setBackgroundResource(this.selectedBackgroundRes);
            return;
        }
        // A card that is in select mode but not selected gets no background.
        noteCardBinding.cardLayout.setBackground(null);
    }
}
