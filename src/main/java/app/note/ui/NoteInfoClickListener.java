/*
 * Handles clicks on the note info screen, and the mode fixed at construction picks one of three
 * actions for the given note. Mode 0 opens the note's origin as a web page when it is not blank.
 * Mode 1 asks the repository's note service to clear reading progress for the fragment's note id.
 * It observes the result as LiveData through a ReadInfoCallback, which rewrites the progress text.
 * Any other mode opens a tag sheet seeded with the note's distinct tags, and a NoteInfoCallback in
 * tag mode receives the result. Modes 1 and 2 read the fragment's noteId and throw if it is null.
 */
package app.note.ui;

import app.coroutine.CoroutineAdapter;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.home.data.NoteReqItem;

import java.util.LinkedHashSet;
import java.util.List;

import app.api.NoteService;
import app.notetag.TagSheetKt;
import app.repository.NoteRepository;
import app.util.ContextUtils;
import viewmodel.EditorStateViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class NoteInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final NoteDetailInfo info;
    public final NoteInfoFragment fragment;

    public NoteInfoClickListener(NoteInfoFragment dialog,NoteDetailInfo info, int i) {
        this.mode = i;
        this.fragment = dialog;
        this.info = info;
    }

    /**
     * Shortcut constructor that always builds the origin-opening handler, mode 0.
     */
    public NoteInfoClickListener(NoteDetailInfo info, NoteInfoFragment fragment) {
        this.mode = 0;
        this.info = info;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        NoteDetailInfo info = this.info;
        NoteInfoFragment fragment = this.fragment;
        switch(mode) {
            case 0:
                String url = info.getOrigin();
                // A null or whitespace-only origin is ignored, so no blank page is opened.
                if (url != null && !StringsKt.isBlank(url)) {
                    Context context = fragment.requireContext();
                    // The origin is read again here instead of reusing url, and checkNotNull
                    // throws if this second read is null.
                    url = info.getOrigin();
                    Intrinsics.checkNotNull(url);
                    ContextUtils.openWebPage(context, url, "");
                }
                break;
            case 1:
                // Captured before the request so the callback can show the existing reading time
                // next to the reset progress.
                int readingDuration = info.getReadingDuration();
                EditorStateViewModel viewModel = (EditorStateViewModel)fragment.viewModel$delegate.getValue();
                String id = fragment.noteId;
                // A null noteId raises the uninitialised-property error and never sends a null id.
                if (id == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("noteId");
                    throw null;
                }
                NoteRepository repository = viewModel.store;
                // The request carries the note id and an empty string as its second field.
                LiveData liveData = CoroutineAdapter.toLiveData(((NoteService) repository.service).clearReadProgress(new NoteReqItem(id, "")));
                ReadInfoCallback callback = new ReadInfoCallback(fragment,readingDuration, 0);
                // Observing with the fragment as lifecycle owner removes the observer once the
                // fragment is destroyed.
                liveData.observe(fragment,new ObserverWrapper(4, callback));
                break;
            default:
                List tagList = info.getTagList();
                // LinkedHashSet drops duplicate tags but keeps the first-seen order, so [a, b, a]
                // becomes [a, b]. A null tag list gives an empty set.
                LinkedHashSet hashSet= tagList != null ? new LinkedHashSet( tagList) : new LinkedHashSet<String>();
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                String id2 = fragment.noteId;
                if (id2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("noteId");
                    throw null;
                }
                List tagListMs= CollectionsKt.toList(hashSet);
                // Mode 0 of NoteInfoCallback passes the list the sheet returns to the fragment's
                // bindTags.
                NoteInfoCallback callback2 = new NoteInfoCallback(fragment,0);
                TagSheetKt.show(fragmentManager,id2,tagListMs,false, callback2, 16);
        }
    }
}
