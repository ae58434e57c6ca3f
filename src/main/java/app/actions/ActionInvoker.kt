/*
 * Runs one deferred UI or network step, picked by an integer kind, on a target object with one
 * argument, and returns that step's result. Many branches fetch or send data through an API, pass
 * the parsed response to ResultHelper, and then hand a follow-up object to
 * ResultHelper.runIfAlive. Some of those follow-ups are new ActionInvoker instances, so one kind
 * can chain into another: kind 2 schedules kind 3. Other branches are plain callbacks that refresh
 * lists, toggle views or start animations on fragments, sheets and dialogs.
 */
package app.actions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.google.gson.reflect.TypeToken
import com.norrenex.app.HomeActivity
import com.norrenex.app.HomeStartupAction
import com.norrenex.app.SpaceOrderComparator
import com.norrenex.app.base.ui.navigation.SpaceType
import com.norrenex.app.base.ui.navigation.TabInfo
import com.norrenex.app.home.api.body.CreateTagReqBody
import com.norrenex.app.home.data.ReadDocItem
import com.norrenex.app.home.data.UpdateTagReqBody
import com.norrenex.app.ink.R
import com.norrenex.app.model.common.IdNameBean
import com.norrenex.app.model.common.PagingDataVO
import com.norrenex.app.model.common.content.ContainerItemVO
import com.norrenex.app.model.common.content.ContentTabType
import com.norrenex.app.model.container.detail.ContainerDetailVO
import com.norrenex.app.model.space.SpaceVO
import com.norrenex.app.model.tag.ListTagVO
import com.norrenex.app.model.cos.UploadTokenBean
import com.norrenex.app.model.share.ShareBean
import com.norrenex.app.model.space.SpaceInfoVO
import com.norrenex.app.model.space.SpaceOrder
import com.norrenex.app.model.sub.MailBoxBean
import com.norrenex.app.model.sub.MailBoxInfoBean
import com.norrenex.app.model.sub.SubResultBean
import com.norrenex.app.model.sub.SubSourceBean
import com.norrenex.app.model.tag.CardTagVOV2
import com.norrenex.app.model.tag.TagDataBean
import com.norrenex.app.model.user.UserVOV2
import com.norrenex.app.ui.archive.ArchiveListFragment
import com.norrenex.app.ui.edit_content.EditContentActivity
import com.norrenex.app.ui.share.ShareFragment
import com.norrenex.app.ui.tag.content.TagContentListFragment
import com.norrenex.app.utils.NlEvents
import app.action.DispatchTask
import app.action.SharePosterHolder
import app.api.ContainerApi
import app.api.SpaceApi
import app.binding.DetailBinding
import app.binding.MailBoxBinding
import app.binding.SubListBinding2
import app.binding.SubSourceBinding
import app.binding.TagListBinding
import app.holder.ActivityHolder
import graphics.DrawableBuilder
import events.NoteRef
import app.container.detail.ContainerDetailClickHandler
import app.container.detail.ContainerDetailFragment
import app.container.detail.ContainerListAction
import app.dialog.FavoriteViaWechatFragment
import app.dispatch.MailBoxSelector as MailBoxInfo
import events.SpaceEvent
import app.floating.FloatWindowHost
import app.floating.PlayerConfig
import app.helpers.AppHelper
import app.imageutil.ImageUtils
import app.mail.MailListLoadAction
import app.mail.MailSubFragment
import app.mailbox.SelectMailBoxSheet
import app.mailbox.MailBoxBottomSheet
import app.network.ApiClient
import app.note.EditNoteInfoDialog
import app.space.SpaceFragment
import app.subscribe.SubAnimatorListener
import app.subscribe.SubCodeFragment
import app.subsource.SubSourceListFragment
import app.tag.TagItemAction
import app.tag.TagListFragment
import app.api.TagApi
import tagcontent.TagContentCallback
import app.notetag.TagSheet.show
import app.navigation2.ResultHelper
import app.font.FontPresets
import app.ui.card.SelectableListFragment
import app.ui.card.TagActionCallback
import app.ui.container.MoveToContainerDialog
import dataitem.GroupTitleDataItem
import app.ui.module.ItemFactory
import views.ViewUtils
import app.webreader.ToastUtils
import drawables.ContextHelper

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [arg].
 */
