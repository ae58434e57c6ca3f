/*
 * Shows the paged note list inside the shared selectable-list base and wires its toolbar, bottom
 * selection bar, empty state and title header. The sort field, sort order, filter tag and compact
 * flag live in options. onViewCreated restores options from ListParameterStore or builds a
 * default, toggleSort changes it before calling refreshData, getCurrentPage and loadPage pass it
 * to NoteApi, and onStop saves it back. Any method that reads options must therefore run after
 * onViewCreated. Event bus ItemWrapper events for other container types trigger a refresh action
 * at the position of the matching item.
 */
package com.norrenex.app.ui.note;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.actions.FragmentRefreshAction;

import app.binding.ActionItemBinding;
import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentUniversalContentBinding;
import app.binding.SelectionBarBinding;

import app.archive.callbacks.ClickListener;
import app.archive.callbacks.DependencyProvider;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.container.list.ContainerType;
import com.norrenex.app.model.list_option.NoteListOptions;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

import shared.DrawableBuilder;
import events.ItemWrapper;

import app.ui.container.MoveToContainerArgs;

import app.state.EmptyStateConfig;

import kotlin.Lazy;

import app.navigation2.ResultHelper;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

import app.ui.card.ContentItem;
import app.ui.card.SelectableListFragment;
import app.ui.card.TitleHeaderItem;
import app.ui.card.TitleViewHolder;

import app.archive.callbacks.FragmentUniversalContentInflater;
import notelist.NoteListClick;

import androidx.core.view.WindowInsetsCompat;

import app.library.ListParameterStore;


import app.api.NoteApi;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import org.greenrobot.eventbus.Subscribe;
import kotlin.math.MathKt;

public final class NoteListFragment extends SelectableListFragment {
    /**
     * Holds the sort field, sort order, filter tag and compact flag read by getCurrentPage,
     * loadPage and isReadOnly.
     */
    public NoteListOptions options;

    /**
     * options stays null until onViewCreated runs; every method below that reads it throws through
     * Intrinsics.throwUninitializedPropertyAccessException("options") if called earlier.
     */
    public NoteListFragment() {
        super(FragmentUniversalContentInflater.INFLATER);
        // Kotlin's lazy builds the view model from DependencyProvider(28) on the first getValue()
        // and returns that same instance afterwards; getCurrentPage and loadPage cast it to
        // NoteApi.
        this.viewModel = LazyKt.lazy(new DependencyProvider(28));
        // titleHolder is one shared instance: onViewCreated and setSelectMode rewrite its title,
        // and getFooterItem hands out this same object.
        this.titleHolder=new TitleHeaderItem(3);
        this.optionsStore = ListParameterStore.INSTANCE;
        // pagingConfig is built once here and returned unchanged by getSelectionState.
        pagingConfig = new MoveToContainerArgs(true, null, null, 24);
    }

    public final Lazy viewModel;
    
    @Override
    public final RecyclerView getRecyclerView() {
        ViewBinding viewBinding=binding;
        
        // binding is null when no view exists, so calling this then throws a NullPointerException
        // from checkNotNull; the same holds for every binding getter below.
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView=(RecyclerView) ((FragmentUniversalContentBinding) viewBinding).layoutList.rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
        return recyclerView;
    }
    
    @Override
    public final WindowInsetsCompat onApplyWindowInsets( View view, 
             WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The padding keeps the list clear of the system bars. The top also adds the toolbar
        // height, and the bottom adds MathKt.roundToInt(E(50)). Example: a 24 px top inset and a 56 px toolbar
        // give 80 px top padding.
        Insets insets=windowInsets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        View recyclerView=getRecyclerView();
        int top = insets
                          .top +  getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        int bottom = insets
                             .bottom  + MathKt.roundToInt(dpToPx(50));
        recyclerView.setPadding(0,
                                top,
                                0,
                                bottom);
        // The base class still receives the insets after the padding is set, and the original
        // insets object is returned rather than anything super produces.
        super.onApplyWindowInsets(view, windowInsets);
        return windowInsets;
    }
    
    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        ViewBinding viewBinding=binding;
        
