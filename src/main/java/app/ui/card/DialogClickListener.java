/*
 * Handles one click or selection for several dialogs and list headers, and type decides how the
 * three stored objects are cast and used. Types 0 to 3 remove a filter chip: the chip view leaves
 * its row, its tag or card type leaves the bean's list, the scroll row is shown or hidden by
 * whether any filter is left, and then the holder's callback runs. Type 4 toggles a card type in a
 * filter dialog's chosen list. Type 5 applies proofread content to a note and closes both dialogs,
 * and any other type selects a reader font or starts its download.
 */
package app.ui.card;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.ui.MultiTypeAdapter;
import app.binding.ContainerDetailItemBinding;
import app.binding.FilterChipBinding;
import app.container.detail.ContainerDetailHolder;
import dialog.filtertype.FilterTypeDialog;
import app.note.NoteHandlerRegistry;
import app.font2.FontManager;
import app.note.ui.ReaderStyleCompanion;
import app.note2.IdeaEditorSheet;
import app.reader.theme.ReaderThemeDialog;
import app.reader.theme.ThemeItemBean;
import app.webreader.ToastUtils;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.model.list_option.CardType;
import com.norrenex.app.model.tag.CardTagVOV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The roles of holder, view and payload change with type, and the caller must pass the classes
 * each case casts to, or invoke throws ClassCastException.
 */
public final class DialogClickListener implements Function1 {
    public final int type;
    public final Object holder;
    public final Object view;
    public final Object payload;

