/*
 * Packs many small callbacks into one function object: the integer kind fixed at construction
 * picks a branch, and target carries whatever that branch acts on, such as a view holder,
 * fragment, LiveData, lambda or fragment manager. Each call to invoke casts target, and for some
 * kinds the argument, to the type its branch expects, then runs one action. Most branches return
 * Unit, but kinds 1 and 21 return a Boolean, kind 25 returns a String and kind 20 returns whatever
 * its wrapped lambda returns. The handler keeps no state of its own beyond the two constructor
 * values, so one instance can be invoked any number of times.
 */
package app.actions

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.binding.NoteMenuBinding
import app.binding.FragmentTop10ModuleBinding
import app.binding.FragmentZendaVoModuleBinding
import app.collection.CollectionItemHolder
import app.container.ui.ContainerViewHolder as ContainerViewHolderKc
import app.dispatch.TaskRunner
import app.helpers.DateUtils
import app.mail.MailDeleteAction
import app.mail.MailSubFragment
import app.mailbox.MailBoxBottomSheet
import app.menu.ActionMenuBuilder
import menu.ActionMenuFactory
import app.navigation2.IntentExtras
import app.navigation2.Navigator
import app.navigation2.ResultHelper
import app.network.Result
import app.note.action.ReaderFragment
import app.note.action.ReaderNoteSharer
import app.note2.IdeaEditorSheet
import app.parcel.toggle.ReaderParams
import androidx.core.content.ContextCompat
import app.search.AggregateSearchViewHolder
import app.search.SearchDispatchFunction
import app.search.SearchFragment
import app.search.SearchResultViewHolder
import app.search.SpaceModuleViewHolder
import app.space.SpaceFragment
import app.space.panel.SpacePanelFragment
import app.space.panel.SpaceViewHolder
/* The holder of kind 10 (app.ui.base.ActivityHolder, with refresh()) is not in the recovered
   source, and nothing builds kind 10.
import app.ui.base.ActivityHolder
*/
import app.ui.card.ContainerCardViewHolder
import app.ui.card.SimpleTextNoteViewHolder
import app.ui.container.ContainerViewHolder
import app.ui.container.SubContainerViewHolder
import holder.ItemViewHolder
import app.ui.module.Top10ModuleFragment
import app.ui.sheet.ActionSheet
import views.ViewUtils
import app.zendavo.ZendaVoModuleFragment
import com.norrenex.app.HomeNavigator
import com.norrenex.app.home.view.edit.TextNoteParams
import com.norrenex.app.ink.R
import com.norrenex.app.model.answer.SpaceSuperLinkVO
import com.norrenex.app.model.answer.WorkspaceContainerVO
import com.norrenex.app.model.sub.MailBoxBean
import com.norrenex.app.model.space.SpaceInfoVO
import com.norrenex.app.model.sub.SubListItemBean
import com.norrenex.app.ui.container.container_in_container.SubsetFragment
import com.norrenex.app.ui.container.module.trash.TrashModuleFragment
import com.norrenex.app.ui.search.SearchResultItemVO

