/*
 * Dispatches click-style callbacks for several screens from one function object. kind selects what
 * target is cast to and what the callback does. p0 is the clicked View for every branch except
 * kind 7, where it is a float progress. The branches cover leaving the pathfinder list, tag item
 * taps, note card selection or opening, sharing a space module link, opening search, following a
 * reading entry's scheme and updating an overscroll indicator. Each branch returns Unit.
 */
package app.ui.pathfinder;

import android.content.Context;
import android.view.View;
import androidx.viewbinding.ViewBinding;

import annotation.list2.NoteCardViewHolder;

import app.search.SearchFragment;
import app.search.SpaceModuleViewHolder;

import app.cylalin.CylaLinFragment;

import app.note.action.ReaderNoteSharer;

import app.navigation.Router;
import app.navigation2.ResultHelper;

import app.binding.OverscrollIndicatorBinding;

import app.ui.card.TagItemHolder;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.home.data.SimpleTextNoteDetailVO;
import com.norrenex.app.model.answer.SpaceSuperLinkVO;
import com.norrenex.app.ui.pathfinder.PathfinderListFragment;
import com.norrenex.app.ui.reading.ReadingEntryBean;
import com.norrenex.app.ui.reading.ReadingFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ViewClickHandler implements Function1 {
    /**
     * Selects the branch in invoke. target must be of the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit u = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                PathfinderListFragment self = (PathfinderListFragment) this.target;
                // The clicked view is only null-checked, never used.
                Intrinsics.checkNotNullParameter((View) p0, "it");
                ResultHelper.finishOrGoHome(self);
                return u;
            }
            case 1: {
                TagItemHolder self = (TagItemHolder) this.target;
                Intrinsics.checkNotNullParameter((View) p0, "it");
                // host is called as a Function0 that returns a boolean, and options runs only when
                // it returns false. A null result would fail the unboxing.
                if (!(boolean) ((Function0) self.host).invoke()) {
                    ((Function0) self.options).invoke();
                }
                return u;
            }
            case 2: {
                NoteCardViewHolder self = (NoteCardViewHolder) this.target;
                Intrinsics.checkNotNullParameter((View) p0, "it");
                // In select mode a tap flips the note's selected flag, redraws the background and
                // reports the note to onItemSelectChanged. Otherwise the tap goes to onClick.
                if ((boolean) self.isSelectMode.invoke()) {
                    SimpleTextNoteDetailVO bean = self.bean;
                    // bean is a late-initialised property. Reading it before it is set throws
                    // instead of passing null on.
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bean");
                        throw null;
                    }
                    bean.setSelected(!bean.isSelected());
                    self.updateBackground();

                    Function1 onItemSelectChanged = self.onItemSelectChanged;
                    SimpleTextNoteDetailVO noteDetailVO = self.bean;
                    // bean is read again after updateBackground, with the same uninitialised
                    // check.
                    if (noteDetailVO == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bean");
                        throw null;
                    }
                    onItemSelectChanged.invoke(noteDetailVO);
                } else {
                    Function1 onClick = self.onClick;
                    SimpleTextNoteDetailVO bean = self.bean;

                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bean");
                        throw null;
                    }
                    onClick.invoke(bean);
                }
                return u;
            }
            case 3: {
                SpaceModuleViewHolder self = (SpaceModuleViewHolder) this.target;
                Intrinsics.checkNotNullParameter((View) p0, "it");
                // item is cast to SpaceSuperLinkVO, and a null item makes the tap do nothing.
                SpaceSuperLinkVO superLink = (SpaceSuperLinkVO) self.item;
                if (superLink != null) {
                    Context context = self.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Shares the item's id and link using the item view's context, with fixed last
                    // arguments 120 and null.
                    ReaderNoteSharer.shareNote(context, superLink.getId(), superLink.getLink(), 120, null);
                }
                return u;
            }
            case 4: {
                ReadingFragment self = (ReadingFragment) this.target;
                Intrinsics.checkNotNullParameter((View) p0, "it");
                // requireContext throws when the fragment is not attached, so search opens only
                // while it is.
                self.requireContext();
                boolean active = HomeActivity.instance != null;
                // Shows a new SearchFragment through HomeNavigator with the flag set to true.
                HomeNavigator.showFragment(new SearchFragment(), true);
                return u;
            }
            case 5: {
                ReadingEntryBean self = (ReadingEntryBean) this.target;
                Intrinsics.checkNotNullParameter((View) p0, "it");
                Object r = Router.ROUTES;
                // Navigates using the entry's scheme string through Router.
                Router.navigate(self.getScheme());
                return u;
            }
            /* Library internals (Coil 3, the transformations memory-cache key), left out of the build: the served library holds them; the app never uses this kind.
            case 6: {
                yf.m_2 self = (yf.m_2) this.target;
                // Here p0 is an item, not a View.
                c6.a_2 item = (c6.a_2) p0;
                // Post-increment: with a at 3 this yields "3:" plus the item's e and leaves a at
                // 4, so each call gets a new prefix.
                return self.a++ + ":" + item.e;
            }
            */
            case 7: {
                CylaLinFragment self = (CylaLinFragment) this.target;
                // Here p0 is a boxed float, not a View. A null or any other boxed type fails this
                // cast.
                float floataValue = (float) p0;
                ViewBinding viewBinding = self.binding;
                // binding must be non-null here, or checkNotNull throws.
                Intrinsics.checkNotNull(viewBinding);
                OverscrollIndicatorBinding overScrollIndicatorBinding = (OverscrollIndicatorBinding) viewBinding;
                // The float is passed unchanged as the indicator's progress.
                overScrollIndicatorBinding.indicator.setProgress(floataValue);
                return u;
            }
            default: {
                // Any kind other than 0 to 5 and 7 lands here and shares the module link just as
                // kind 3 does.
                SpaceModuleViewHolder self = (SpaceModuleViewHolder) this.target;
                Intrinsics.checkNotNullParameter((View) p0, "it");
                SpaceSuperLinkVO superLink = (SpaceSuperLinkVO) self.item;
                if (superLink != null) {
                    Context context = self.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ReaderNoteSharer.shareNote(context, superLink.getId(), superLink.getLink(), 120, null);
                }
                return u;
            }
        }
    }
}
