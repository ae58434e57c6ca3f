/*
 * Holds only a TagRepository, which is created with the ViewModel.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.media.TagRepository;

public final class ItemStateViewModel extends ViewModel {
    public final TagRepository store = new TagRepository();
}
