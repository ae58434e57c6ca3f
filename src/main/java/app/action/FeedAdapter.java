/*
 * Shows one list of rows in one of four layouts, picked by the mode passed to the constructor.
 * Mode 0 shows share-template rows, and each row's font is found among the built-in fonts and
 * downloaded first if needed. Modes 1 and 2 show container items as list rows or grid cells, and
 * any other mode shows review cards. The mode drives getItemViewType, onCreateViewHolder and
 * onBindViewHolder together. The items list must therefore hold the type that mode casts to:
 * ShareBean, ListContainerVOV2 or NoteCardVO. onCreateViewHolder looks up every child view and
 * throws with the first missing id, and onBindViewHolder fills those views.
 */
package app.action;

import app.actions.ActionInvoker;

import app.binding.FourOptionBinding;
import app.binding.FontDownloadBinding;
import app.binding.ImageTwoTextBinding;
import app.binding.ReviewCardBinding;

import app.floating.LayoutChangeListener;

import app.font2.BuiltinFonts;
import app.font2.FontCallbacks;
import app.font2.FontDownloadTask;

import app.imageutil.ImageUtils;

import app.navigation2.ResultHelper;

import app.review2.ReviewCardViewHolder;
import app.review2.ReviewScrollListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.font_config.DownloadState;
import com.norrenex.app.model.font_config.NlFont;
import com.norrenex.app.model.review.NoteCardVO;
import com.norrenex.app.model.share.ShareBean;
import com.norrenex.app.ui.review.ReviewGridLayout;

import container.ContainerGridViewHolder;
import container.ListContainerViewHolder;

import drawables.ContextHelper;

import graphics.DrawableBuilder;


import kotlin.jvm.internal.Intrinsics;