        Intrinsics.checkNotNull(viewBinding);
        SwipeRefreshLayout srl;
        srl = (SwipeRefreshLayout) ((FragmentUniversalContentBinding) viewBinding).layoutList.srl;
        Intrinsics.checkNotNullExpressionValue(srl, "srl");
        return srl;
    }
    
    @Override
    public final void setSelectMode(boolean selectMode) {
        // Whatever selectMode is, the header title is reset to the list title string before the
        // base class switches mode.
        String title=getString(R.string.think_note_list_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        TitleHeaderItem item = this.titleHolder;
        
        final String value = title;
        
        // getClass() on titleHolder only serves as a null check that throws before the title is
        // written.
        item.getClass();
        item.title = value;
        super.setSelectMode(selectMode);
    }
    
    public final MoveToContainerArgs pagingConfig;
    
    @Override
    public final MoveToContainerArgs getSelectionState() {
        return this.pagingConfig;
    }
    
    /**
     * Choosing the field already in use applies getSort().reverse() to the current order; choosing
     * a different field resets the order to Sort.Desc. Example: sorted by field A, toggleSort(B)
     * gives B with Desc, and a second toggleSort(B) gives B with Desc.reverse(). refreshData then
     * reloads with the new options.
     */
    public final void toggleSort( SortBy sortBy) {
        NoteListOptions options=this.options;
        
        if(options==null){
            Intrinsics.throwUninitializedPropertyAccessException("options");
            // throwUninitializedPropertyAccessException always throws, so throw(null) is never
            // reached; the same pattern guards every read of options.
            throw(null);
        }
        if(options.getSortBy()==sortBy) {
            NoteListOptions current=this.options;
            
            if(current==null){
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw(null);
            }
            current.setSort(current.getSort().reverse());
        }else{
            NoteListOptions current=this.options;
            
            if(current==null){
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw(null);
            }
            current.setSort(Sort.Desc);
        }
        NoteListOptions latest=this.options;
        
        if(latest==null){
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw(null);
        }
        // sortBy is written last because the comparison above must see the previous field.
        latest.setSortBy(sortBy);
        refreshData();
    }
    
    /**
     * Only null-checked before use; load and save are called as static methods of
     * ListParameterStore.
     */
    public final ListParameterStore optionsStore;

    /**
     * Saves the current options so the next onViewCreated restores them; options must already be set.
     */
    @Override
    public final void onStop() {
        NoteListOptions options=this.options;

        if(options==null){
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw(null);
        }
        ListParameterStore store=ListParameterStore.INSTANCE;

        this.optionsStore.getClass();
        // save receives options with a null second argument; onViewCreated reads it back through
        // load(null, NoteListOptions.class).
        ListParameterStore.save(options,  null);
        super.onStop();
    }

    @Override
    public final void onViewCreated( View view,  Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        int titleRes = R.string.note_empty_title;
        
        String title=getString(titleRes);
        // The empty-state title, description and icon are filled in before super.onViewCreated
        // runs.
        EmptyStateConfig emptyState=this.emptyState;
        
        emptyState.title=title;
        emptyState.description=getString(R.string.note_empty_desc);
        emptyState.iconRes=R.drawable.ic_empty14_120;
        super.onViewCreated(view, bundle);
        ListParameterStore store=this.optionsStore;
        
        store.getClass();
        
        // A stored value that is missing or not a NoteListOptions becomes null and is replaced by
        // a default NoteListOptions, so options is never null after this point.
        Object item=ListParameterStore.load(null, NoteListOptions.class);
        
        final NoteListOptions value=(NoteListOptions) (item instanceof NoteListOptions ? item : null);
        
        this.options=value==null?new NoteListOptions(null, null, null, false, 15, null):value;
        String title2 = getString(R.string.think_note_list_title);
        Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
        TitleHeaderItem item2 = this.titleHolder;
        final String value2 = title2;
        item2.getClass();
        item2.title = value2;

        // Put the current title header back in place of the restored one
        if(bundle!=null){

            // The loop finds the first TitleHeaderItem: index counts the items skipped, so for
            // items [A, header, B] it stops at i = 2 with index 1 and that slot gets titleHolder;
            // with no header, or an empty list, index becomes -1 and nothing is replaced.
            ArrayList list=this.items;
            int index = 0;
            int i=0;
            int j=list.size();

            while(true){
                if(i==j){
                    index=(-1);
                    break;
                }
                Object obj = list.get(i);

                ++i;

                if(!((ContentItem) obj instanceof TitleHeaderItem)) {
                    ++index;
                    continue;
                }
                break;
            }
            if(index > -1) {
                list.set(index,  this.titleHolder);
            }
        }
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);

        SelectionBarBinding selectionBarBinding = ((FragmentUniversalContentBinding) viewBinding).layoutToolbar;

            SelectionBarBinding selectionBarBinding2 = selectionBarBinding;
            ImageView imageView = selectionBarBinding2.topRightIcon;
            ImageView imageView2 = selectionBarBinding2.topRightIcon2;
            // topRightIcon gets ic_nav_more_40 and NoteListClick index 1, topRightIcon2 gets
            // ic_nav_search_40 and index 0, backIcon gets index 2, and the selection top bar is
            // hidden.
            imageView.setImageResource(R.drawable.ic_nav_more_40);
            imageView2.setImageResource(R.drawable.ic_nav_search_40);
        ViewUtils.onClick(imageView2, new NoteListClick(this, 0));
            ViewUtils.onClick(imageView, new NoteListClick(this, 1));
            ViewUtils.onClick(selectionBarBinding2.backIcon, new NoteListClick(this, 2));
            ViewUtils.hide((LinearLayout) selectionBarBinding2.selectionTopBar);

        // The placeholder uses a ClickListener built from 27 and this fragment rather than a
        // NoteListClick.
        selectionBarBinding.placeholder.setOnClickListener(new ClickListener(27, this));


        // Data is requested here only when bundle is null, that is, when no saved state is being
        // restored.
        if(bundle==null) {
            refreshData();
        }
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        FourOptionBinding fourOptionBinding = ((FragmentUniversalContentBinding) viewBinding2).layoutBottomSelectionBar;

        FourOptionBinding fourOptionBinding2 = fourOptionBinding;
        MaterialCardView rootView = (MaterialCardView) fourOptionBinding2.rootView;

        ActionItemBinding fifth2 = (ActionItemBinding) fourOptionBinding2.option4;
        ActionItemBinding fourth2 = (ActionItemBinding) fourOptionBinding2.option3;
        ActionItemBinding second = (ActionItemBinding) fourOptionBinding2.option2;
        ActionItemBinding first = (ActionItemBinding) fourOptionBinding2.option1;
        // The bottom card starts hidden; option1 to option4 each get a title, an icon and a
        // NoteListClick, with indices 3 to 6 in that order.
        ViewUtils.hide(rootView);

            ((TextView) first.tvTitle).setText(R.string.read_add_tag);
            ((ImageView) first.ivIcon).setImageResource(R.drawable.ic_action_tag_24);
        ViewUtils.onClick((ConstraintLayout) first.rootView, new NoteListClick(this, 3));
            ((TextView) second.tvTitle).setText(R.string.add_to_collection);
            ((ImageView) second.ivIcon).setImageResource(R.drawable.ic_action_move_to_container);
        ViewUtils.onClick((ConstraintLayout) second.rootView, new NoteListClick(this, 4));
            ((TextView) fourth2.tvTitle).setText(R.string.read_archive);
            ((ImageView) fourth2.ivIcon).setImageResource(R.drawable.ic_action_archive_24);

        ViewUtils.onClick((ConstraintLayout) fourth2.rootView, new NoteListClick(this, 5));
            ((TextView) fifth2.tvTitle).setText(DrawableBuilder.getDeleteLabel());
            ((ImageView) fifth2.ivIcon).setImageResource(R.drawable.ic_action_delete_24);
        ViewUtils.onClick((ConstraintLayout) fifth2.rootView, new NoteListClick(this, 6));
        if(bundle==null){
            refreshData();
        }
    }
    
    /**
     * Returns the same titleHolder instance that setSelectMode and onViewCreated retitle, so the
     * item the base class receives carries any title set on it later.
     */
    @Override
    public final ContentItem getFooterItem() {
        return this.titleHolder;
    }
    
    @Override
    public final boolean isReadOnly() {
        // Read-only is reported exactly when options is in compact mode; like the other readers it
        // throws before onViewCreated has set options.
        NoteListOptions options=this.options;
        
        if(options==null){
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw(null);
        }
        return options.isCompactMode();
    }
    
    @Override
    public final RecyclerView.ViewHolder createHolder( View view) {
        return new TitleViewHolder(view);
    }
    
    public final TitleHeaderItem titleHolder;
    
    @Override
    public final int getLinkLayoutId() {
        return R.layout.view_item_title_header;
    }
    
    @Override
    public final FourOptionBinding getCardBinding() {
        ViewBinding viewBinding=binding;
        
        Intrinsics.checkNotNull(viewBinding);
        FourOptionBinding fourOptionBinding;
        fourOptionBinding = ((FragmentUniversalContentBinding) viewBinding).layoutBottomSelectionBar;
        Intrinsics.checkNotNullExpressionValue(fourOptionBinding, "layoutBottomSelectionBar");
        return fourOptionBinding;
    }
    
    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        ViewBinding viewBinding=binding;
        
        Intrinsics.checkNotNull(viewBinding);
        EmptyStateBinding2 emptyStateBinding2;
        emptyStateBinding2 = ((FragmentUniversalContentBinding) viewBinding).layoutEmpty;
        Intrinsics.checkNotNullExpressionValue(emptyStateBinding2, "layoutEmpty");
        return emptyStateBinding2;
    }
    
    @Override
    public final SelectionBarBinding getPanelBinding() {
        ViewBinding viewBinding=binding;
        
        Intrinsics.checkNotNull(viewBinding);
        SelectionBarBinding selectionBarBinding;
        selectionBarBinding = ((FragmentUniversalContentBinding) viewBinding).layoutToolbar;
        Intrinsics.checkNotNullExpressionValue(selectionBarBinding, "layoutToolbar");
        return selectionBarBinding;
    }
    
    @Override
    public final void onCreateTextNoteSuccess( TextNoteParams params) {
        // After the base class handles a created text note, refreshData reloads the list with the
        // current options.
        Intrinsics.checkNotNullParameter(params, "params");
        super.onCreateTextNoteSuccess(params);
        refreshData();
    }
    
    /**
     * Events tagged NOTE_LIST are ignored; for others the list is searched for a ContainerItemVO
     * whose id equals e.id, using areEqual so two null ids also match. Example: items [header,
     * item id 7, item id 9] and e.id 9 give index 2, and a FragmentRefreshAction for position 2
     * (with 5) runs through ResultHelper.runIfAlive; with no match the method returns without
     * action.
     */
    @Subscribe
    public final void onEvent( ItemWrapper e) {
        Intrinsics.checkNotNullParameter(e, "e");
        if(e.containerType!=ContainerType.NOTE_LIST) {
            ArrayList list = this.items;
            int index = 0;
            int position = 0;
            int size = list.size();

            while (true) {
                if(position>=size) {
                    index = (-1);
                    break;
                }
                Object obj = list.get(position);

                ++position;

                ContentItem contentItem = (ContentItem) obj;
                if (contentItem instanceof ContainerItemVO && Intrinsics.areEqual(((ContainerItemVO) contentItem).getId(), e.id)) {
                    break;
                }
                ++index;
            }
            if(index<0) {
                return;
            }
            ResultHelper.runIfAlive(this, new FragmentRefreshAction(this, index, 5));
        }
    }
    
    /**
     * Always asks NoteApi for page 1 with 10 items, using the current sortBy, sort and filter tag
     * and a null last argument; the response goes through parseResponse and then deliverToActivity
     * with the host activity before the cast to PagingDataVO.
     */
    @Override
    public final PagingDataVO getCurrentPage() {
        NoteApi model = (NoteApi) this.viewModel.getValue();
        NoteListOptions sortByOptions = this.options;
        if(sortByOptions==null){
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw(null);
        }
        SortBy sortBy = sortByOptions.getSortBy();
        NoteListOptions sortOptions = this.options;
        if(sortOptions==null){
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw(null);
        }
        Sort sort = sortOptions.getSort();
        NoteListOptions filterOptions = this.options;
        if(filterOptions==null){
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw(null);
        }
        
        return  (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(model.getNotes(1, 10, sortBy, sort, filterOptions.getFilterTag(), null)), this.getActivity());
    }
    
    /**
     * Builds the same request with the caller's page and size, e.g. loadPage(3, 20) calls
     * getNotes(3, 20, sortBy, sort, filterTag, null).
     */
    @Override
    public final PagingDataVO loadPage (int page, int size) {
        NoteApi model = (NoteApi) this.viewModel.getValue();
        NoteListOptions sortByOptions = this.options;
        if(sortByOptions==null){
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw(null);
        }
        SortBy sortBy = sortByOptions.getSortBy();
        NoteListOptions sortOptions = this.options;
        if(sortOptions==null){
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw(null);
        }
        Sort sort = sortOptions.getSort();
        NoteListOptions filterOptions = this.options;
        if(filterOptions==null){
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw(null);
        }
        
        return  (PagingDataVO)
                       ResultHelper.deliverToActivity(ResultHelper.parseResponse(model.getNotes(page, size, sortBy, sort, filterOptions.getFilterTag(), null)), this.getActivity());
    }
}
