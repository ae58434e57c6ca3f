package app.ui.card;

import android.view.View;

import annotation.list.AnnotationListViewHolder;
import annotation.list.AnnotationViewHolder;
import app.AppGlobals;
import app.container.ui.ContainerInfoViewHolder;
import app.container.ui.ContainerViewHolder;
import menu.ActionMenuFactory;
import app.tag.ContainerClickHolder;
/* Library internals (OpenImage viewer), left out of the build: the served library holds them; the app never uses this import (kind 7).
import lists.ListActions;
*/
import app.mail.ItemViewHolder;
import menu.ActionMenuBuilder;
/* Library internals (OpenImage viewer), left out of the build: the served library holds them; the app never uses this import (kind 7).
import menu.ContainerListHost;
*/
import annotation.list2.NoteCardViewHolder;
import app.note.action.ImageLoadAction;
import app.note.action.IndexHolder;
import app.subsource.SubSourceActionCallback;
import app.subsource.SubSourceViewHolder;

import com.norrenex.app.home.data.SimpleTextNoteDetailVO;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.annotation.AnnotationListItemBean;
import com.norrenex.app.model.note.ContainerInfoVO;
import com.norrenex.app.model.sub.MailBoxBean;
import com.norrenex.app.model.sub.SubSourceItemBean;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import com.norrenex.app.utils.ext.ContextExtKt;

import java.util.ArrayList;

/**
 * Single long-click listener shared by several holder types. kind picks both the cast applied to
 * instance and the handling, so a kind paired with the wrong holder type throws ClassCastException
 * on the first long click.
 */
public final class DispatchingLongClickListener implements View.OnLongClickListener {
    // Selects which holder type 'instance' is and how its long click is handled.
    public final int kind;
    public final Object instance;

    /**
     * kind values 0 to 9 have their own cases. Any other value treats instance as a
     * NoteCardViewHolder.
     */
    public DispatchingLongClickListener(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public final boolean onLongClick(View it) {
        int kind = this.kind;
        Object obj = this.instance;
        switch (kind) {
            case 0: {
                ContainerCardViewHolder holder = (ContainerCardViewHolder) obj;
                ContentActions contentActions = holder.selection;
                // While selection mode is on, returning false leaves the long press unconsumed, so
                // lifting the finger can still deliver the view's normal click.
                if (contentActions.isSelectionMode()) {
                    return false;
                }
                // Outside selection mode the item is handed to the selection actions and the event
                // is consumed.
                contentActions.bindItemState(holder.getBean());
                return true;
            }
            case 1: {
                ContentItemHolder holder = (ContentItemHolder) obj;
                ContentActions contentActions = holder.selection;
                if (contentActions.isSelectionMode()) {
                    return false;
                }
                contentActions.bindItemState(holder.bean);
                return true;
            }
            case 2: {
                ItemViewHolder holder = (ItemViewHolder) obj;
                MailBoxBean mailBoxBean = (MailBoxBean) holder.bean;
                // Cases 2, 3, 4, 8 and 9 break out to the final return true, so their long clicks
                // are always consumed.
                holder.callback.invoke(mailBoxBean);
                break;
            }
            case 3: {
                ContainerViewHolder holder = (ContainerViewHolder) obj;
                holder.showContextMenu.invoke(holder.getBean());
                break;
            }
            case 4: {
                ContainerInfoViewHolder holder = (ContainerInfoViewHolder) obj;
                ContainerInfoVO containerInfoVO = holder.info;
                holder.showContextMenu.invoke(containerInfoVO);
                break;
            }
            case 5: {
                SubSourceViewHolder holder = (SubSourceViewHolder) obj;
                // The menu holds exactly one toggle: deactivate when the source is active,
                // activate otherwise. Each choice carries its own callback kind.
                ActionMenuBuilder builder = new ActionMenuFactory(1, false).createBuilder();
                SubSourceItemBean subSourceItemBean = holder.bean;
                if (subSourceItemBean.isActive()) {
                    ActionMenuBuilder.addDefaultItem(builder, R.drawable.ic_action_mail_24, R.string.inactive_mail, new SubSourceActionCallback(holder, 0));
                } else {
                    builder.addItem(R.drawable.ic_action_mail_24, R.string.active_mail, true, new SubSourceActionCallback(holder, 1));
                }
                builder.build().show(holder.fragmentManager);
                return true;
            }
            case 6: {
                ContainerClickHolder holder = (ContainerClickHolder) obj;
                // With a null bean no menu is shown, but the event is still consumed.
                if (holder.bean != null) {
                    holder.showContextMenu.invoke(holder.getBean());
                }
                return true;
            }
            /* Library internals (OpenImage viewer, the image long-click menu), left out of the build: the served library holds them; the app never uses this kind.
            case 7: {
                ContainerListHost host = (ContainerListHost) obj;
                // Every element must be an IndexHolder. A menu is built and shown for each
                // element; index 0 maps to ImageLoadAction kind 0 and any other index to kind 1.
                ArrayList items = host.items;
                int size = items.size();
                int index = 0;
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    IndexHolder indexHolder = (IndexHolder) item;
                    ListActions listActions = host.actions;
                    switch (indexHolder.index) {
                        case 0: {
                            // A 100 ms vibration gives haptic feedback before the menu appears.
                            ContextExtKt.vibrate(AppGlobals.getAppContext(), 100L);
                            ActionMenuBuilder builder = new ActionMenuFactory(1, false).createBuilder();
                            builder.addItem(R.drawable.ic_action_save_24, R.string.save, true, new ImageLoadAction(listActions, 0));
                            builder.build().showAt(host.getMenuAnchor());
                            continue;
                        }
                        default: {
                            ContextExtKt.vibrate(AppGlobals.getAppContext(), 100L);
                            ActionMenuBuilder builder = new ActionMenuFactory(1, false).createBuilder();
                            builder.addItem(R.drawable.ic_action_save_24, R.string.save, true, new ImageLoadAction(listActions, 1));
                            builder.build().showAt(host.getMenuAnchor());
                            continue;
                        }
                    }
                }
                return true;
            }
            */
            case 8: {
                AnnotationListViewHolder holder = (AnnotationListViewHolder) obj;
                Annotation1stListFragment annotation1stListFragment = holder.getFragment();
                AnnotationListItemBean annotationListItemBean = holder.bean;
                annotation1stListFragment.showItemMenu(annotationListItemBean);
                break;
            }
            case 9: {
                AnnotationViewHolder holder = (AnnotationViewHolder) obj;
                Annotation1stListFragment annotation1stListFragment = holder.options;
                AnnotationListItemBean annotationListItemBean = holder.bean;
                annotation1stListFragment.showItemMenu(annotationListItemBean);
                break;
            }
            default: {
                NoteCardViewHolder holder = (NoteCardViewHolder) obj;
                // isSelectMode must return a Boolean. While it is true the event is left
                // unconsumed.
                if ((Boolean) holder.isSelectMode.invoke()) {
                    return false;
                }
                SimpleTextNoteDetailVO simpleTextNoteDetailVO = holder.bean;
                holder.onShowContextMenu.invoke(simpleTextNoteDetailVO);
                return true;
            }
        }
        // Reached only by the cases that break.
        return true;
    }
}
