package com.norrenex.app.ui.share

import com.norrenex.app.model.share.ShareData
import com.norrenex.app.model.share.ShareTemplateDetail

// The share screen names the parts of the Java share models; these build them from those names.

/**
 * The data of a share card: the shared text, its author's name, the source it came from and the
 * author's avatar url.
 */
fun ShareData(content: String?, author: String?, source: String?, avatar: String?): ShareData =
    ShareData(content, author, source, avatar)

/**
 * A share template's colors: the card's container (background) color, the color of the pill
 * (footer) text, the text color, and for QianZi its logo as the background image. Left out, a
 * color is "#FFFFFF" and the image 0, as in the defaults constructor.
 */
fun ShareTemplateDetail(
    containerColor: String = ShareTemplateDetail.DEF_COLOR,
    pillTextColor: String = ShareTemplateDetail.DEF_COLOR,
    textColor: String = ShareTemplateDetail.DEF_COLOR,
    qianziLogo: Int = 0
): ShareTemplateDetail = ShareTemplateDetail(textColor, containerColor, pillTextColor, qianziLogo)
