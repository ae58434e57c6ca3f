package app.ui.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

// Holds the view binding of BaseActivity. It is null before onCreate and after onDestroy. Kept as
// a Java field so the Java subclasses read it as a field and the Kotlin subclasses as the binding
// of a live activity.
public abstract class BindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;
}