/** Shared callback whose behaviour is selected by [kind], acting on [target]. */
class ClickActionHandler(
    val kind: Int,
    val target: Any
) : (Any?) -> Any? {

    /**
     * Wraps a no-argument lambda as kind 20, so invoke ignores its argument and returns the
     * lambda's own result.
     */
    constructor(action: () -> Any?) : this(20, action)

    /**
     * The meaning of p1 depends on kind: kinds 0, 1, 2, 11, 12, 13, 19, 21, 25 and 26 read it, and
     * the others ignore it, so callers may pass null there.
     */
    override fun invoke(p1: Any?): Any? {
        // Every cast below is unchecked against the kind, so pairing a kind with a target or
        // argument of another type throws ClassCastException at call time rather than at
        // construction.
        return when (kind) {
            // Stores an extracted colour on the cached audio info for a song URL, with p1 as the
            // colour int.
            0 -> {
                val songUrl = target as String
                val dominantColor = p1 as Int

                val audioInfo = AudioInfoCache.getAudioInfo(songUrl)
                // Integer.toHexString prints the int's two's-complement bits, so an opaque colour
                // such as -16711936 (0xFF00FF00) becomes "#ff00ff00", alpha first.
                audioInfo?.coverImageColor = "#" + Integer.toHexString(dominantColor)
                // The record is written back even when the lookup found nothing, because the safe
                // call above only skips the assignment.
                AudioInfoCache.saveAudioInfo(songUrl, audioInfo, false)
                Log.d(AudioInfoCache.tag, "提取到的主色值: ${audioInfo?.coverImageColor}")
                Unit
            }

            // A predicate over queue items: true when p1's media id equals that of the description
            // held in target, for example when searching a queue for the current item.
            1 -> {
                val reference = target as MediaDescriptionCompat
                val mediaItem = p1 as MediaSessionCompat.QueueItem

                val item: MediaSessionCompat.QueueItem = mediaItem
                item.description.mediaId == reference.mediaId
            }

            2 -> {
                val fragment = target as Top10ModuleFragment
                val indicatorStatus = p1 as Float
                // The non-null assertion throws if the fragment's binding has already been
                // cleared, for example after its view is destroyed.
                val binding = fragment.binding!! as FragmentTop10ModuleBinding
                // p1 is passed straight through as the indicator progress.
                binding.osivTrigger.setProgress(indicatorStatus)
                Unit
            }

            3 -> {
                val viewHolder = target as SpaceModuleViewHolder
                val superLinkItem = viewHolder.item as SpaceSuperLinkVO?
                
                superLinkItem?.let { superLink ->
                    val context = viewHolder.itemView.context
                    // Shares the bound super link using its id and link; the holder's item may be
                    // null, and in that case nothing happens.
                    ReaderNoteSharer.shareNote(context, superLink.id, superLink.link,
                        120, null
                    )
                }
                Unit
            }

            // Splits on the item's super type: "SUPER_RICH_TEXT" items open in the editor sheet,
            // and every other item goes to the reader sharer.
            4 -> {
                val viewHolder = target as SpaceModuleViewHolder
                val isSuperRichText = (viewHolder.item as SearchResultItemVO?)?.superType ==
                        "SUPER_RICH_TEXT"

                if (isSuperRichText) {
                    
                    // cardContent is asserted non-null here, so a rich-text item without card
                    // content throws instead of opening the editor.
                    val params = TextNoteParams.create(
                        (viewHolder.item as SearchResultItemVO).id,
                        (viewHolder.item as SearchResultItemVO).cardContent!!,
                        (viewHolder.item as SearchResultItemVO).quoteString,
                        false,
                        false
                    )
                    val editSheet = IdeaEditorSheet()
                    editSheet.params = params

                    // The cast assumes the item view was inflated with a FragmentActivity context,
                    // since the sheet needs that activity's support fragment manager.
                    val activity = viewHolder.itemView.context as FragmentActivity
                    editSheet.show(activity.supportFragmentManager, SpaceModuleViewHolder::class.simpleName)
                } else {
                    val context = IntentExtras.contextOf(viewHolder)

                    ReaderNoteSharer.shareNote(context,
                        (viewHolder.item as SearchResultItemVO).id, (viewHolder.item as SearchResultItemVO).link,
                        112, (viewHolder.item as SearchResultItemVO?)?.position ?: ""
                    )
                }
                Unit
            }

            // Behaves like kind 4 for search results, with one extra guard in the non-rich-text
            // path.
            5 -> {
                val viewHolder = target as SearchResultViewHolder
                val isSuperRichText = (viewHolder.item as SearchResultItemVO?)?.superType == "SUPER_RICH_TEXT"

                if (isSuperRichText) {
                    
                    val params = TextNoteParams.create(
                        (viewHolder.item as SearchResultItemVO).id,
                        (viewHolder.item as SearchResultItemVO).cardContent!!,
                        (viewHolder.item as SearchResultItemVO).quoteString,
                        false,
                        false
                    )
                    val editSheet = IdeaEditorSheet()
                    editSheet.params = params

                    val activity = viewHolder.itemView.context as FragmentActivity
                    editSheet.show(activity.supportFragmentManager, SearchResultViewHolder::class.simpleName)
                } else {
                    // Items still processing are not opened; the comparison with true also lets a
                    // null result from the safe call through.
                    if ((viewHolder.item as SearchResultItemVO?)?.isProcessing() != true) {
                        val context = IntentExtras.contextOf(viewHolder)

                        ReaderNoteSharer.shareNote(context,
                            (viewHolder.item as SearchResultItemVO).id, (viewHolder.item as SearchResultItemVO).link,
                            112, (viewHolder.item as SearchResultItemVO?)?.position ?: ""
                        )
                    }
                }
                Unit
            }

            6 -> {
                val viewHolder = target as AggregateSearchViewHolder
                val item = viewHolder.item
                if (item != null) {
                    // The listener is the one the holder was built with. Clicks with no bound item are
                    // ignored.
                    val dispatcher = viewHolder.listener
                    dispatcher.invoke(item)

                }
                Unit
            }

            // Toggles selection in place while selection mode is on; otherwise the holder only
            // refreshes its selection state.
            7 -> {
                val viewHolder = target as ContainerCardViewHolder
                val selectionManager = viewHolder.selection

                if (selectionManager.isSelectionMode()) {
                    // The flag is flipped and the background redrawn before the manager is told,
                    // so onContainerClick sees the bean's new state.
                    viewHolder.bean.isSelected = !viewHolder.bean.isSelected
                    viewHolder.updateBackground()
                    selectionManager.onContainerClick(viewHolder.bean)
                } else {
                    viewHolder.updateSelectionState()
                }
                Unit
            }

            8 -> {
                val viewHolder = target as SimpleTextNoteViewHolder
                // In selection mode a tap opens nothing, so clicks there serve only selection.
                if (!viewHolder.options.isSelectionMode()) {
                    
                    val params = TextNoteParams.create(
                        viewHolder.note.id,
                        viewHolder.note.cardContent,
                        viewHolder.note.quoteString,
                        false,
                        false
                    )
                    val editSheet = IdeaEditorSheet()
                    editSheet.params = params

                    val activity = viewHolder.itemView.context as FragmentActivity
                    editSheet.show(activity.supportFragmentManager, SimpleTextNoteViewHolder::class.simpleName)
                }
                Unit
            }

            9 -> {
                val fragment = target as TrashModuleFragment
                fragment.setupContent()
                Unit
            }

            /* Kind 10: see the ActivityHolder import above.
            10 -> {
                val holder = target as ActivityHolder
                holder.refresh()
                Unit
            }
            */

            11 -> {
                // Shows the share-failure state: buttons are disabled first, so no further action
                // can start from the sheet, then the image, title and tips change to failure text.
                val sheet = target as ActionSheet
                val shareState = p1 as String
                sheet.setButtonsEnabled(false)
                val binding = sheet.actionBinding
                val failImage = ContextCompat.getDrawable(sheet.getContext(), R.drawable.ic_share_fail)
                binding.animationView.setImageDrawable(failImage)
                binding.titleView.text = sheet.getContext().getString(R.string.share_fail)
                binding.tipsView.text = sheet.getContext().getString(R.string.share_fail_tips)
                Unit
            }

            12 -> {
                val liveData = target as MutableLiveData<Any?>
                val result = p1 as Result<*>
                // postValue may be called from any thread; the observer gets the result on the
                // main thread, and posts that arrive before it runs may collapse into the last
                // one.
                liveData.postValue(result)
                Unit
            }

            13 -> {
                val fragment = target as ZendaVoModuleFragment
                val indicatorStatus = p1 as Float
                val binding = fragment.binding!! as FragmentZendaVoModuleBinding
                binding.osivTrigger.setProgress(indicatorStatus)
                Unit
            }

            // Opens the container detail for a bound workspace container; a null item is ignored.
            14 -> {
                val viewHolder = target as SpaceModuleViewHolder
                val containerItem = viewHolder.item as WorkspaceContainerVO?
                if (containerItem != null) {
                    val context = viewHolder.itemView.context
                    Navigator.openContainerDetail(context, containerItem.id, null)
                }
                Unit
            }

            15 -> {
                val fragment = target as SpaceFragment
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the search screen opens only from an attached fragment.
                fragment.requireContext()

                HomeNavigator.showFragment(SearchFragment(), true)
                Unit
            }

            // Forwards the holder's bean to its item click listener; kind 17 does the same with
            // the sub-item listener.
            16 -> {
                val viewHolder = target as ContainerViewHolder
                val clickListener = viewHolder.itemClickListener
                clickListener.invoke(viewHolder.bean)
                Unit
            }

            17 -> {
                val viewHolder = target as SubContainerViewHolder
                val listener = viewHolder.subItemClickListener
                listener.invoke(viewHolder.bean)
                Unit
            }

            // Passes the bound space to the holder's onClick callback, skipping holders with no
            // item.
            18 -> {
                val viewHolder = target as SpaceViewHolder
                val spaceItem = viewHolder.item as SpaceInfoVO?
                
                spaceItem?.let { space ->
                    viewHolder.onClick.invoke(space)
                }
                Unit
            }

            // Handles a space being picked: p1's id becomes the selected space, then the list
            // scroll is reset.
            19 -> {
                val fragment = target as SpacePanelFragment
                val spaceInfo = p1 as SpaceInfoVO
                fragment.selectedSpaceId = spaceInfo.id

                val fragmentBinding = fragment.binding!!

                ViewUtils.resetScroll(fragmentBinding.spaceList)

                val SpaceRoot = fragmentBinding.rootLayout
                // The follow-up task is posted to the root layout and runs on the main thread
                // about 150 ms later, after this call has returned.
                val runnable = TaskRunner(17, fragment)
                SpaceRoot.postDelayed(runnable, 150L)
                Unit
            }

            20 -> {
                val action = target as () -> Any?
                action.invoke()
            }

            // Adapts an index-and-value callback to a single IndexedValue argument:
            // IndexedValue(2, x) calls the callback with 2 and x.
            21 -> {
                val callback = target as Function2<Any?, Any?, Any?>
                val status = p1 as IndexedValue<*>
                // The callback's result must be a Boolean, or the cast throws, so this kind serves
                // as an indexed predicate.
                val ret = callback.invoke(status.index, status.value) as Boolean
                ret
            }

            /* Kind 22 opens a note's reader from a note menu (NoteMenuBinding, currentNote()); that menu
               is not in the recovered source, app.menu.ActionMenuBuilder is a playback listener, and
               nothing builds kind 22.
            22 -> {
                val builder = target as ActionMenuBuilder
                val context = (builder.binding as NoteMenuBinding).container.context
                val noteId = builder.currentNote().noteId

                val params = ReaderParams(noteId, builder.currentNote().link, null,
                    builder.currentNote().oneself, builder.currentNote().status)

                // The name falls back to an empty string when none is stored for the note.
                val createName = DateUtils.getOrDefault(noteId, "")

                val viewFragment = ReaderFragment()
                viewFragment.setParams(params, createName)
                HomeNavigator.showFragment(viewFragment, true)
                Unit
            }
            */

            23 -> {
                // Opens the container detail for the holder's sub-list item using its containerId,
                // not the item's own id.
                val viewHolder = target as ItemViewHolder
                val repository = viewHolder.itemView.context
                val subParams = viewHolder.item as SubListItemBean
                
                Navigator.openContainerDetail(repository, subParams.containerId, null)
                Unit
            }

            24 -> {
                val fragment = target as SubsetFragment
                // Leaves the subset screen through the result helper rather than popping the
                // fragment directly.
                ResultHelper.finishOrGoHome(fragment)
                Unit
            }

            25 -> {
                // Formats one element of a collection's text form: an element that is the
                // collection itself prints as "(this Collection)" to avoid endless recursion, and
                // a null element prints as "null".
                if (p1 === target) "(this Collection)" else p1.toString()
            }

            26 -> {
                val fragment = target as MailSubFragment
                val item = p1 as MailBoxBean
                // Builds a one-item action menu whose delete entry carries a MailDeleteAction
                // bound to this fragment and the tapped mailbox.
                val sheetBuilder = ActionMenuFactory(1, false).create()
                sheetBuilder.addItem(R.drawable.ic_action_delete_24, R.string.delete, true, MailDeleteAction(fragment, item, 0))
                // The menu is shown through the parent fragment manager, so it is not owned by the
                // mail fragment's child manager.
                sheetBuilder.build().show(fragment.getParentFragmentManager())
                Unit
            }

            27 -> {
                val fragmentManager = target as FragmentManager
                // The sheet is shown with an empty tag, so later lookups by tag cannot tell it
                // apart.
                MailBoxBottomSheet().show(fragmentManager, "")
                Unit
            }

            28 -> {
                val viewHolder = target as ContainerViewHolderKc
                // Only the bean's id is handed to the callback, not the bean.
                viewHolder.onClick.invoke(viewHolder.bean.id)
                Unit
            }

            else -> {
                // Any kind not listed above, including negative values, lands here and expects a
                // CollectionItemHolder target, passing its item to the holder's click listener.
                val viewHolder = target as CollectionItemHolder
                viewHolder.itemClickListener.invoke(viewHolder.item)
                Unit
            }

        }
    }

}
