package app.library

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import app.AppGlobals
import app.image.BitmapParams
import app.image.BitmapRequest
import app.navigation2.ApiResult
import app.navigation2.ResultHelper
import app.upload.CosUploader
import com.norrenex.app.ink.R
import com.norrenex.app.model.container.edit.ContainerCreateBean
import com.norrenex.app.model.container.list.ContainerEditBean
import com.norrenex.app.model.cos.UploadTokenBean
import java.util.concurrent.CountDownLatch

/*
 * The container edit dialog's calls: each uploads the cover, then saves the container, and answers
 * a Result. They block, so they run in the background (ResultHelper.runInBackground).
 */

/** Saves the new title, description and cover of the container [bean]; answers the server's flag. */
fun ContainerApi.editContainer(
    bean: ContainerEditBean, title: String, cover: Drawable, description: String
): Result<Boolean> = uploadCover(cover).mapCatching { (token, color) ->
    ContainerApi.updateContainer(bean.id, title, description, color, token.uri).orThrow() as Boolean
}

/** Creates a container under [parentId] (null: at the root); answers the new container's id. */
fun ContainerApi.addContainer(
    title: String, description: String, cover: Drawable, parentId: String?
): Result<String> = uploadCover(cover).mapCatching { (token, color) ->
    ResultHelper.parseResponse(
        ContainerApi.getApi().createContainer(ContainerCreateBean(parentId, title, description, token.uri, color))
    ).orThrow() as String
}

private fun ApiResult<*>.orThrow(): Any = data ?: throw Exception(this.error ?: "服务器返回数据空")

/**
 * Uploads the cover drawn at 588×588 and waits for the upload; answers its token and the main
 * colour taken from the cover ("#RRGGBB", as the dialog's accent: the first swatch of six targets,
 * else the primary colour).
 */
private fun uploadCover(cover: Drawable): Result<Pair<UploadTokenBean, String>> {
    val bitmap = cover.toBitmap(588, 588, Bitmap.Config.ARGB_8888)
    val palette = Palette.Builder(bitmap).generate()
    val swatch = listOf(
        Target.VIBRANT, Target.DARK_VIBRANT, Target.LIGHT_VIBRANT,
        Target.MUTED, Target.DARK_MUTED, Target.LIGHT_MUTED
    ).firstNotNullOfOrNull { palette.getSwatchForTarget(it) }
    val rgb = swatch?.rgb ?: AppGlobals.getAppContext().resources.getColor(R.color.primary, null)
    val color = String.format("#%06X", rgb and 0xFFFFFF)

    val done = CountDownLatch(1)
    var result: Result<Pair<UploadTokenBean, String>> = Result.failure(Exception("封面上传失败"))
    CosUploader.upload2(
        BitmapRequest(bitmap, BitmapParams.ContainerCoverImage, { _: Any?, token: Any? ->
            result = Result.success(token as UploadTokenBean to color)
            done.countDown()
        }, { e: Any? ->
            result = Result.failure(e as? Throwable ?: Exception("封面上传失败"))
            done.countDown()
        })
    )
    done.await()
    return result
}
