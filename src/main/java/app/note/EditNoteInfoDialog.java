/*
 * Shows a bottom sheet for editing a note's title, abstract, cover image, container and tags. On a
 * first open it loads the note in the background through NoteInfoBinder. After recreation it
 * rebuilds the views from fields that onSaveInstanceState wrote into StaticStore.cache and
 * onCreate read back under the same scope-key prefix. Clicks are routed to ClickHandler instances
 * that differ only by an index. saveNote hands the edited title and abstract to a background
 * ContainerNoteTask. While the view is set up, ActivityHolder.editNoteInfoDialog points at this
 * instance, and onDestroy clears it.
 */
package app.note;

import app.search.MultiTextWatcher;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.model.note.NoteInfoVO;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.StaticStore;
import com.norrenex.app.ResultDispatcher;
import com.norrenex.app.ink.R;
import com.norrenex.app.ui.edit_note_info.TagSingleLineLayout;

import app.network.ApiClient;

import app.helpers.AppHelper;

import java.util.LinkedHashMap;

import app.binding.TextTagBinding;
import app.binding.EditNoteInfoBinding;

import app.api.NoteApi;

import app.ui.BaseBottomSheetFragment;
import app.action.ContainerNoteTask;
import app.imageutil.ImageUtils;
import kotlin.text.StringsKt;
import views.ViewUtils;
import app.holder.ActivityHolder;
import app.navigation2.ResultHelper;
import androidx.viewbinding.ViewBinding;

public final class EditNoteInfoDialog extends BaseBottomSheetFragment<EditNoteInfoBinding> {
    /**
     * When true, setupContent clears a window flag on the dialog; it is restored from the cache,
     * defaulting to false.
     */
    public boolean hideDim;
    /**
     * Bitmap the user picked as a new cover; while non-null it is shown instead of the note's
     * coverImg URL.
     */
    public Bitmap newImage;
    /**
     * Loaded note data; null until loaded or restored, and the restore branch of setupContent
     * skips all view filling while it is null.
     */
    public NoteInfoVO noteInfo;
    /**
     * Starts as the empty string, and onCreate also falls back to "" when no saved value exists,
     * so it is never null here.
     */
    public String noteId;
    /**
     * Registered in the constructor, where registerForActivityResult must run before the fragment
     * is created; picked content is passed to ResultDispatcher with index 2 and this dialog.
     */
    public final ActivityResultLauncher imagePicker;
    public final NoteApi noteApi;

