package app.note.ui;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class NoteInfoPagerAdapter extends h5.c_2 {
    public final NoteInfoDialog dialog;

    public NoteInfoPagerAdapter(NoteInfoDialog dialog) {
        super(dialog.getChildFragmentManager(), dialog.N);
        this.dialog = dialog;
    }

    @Override
    public int a() {
        // Both the page count and each page come from the dialog's pages list, so they always
        // agree.
        return ((List<?>) dialog.pages.getValue()).size();
    }

    @Override
    public Fragment p(int i) {
        return (Fragment) ((List<?>) dialog.pages.getValue()).get(i);
    }
}