class ActionInvoker(
  val target: Any?,
  val kind: Int,
  val arg: Any?,
) : () -> Any? {
  /**
   * Each branch casts target and arg to the types it expects, so a kind paired with the wrong
   * objects throws ClassCastException. Every branch except kind 1 returns Unit. Kind 1 returns
   * true, even when adding the window failed.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> {
        // Kind 0 logs the requested source and then asks the adapter's service to prepare it.
        val adapter = target as MediaPlayerAdapter
        val videoSource = arg as Uri?
        val service = adapter.service
        Log.i("LgMediaPlayer", "i: " + ("setVideoURI(" + videoSource + ")"))
        // runCatching discards any exception from prepareSource, so a bad source fails silently
        // after the log line.
        runCatching {
            if (videoSource != null) {
                service.prepareSource(videoSource)
            } else {
                // A null source still leads to a prepareSource call, but with a non-null Uri built
                // by Uri.parse.
                service.prepareSource(Uri.parse(""))
            }
        }
        Unit
    }
    1 -> {
        val host = target as FloatWindowHost
        val config = arg as PlayerConfig
        // Locking on the host and checking isAdded means that repeated or concurrent calls attach
        // the floating view at most once.
        synchronized(host) {
            var thrown: Throwable? = null
            try {
                val wm = host.context.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager
                if (!host.isAdded) {
                    val params = host.createLayoutParams()
                    // The config is bound before addView, so the view is configured by the time it
                    // is attached.
                    host.bindConfig(config)
                    wm.addView(host.floatView, params)
                    // The flag is set only after addView returns, so a failed add leaves it false
                    // and a later call can retry.
                    host.isAdded = true
                }
            } catch (t: Throwable) {
                // Failures are kept and only printed after the try block, so they never reach the
                // caller.
                thrown = t
            }
            if (thrown != null) {
                (thrown as Throwable).printStackTrace()
            }
        }
        true
    }
    2 -> {
        val fragment = target as ShareFragment
        val bitmap = arg as Bitmap
        // Kind 2 saves the bitmap to the gallery and shares the returned content Uri as a PNG
        // attachment.
        val contentUri = ViewUtils.saveImageToGallery(fragment.requireContext(), bitmap, "示例分享图片")
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(Intent.EXTRA_STREAM, contentUri)
        // The chooser is not opened here; a kind-3 ActionInvoker carrying the intent is handed to
        // runIfAlive, and that second step starts it.
        ResultHelper.runIfAlive(fragment, ActionInvoker(fragment, 3, intent))
        Unit
    }
    3 -> {
        (target as ShareFragment).startActivity(Intent.createChooser(arg as Intent, "分享到..."))
        Unit
    }
    4 -> {
        val holder = target as SharePosterHolder
        val shareBean = arg as ShareBean
        holder.renderPoster(FontPresets.defaultFont, null, shareBean)
        Unit
    }
    5 -> {
        // The target is a nullable Boolean. Null and false both show the failure toast and leave
        // the dialog open.
        val success = target as Boolean?
        val dialog = arg as MoveToContainerDialog
        if (success != null && success) {
            ToastUtils.showSuccessToast(R.string.collect_success)
            dialog.dismiss()
        } else {
            ToastUtils.showErrorToast(R.string.action_fail)
        }
        Unit
    }
    6 -> {
        val fragment = target as SelectableListFragment
        val note = arg as NoteRef
        // Finds the first ContainerItemVO whose id matches the note's id, ignoring entries of
        // other types.
        val index = fragment.items.indexOfFirst { value -> value is ContainerItemVO && value.id == note.id }
        fragment.removeAt(index)
        Unit
    }
    7 -> {
        val fragment = target as SelectableListFragment
        val tags = arg as List<*>
        val selectedIds = fragment.getSelectedIds()
        // Sends the selected ids together with the ids of the passed tags, each cast to
        // CardTagVOV2, then parses the response.
        val updateTags = ResultHelper.parseResponse((fragment.deleteAction.value as TagApi).updateTags(UpdateTagReqBody(selectedIds, tags.map { value -> (value as CardTagVOV2).id })))
        // The delivered result is read as a nullable Boolean. TagActionCallback is scheduled only
        // when it is non-null, whether it is true or false.
        val isSuccess = ResultHelper.deliverToActivity(updateTags, fragment.requireActivity()) as Boolean?
        if (isSuccess != null) {
            ResultHelper.runIfAlive(fragment, TagActionCallback(isSuccess, fragment, tags, 1))
        }
        Unit
    }
    8 -> {
        val fragment = target as SelectableListFragment
        val unArchive = arg as NlEvents.UnArchive
        val items = fragment.items
        var position = -1
        // An unarchive event removes the note only from the archive list. Every other list leaves
        // its items alone, though it still runs the empty check below.
        if (fragment is ArchiveListFragment) {
            for (item in items) {
                if (item is ContainerItemVO && item.id == unArchive.noteId) {
                    position = items.indexOf(item)
                }
            }
        }
        if (position != -1) {
            items.removeAt(position)
            fragment.adapter.notifyDataSetChanged()
            // The archive list also resets its scroll after the removal. Kind 9 does not do this.
            ViewUtils.resetScroll(fragment.recyclerView)
        }
        var size =
            if (items.isEmpty()) 0 else items.count { value -> value is ContainerItemVO }
        if (size == 0) {
            fragment.showEmptyStateWithRetry()
        }
        Unit
    }
    9 -> {
        val fragment = target as SelectableListFragment
        val archive = arg as NlEvents.Archive
        val items = fragment.items
        var position = -1
        // This is the mirror of kind 8: an archive event removes the note from every list except
        // the archive list.
        if (fragment !is ArchiveListFragment) {
            for (item in items) {
                if (item is ContainerItemVO && item.id == archive.noteId) {
                    position = items.indexOf(item)
                }
            }
        }
        if (position != -1) {
            items.removeAt(position)
            fragment.adapter.notifyDataSetChanged()
        }
        var size =
            if (items.isEmpty()) 0 else items.count { value -> value is ContainerItemVO }
        if (size == 0) {
            fragment.showEmptyStateWithRetry()
        }
        Unit
    }
    10 -> {
        val activity = target as HomeActivity
        val readDocItem = arg as ReadDocItem
        // Copying into a LinkedHashSet drops duplicate tags but keeps their first-seen order. For
        // example, [a, b, a] becomes [a, b], and a null list becomes empty.
        val tagList = readDocItem.tagList?.let { LinkedHashSet(it) } ?: LinkedHashSet<CardTagVOV2>()
        // Opens the tag sheet for this item with the de-duplicated tags and the false flag;
        // ItemFactory(7) is passed through as given.
        show(activity.supportFragmentManager, readDocItem.id, tagList.toList(), false, ItemFactory(7))
        Unit
    }
    11 -> {
        val activity = target as HomeActivity
        val answerSubscribe = arg as NlEvents.AnswerSubscribe
        // The container id is stored on the activity before the background startup action of kind
        // 4 is queued.
        activity.pendingContainerId = answerSubscribe.bean.containerId
        ResultHelper.runInBackground(HomeStartupAction(activity, 4))
        Unit
    }
    12 -> {
        val activity = target as HomeActivity
        val spaceEvent = arg as SpaceEvent
        val spaceList = activity.originalSpaceInfos
        // The activity's original space list is replaced with the event's spaces. It is then
        // copied, so the sorting below does not reorder it.
        spaceList.clear()
        spaceList.addAll(spaceEvent.spaces)
        val list = activity.spaceInfos
        val json = activity.prefs.getString("SpaceOrders", "")
        // Reads saved per-space orders from preferences as JSON. If the parse yields null, an
        // empty list is used and only the default orders apply.
        val spaceOrders = (activity.gson.fromJson(json, TypeToken.get(object : TypeToken<ArrayList<SpaceOrder>>() {}.type)) as ArrayList<SpaceOrder>?) ?: ArrayList()
        val allSpace = ArrayList(spaceList)
        allSpace.addAll(arrayOf(SpaceInfoVO("", "THINKING", activity.getString(R.string.home_tab_name_idea)), SpaceInfoVO("", "READING", activity.getString(R.string.home_tab_name_read))).toList())
        // Reading and thinking tabs come first, the other spaces follow in list order.
        var customOrder = 2
        // Example: for event spaces A and B, the loop gives READING 0, THINKING 1, A 2 and B 3.
        for (space in allSpace) {
            space.order = when (space.spaceType) {
                SpaceType.READING -> 0
                SpaceType.THINKING -> 1
                SpaceType.SPACE -> customOrder++
            }
        }
        // A saved entry whose id matches a space replaces that space's default order. If several
        // entries match, the last one wins. For example, a saved {id of A, order 5} turns A's 2
        // into 5.
        for (space in allSpace) {
            for (order in spaceOrders) {
                if (space.id == order.id) {
                    space.order = order.order
                }
            }
        }
        if (allSpace.size > 1) {
            // The final order comes from SpaceOrderComparator. Sorting is skipped for a single
            // element.
            allSpace.sortWith(SpaceOrderComparator())
        }
        list.clear()
        list.addAll(allSpace)
        // The displayed list is replaced in place before the navigation is rebuilt from it.
        AppHelper.rebuildNavigation(activity)
        Unit
    }
    13 -> {
        val fragment = target as SpaceFragment
        val spaceInfoVO = arg as SpaceInfoVO
        // Kind 13 fetches the space by id and passes the parsed response to the fragment. A null
        // result leaves the fragment's data unchanged and schedules nothing.
        val spaceVO = ResultHelper.deliverToFragment(ResultHelper.parseResponse(ApiClient.retrofit.create(SpaceApi::class.java).getSpace(spaceInfoVO.id)), fragment) as SpaceVO?
        if (spaceVO != null) {
            fragment.data = spaceVO
            ResultHelper.runIfAlive(fragment, TaskDispatcher(6, fragment))
        }
        Unit
    }
    14 -> {
        val view = target as View
        val tabInfo = arg as TabInfo
        // The non-null assertion throws if no HomeActivity instance is registered.
        val home = HomeActivity.instance!!
        AppHelper.bindSpaceIcons(home, view, tabInfo.moreSpaceInfos)
        Unit
    }
    15 -> {
        val result = target as SubResultBean?
        val fragment = arg as SubCodeFragment
        // A null result re-enables the button, clears the status icon and hides the divider.
        if (result == null) {
            fragment.updateButtonState(true)
            ImageUtils.setImage((fragment.binding!! as DetailBinding).statusIcon, null)
            (fragment.binding!! as DetailBinding).mailBoxInfoDivider.visibility = View.GONE
        } else {
            // On success, the fragment is marked pending, the title and cover show the subscribed
            // source, and its main color is applied to the confirm button's shadow.
            fragment.pendingState = true
            (fragment.binding!! as DetailBinding).title.text = "“" + result.title + "”\n订阅成功"
            ImageUtils.loadImageOptional((fragment.binding!! as DetailBinding).cover, result.coverImg, 6)
            val color = DrawableBuilder.toColorInt(result.mainColor)
            (fragment.binding!! as DetailBinding).confirm.outlineSpotShadowColor = color
            val animatorSet = AnimatorSet()
            // Over 200 ms, the mailbox info shrinks from full size to scaleStart and fades out,
            // while the progress view and the divider fade out with it.
            val animatorX = ObjectAnimator.ofFloat((fragment.binding!! as DetailBinding).mailBoxInfo, "scaleX", 1.0f, fragment.scaleStart)
            val animatorY = ObjectAnimator.ofFloat((fragment.binding!! as DetailBinding).mailBoxInfo, "scaleY", 1.0f, fragment.scaleStart)
            val animatorTransparent = ObjectAnimator.ofFloat((fragment.binding!! as DetailBinding).mailBoxInfo, "alpha", 1.0f, 0.0f)
            val animatorSuccessTransparent = ObjectAnimator.ofFloat((fragment.binding!! as DetailBinding).progress, "alpha", 1.0f, 0.0f)
            val animatorDivider1 = ObjectAnimator.ofFloat((fragment.binding!! as DetailBinding).divider, "alpha", 1.0f, 0.0f)
            animatorSet.playTogether(animatorX, animatorY, animatorTransparent, animatorSuccessTransparent, animatorDivider1)
            animatorSet.duration = 200
            // The listener receives the same parsed color, so the next stage can reuse it.
            animatorSet.addListener(SubAnimatorListener(fragment, color))
            animatorSet.start()
            // The follow-up task is scheduled right after start() and does not wait for the
            // animation to end.
            ResultHelper.runIfAlive(fragment, TaskDispatcher(8, result))
        }
        Unit
    }
    16 -> {
        val sheet = target as SelectMailBoxSheet
        val mailBoxInfo = arg as MailBoxInfo
        // Kind 16 requests the first page of containers through the sheet's service, then checks
        // the parsed response through the activity.
        val containerId = ContainerApi.fetchPage(sheet.service, 1, 100000)
        val listPageAll = ResultHelper.deliverToActivity(ResultHelper.parseResponse(containerId), sheet.requireActivity())
        if (listPageAll != null) {
            // Only a non-null page leads to DispatchTask kind 7, which receives the sheet, the
            // selected mailbox info and the page.
            ResultHelper.runIfAlive(sheet, DispatchTask(sheet, mailBoxInfo, listPageAll, 7))
        }
        Unit
    }
    17 -> {
        val fragment = target as ContainerDetailFragment
        val contentTabType = arg as ContentTabType?
        val containerDetail = ResultHelper.parseResponse(fragment.getApi().getDetail(fragment.containerId, false, true))
        val containerDetail2 = ResultHelper.deliverToActivity(containerDetail, fragment.requireActivity()) as ContainerDetailVO?
        if (containerDetail2 != null) {
            fragment.containerDetailVO = containerDetail2
            // The fresh detail takes its card types and filter tags from the fragment's options,
            // so the user's filters survive the reload.
            containerDetail2.cardTypes = fragment.options.cardTypes
            val detail = fragment.containerDetailVO
            if (detail != null) {
                detail.filterTags = fragment.options.filterTags
            }
            val detail2 = fragment.containerDetailVO
            if (detail2 != null) {
                // The unread-filter getter and setter are wired to callbacks bound to this
                // fragment.
                detail2.getFilterUnread = ContainerListAction(fragment, 13) as () -> Boolean
            }
            val detail3 = fragment.containerDetailVO
            if (detail3 != null) {
                detail3.setFilterUnread = ContainerDetailClickHandler(fragment, 0) as (Boolean) -> Unit
            }
            // Tabs are filtered with a predicate built from kind 1 and ItemFactory(19) before a
            // tab is selected.
            fragment.containerDetailVO?.tabList?.removeIf(RemoveIfPredicate(
                    1,
                    ItemFactory(19)
                ))
            var added = false
            if (contentTabType != null) {
                fragment.containerDetailVO?.tabList?.let { tabList ->
                    for (tabBean in tabList) {
                        // Every tab whose type equals the requested one is selected, not just the
                        // first.
                        if (tabBean.tabType != null && tabBean.tabType == contentTabType) {
                            tabBean.isSelect = true
                            added = true
                        }
                    }
                }
            }
            // If no type was requested or none matched, the first tab is selected. An empty tab
            // list leaves nothing selected.
            if (!added) {
                fragment.containerDetailVO?.tabList?.firstOrNull()?.isSelect = true
            }
            fragment.refreshHeader()
        }
        Unit
    }
    18 -> {
        val apiClient = target as ContainerDetailFragment
        val containerDetailVO = arg as ContainerDetailVO
        // Kind 18 sends the delete request and passes the parsed response, along with the deleted
        // detail, to DispatchTask kind 8.
        val containerDetail = ResultHelper.parseResponse(apiClient.getApi().deleteContainer(containerDetailVO.id))
        ResultHelper.runIfAlive(apiClient, DispatchTask(containerDetail, containerDetailVO, apiClient, 8))
        Unit
    }
    19 -> {
        val activity = target as EditContentActivity
        val list = arg as java.util.ArrayList<String>?
        ContextHelper.clearFocus(activity)
        if (list != null) {
            activity.returnToContainer()
        }
        Unit
    }
    20 -> {
        val info = target as MailBoxInfoBean?
        val view = arg as MailBoxBottomSheet
        // A null mailbox info is ignored, and the sheet keeps its current content.
        if (info != null) view.bindInfo(info)
        Unit
    }
    21 -> {
        val data = target as MailBoxBean?
        val view = arg as MailBoxBottomSheet
        if (data != null) {
            // A successful result reloads the mail subscription list in the background, if one is
            // registered, and then closes the sheet. A null result leaves the sheet open.
            ActivityHolder.mailSub?.let { mailSub ->
                ResultHelper.runInBackground(MailListLoadAction(mailSub, 1))
            }
            view.dismiss()
        }
        Unit
    }
    22 -> {
        (target as EditNoteInfoDialog).saveNote((arg as UploadTokenBean).path)
        Unit
    }
    23 -> {
        // Kind 23 handles a failed upload: it logs the exception against the dialog and shows the
        // upload-failed toast.
        ContextHelper.logUploadFailure(target as EditNoteInfoDialog, arg as Exception, "")
        ToastUtils.showToastResource(R.string.edit_upload_pic_fail, -1)
        Unit
    }
    24 -> {
        val listPageAll = target as PagingDataVO<*>?
        val mailSubFragment = arg as MailSubFragment
        if (listPageAll != null) {
            val list = listPageAll.list
            val items = mailSubFragment.items
            val empty = items.isEmpty()
            // The list is rebuilt from scratch: the toolbar title first, then the page entries.
            items.clear()
            items.add(mailSubFragment.toolbarTitle)
            items.addAll(list)
            // Short pages get a trailing title item. For example, two entries give [toolbar title,
            // a, b, title item], while three or more give no trailing item.
            if (list.size < 3) {
                items.add(mailSubFragment.titleItem)
            }
            (mailSubFragment.binding!! as SubListBinding2).recyclerView.adapter?.notifyDataSetChanged()
            // The entrance animation runs only on the first fill, when the list was empty before,
            // and only if the recycler view is not yet visible.
            if (empty) {
                val scaleFactor = mailSubFragment.scaleFactor
                if ((mailSubFragment.binding!! as SubListBinding2).recyclerView.visibility != View.VISIBLE) {
                    (mailSubFragment.binding!! as SubListBinding2).recyclerView.visibility = View.VISIBLE
                    val animatorSet = AnimatorSet()
                    // Over 300 ms, the recycler view scales from scaleFactor to full size and
                    // fades in from transparent.
                    val animator = ObjectAnimator.ofFloat((mailSubFragment.binding!! as SubListBinding2).recyclerView, "scaleX", scaleFactor, 1.0f)
                    val animator2 = ObjectAnimator.ofFloat((mailSubFragment.binding!! as SubListBinding2).recyclerView, "scaleY", scaleFactor, 1.0f)
                    val animator3 = ObjectAnimator.ofFloat((mailSubFragment.binding!! as SubListBinding2).recyclerView, "alpha", 0.0f, 1.0f)
                    animatorSet.playTogether(animator, animator2, animator3)
                    animatorSet.duration = 300
                    animatorSet.start()
                }
            }
        }
        Unit
    }
    25 -> {
        val source = target as SubSourceBean?
        val fragment = arg as SubSourceListFragment
        if (source != null) {
            // The title count adds refused and active sources. For example, 3 active and 1 refused
            // give a count of 4.
            val size = source.refuseList.size + source.activeList.size
            fragment.titleState.title = fragment.getString(R.string.sub_source) + "（" + size + "）"
            (fragment.binding!! as SubSourceBinding).title.text = fragment.titleState.title
            val beans = fragment.beans
            val empty = beans.isEmpty()
            beans.clear()
            beans.add(fragment.titleState)
            // Active sources are marked true and listed right after the title item.
            SubSourceListFragment.updateBeanStates(source.activeList, true)
            beans.addAll(source.activeList)
            // The group header and the refused sources, marked false, are added only when at least
            // one source was refused.
            if (source.refuseList.isNotEmpty()) {
                beans.add(GroupTitleDataItem("不再接收"))
                SubSourceListFragment.updateBeanStates(source.refuseList, false)
                beans.addAll(source.refuseList)
            }
            (fragment.binding!! as SubSourceBinding).recyclerView.adapter?.notifyDataSetChanged()
            // Uses the same first-fill entrance animation as kind 24, starting from pressedScale.
            if (empty) {
                val scaleFactor = fragment.pressedScale
                if ((fragment.binding!! as SubSourceBinding).recyclerView.visibility != View.VISIBLE) {
                    (fragment.binding!! as SubSourceBinding).recyclerView.visibility = View.VISIBLE
                    val animatorSet = AnimatorSet()
                    val animator = ObjectAnimator.ofFloat((fragment.binding!! as SubSourceBinding).recyclerView, "scaleX", scaleFactor, 1.0f)
                    val animator2 = ObjectAnimator.ofFloat((fragment.binding!! as SubSourceBinding).recyclerView, "scaleY", scaleFactor, 1.0f)
                    val animator3 = ObjectAnimator.ofFloat((fragment.binding!! as SubSourceBinding).recyclerView, "alpha", 0.0f, 1.0f)
                    animatorSet.playTogether(animator, animator2, animator3)
                    animatorSet.duration = 300
                    animatorSet.start()
                }
            }
        }
        Unit
    }
    26 -> {
        val user = target as UserVOV2
        val fragment = arg as FavoriteViaWechatFragment
        // The avatar is cleared and the bound state shown only for a user who is a contact.
        // Otherwise the fragment is left unchanged.
        if (user.isContact) {
            ImageUtils.setImage((fragment.binding!! as MailBoxBinding).avatar, null)
            fragment.showBoundState()
        }
        Unit
    }
    27 -> {
        val fragment = target as TagContentListFragment
        val idName = arg as IdNameBean
        val api = ApiClient.retrofit.create(ContainerApi::class.java)
        // The non-null assertion throws when the container id is missing. The detail is delivered
        // through the fragment's view.
        fragment.containerInfo = ResultHelper.deliverToView(ResultHelper.parseResponse(api.getDetail(idName.containerId!!, false, true)), fragment.view) as ContainerDetailVO?
        ResultHelper.runIfAlive(fragment, TagContentCallback(fragment, 8))
        Unit
    }
    28 -> {
        val fragment = target as TagListFragment
        val name = arg as String
        // Kind 28 creates a tag with the given name. Only a non-null created tag leads to
        // TagItemAction kind 6.
        val createTag = ResultHelper.parseResponse(fragment.api.createTag(CreateTagReqBody(name)))
        val listTagVO = ResultHelper.deliverToFragment(createTag, fragment) as ListTagVO?
        if (listTagVO != null) {
            ResultHelper.runIfAlive(fragment, TagItemAction(fragment, listTagVO, 6))
        }
        Unit
    }
    else -> {
        (target as TagListFragment).run {
            // Any other kind, including negative values and values above 28, is treated as a
            // tag-list load. It stores the data, rebuilds the list, resets the initialized flag
            // and stops the refresh spinner.
            originData = arg as TagDataBean
            buildList(originData)
            initialized = false
            (binding!! as TagListBinding).swipeRefresh.isRefreshing = false
        }
        Unit
    }
  }
}
