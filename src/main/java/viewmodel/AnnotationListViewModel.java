/*
 * Holds the annotation list's state in a ViewModel: a NoteRepository, a SpaceSortState, a
 * MultiRoleHandler and an untyped MutableLiveData. Each one is created together with the
 * ViewModel.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.MultiRoleHandler;

import app.repository.NoteRepository;

public final class AnnotationListViewModel extends ViewModel {
    public final NoteRepository store = new NoteRepository();
    public final SpaceSortState sortState = new SpaceSortState();
    public final MultiRoleHandler selectionState = new MultiRoleHandler(22);
    public final MutableLiveData noteLiveData = new MutableLiveData();
}
