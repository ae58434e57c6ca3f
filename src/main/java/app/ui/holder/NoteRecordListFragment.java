/*
 * Shows a note's records in a RecyclerView screen. The note id comes lazily from the fragment
 * arguments, and onViewReady starts a load of that note's record; the same load runs again after a
 * text note is created or edited. setupViews fills the two header titles, attaches a
 * NoteContentAdapter over items to the second recycler and registers the fragment with NoteEvents,
 * which onDestroy undoes. Several interface callbacks are empty or return fixed values.
 */
package app.ui.holder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;

import app.BaseBindingFragment;

import app.binding.TwoRecyclerBinding;

import app.ui.card.ContentActions;
import app.ui.card.NoteContentAdapter;
import app.ui.card.TagItemHolder;
import app.ui.card.TitleHeaderItem;

import com.norrenex.app.home.view.edit.INoteHandler;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.tag.ListTagVO;

import androidx.viewbinding.ViewBinding;

import events.NoteEvents;

import kotlin.Lazy;

import java.util.ArrayList;

import app.navigation2.ResultHelper;

import app.api.NoteRepository;


import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class NoteRecordListFragment extends BaseBindingFragment<TwoRecyclerBinding> implements ContentActions, INoteHandler {
    /**
     * Backing list handed to the adapter in setupViews; 5 is only the initial capacity.
     */
    public final ArrayList items = new ArrayList(5);
    /**
     * Resolved on the first getValue() by the mode-0 NoteIdProvider, so getArguments() must
     * already be set by then.
     */
    public final Lazy noteId;
    public final TitleHeaderItem highlightHeader = new TitleHeaderItem(3);
    /**
     * Retrofit proxy built from the shared ApiClient instance when the fragment is constructed.
     */
    public final NoteRepository noteRepository = (NoteRepository) ApiClient.retrofit.create(NoteRepository.class);
    public final TitleHeaderItem titleHeader = new TitleHeaderItem(3);

    public NoteRecordListFragment() {
        this.noteId = LazyKt.lazy(new NoteIdProvider(this, 0));
    }

    @Override
    public final void onDestroy() {
        // Removes the registration made in setupViews so NoteEvents no longer holds this fragment
        // after destruction.
        NoteEvents.listeners.remove(this);
        super.onDestroy();
    }

    @Override
    public final void bindTagHolder(TagItemHolder tagItemHolder) {
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(View view) {
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final boolean isSelectionMode() {
        return false;
    }

    @Override
    public final void onContainerClick(ContainerItemVO containerItemVO) {
    }

    @Override
    public final void onTagClick(ListTagVO listTagVO) {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent. The layout's root must itself be a RecyclerView, and that one
        // view is passed for both binding arguments.
        View root = layoutInflater.inflate(R.layout.fragment_note_record_list, null, false);
        if (root != null) {
            RecyclerView recyclerView = (RecyclerView) root;
            return new TwoRecyclerBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onViewReady() {
        // Hands the mode-1 provider to ResultHelper.runInBackground; it fetches the record for
        // noteId, which triggers the lazy argument lookup on first use.
        ResultHelper.runInBackground(new NoteIdProvider(this, 1));
    }

    @Override
    public final void setupViews(Bundle bundle) {
        String title = getString(R.string.think_note_list_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.titleHeader.title = title;
        String highlightTitle = getString(R.string.read_doc_highlight);
        Intrinsics.checkNotNullExpressionValue(highlightTitle, "getString(...)");
        this.highlightHeader.title = highlightTitle;
        RecyclerView recyclerView = getBinding().secondRecycler;
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        // The adapter receives the items list, the child fragment manager and this fragment as its
        // ContentActions callbacks.
        recyclerView.setAdapter(new NoteContentAdapter(this.items, fragmentManager, this));
        NoteEvents.listeners.add(this);
    }

    @Override
    public final int getLinkLayoutId() {
        return 0;
    }

    /**
     * Throws through checkNotNull if this.binding is still null, so call it only while the view
     * binding exists.
     */
    public final TwoRecyclerBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        return (TwoRecyclerBinding) viewBinding;
    }

    @Override
    public final void onCreateTextNoteSuccess(TextNoteParams textNoteParams) {
        Intrinsics.checkNotNullParameter(textNoteParams, "params");
        // After the interface's default handling, reloads the record so the screen reflects the
        // new note.
        INoteHandler.super.onCreateTextNoteSuccess(textNoteParams);
        onViewReady();
    }

    @Override
    public final void onEditTextNoteSuccess(TextNoteParams textNoteParams, ContainerItemVO containerItemVO) {
        Intrinsics.checkNotNullParameter(textNoteParams, "params");
        Intrinsics.checkNotNullParameter(containerItemVO, "data");
        INoteHandler.super.onEditTextNoteSuccess(textNoteParams, containerItemVO);
        // Same reload as after creation, once the edit has been handled.
        onViewReady();
    }
}
