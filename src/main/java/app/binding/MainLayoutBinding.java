package app.binding;

import android.view.View;

import com.norrenex.app.ink.R;

/**
 * Holds every view of the main layout as a non-null field. Nothing here looks views up, so the
 * caller must pass all eleven already resolved.
 */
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
   * Several parameters share a type, such as frameTop and frameBottom or leftLayout and
   * rightLayout. Passing two of them in swapped order still compiles but binds the wrong view.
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
    this.etLink = this.editText;
  }

  /**
   * Inflates layout/main_layout unattached and looks up all ten child views; the first missing one
   * is named in the exception. The root must be a ConstraintLayout.
   */
  @androidx.annotation.NonNull
  public static MainLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.main_layout, null, false);
    int id;
    missingId: {
      id = R.id.editText;
      android.widget.EditText editText = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.fragmentContainer;
      androidx.fragment.app.FragmentContainerView fragmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = R.id.frameTop;
      android.widget.FrameLayout frameTop = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (frameTop == null) {
        break missingId;
      }
      id = R.id.frameBottom;
      android.widget.FrameLayout frameBottom = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (frameBottom == null) {
        break missingId;
      }
      id = R.id.imageView;
      android.widget.ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.textView;
      android.widget.TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.imageButton;
      android.widget.ImageView imageButton = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (imageButton == null) {
        break missingId;
      }
      id = R.id.leftLayout;
      android.widget.LinearLayout leftLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (leftLayout == null) {
        break missingId;
      }
      id = R.id.rightLayout;
      android.widget.LinearLayout rightLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (rightLayout == null) {
        break missingId;
      }
      id = R.id.divider;
      android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }
      return new MainLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) root,
          editText, fragmentContainer, frameTop, frameBottom, imageView, textView, imageButton,
          leftLayout, rightLayout, divider);
    }
    String missingName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed in, typed as a plain View.
    return rootView;
  }
}
