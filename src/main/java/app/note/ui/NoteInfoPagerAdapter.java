/*
 * Serves the dialog's tab pages to a ViewPager2 from the dialog's lazily built page list. The
 * dialog's child fragment manager and lifecycle own the page fragments.
 */
package app.note.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class NoteInfoPagerAdapter extends FragmentStateAdapter {
    public final NoteInfoDialog dialog;

    public NoteInfoPagerAdapter(NoteInfoDialog dialog) {
        super(dialog.getChildFragmentManager(), dialog.getLifecycle());
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        // The first use of pages here or in createFragment builds the lazy list.
        return ((List<?>) dialog.pages.getValue()).size();
    }

    @Override
    public Fragment createFragment(int i) {
        // Returns the prebuilt fragment at position i, and an index past the end of the list
        // throws.
        return (Fragment) ((List<?>) dialog.pages.getValue()).get(i);
    }
}
