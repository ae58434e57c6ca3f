/*
 * Holds a container's details: its metadata, a paged list of its items and optional tabs, and acts
 * as the list's header item. Parcelize writes only the constructor properties, so filterTags,
 * cardTypes and the unread-filter callbacks reset to their defaults after unparceling. Those
 * callbacks are vars that answer false and do nothing until replaced. updateFrom and toMini carry
 * the editable fields to and from ContainerEditBean.
 */
package com.norrenex.app.model.container.detail

import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.card.ContainerItemType
import app.ui.card.ContentItem
import com.norrenex.app.model.common.PagingDataVO
import com.norrenex.app.model.common.content.ContainerItemVO
import com.norrenex.app.model.common.content.ContentTabType
import com.norrenex.app.model.container.list.ContainerEditBean
import com.norrenex.app.model.list_option.CardType
import com.norrenex.app.model.tag.CardTagVOV2
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ContainerDetailVO(
    val content: PagingDataVO<ContainerItemVO>,
    val contentCount: Int,
    var coverImg: String,
    val createTime: Long,
    var description: String,
    @get:JvmName("id") val id: String,
    var mainColor: String,
    val pin: Boolean,
    val sort: Double,
    var title: String,
    val type: String,
    val oneself: Boolean,
    val level: Int,
    val updateTime: Long,
    val updaterAvatarUrl: String?,
    val emailSubscribe: Boolean,
    val addressIdList: ArrayList<String>?,
    val tabList: ArrayList<TabBean>?,
    val updaterAvatarColor: String?,
    val updaterName: String?
) : Parcelable,ContentItem{

    /**
     * Always false, so the header never reports itself as selected.
     */
    override fun isSelected(): Boolean = false

    override fun getContainerItemType(): ContainerItemType = ContainerItemType.Header

    /**
     * ContentItem declares getId() as a Java method, so it is overridden here; the property's own
     * getter is id().
     */
    override fun getId(): String = id

    @IgnoredOnParcel
    var filterTags = arrayListOf<CardTagVOV2>()

    @IgnoredOnParcel
    var cardTypes = arrayListOf<CardType>()    //筛选

    /**
     * Example: with tabs [A unselected, B selected] this yields B's tabType, and a null list or no
     * selected tab gives Index.
     */
    val currentTab:ContentTabType
    get() {
        /*判定当前选中的Tab是哪一个  */
        return this.tabList?.firstOrNull { it.isSelect }?.tabType ?: ContentTabType.Index
    }

    // 用编辑后的Bean覆盖标题、描述、封面和主色
    fun updateFrom(mini:ContainerEditBean) {
        // Stops edits from another container being copied in, with ids compared by string
        // equality.
        if(mini.id!=this.id){
            throw Exception("不能从不同的Bean更新")
        }

        this.title = mini.title
        // A null edited description is stored as an empty string, because description here is
        // non-null.
        this.description = mini.description ?: ""
        this.coverImg = mini.coverImg
        this.mainColor = mini.mainColor
    }

    // 过滤未读标识符
    @IgnoredOnParcel
    var getFilterUnread: () -> Boolean = { false }
    @IgnoredOnParcel
    var setFilterUnread: (Boolean) -> Unit = { }

    companion object {
        /**
         * What getFilterUnread answers until a screen sets it.
         */
        @JvmStatic
        fun defaultFilterUnread(): Boolean = false

        /**
         * What setFilterUnread does until a screen sets it: nothing.
         */
        @JvmStatic
        fun mapFlag(flag: Boolean) {
        }
    }

    /**
     * Builds an edit bean from the current editable fields plus contentCount, and updateFrom is
     * its counterpart for writing edits back.
     */
    fun toMini():ContainerEditBean {
        val item = this
        return   ContainerEditBean(
            contentCount =  item.contentCount,
            coverImg= item.coverImg,
            description = item.description,
            id = item.id,
            mainColor =item.mainColor,
            title = item.title,
        )
    }
}
