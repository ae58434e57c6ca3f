/*
 * Holds only a NoteRepository, which is created with the ViewModel.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.NoteRepository;

public final class EditorStateViewModel extends ViewModel {
    public final NoteRepository store = new NoteRepository();
}
