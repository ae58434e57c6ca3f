/*
 * Applies a delete outcome to the annotation screens, and kind decides which screen target and
 * payload belong to. Kind 0 removes a batch from the first-level list. Kind 1 removes a batch from
 * the second-level list, and kind 2 removes a single note from it. Any other kind handles a
 * previewed note by posting NoteDeletedEvent and closing its owner screen. Kinds 0 and 1 do
 * nothing on failure, while the rest show an error toast. Successful second-level deletions set
 * pendingReload on ActivityHolder.current when one is held.
 */
package annotation.list;

import androidx.recyclerview.widget.RecyclerView;
import com.norrenex.app.home.data.SimpleTextNoteDetailVO;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.annotation.AnnotationListItemBean;
import com.norrenex.app.model.annotation.NoteAnnotationPreviewBean;
import app.navigation2.ResultHelper;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment;
import app.webreader.ToastUtils;
import app.binding.FragmentAnnotationListBinding;
import app.binding.FragmentAnnotation2ndListBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import app.bottombar.BottomItem;

import app.holder.ActivityHolder;
import shared.NoteDeletedEvent;

import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;

public final class DeleteResultTask implements Function0 {
    public final int kind;
    public final boolean flag;
    /**
     * The target and payload types depend on kind. Kind 0 takes the first-level fragment and a
     * list. Kind 1 takes the second-level fragment and a list. Kind 2 takes the second-level
     * fragment and a SimpleTextNoteDetailVO. Other kinds reverse the roles: the preview bean is
     * the target and the second-level fragment is the payload.
     */
    public final Object target;
    public final Object payload;

    public DeleteResultTask(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = Unit.INSTANCE;
        Object obj2 = this.payload;
        Object obj3 = this.target;
        boolean z = this.flag;
        switch (i) {
            case 0:
                Annotation1stListFragment annotation1stListFragment = (Annotation1stListFragment) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                if (z) {
                    ToastUtils.showSuccessToast(R.string.read_delete_success);
                    ArrayList<BottomItem> arrayList2 = annotation1stListFragment.items;
                    // removeAll matches rows by equals. The selection UI updates afterwards, so
                    // its count reflects the shorter list.
                    arrayList2.removeAll(arrayList);
                    annotation1stListFragment.updateSelectionUi();
                    Iterable<BottomItem> tags = arrayList2;
                    // Only AnnotationListItemBean rows count as remaining content. For example,
                    // [header, a, b, footer] with a and b deleted leaves no content and switches
                    // to the empty state.
                    boolean z2 = false;
                    // An empty list skips the scan, so z2 stays false.
                    if (!(tags instanceof Collection) || !((Collection) tags).isEmpty()) {
                        Iterator<BottomItem> it = tags.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (it.next() instanceof AnnotationListItemBean) {
                                    z2 = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (!z2) {
                        annotation1stListFragment.showEmptyStateWithRetry();
                    } else {
                        RecyclerView.Adapter i2 = ((FragmentAnnotationListBinding) annotation1stListFragment.binding).rv.getAdapter();
                        if (i2 != null) {
                            i2.notifyDataSetChanged();
                        }
                    }
                }
                return obj;
            case 1:
                Annotation2ndListFragment annotation2ndListFragment = (Annotation2ndListFragment) obj3;
                ArrayList arrayList3 = (ArrayList) obj2;
                if (z) {
                    ToastUtils.showSuccessToast(R.string.read_delete_success);
                    ArrayList<BottomItem> arrayList4 = annotation2ndListFragment.listItems;
                    arrayList4.removeAll(arrayList3);
                    annotation2ndListFragment.updateSelectionTitle();
                    Iterable<BottomItem> tags2 = arrayList4;
                    boolean z3 = false;
                    if (!(tags2 instanceof Collection) || !((Collection) tags2).isEmpty()) {
                        Iterator<BottomItem> it2 = tags2.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                // Only SimpleTextNoteDetailVO rows count. When none remain, the
                                // second-level screen closes instead of redrawing.
                                if (it2.next() instanceof SimpleTextNoteDetailVO) {
                                    z3 = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (!z3) {
                        ResultHelper.finishOrGoHome(annotation2ndListFragment);
                    } else {
                        RecyclerView.Adapter i3 = ((FragmentAnnotation2ndListBinding) annotation2ndListFragment.binding).rv.getAdapter();
                        if (i3 != null) {
                            i3.notifyDataSetChanged();
                        }
                    }
                    // This is set on every successful batch, whether or not the screen closed.
                    final Annotation1stListFragment annotation1stListFragment2 = ActivityHolder.current;
                    if (annotation1stListFragment2 != null) {
                        annotation1stListFragment2.pendingReload = true;
                    }
                }
                return obj;
            case 2:
                Annotation2ndListFragment annotation2ndListFragment2 = (Annotation2ndListFragment) obj3;
                SimpleTextNoteDetailVO vo = (SimpleTextNoteDetailVO) obj2;
                if (z) {
                    // The first-level fragment is captured here so the same reference can schedule
                    // its reload below.
                    final Annotation1stListFragment annotation1stListFragment3 = ActivityHolder.current;
                    if (annotation1stListFragment3 != null) {
                        annotation1stListFragment3.pendingReload = true;
                    }
                    ToastUtils.showSuccessToast(R.string.delete_success);
                    ArrayList<BottomItem> arrayList5 = annotation2ndListFragment2.listItems;
                    // remove drops only the first row equal to the note.
                    arrayList5.remove(vo);
                    Iterable<BottomItem> tags3 = arrayList5;
                    boolean z4 = false;
                    if (!(tags3 instanceof Collection) || !((Collection) tags3).isEmpty()) {
                        Iterator<BottomItem> it3 = tags3.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                if (it3.next() instanceof SimpleTextNoteDetailVO) {
                                    z4 = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (!z4) {
                        // requireNonNull throws NullPointerException if annotationListItemBean is
                        // null, before the reload is scheduled. AnnotationListTask kind 6 reloads
                        // through its default branch.
                        if (annotation1stListFragment3 != null) {
                            Objects.requireNonNull(annotation2ndListFragment2.annotationListItemBean);
                            ResultHelper.runIfAlive(annotation1stListFragment3, new AnnotationListTask(annotation1stListFragment3, 6));
                        }
                        ResultHelper.finishOrGoHome(annotation2ndListFragment2);
                    } else {
                        RecyclerView.Adapter pVal = ((FragmentAnnotation2ndListBinding) annotation2ndListFragment2.binding).rv.getAdapter();
                        if (pVal != null) {
                            pVal.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtils.showErrorToast(R.string.delete_fail);
                }
                return obj;
            default:
                NoteAnnotationPreviewBean bean = (NoteAnnotationPreviewBean) obj3;
                Annotation2ndListFragment owner = (Annotation2ndListFragment) obj2;
                if (z) {
                    ToastUtils.showSuccessToast(R.string.delete_success);
                    // The event goes to the default EventBus before the owner screen closes.
                    EventBus.getDefault().post(new NoteDeletedEvent(bean));
                    ResultHelper.finishOrGoHome(owner);
                } else {
                    ToastUtils.showErrorToast(R.string.delete_fail);
                }
                return obj;
        }
    }
}
