package viewmodel;

import androidx.lifecycle.ViewModel;

import prefs.PreferenceWrapper;

/**
 * Kept in a ViewModel so the store outlives configuration changes of its screen.
 */
public final class EditorStateViewModel extends ViewModel {
    public final PreferenceWrapper store = new PreferenceWrapper(19);
}