    public DialogClickListener(Object holder, Object view, Object payload, int type) {
        this.type = type;
        this.holder = holder;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.type;
        // GONE is used when no filters remain. It is replaced by VISIBLE otherwise.
        int i2 = 8;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object view = this.view;
        Object holder = this.holder;
        switch (i) {
            case 0:
                ShelfViewHolder shelfHolder = (ShelfViewHolder) holder;
                FilterChipBinding chipBinding = (FilterChipBinding) view;
                CardTagVOV2 tag = (CardTagVOV2) payload;
                // arg is only checked for null. The chip to remove comes from the stored binding,
                // not from arg.
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ((LinearLayout) shelfHolder.binding.container).removeView((CardView) chipBinding.rootView);
                // Reading bean before it has been set throws instead of going on with null.
                FilterHeaderItem bean = shelfHolder.bean;
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
                // The bean's list is edited in place, so any other code holding the same list
                // object sees the removal. A tag that is not in the list leaves the list
                // unchanged.
                bean.filterTags.remove(tag);
                HorizontalScrollView nsv = (HorizontalScrollView) shelfHolder.binding.scrollView;
                Intrinsics.checkNotNullExpressionValue(nsv, "nsv");
                // The check runs after the removal so it sees the shortened lists. Removing the
                // last filter hides the row, and any filter left keeps it visible.
                if (!shelfHolder.isEmptyContent()) {
                    i2 = 0;
                }
                nsv.setVisibility(i2);
                // The callback runs last, once the bean and the views agree.
                shelfHolder.callback.invoke();
                return unit;
            case 1:
                ShelfViewHolder shelfHolder2 = (ShelfViewHolder) holder;
                FilterChipBinding chipBinding2 = (FilterChipBinding) view;
                CardType cardType = (CardType) payload;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ((LinearLayout) shelfHolder2.binding.container).removeView((CardView) chipBinding2.rootView);
                FilterHeaderItem bean2 = shelfHolder2.bean;
                if (bean2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
                bean2.cardTypes.remove(cardType);
                HorizontalScrollView nsv2 = (HorizontalScrollView) shelfHolder2.binding.scrollView;
                Intrinsics.checkNotNullExpressionValue(nsv2, "nsv");
                if (!shelfHolder2.isEmptyContent()) {
                    i2 = 0;
                }
                nsv2.setVisibility(i2);
                shelfHolder2.callback.invoke();
                return unit;
            case 2:
                ContainerDetailHolder detailHolder = (ContainerDetailHolder) holder;
                FilterChipBinding chipBinding3 = (FilterChipBinding) view;
                CardType cardType2 = (CardType) payload;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ContainerDetailItemBinding containerDetailItemBinding = detailHolder.binding;
                ((LinearLayout) containerDetailItemBinding.llContainer).removeView((CardView) chipBinding3.rootView);
                ContainerDetailVO bean4 = detailHolder.bean;
                if (bean4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
                bean4.getCardTypes().remove(cardType2);
                HorizontalScrollView nsv3 = (HorizontalScrollView) containerDetailItemBinding.nsv;
                // Same order as the shelf cases: remove the chip, test what is left, then notify
                // through tabListener.
                if (!detailHolder.hasNoFilters()) {
                    i2 = 0;
                }
                nsv3.setVisibility(i2);
                detailHolder.tabListener.invoke();
                return unit;
            case 3:
                ContainerDetailHolder detailHolder2 = (ContainerDetailHolder) holder;
                FilterChipBinding chipBinding4 = (FilterChipBinding) view;
                CardTagVOV2 tag2 = (CardTagVOV2) payload;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ContainerDetailItemBinding containerDetailItemBinding2 = detailHolder2.binding;
                ((LinearLayout) containerDetailItemBinding2.llContainer).removeView((CardView) chipBinding4.rootView);
                ContainerDetailVO bean5 = detailHolder2.bean;
                if (bean5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
                bean5.getFilterTags().remove(tag2);
                HorizontalScrollView nsv4 = (HorizontalScrollView) containerDetailItemBinding2.nsv;
                if (!detailHolder2.hasNoFilters()) {
                    i2 = 0;
                }
                nsv4.setVisibility(i2);
                detailHolder2.tabListener.invoke();
                return unit;
            case 4:
                FilterTypeDialog filterDialog = (FilterTypeDialog) holder;
                CardType cardType3 = (CardType) view;
                FilterChipBinding chipBinding5 = (FilterChipBinding) payload;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                // The dialog's list is changed directly and the icon follows membership, so
                // tapping the same chip twice adds the type and then removes it.
                ArrayList arrayList = filterDialog.initialTypes;
                if (!arrayList.contains(cardType3)) {
                    arrayList.add(cardType3);
                    ((ImageView) chipBinding5.ivIcon).setImageResource(R.drawable.ic_checkbox_checked_24);
                } else {
                    arrayList.remove(cardType3);
                    ((ImageView) chipBinding5.ivIcon).setImageResource(R.drawable.ic_checkbox_default_24);
                }
                return unit;
            case 5:
                TextNoteParams params = (TextNoteParams) holder;
                IdeaEditorSheet sheet = (IdeaEditorSheet) view;
                String content = (String) payload;
                DialogInterface d = (DialogInterface) arg;
                HashMap hashMap = IdeaEditorSheet.mDrafts;
                Intrinsics.checkNotNullParameter(d, "d");
                // The content is stored in params before notifyChanged, so anything that handles
                // the change reads the new text. An empty list goes as the second argument.
                params.setProofreadContent(content);
                NoteHandlerRegistry.notifyChanged(params, EmptyList.INSTANCE);
                // The confirmation dialog is dismissed first, then the editor sheet.
                d.dismiss();
                sheet.dismiss();
                return unit;
            default:
                ReaderThemeDialog themeDialog = (ReaderThemeDialog) holder;
                MultiTypeAdapter adapter = (MultiTypeAdapter) view;
                List items = (List) payload;
                // The index must fall within items, or get throws IndexOutOfBoundsException before
                // anything changes.
                int intValue = ((Integer) arg).intValue();
                // A downloaded font is applied at once. Otherwise a download starts only when
                // FontManager is not already downloading one.
                if (((ThemeItemBean) items.get(intValue)).font.isDownloaded()) {
                    Iterator it = items.iterator();
                    int i3 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i4 = i3 + 1;
                        // This guards against the counter wrapping past Integer.MAX_VALUE, which a
                        // normal list never reaches.
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ((ThemeItemBean) next).checked = i3 == intValue;
                        i3 = i4;
                    }
                    // The whole list is redrawn because the item checked before could be at any
                    // position.
                    adapter.notifyDataSetChanged();
                    Log.i("ReaderThemeDialog", "selectItem, 已下载字体，直接选中");
                    FontManager.selectFont(((ThemeItemBean) items.get(intValue)).font);
                    // The listener is optional. With none set, the font is still selected and the
                    // list still updated.
                    Function1 function1 = themeDialog.onThemeSelected;
                    if (function1 != null) {
                        function1.invoke(ReaderStyleCompanion.toReaderStyle((ThemeItemBean) items.get(intValue)));
                    }
                } else if (FontManager.downloading) {
                    ToastUtils.showMessage("请等待其它字体下载完成...");
                } else {
                    Log.i("ReaderThemeDialog", "selectItem, 下载字体");
                    ((ThemeItemBean) items.get(intValue)).font.setSelectOnReady(true);
                    FontManager.enqueueDownload(((ThemeItemBean) items.get(intValue)).font);
                }
                return unit;
        }
    }
}
