/*
 * Holds eleven views of one ConstraintLayout-rooted screen, including the root, under generic
 * names, with etLink as a second name for the EditText. Instances come either from the constructor
 * or from inflate, which copies them across from an ActivityEditContentBinding. getRoot returns
 * the ConstraintLayout root.
 */
package app.binding;

import android.view.View;

import com.norrenex.app.ink.R;

public final class MainLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.EditText editText;

  @androidx.annotation.NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameTop;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameBottom;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;

  @androidx.annotation.NonNull
  public final android.widget.TextView textView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imageButton;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout leftLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rightLayout;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  // The same view as editText, under the name some callers read.
  @androidx.annotation.NonNull
  public final android.widget.EditText etLink;

  /**
   * Two FrameLayouts, two ImageViews and two LinearLayouts sit side by side in this list, so
   * swapping either member of a pair compiles without error and silently exchanges the views.
   */
  public MainLayoutBinding(
          @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
          @androidx.annotation.NonNull android.widget.EditText editText,
          @androidx.annotation.NonNull androidx.fragment.app.FragmentContainerView fragmentContainer,
          @androidx.annotation.NonNull android.widget.FrameLayout frameTop,
          @androidx.annotation.NonNull android.widget.FrameLayout frameBottom,
          @androidx.annotation.NonNull android.widget.ImageView imageView,
          @androidx.annotation.NonNull android.widget.TextView textView,
          @androidx.annotation.NonNull android.widget.ImageView imageButton,
          @androidx.annotation.NonNull android.widget.LinearLayout leftLayout,
          @androidx.annotation.NonNull android.widget.LinearLayout rightLayout,
          @androidx.annotation.NonNull android.view.View divider) {
    this.rootView = rootView;
    this.editText = editText;
    this.fragmentContainer = fragmentContainer;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.imageView = imageView;
    this.textView = textView;
    this.imageButton = imageButton;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.divider = divider;
    // etLink is assigned from editText after editText is set, so both names hold the same
    // EditText.
    this.etLink = this.editText;
  }

  /**
   * Inflates the edit screen's layout, layout/activity_edit_content, through
   * ActivityEditContentBindingInflater (which names the first missing view) and takes its views
   * under this binding's names: etLink, fcv (the editor's fragment container), flSaveLink,
   * flWriteNode, ivContainerImage, ivContainerName, ivDone, llContainer, llSelectContainer and
   * vCloseArea.
   */
  @androidx.annotation.NonNull
  public static MainLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The inflater's result is cast, so it must be an ActivityEditContentBinding or this line
    // throws ClassCastException.
    ActivityEditContentBinding b = (ActivityEditContentBinding)
        app.editcontent.listeners.ActivityEditContentBindingInflater.INFLATER.invoke(inflater);
    // Arguments map by position: etLink to editText, fcv to fragmentContainer, flSaveLink to
    // frameTop, flWriteNode to frameBottom, ivContainerImage to imageView, ivContainerName to
    // textView, ivDone to imageButton, llContainer to leftLayout, llSelectContainer to
    // rightLayout, and vCloseArea to divider.
    return new MainLayoutBinding(b.rootView, b.etLink, b.fcv, b.flSaveLink, b.flWriteNode,
        b.ivContainerImage, b.ivContainerName, b.ivDone, b.llContainer, b.llSelectContainer,
        b.vCloseArea);
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }
}
