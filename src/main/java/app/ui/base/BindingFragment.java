package app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

// Holds the view binding of BaseBindingFragment. It is null before onCreateView and after
// onDestroyView. Kept as a Java field so the Java subclasses read it as a field and the Kotlin
// subclasses as the binding of a live view.
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;
}
