/*
 * Row model for a collection list that toMini reduces to a ContainerEditBean.
 */
package com.norrenex.app.home.data

import androidx.annotation.Keep
import com.norrenex.app.model.container.list.ContainerEditBean

@Keep
data class CollectionItemBean(
    val title : String,
    val coverImg : String,
    val id: String,
    val pin: Boolean,
    val mainColor: String,
    val description: String
) {
    /**
     * Passes 0 as the second argument and leaves out pin.
     */
    fun toMini() : ContainerEditBean {
        return ContainerEditBean(id,0,title,mainColor,description,coverImg)
    }
}
