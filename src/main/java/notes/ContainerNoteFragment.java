package notes;

import app.binding.ContainerNoteBinding;
import app.ui.base.BindingFragment;

/**
 * The list of a container's notes. Tapping its toolbar scrolls the list back to the top
 * (ClickListener kind 15), which reads the binding of its live view.
 */
public final class ContainerNoteFragment extends BindingFragment<ContainerNoteBinding> {
}
