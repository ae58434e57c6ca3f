/*
 * Holds a LinearLayout root with a TabLayout and a ViewPager2 for the note info dialog. The
 * binding only stores the two views. Any link between tabs and pages must be made by the code that
 * uses it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/fragment_dialog_note_info, built by NoteInfoDialog.
 */
public final class FragmentDialogNoteInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tlInfo;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentDialogNoteInfoBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlInfo,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tlInfo = tlInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
