/*
 * Turns one constructor triple into a single callback for clicks, dialogs and results, so one
 * class can serve many screens. The target and payload are fixed when the object is built, and the
 * argument comes in on each call. invoke switches on the integer kind. Each branch casts those
 * three values to the types it expects, so a handler built with the wrong types for its kind
 * throws ClassCastException when it runs. Most branches then open a screen, change a list or view,
 * or pass the values on to a task run through ResultHelper.runInBackground. Kinds 0 through 27
 * each have a branch, and any other number falls to the last branch.
 */
package app.actions

import android.app.DownloadManager
import android.app.Service
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import app.ui.card.CardListFragment
import app.ui.card.NoteContentAdapter
import app.ui.card.ShelfViewHolder
import app.binding.FilterChipBinding
import app.container.detail.ContainerDetailHolder
import app.search.SpaceModuleViewHolder
import holder.ItemViewHolder
import app.ui.holder.WriteNoteItem
import app.action.ContainerActionHandler
import app.action.DispatchTask
import app.ui.container.MoveToContainerArgs
import app.ui.container.MoveToContainerDialog
import app.ui.MultiTypeAdapter
import app.note.EditNoteInfoDialog
import app.mail.MailDeleteAction
import app.mail.MailSubFragment
import app.parcel.toggle.ReaderParams
import app.note.action.ReaderFragment
import app.note.action.ReaderNoteSharer
import app.note2.NoteEditFragment
import app.note2.IdeaEditorSheet
import app.navigation2.Navigator
import app.navigation2.ResultHelper
import app.adapter.SelectedPicAdapter
import app.note.ui.NoteInfoFragment
import app.network.ApiSuccess
import app.network.Result
import app.helpers.DateUtils
import app.webreader.ToastUtils
import app.verifycode.VerifyCodeFragment
import app.space2.SpaceAuthorNoteListFragment
import app.notetag.AddTagDialog
import app.tasks.DeferredTask
import annotation.list.AnnotationItemActionTask
import annotation.list2.AnnotationListAction
import app.review2.NoteCardMenuAction
import drawables.ContextHelper
import com.norrenex.app.DownloadCompleteReceiver
import com.norrenex.app.HomeActivity
import com.norrenex.app.HomeNavigator
import com.norrenex.app.account.PhoneLoginActivity
import com.norrenex.app.home.data.BrowseItemVO
import com.norrenex.app.home.data.NoteDetailInfo
import com.norrenex.app.home.data.SimpleTextNoteDetailVO
import com.norrenex.app.home.data.VersionUpdateData
import com.norrenex.app.home.view.edit.TextNoteParams
import com.norrenex.app.model.annotation.AnnotationListItemBean
import com.norrenex.app.model.answer.SpaceAuthorVO
import com.norrenex.app.model.answer.SpaceSuperLinkVO
import com.norrenex.app.model.common.IdNameBean
import com.norrenex.app.model.container.detail.TabBean
import com.norrenex.app.model.font_config.NlFont
import com.norrenex.app.model.list_option.OtherPeopleTagContentListOptions
import com.norrenex.app.model.note.ContainerInfoVO
import com.norrenex.app.model.note.IContainerBase
import com.norrenex.app.model.note.NoteInfoVO
import com.norrenex.app.model.review.NoteCardVO
import com.norrenex.app.model.space.SpaceModuleInfoVO
import com.norrenex.app.model.sub.MailBoxBean
import com.norrenex.app.model.tag.CardTagVOV2
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment
import com.norrenex.app.ui.edit_content.EditContentActivity
import com.norrenex.app.ui.note.NoteListFragment
import com.norrenex.app.ui.pathfinder.PathfinderListFragment
import com.norrenex.app.ui.reading.ReadingFragment
import com.norrenex.app.ui.review.ReviewFragment
import com.norrenex.app.ui.subscription.list.SubListFragment
import com.norrenex.app.ui.tag.content.OtherPeopleTagContentListFragment
import com.norrenex.app.ui.tempstorage.TempStorageListFragment
import com.norrenex.app.ink.R
import viewmodel.AnnotationListViewModel
import app.note.NoteHandlerRegistry