    public EditNoteInfoDialog() {
        this.noteId = "";
        // The GetContent contract lets the user pick content by type and returns its Uri to the
        // dispatcher.
        this.imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new ResultDispatcher(2, this));
        this.noteApi = (NoteApi) ApiClient.retrofit.create(NoteApi.class);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            // Restore the values kept in the shared store under this dialog's scope key
            LinkedHashMap cache = StaticStore.cache;
            // Every key is getScopeKey() plus a suffix, and the suffixes must match the names
            // passed to putScopedValue in onSaveInstanceState.
            String savedNoteId = (String) cache.get(getScopeKey().concat(":noteId"));
            this.noteId = savedNoteId == null ? "" : savedNoteId;
            Boolean savedHideDim = (Boolean) cache.get(getScopeKey().concat(":hideDim"));
            this.hideDim = savedHideDim != null ? savedHideDim.booleanValue() : false;
            // newImage and noteInfo are read without defaults and stay null when nothing was
            // stored under their keys.
            this.newImage = (Bitmap) cache.get(getScopeKey().concat(":newImage"));
            this.noteInfo = (NoteInfoVO) cache.get(getScopeKey().concat(":bean"));
        }
    }

    @Override
    public final void onDestroy() {
        // Drops the static reference set at the end of setupContent so it does not outlive this
        // dialog.
        ActivityHolder.editNoteInfoDialog = null;
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The values go to the shared cache, not the Bundle, which keeps the Bitmap and NoteInfoVO
        // objects out of the parcel; onCreate reads them back with the same names.
        putScopedValue(this.noteId, "noteId");
        putScopedValue(this.hideDim, "hideDim");
        Bitmap bm = this.newImage;
        // A null image or bean is not written, so onCreate gets null for that key unless an entry
        // is already there.
        if (bm != null) {
            putScopedValue(bm, "newImage");
        }

        NoteInfoVO vo = this.noteInfo;
        if (vo != null) {
            putScopedValue(vo, "bean");
        }

        // The container label is saved as its displayed text, and the restore branch of
        // setupContent puts it back unchanged.
        putScopedValue(((EditNoteInfoBinding) this.binding).tvContainer.getText(), "tvContainer");
    }

    @Override
    public final ViewBinding getBinding() {
        // Inflates with no parent and without attaching; the returned binding's root is the
        // layout's top view, cast to CoordinatorLayout.
        View view = getLayoutInflater().inflate(R.layout.dialog_fragment_edit_note_info, null, false);
        // id always holds the id of the view being looked up, so when a lookup fails it still
        // names the missing view for the exception below.
        int id = R.id.clContainer;
        ConstraintLayout clContainer = (ConstraintLayout) AppHelper.findViewInChildren(view, id);
        if (clContainer != null) {
            id = R.id.clCover;
            ConstraintLayout clCover = (ConstraintLayout) AppHelper.findViewInChildren(view, id);
            if (clCover != null) {
                id = R.id.clTag;
                ConstraintLayout clTag = (ConstraintLayout) AppHelper.findViewInChildren(view, id);
                if (clTag != null) {
                    id = R.id.clToolbar;
                    // Some views, such as this toolbar, are only checked to exist and are not
                    // passed into the binding.
                    if ((ConstraintLayout) AppHelper.findViewInChildren(view, id) != null) {
                        id = R.id.cvCover;
                        CardView cvCover = (CardView) AppHelper.findViewInChildren(view, id);
                        if (cvCover != null) {
                            id = R.id.cvDone;
                            if ((MaterialCardView) AppHelper.findViewInChildren(view, id) != null) {
                                id = R.id.etAbstract;
                                EditText etAbstract = (EditText) AppHelper.findViewInChildren(view, id);
                                if (etAbstract != null) {
                                    id = R.id.etTitle;
                                    EditText etTitle = (EditText) AppHelper.findViewInChildren(view, id);
                                    if (etTitle != null) {
                                        id = R.id.iv1;
                                        if ((ImageView) AppHelper.findViewInChildren(view, id) != null) {
                                            id = R.id.iv2;
                                            if ((ImageView) AppHelper.findViewInChildren(view, id) != null) {
                                                id = R.id.iv3;
                                                if ((ImageView) AppHelper.findViewInChildren(view, id) != null) {
                                                    id = R.id.ivCover;
                                                    ImageView ivCover = (ImageView) AppHelper.findViewInChildren(view, id);
                                                    if (ivCover != null) {
                                                        id = R.id.ivHandle;
                                                        if ((ImageView) AppHelper.findViewInChildren(view, id) != null) {
                                                            id = R.id.tll;
                                                            TagSingleLineLayout tll = (TagSingleLineLayout) AppHelper.findViewInChildren(view, id);
                                                            if (tll != null) {
                                                                id = R.id.tv1;
                                                                if ((TextView) AppHelper.findViewInChildren(view, id) != null) {
                                                                    id = R.id.tv3;
                                                                    if ((TextView) AppHelper.findViewInChildren(view, id) != null) {
                                                                        id = R.id.tvContainer;
                                                                        TextView tvContainer = (TextView) AppHelper.findViewInChildren(view, id);
                                                                        if (tvContainer != null) {
                                                                            id = R.id.tvCover;
                                                                            TextView tvCover = (TextView) AppHelper.findViewInChildren(view, id);
                                                                            if (tvCover != null) {
                                                                                id = R.id.tvDone;
                                                                                TextView tvDone = (TextView) AppHelper.findViewInChildren(view, id);
                                                                                if (tvDone != null) {
                                                                                    id = R.id.tvTitle;
                                                                                    if ((TextView) AppHelper.findViewInChildren(view, id) != null) {
                                                                                        // Reached only when every lookup above found its
                                                                                        // view; the binding keeps the twelve views the
                                                                                        // dialog uses.
                                                                                        return new EditNoteInfoBinding((CoordinatorLayout) view, clContainer, clCover, clTag, cvCover, etAbstract, etTitle, ivCover, tll, tvContainer, tvCover, tvDone);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing view, for example when tvCover is absent, which makes the
        // message "Missing required view with ID: " followed by tvCover's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        EditText editText = ((EditNoteInfoBinding) this.binding).etTitle;
        // Watches the title field; index 5 and this dialog select what the shared watcher class
        // does on change.
        MultiTextWatcher mtw = new MultiTextWatcher(5, this);
        editText.addTextChangedListener(mtw);
        if (this.hideDim) {
            // Remove the dimming behind the dialog
            Dialog dialog = this.getDialog();
            Window win = null;
            if (dialog != null) {
                win = dialog.getWindow();
            }

            if (win != null) {
                win.clearFlags(2);
            }

        }

        // Each ClickHandler gets this dialog and an index from 0 to 3, one per tappable area: done
        // button, container row, cover row and tag row.
        ViewUtils.setClickListener(((EditNoteInfoBinding) this.binding).tvDone, new ClickHandler(this, 0));
        ViewUtils.setClickListener(((EditNoteInfoBinding) this.binding).clContainer, new ClickHandler(this, 1));
        ViewUtils.setClickListener(((EditNoteInfoBinding) this.binding).clCover, new ClickHandler(this, 2));
        ViewUtils.setClickListener(((EditNoteInfoBinding) this.binding).clTag, new ClickHandler(this, 3));
        // A null bundle means a fresh open, so the note is fetched in the background; otherwise
        // the fields restored in onCreate already hold the data.
        if (savedInstanceState == null) {
            ResultHelper.runInBackground(new NoteInfoBinder(this, 1));
        } else {
            NoteInfoVO vo = this.noteInfo;
            if (vo != null) {
                this.showTags(vo);
                TextView bind = ((EditNoteInfoBinding) this.binding).tvContainer;
                LinkedHashMap cache = StaticStore.cache;
                String tv = this.getScopeKey().concat(":tvContainer");
                // The saved value is passed to setText as a CharSequence without a null check.
                Object saved = cache.get(tv);

                bind.setText((CharSequence) saved);
                // A newly picked image takes priority over the note's stored cover URL.
                if (this.newImage != null) {
                    ((EditNoteInfoBinding) this.binding).ivCover.setImageBitmap(this.newImage);
                    ((EditNoteInfoBinding) this.binding).cvCover.setVisibility(View.VISIBLE);
                    ((EditNoteInfoBinding) this.binding).tvCover.setVisibility(View.GONE);
                } else {
                    String coverImg = vo.getCoverImg();
                    // A null or whitespace-only URL counts as no cover: the card is hidden and the
                    // tvCover placeholder text is shown instead.
                    if (coverImg == null || StringsKt.isBlank(coverImg)) {
                        ((EditNoteInfoBinding) this.binding).cvCover.setVisibility(View.GONE);
                        ((EditNoteInfoBinding) this.binding).tvCover.setVisibility(View.VISIBLE);
                    } else {
                        ((EditNoteInfoBinding) this.binding).cvCover.setVisibility(View.VISIBLE);
                        ImageView bind2 = ((EditNoteInfoBinding) this.binding).ivCover;
                        // Loads the cover URL into the image view; the final argument 6 is passed
                        // through as given.
                        ImageUtils.loadImageOptional(bind2, vo.getCoverImg(), 6);
                        ((EditNoteInfoBinding) this.binding).tvCover.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Registered last, after the views and listeners are set up, so code reaching the dialog
        // through ActivityHolder finds it ready.
        ActivityHolder.editNoteInfoDialog = this;
    }

    /**
     * Disables the done button first so repeated taps do not start a second save while this one
     * runs.
     */
    public final void saveNote(String fid) {
        ((EditNoteInfoBinding) this.binding).tvDone.setEnabled(false);
        // Title and abstract are read as plain strings when the save starts; later edits do not
        // change the running task.
        String noteTitle = ((EditNoteInfoBinding) this.binding).etTitle.getText().toString();
        String noteAbstract = ((EditNoteInfoBinding) this.binding).etAbstract.getText().toString();
        // The task gets this dialog, both texts and the given fid; index 8 selects its action.
        ResultHelper.runInBackground(new ContainerNoteTask(this, noteTitle, noteAbstract, fid, 8));
    }

    /**
     * Rebuilds the tag row from scratch, so calling it again replaces the chips rather than adding
     * to them.
     */
    public final void showTags(NoteInfoVO bean) {
        ((EditNoteInfoBinding) this.binding).tll.removeAllViews();
        for (CardTagVOV2 tag : bean.getTagList()) {
            // Each chip is inflated without a parent, then added to the row with wrap-content
            // width and height (-2).
            TextTagBinding bind = TextTagBinding.bind(getLayoutInflater().inflate(R.layout.view_tag_chip_small, null, false));
            TextView bind2 = (TextView) bind.view;
            StringBuilder sb = new StringBuilder();
            sb.append("#");
            // For tags named "work" and "idea" the loop adds chips "#work" and "#idea"; with the
            // blank chip below, the row holds three children.
            sb.append(tag.getName());
            bind2.setText((CharSequence) sb.toString());
            ((EditNoteInfoBinding) this.binding).tll.addView((CardView) bind.root, new ViewGroup.LayoutParams(-2, -2));
        }

        // One more chip without text after the tags
        TextTagBinding bindingUp = TextTagBinding.bind(getLayoutInflater().inflate(R.layout.view_tag_chip_small, null, false));
        ((EditNoteInfoBinding) this.binding).tll.addView((CardView) bindingUp.root, new ViewGroup.LayoutParams(-2, -2));
    }
}