import app.util.ContextUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FeedAdapter extends RecyclerView.Adapter{
    /**
     * Fixed for the adapter's lifetime: 0 is share rows, 1 is list containers, 2 is grid
     * containers, and any other value is review cards. This is not the per-row view type
     * RecyclerView passes around.
     */
    public final int viewType;
    /**
     * The caller's list itself, kept by reference rather than copied, so the caller's later edits
     * show here once RecyclerView is notified of them.
     */
    public final ArrayList items;
    /**
     * Each branch does the same thing: it throws on a null list and stores it. The mode is only
     * recorded, not checked.
     */
    public FeedAdapter(int type, ArrayList data) {
        super();
        this.viewType = type;
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(data, "data");
                this.items = data;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(data, "data");
                this.items = data;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(data, "data");
                this.items = data;
                break;
            default:
                Intrinsics.checkNotNullParameter(data, "data");
                this.items = data;
                break;
        }
    }

    private final void releaseHolder(RecyclerView.ViewHolder aHolder) {}

    @Override
    public final int getItemCount(){
        // Every mode counts the whole list, so each element is one row.
        switch (this.viewType) {
            case 0:
            default:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position){
        // Modes 1 and 2 return their layout resource id as the view type, so onCreateViewHolder
        // can inflate aViewType directly. Other modes use a single layout and fall back to
        // RecyclerView's default type.
        switch (this.viewType){
            case 1:
                return R.layout.container_module_item_of_park;
            case 2:
                return R.layout.container_module_item;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder aItemViewHolder, int position){
        // Anything thrown while binding, including the checked Exception from the share branch,
        // leaves through rethrow unchanged and undeclared.
        try {
            switch (this.viewType) {
                case 0:
                    {
                        // Share row: shows the template's name and applies its font once the font
                        // is ready.
                        SharePosterHolder aHolder = (SharePosterHolder)aItemViewHolder;
                        Object raw = this.items.get(position);
                        Intrinsics.checkNotNullExpressionValue(raw,"get(...)");
                        ShareBean aBean = (ShareBean)raw;
                        ImageTwoTextBinding aBinding = aHolder.binding;
                        aBinding.subtitleText.setVisibility(View.VISIBLE);
                        ResultHelper.postAction(aHolder, new ActionInvoker(aHolder, 4, aBean));
                        BuiltinFonts instance = BuiltinFonts.INSTANCE;
                        String fontId = aBean.getTemplate().getFontId();
                        // aL receives the resolved font. It runs at once if the font is on disk,
                        // otherwise it waits in the font's onReady list until the download
                        // finishes.
                        ContainerActionHandler aL = new ContainerActionHandler(aHolder,0,aBean);
                        Intrinsics.checkNotNullParameter(fontId, "id");
                        // Linear search by id. The first match ends the loop through the break at
                        // the bottom. With no match, only a warning with the id is logged and aL
                        // never runs, so the row keeps its current font.
                        Iterator fontIterator = BuiltinFonts.builtinFonts.iterator();
                        while(true){
                            if(!fontIterator.hasNext()){
                                ContextHelper.logWarn(instance,"没有找到字体 "+fontId);
                                break;
                            }
                            NlFont aFont = (NlFont)fontIterator.next();
                            if(!Intrinsics.areEqual(aFont.getId(),fontId)){
                                continue;
                            }
                            // Three cases: downloaded calls aL now with a null second argument.
                            // Downloading only joins the waiters, so no second download starts.
                            // Otherwise a new download starts.
                            if(aFont.isDownloaded()){
                                aL.invoke(aFont,null);
                            }else {
                                ContextHelper.logDebug(instance,"downloadFont");
                                FontCallbacks instance2 = FontCallbacks.INSTANCE;
                                if(aFont.isDownloading()) {
                                    aFont.getOnReady().add(aL);
                                }else {
                                    // A default font is never downloaded. This checked Exception
                                    // escapes onBindViewHolder through rethrow.
                                    if(aFont.isDefault()){
                                        throw new Exception("不能下载默认字体");
                                    }
                                    // State and progress are set and aL is queued before the task
                                    // is handed to the background. Another bind of the same font
                                    // in the meantime then takes the isDownloading path, and aL
                                    // cannot miss the completion.
                                    aFont.setDownloadState(DownloadState.Downloading);
                                    aFont.setProgress(0);
                                    aFont.getOnReady().add(aL);
                                    ResultHelper.runInBackground(new FontDownloadTask(0,aFont));
                                }
                            }
                            break;
                        }
                        // The title is set whatever the font lookup did, including when no font
                        // matched.
                        aBinding.titleText.setText(aBean.getTemplate().getDisplayName());
                        return;
                    }
                case 1:
                    {
                        // List row: title, pin marker, cover image and a background from the
                        // item's main color.
                        ListContainerViewHolder aHolder = (ListContainerViewHolder)aItemViewHolder;
                        Object raw = this.items.get(position);
                        Intrinsics.checkNotNullExpressionValue(raw,"get(...)");
                        ListContainerVOV2 aItem = (ListContainerVOV2)raw;
                        // Replaced on every bind, so the holder's item always matches the row now
                        // shown, even after recycling.
                        aHolder.item = aItem;
                        FontDownloadBinding aBinding = aHolder.binding;
                        TextView aTextView = aBinding.titleText;
                        aTextView.setText(aItem.getTitle());
                        ((ImageView) aBinding.secondaryView).setVisibility(aItem.getPin()?View.VISIBLE:View.GONE);
                        ImageUtils.loadImageOptional((ImageView)aBinding.iconView,aItem.getCoverImg(), 6);
                        ((View) aBinding.contentView).setBackgroundColor(DrawableBuilder.parseColor(aItem.getMainColor()));
                        return;
                    }
                case 2:
                    {
                        // Grid cell: the same item type as mode 1, but shown with the content
                        // count in place of a background color.
                        ContainerGridViewHolder aHolder = (ContainerGridViewHolder)aItemViewHolder;
                        Object raw = this.items.get(position);
                        Intrinsics.checkNotNullExpressionValue(raw,"get(...)");
                        ListContainerVOV2 aItem = (ListContainerVOV2)raw;
                        aHolder.item = aItem;
                        FourOptionBinding aBinding = aHolder.binding;
                        ((TextView) aBinding.option4).setText(aItem.getTitle());
                        ((ImageView) aBinding.option2).setVisibility(aItem.getPin()?View.VISIBLE:View.GONE);
                        ImageUtils.loadImageOptional((ImageView)aBinding.option1,aItem.getCoverImg(), 4);
                        ((TextView) aBinding.option3).setText(aHolder.itemView.getResources().getString(R.string.container_item_count,Integer.valueOf(aItem.getContentCount())));
                        return;
                    }
                default:
                    {
                        // Review card: either an image grid of up to nine cells, or text with up
                        // to four thumbnails, followed by a footer.
                        ReviewCardViewHolder aHolder = (ReviewCardViewHolder)aItemViewHolder;
                        Object raw = this.items.get(position);
                        Intrinsics.checkNotNullExpressionValue(raw,"get(...)");
                        NoteCardVO card = (NoteCardVO)raw;
                        ReviewCardBinding aBinding = aHolder.binding;
                        View aCard = aBinding.cv;
                        View aLlContainer = aBinding.llContainer;
                        View aLlImage = aBinding.llImage;
                        TextView aTvQuote = aBinding.tvQuote;
                        ReviewGridLayout aGridLayout = aBinding.rgl;
                        Context aContext = aCard.getContext();
                        Intrinsics.checkNotNullExpressionValue(aContext,"getContext(...)");
                        // Each bind starts the card 15dp lower and slides it to rest over 380 ms,
                        // so recycled cards animate in as well.
                        aCard.setTranslationY(ContextUtils.dpToPx(aContext,15));
                        aBinding.cv.animate().translationY(0.0f).setDuration(380L).start();
                        aHolder.bean = card;
                        // Resets the scroll flag and hides both masks, so state from the card this
                        // holder showed before does not carry over. The listeners attached in
                        // onCreateViewHolder act on this same holder.
                        aHolder.scrolled = false;
                        aBinding.ivMaskTop.setVisibility(View.GONE);
                        aBinding.ivMaskBottom.setVisibility(View.GONE);
                        // Pure image card: the text block is hidden and the grid is emptied first,
                        // because a recycled holder still has the previous card's cells.
                        if(card.isPureImageCard()){
                            aLlContainer.setVisibility(View.GONE);
                            aGridLayout.setVisibility(View.VISIBLE);
                            aGridLayout.removeAllViews();
                            NoteCardVO aBean = aHolder.bean;
                            if(aBean==null){
                                Intrinsics.throwUninitializedPropertyAccessException("bean");
                                throw null;
                            }
                            // With no content entries the grid stays visible but empty.
                            if(!aBean.getCardContent().isEmpty()){
                                // Keeps only entries of type "image" with a non-empty url, in
                                // their original order.
                                ArrayList<String> urls = new ArrayList<>();
                                NoteCardVO aBean2 = aHolder.bean;
                                if(aBean2==null){
                                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                                    throw null;
                                }
                                for(IdeaBean aI : aBean2.getCardContent()){
                                    if(Intrinsics.areEqual(aI.getType(),"image")){
                                        String aUrl = aI.getUrl();
                                        if(aUrl!=null && aUrl.length()!=0){
                                            urls.add(aI.getUrl());
                                        }
                                    }
                                }
                                // Keep at most nine images; the ninth cell shows how many were dropped.
                                int aRemoved = 0;
                                // Trims from the end. With 12 urls the loop runs three times,
                                // leaving 9 and aRemoved at 3, so the ninth cell reads "+3".
                                while(urls.size()>9){
                                    ++aRemoved;
                                    CollectionsKt.removeLast(urls);
                                }
                                LayoutInflater aFrom = LayoutInflater.from(aBinding.rootView.getContext());
                                Iterator<String> urlIterator = urls.iterator();
                                int aIndexOfItem = 0;
                                while(urlIterator.hasNext()){
                                    int aNextIndex = aIndexOfItem + 1;
                                    String aItem = urlIterator.next();
                                    // Each cell is inflated with no parent, so the grid gives it
                                    // default layout params when it is added.
                                    View aInflate = aFrom.inflate(R.layout.view_item_review_card_img_grid,null,false);
                                    ImageView aImageView = (ImageView)ViewBindings.findChildViewById(aInflate,R.id.iv);
                                    int aId;
                                    if(aImageView!=null){
                                        TextView aTextView = (TextView)ViewBindings.findChildViewById(aInflate,R.id.tvRemain);
                                        if(aTextView!=null){
                                            CardView aRoot = (CardView)aInflate;
                                            ImageUtils.loadImageOptional(aImageView,aItem,6);
                                            // A lone image gets 12dp corners and cells in a
                                            // multi-image grid get 6dp.
                                            int aRadius = urls.size()==1?12:6;
                                            Intrinsics.checkNotNullExpressionValue(aRoot,"getRoot(...)");
                                            aRoot.setRadius(ContextUtils.dpToPx(aRoot,aRadius));
                                            // Index 8 is the ninth cell, and it shows the count
                                            // only when something was trimmed. Every other cell
                                            // hides the label explicitly.
                                            if(aIndexOfItem==8&&aRemoved>0){
                                                aTextView.setVisibility(View.VISIBLE);
                                                aTextView.setText("+"+aRemoved);
                                            }else {
                                                aTextView.setVisibility(View.GONE);
                                            }
                                            aGridLayout.addView(aRoot);
                                            // The index moves on only after the cell is added, and
                                            // continue skips the throw below.
                                            aIndexOfItem = aNextIndex;
                                            continue;
                                        }
                                        aId = R.id.tvRemain;
                                    }else{
                                        aId = R.id.iv;
                                    }
                                    // Reached only when a cell layout lacks iv or tvRemain; aId
                                    // holds whichever lookup failed.
                                    throw new NullPointerException("Missing required view with ID: ".concat(aInflate.getResources().getResourceName(aId)));
                                }
                            }
                        }else{
                            // Text card: the text block is shown and the image grid hidden.
                            aLlContainer.setVisibility(View.VISIBLE);
                            aGridLayout.setVisibility(View.GONE);
                            // The title is the card content turned into plain text and trimmed at
                            // both ends.
                            aBinding.tvTitle.setText(StringsKt.trim(ContextUtils.toPlainText(card.getCardContent())));
                            String aQuoteString = card.getQuoteString();
                            // A quote that is null, empty or only whitespace hides the quote view.
                            if(aQuoteString!=null&&!StringsKt.isBlank(aQuoteString)) {
                                aTvQuote.setVisibility(View.VISIBLE);
                                aTvQuote.setText(card.getQuoteString());
                            }else {
                                aTvQuote.setVisibility(View.GONE);
                            }
                            NoteCardVO aBean = aHolder.bean;
                            if(aBean==null){
                                Intrinsics.throwUninitializedPropertyAccessException("bean");
                                throw null;
                            }
                            // The thumbnail strip is hidden when there are no entries at all, and
                            // also below when no entry is an image with a url.
                            if(aBean.getCardContent().isEmpty()){
                                aLlImage.setVisibility(View.GONE);
                            }else {
                                ArrayList<String> urls = new ArrayList<>();
                                NoteCardVO aBean2 = aHolder.bean;
                                if(aBean2==null){
                                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                                    throw null;
                                }
                                for(IdeaBean aI : aBean2.getCardContent()){
                                    if(Intrinsics.areEqual(aI.getType(),"image")){
                                        String aUrl = aI.getUrl();
                                        if(aUrl!=null && aUrl.length()!=0){
                                            urls.add(aI.getUrl());
                                        }
                                    }
                                }
                                if(urls.size()==0){
                                    aLlImage.setVisibility(View.GONE);
                                }else {
                                    View aCvLeftCount = aBinding.cvLeftCount;
                                    ImageView aIv3 = aBinding.iv3;
                                    ImageView aIv2 = aBinding.iv2;
                                    ImageView aIv1 = aBinding.iv1;
                                    ImageView aIv0 = aBinding.iv0;
                                    aLlImage.setVisibility(View.VISIBLE);
                                    // Number of images beyond the four slots. With 6 urls it is 2,
                                    // so the badge reads "+2". With 3 urls it is -1, so the badge
                                    // is hidden.
                                    int aSize = urls.size()-4;
                                    String aUrl;
                                    // getOrNull gives null past the end of the list, so with 2
                                    // urls iv2 and iv3 go GONE. Each slot is set both ways so a
                                    // recycled card loses its old images.
                                    aUrl=((String)CollectionsKt.getOrNull(urls, 0));
                                    if(aUrl!=null){
                                        ImageUtils.loadImageOptional(aIv0,aUrl,6);
                                        aIv0.setVisibility(View.VISIBLE);
                                    }else {
                                        aIv0.setVisibility(View.GONE);
                                    }
                                    aUrl=((String)CollectionsKt.getOrNull(urls, 1));
                                    if(aUrl!=null){
                                        ImageUtils.loadImageOptional(aIv1,aUrl,6);
                                        aIv1.setVisibility(View.VISIBLE);
                                    }else {
                                        aIv1.setVisibility(View.GONE);
                                    }
                                    aUrl=((String)CollectionsKt.getOrNull(urls, 2));
                                    if(aUrl!=null){
                                        ImageUtils.loadImageOptional(aIv2,aUrl,6);
                                        aIv2.setVisibility(View.VISIBLE);
                                    }else {
                                        aIv2.setVisibility(View.GONE);
                                    }
                                    aUrl=((String)CollectionsKt.getOrNull(urls, 3));
                                    if(aUrl!=null){
                                        ImageUtils.loadImageOptional(aIv3,aUrl,6);
                                        aIv3.setVisibility(View.VISIBLE);
                                    }else {
                                        aIv3.setVisibility(View.GONE);
                                    }
                                    if(aSize>0){
                                        aCvLeftCount.setVisibility(View.VISIBLE);
                                        aBinding.ivLeftCount.setText("+"+aSize);
                                    }else{
                                        aCvLeftCount.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        // The source line is appended after a newline only when it exists. For
                        // example, a time footer plus a source gives two lines, and without a
                        // source only the time footer shows.
                        String aSubFooter = card.getSourceFooter() == null ? "" : "\n" + card.getSourceFooter();
                        aBinding.tvFooter.setText(card.getTimeFooter() + aSubFooter);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow itself throws the original throwable, so this throw is never reached. It
            // only lets the method end without a return.
            throw rethrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup aParent,int aViewType) {
        // Mode 0 inflates the share layout and looks up ivShare, tvTitle and tvWait in that order.
        // aId is updated before each lookup, so the exception names the first missing view.
        switch (this.viewType) {
            case 0:
                View aInflate;
                int aId;
                View aRoot = aInflate = LayoutInflater.from(aParent.getContext()).inflate(R.layout.view_item_share,aParent,false);
                Intrinsics.checkNotNull(aRoot);
                // The holder is built before its binding exists. The binding is assigned only
                // after all three views are found.
                SharePosterHolder aHolder = new SharePosterHolder(aRoot);
                aId = R.id.ivShare;
                ImageView aIvShare = (ImageView)ViewBindings.findChildViewById(aInflate,R.id.ivShare);
                if (aIvShare != null) {
                    aId = R.id.tvTitle;
                    TextView aTvTitle = (TextView)ViewBindings.findChildViewById(aInflate,R.id.tvTitle);
                    if (aTvTitle != null) {
                        aId = R.id.tvWait;
                        TextView aTvWait = (TextView)ViewBindings.findChildViewById(aInflate,R.id.tvWait);
                        if (aTvWait != null) {
                            ConstraintLayout aRoot2 = (ConstraintLayout)aInflate;
                            aHolder.binding = new ImageTwoTextBinding(aRoot2,aIvShare,aTvTitle,aTvWait);
                            return aHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(aInflate.getResources().getResourceName(aId)));
            case 1:
                // aViewType is the layout id that getItemViewType returned for modes 1 and 2.
                View aInflate2 = LayoutInflater.from(aParent.getContext()).inflate(aViewType,aParent,false);
                Intrinsics.checkNotNull(aInflate2);
                return new ListContainerViewHolder(aInflate2);
            case 2:
                View aInflate3 = LayoutInflater.from(aParent.getContext()).inflate(aViewType,aParent,false);
                Intrinsics.checkNotNull(aInflate3);
                return new ContainerGridViewHolder(aInflate3);
            default:
                View aInflate4;
                int aId2;
                // Review card: sixteen child views are looked up in order, with aId2 set before
                // each, and the first missing one is named in the exception below.
                View aRoot3 = aInflate4 = LayoutInflater.from(aParent.getContext()).inflate(R.layout.view_item_review_card,aParent,false);
                Intrinsics.checkNotNull(aRoot3);
                ReviewCardViewHolder aHolder2 = new ReviewCardViewHolder(aRoot3);
                aId2 = R.id.clContainer;
                ConstraintLayout aClContainer = (ConstraintLayout)ViewBindings.findChildViewById(aInflate4,R.id.clContainer);
                if (aClContainer != null) {
                    aId2 = R.id.cv;
                    MaterialCardView aCv = (MaterialCardView)ViewBindings.findChildViewById(aInflate4,R.id.cv);
                    if (aCv != null) {
                        aId2 = R.id.cvLeftCount;
                        CardView aCvLeftCount = (CardView)ViewBindings.findChildViewById(aInflate4,R.id.cvLeftCount);
                        if (aCvLeftCount != null) {
                            aId2 = R.id.iv0;
                            ImageView aIv0 = (ImageView)ViewBindings.findChildViewById(aInflate4,R.id.iv0);
                            if (aIv0 != null) {
                                aId2 = R.id.iv1;
                                ImageView aIv1 = (ImageView)ViewBindings.findChildViewById(aInflate4,R.id.iv1);
                                if (aIv1 != null) {
                                    aId2 = R.id.iv2;
                                    ImageView aIv2 = (ImageView)ViewBindings.findChildViewById(aInflate4,R.id.iv2);
                                    if (aIv2 != null) {
                                        aId2 = R.id.iv3;
                                        ImageView aIv3 = (ImageView)ViewBindings.findChildViewById(aInflate4,R.id.iv3);
                                        if (aIv3 != null) {
                                            aId2 = R.id.ivLeftCount;
                                            TextView aIvLeftCount = (TextView)ViewBindings.findChildViewById(aInflate4,R.id.ivLeftCount);
                                            if (aIvLeftCount != null) {
                                                aId2 = R.id.ivMaskBottom;
                                                ImageView aIvMaskBottom = (ImageView)ViewBindings.findChildViewById(aInflate4,R.id.ivMaskBottom);
                                                if (aIvMaskBottom != null) {
                                                    aId2 = R.id.ivMaskTop;
                                                    ImageView aIvMaskTop = (ImageView)ViewBindings.findChildViewById(aInflate4,R.id.ivMaskTop);
                                                    if (aIvMaskTop != null) {
                                                        aId2 = R.id.ivQuote;
                                                        ImageView aIvQuote = (ImageView)ViewBindings.findChildViewById(aInflate4,R.id.ivQuote);
                                                        if (aIvQuote != null) {
                                                            aId2 = R.id.llContainer;
                                                            LinearLayout aLlContainer = (LinearLayout)ViewBindings.findChildViewById(aInflate4,R.id.llContainer);
                                                            if (aLlContainer != null) {
                                                                aId2 = R.id.llImage;
                                                                LinearLayout aLlImage = (LinearLayout)ViewBindings.findChildViewById(aInflate4,R.id.llImage);
                                                                if (aLlImage != null) {
                                                                    aId2 = R.id.nsv;
                                                                    NestedScrollView aNsv = (NestedScrollView)ViewBindings.findChildViewById(aInflate4,R.id.nsv);
                                                                    if (aNsv != null) {
                                                                        aId2 = R.id.rgl;
                                                                        ReviewGridLayout aRgl = (ReviewGridLayout)ViewBindings.findChildViewById(aInflate4,R.id.rgl);
                                                                        if (aRgl != null) {
                                                                            aId2 = R.id.tvFooter;
                                                                            TextView aTvFooter = (TextView)ViewBindings.findChildViewById(aInflate4,R.id.tvFooter);
                                                                            if (aTvFooter != null) {
                                                                                aId2 = R.id.tvQuote;
                                                                                TextView aTvQuote = (TextView)ViewBindings.findChildViewById(aInflate4,R.id.tvQuote);
                                                                                if (aTvQuote != null) {
                                                                                    aId2 = R.id.tvTitle;
                                                                                    TextView aTvTitle2 = (TextView)ViewBindings.findChildViewById(aInflate4,R.id.tvTitle);
                                                                                    if (aTvTitle2 != null) {
                                                                                        ConstraintLayout aRoot4 = (ConstraintLayout)aInflate4;
                                                                                        aHolder2.binding = new ReviewCardBinding(aRoot4,aCv,aCvLeftCount,aIv0,aIv1,aIv2,aIv3,aIvLeftCount,aIvMaskBottom,aIvMaskTop,aLlContainer,aLlImage,aNsv,aRgl,aTvFooter,aTvQuote,aTvTitle2);
                                                                                        // The listeners are attached once per holder here,
                                                                                        // not on bind, so recycling does not stack them.
                                                                                        // They hold the holder, whose bean and scrolled
                                                                                        // fields each bind resets.
                                                                                        LayoutChangeListener aLl = new LayoutChangeListener(3,aHolder2);
                                                                                        aLlContainer.addOnLayoutChangeListener(aLl);
                                                                                        // Scroll changes of the card's scroll view go to
                                                                                        // ReviewScrollListener for this holder.
                                                                                        aNsv.setOnScrollChangeListener(new ReviewScrollListener(aHolder2));
                                                                                        return aHolder2;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(aInflate4.getResources().getResourceName(aId2)));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder aHolder){
        int type = this.viewType;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves with its real type even when it is a
        // checked exception the caller does not declare.
        throw (T) thrown;
    }
}