/** Click and dialog callbacks; [kind] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class UiActionHandler(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : (Any?) -> Any? {
    /**
     * Only kinds 5, 9, 10, 11, 12, 22, 23, 26 and the fallback read the call argument. The others
     * act on the target and payload alone, so what the caller passes them is ignored.
     */
    override fun invoke(argument: Any?): Any? {
        when {
            kind == 0 -> {
                // Kind 0 needs a Context target and an optional no-argument payload.
                val context = target as Context
                val afterOpen = payload as (() -> Unit)?
                val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                // The package URI points the overlay-permission settings screen at this app
                // instead of the list of all apps.
                intent.data = Uri.parse("package:" + context.packageName)
                // A service has no task of its own to start the settings screen in
                if (context is Service) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                // This runs right after startActivity returns, before the user has done anything
                // on the settings screen. A null payload skips it.
                afterOpen?.invoke()
            }

            kind == 1 -> {
                // Kind 1 loads the next page, and the adapter's listener must be a
                // CardListFragment or the cast fails.
                val target = target as NoteContentAdapter
                (target.listener as CardListFragment<*>).loadNextPage()
            }

            kind == 9 -> {
                // Kinds 9 and 11 both hand DispatchTask the item first, then the list from the
                // argument, then the dialog or fragment. Only the final number differs, and it is
                // passed through unchanged.
                val target = target as NoteInfoVO
                val chip = payload as EditNoteInfoDialog
                val showDatePickerSpan = argument as List<*>
                ResultHelper.runInBackground(
                    DispatchTask(
                        target,
                        showDatePickerSpan,
                        chip,
                        11
                    )
                )
            }

            kind == 26 -> {
                val target = target as Annotation2ndListFragment
                val callback = payload as SimpleTextNoteDetailVO
                val dialog = argument as android.content.DialogInterface
                // The dialog is dismissed before the background task is queued. Kinds 23, 10 and
                // the fallback branch follow the same order.
                dialog.dismiss()
                ResultHelper.runInBackground(
                    AnnotationListAction(
                        target,
                        callback,
                        5
                    )
                )
            }

            kind == 16 -> {
                val target = target as NoteInfoFragment
                val chip = payload as CardTagVOV2
                // The callback is dismissed even when noteDetail is null, in which case no
                // navigation follows.
                target.callback?.dismiss()
                val inner = target.noteDetail
                if (inner != null) {
                    // For the user's own note the tag opens through Navigator. Otherwise a list of
                    // other people's tag content is built from the tag's id and name and the
                    // note's root container id.
                    if (inner.oneself) {
                        Navigator.openTagContent(target.requireContext(), chip.id, chip.name, null)
                    } else {
                        target.requireContext()
                        val label = chip.id
                        val hashtag = chip.name
                        val rootContainerId = inner.rootContainerId
                        val components = OtherPeopleTagContentListOptions()
                        val entry = OtherPeopleTagContentListFragment()
                        val identifier = IdNameBean(label, hashtag, rootContainerId)
                        entry.bean = identifier
                        entry.options = components
                        HomeNavigator.showFragment(entry, false)
                    }
                }
            }

            kind == 14 -> {
                val target = target as SelectedPicAdapter
                val manifest = payload as String
                val items = target.items
                // indexOf returns -1 for a missing string, which fails the range check and leaves
                // the list alone. With duplicates only the first is removed: items [a, b, a] and
                // payload a remove index 0, leaving [b, a].
                val preferredHost = items.indexOf(manifest)
                if (preferredHost in 0..<items.size) {
                    items.removeAt(preferredHost)
                    // The adapter is told about the removal only after the list has shrunk, and
                    // the change listener fires last.
                    target.notifyItemRemoved(preferredHost)
                    target.onChangeListener?.invoke()
                }
            }

            kind == 4 -> {
                val target = target as SpaceModuleViewHolder
                val callback = payload as SpaceSuperLinkVO
                val context = target.itemView.context
                // Kind 4 shares the link's id and link text. The 120 and null go to shareNote as
                // they are.
                ReaderNoteSharer.shareNote(
                    context,
                    callback.id,
                    callback.link,
                    120,
                    null
                )
            }

            kind == 22 -> {
                val target = target as AddTagDialog
                val onTagsPicked = payload as (List<*>) -> Unit
                val tags = argument as List<*>
                // Kind 22 closes the dialog before the caller's callback gets the chosen tags.
                target.dismiss()
                onTagsPicked.invoke(tags)
            }

            kind == 2 -> {
                val target = target as ShelfViewHolder
                val payload = payload as FilterChipBinding
                // Kind 2 takes the chip's root card out of the filter container and passes false
                // to the holder's unread-filter setter. The scroll row's visibility is worked out
                // only after that, and the holder callback runs last.
                val context = target.binding.container as LinearLayout
                val chip = payload.rootView as CardView
                context.removeView(chip)
                target.bean.setFilterUnread.invoke(false)
                val scrollView = target.binding.scrollView as HorizontalScrollView
                scrollView.visibility = if (target.isEmptyContent()) View.GONE else View.VISIBLE
                target.callback.invoke()
            }

            kind == 8 -> {
                val target = target as ContainerDetailHolder
                val payload = payload as TabBean
                val context = target.binding.tabContainer
                val chip = context as LinearLayout
                // A zero delay still puts DeferredTask on the view's message queue, so it runs
                // after the current callback returns rather than inside it.
                chip.postDelayed(DeferredTask(target, 11, payload), 0L)
            }

            kind == 27 -> {
                val target = target as ReadingFragment
                val item = payload as BrowseItemVO
                target.requireContext()
                // Kind 27 builds reader parameters from the browsed item's id, link, ownership
                // flag and status, with null in the third slot.
                val id = item.id
                val noteDetailVO = ReaderParams(
                    id,
                    item.link,
                    null,
                    item.oneself,
                    item.status
                )
                // The key given to setParams is made by DateUtils.composeKey from the item id.
                val meta = DateUtils.composeKey(id, "")
                val entry = ReaderFragment()
                entry.setParams(noteDetailVO, meta)
                HomeNavigator.showFragment(entry, true)
            }

            kind == 3 -> {
                val target = target as HomeActivity
                val callback = payload as VersionUpdateData
                // The download service is looked up by its platform name. The request takes its
                // URL from the update data and may run over metered and roaming networks.
                val manager = target.getSystemService("download") as DownloadManager
                val downloadId = manager.enqueue(
                    DownloadManager.Request(Uri.parse(callback.downloadUrl))
                        .setTitle(target.getString(R.string.app_name))
                        .setDescription("Downloading")
                        .setNotificationVisibility(0)
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true)
                )
                // The id returned by enqueue goes to the receiver along with the manager and the
                // activity.
                val receiver = DownloadCompleteReceiver(downloadId, manager, target)
                if (Build.VERSION.SDK_INT >= 33) {
                    // Android 13+ requires an explicit export flag; 2 marks the receiver as exported
                    target.registerReceiver(
                        receiver,
                        IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"),
                        2
                    )
                } else {
                    // Versions below 33 use the registerReceiver form without a flags argument.
                    target.registerReceiver(
                        receiver,
                        IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                    )
                }
            }

            kind == 5 -> {
                // Kind 5 uses the target itself as the callback and passes it the picked container
                // from the argument and then the dialog.
                val callback = target as (IContainerBase, MoveToContainerDialog) -> Unit
                val targetsToken = payload as MoveToContainerDialog
                val token = argument as IContainerBase
                callback.invoke(token, targetsToken)
            }

            kind == 12 -> {
                val target = target as NoteEditFragment
                val callback = payload as TextNoteParams
                val result = argument as Result<*>
                // The keyboard is hidden and the live data gets the success flag before any toast,
                // whether the result succeeded or not.
                ContextHelper.hideKeyboard(target.requireContext())
                val viewModel = (target.viewModel.value as AnnotationListViewModel).noteLiveData
                val succeeded = result is ApiSuccess
                viewModel.value = succeeded
                if (succeeded) {
                    ToastUtils.showToastResource(com.norrenex.app.ink.R.string.edit_create_note_success, -1)
                    // On success the registry is told about the params and the shared
                    // NoteEditFragment.pendingText is reset. The host activity, which must be an
                    // EditContentActivity, is then asked to return to the container.
                    NoteHandlerRegistry.notifyCreated(callback)
                    NoteEditFragment.pendingText = ""
                    val context = target.activity as EditContentActivity
                    context.returnToContainer()
                } else {
                    // On failure only the toast is shown and the live data holds false.
                    ToastUtils.showToastResource(com.norrenex.app.ink.R.string.edit_create_note_fail, -1)
                }
            }

            kind == 23 -> {
                val target = target as Annotation1stListFragment
                val payload = payload as AnnotationListItemBean
                val chip = argument as DialogInterface
                chip.dismiss()
                ResultHelper.runInBackground(
                    AnnotationItemActionTask(
                        target,
                        payload,
                        3
                    )
                )
            }

            kind == 10 -> {
                val target = target as MailSubFragment
                val payload = payload as MailBoxBean
                val chip = argument as DialogInterface
                chip.dismiss()
                ResultHelper.runInBackground(MailDeleteAction(target, payload, 1))
            }

            kind == 24 -> {
                val target = target as PathfinderListFragment
                val payload = payload as ItemViewHolder
                // Kind 24 does nothing while the fragment has no moduleInfo. The author is the
                // clicked holder's item, which must be a SpaceAuthorVO.
                val moduleInfo = target.moduleInfo
                if (moduleInfo != null) {
                    val entry = SpaceAuthorNoteListFragment()
                    val item = payload.item as SpaceAuthorVO
                    entry.moduleInfo = moduleInfo
                    entry.author = item
                    HomeNavigator.showFragment(entry, false)
                }
            }

            kind == 21 -> {
                val target = target as AddTagDialog
                val callback = payload as CardTagVOV2
                // Kind 21 removes the tag from the checked collection, then filters the tag list
                // again and redraws the checked tags so both views agree.
                target.checkedTags.remove(callback)
                target.filterTags("")
                target.refreshCheckedTags()
            }

            kind == 15 -> {
                val target = target as VerifyCodeFragment
                val payload = payload as PhoneLoginActivity
                val intent = Intent(target.requireActivity(), HomeActivity::class.java)
                // NEW_TASK together with CLEAR_TASK starts HomeActivity as the root of a cleared
                // task. The login activity in the payload is then finished as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                target.startActivity(intent)
                payload.finish()
            }

            kind == 7 -> {
                val target = target as ContainerDetailHolder
                val payload = payload as FilterChipBinding
                // Kind 7 does the same as kind 2 for a container detail holder. It checks
                // hasNoFilters to hide the row and calls tabListener at the end.
                val context = target.binding.container as LinearLayout
                val chip = payload.rootView as CardView
                context.removeView(chip)
                target.bean.setFilterUnread.invoke(false)
                val scrollView = target.binding.scrollView as HorizontalScrollView
                scrollView.visibility = if (target.hasNoFilters()) View.GONE else View.VISIBLE
                target.tabListener.invoke()
            }

            kind == 17 -> {
                val target = target as NoteInfoFragment
                val payload = payload as NoteDetailInfo
                // Kind 17 opens the move dialog with fixed arguments. The ContainerActionHandler
                // holds the note detail and the fragment for when a container is picked.
                DateUtils.showMoveDialog(
                    target.activity,
                    target.parentFragmentManager,
                    MoveToContainerArgs(false, null, null),
                    ContainerActionHandler(
                        payload,
                        3,
                        target
                    )
                )
            }

            kind == 19 -> {
                val target = target as SpaceModuleViewHolder
                val entry = payload as SpaceModuleInfoVO
                // Kind 19 takes module info from the payload and the author from the holder's
                // item. A null item shows nothing.
                val item = target.item as SpaceAuthorVO?
                if (item != null) {
                    val callback = SpaceAuthorNoteListFragment()
                    callback.moduleInfo = entry
                    callback.author = item
                    HomeNavigator.showFragment(callback, false)
                }
            }

            kind == 13 -> {
                // In kind 13 the target is the callback, which gets the font from the holder's
                // item. Its return value is dropped.
                val callback = target as (Any?) -> Any?
                val target = payload as ItemViewHolder
                val chip = target.item as NlFont
                callback.invoke(chip)
            }

            kind == 25 -> {
                // Kinds 25 and 6 both pass paging through the adapter's host, here to a
                // PathfinderListFragment and in kind 6 to a SubListFragment.
                val target = target as MultiTypeAdapter
                (target.host as PathfinderListFragment).loadNextPage()
            }

            kind == 20 -> {
                val target = target as ItemViewHolder
                val payload = payload as FragmentManager
                // A null note id throws NullPointerException here, before any sheet is made.
                val noteId = (target.binding as WriteNoteItem).data.id!!
                val param = TextNoteParams(null, null, noteId, null, null, true, false, false, null, null)
                val sheet = IdeaEditorSheet()
                sheet.params = param
                // The params are set before show, and the fragment tag is the ItemViewHolder
                // simple class name.
                sheet.show(payload, ItemViewHolder::class.simpleName)
            }

            kind == 18 -> {
                val target = target as NoteInfoFragment
                val chip = payload as ContainerInfoVO
                // The container type picks the temp storage list, the note list, or the container
                // detail opened by id, in that order of checks.
                if (chip.type.isTemp()) {
                    target.requireContext()
                    val entry = TempStorageListFragment()
                    HomeNavigator.showFragment(entry, false)
                } else if (chip.type.isNoteList()) {
                    val outBlob = NoteListFragment()
                    HomeNavigator.showFragment(outBlob, false)
                } else {
                    val scope = target.requireContext()
                    Navigator.openContainerDetail(scope, chip.id, null)
                }
                // The callback is dismissed after navigation on every one of the three paths.
                target.callback?.dismiss()
            }

            kind == 6 -> {
                val target = target as MultiTypeAdapter
                (target.host as SubListFragment).loadMore()
            }

            kind == 11 -> {
                // Kind 11 follows kind 9 with reader params and a reader fragment in place of the
                // note and dialog.
                val target = target as ReaderParams
                val other = payload as ReaderFragment
                val showDatePickerSpan = argument as List<*>
                ResultHelper.runInBackground(
                    DispatchTask(
                        target,
                        showDatePickerSpan,
                        other,
                        15
                    )
                )
            }

            else -> {
                // This branch takes every kind with no branch above, including numbers outside 0
                // to 27, and casts to review-card types.
                val target = target as ReviewFragment
                val chip = payload as NoteCardVO
                val argument = argument as DialogInterface
                argument.dismiss()
                ResultHelper.runInBackground(
                    NoteCardMenuAction(
                        target,
                        chip,
                        3
                    )
                )
            }
        }
        // Every branch ends here, so callers always get Unit whatever the kind.
        return Unit
    }
}
