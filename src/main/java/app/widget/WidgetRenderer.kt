/*
 * Builds home-screen widget content. updateWidgets picks the item of the wanted read type and
 * fills a 2×2 RemoteViews layout with it. That layout has a refresh button that starts a service
 * and a title that opens WidgetActivity with reader parameters. Canvas helpers draw a cover bitmap
 * center-cropped into a rounded, framed square and a circular progress ring. refreshWidget hands
 * the refresh to a DispatchTask through runInBackground, and loadCoverImage downloads a cover and
 * stores the decoded bitmap on the item.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.text.TextPaint
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.norrenex.app.home.data.BrowseItemVO
import com.norrenex.app.ink.R
import com.norrenex.app.ui.widget.WidgetActivity
import com.norrenex.app.ui.widget.WidgetType
import app.tasks.DispatchTask
import app.api.NoteApi
import app.network.ApiClient
import app.parcel.toggle.ReaderParams
import common.buildUrl
import drawables.ContextHelper
import app.navigation2.ResultHelper.runInBackground
import utils.dpToPx
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import kotlin.math.roundToInt
import kotlin.random.Random

object WidgetRenderer {

  /**
   * The Retrofit service is created on first access of `value` and reused afterwards.
   */
  @JvmField val dispatcher = lazy { ApiClient.retrofit.create(NoteApi::class.java) }

  /**
   * The result is the background drawable scaled to iconSize dp. The cover, or a placeholder when
   * it is null, is drawn inside it with a 2 dp inset on every side, so the background shows as a
   * frame.
   */
  @JvmStatic
  fun createRoundedBitmap(
    cover: Bitmap?,
    context: Context,
    iconSize: Int,
    background: Int,
    roundCorner: Int
  ): Bitmap {
    val res = context.resources

    val sizedIconSize = context.dpToPx(iconSize).roundToInt()
    val sizedBorderWidth = context.dpToPx(2).roundToInt()

    val coverBitmap = cover ?: res.getDrawable(R.drawable.widget_no_img)
      .toBitmap(config = Bitmap.Config.ARGB_8888)
    val targetBitmap = res.getDrawable(background, null)
      .toBitmap(sizedIconSize, sizedIconSize, Bitmap.Config.ARGB_8888)

    val roundedMax = context.dpToPx(roundCorner)
    val width = coverBitmap.width
    val height = coverBitmap.height
    // For example, 48 dp at density 2 is 96 px, and a 4 px border on each side leaves an 88 px
    // inner square.
    val targetSize = sizedIconSize - (sizedBorderWidth * 2f)
    val editPaint = Paint().apply {
      isAntiAlias = true
      isFilterBitmap = true
      isDither = true
    }
    val output = targetSize.roundToInt().run {
      Bitmap.createBitmap(this, this, Bitmap.Config.ARGB_8888)
    } to editPaint.apply {
      color = Color.BLACK
    }
    val canvas = Canvas(output.first)

    output.second.let { paint ->
      canvas.apply {
        val rect = RectF(0f, 0f, targetSize, targetSize)
        // The opaque black rounded rectangle is only a mask, and its alpha decides which cover
        // pixels survive.
        drawRoundRect(rect, roundedMax, roundedMax, paint)
      }
    }

    output.second.let { paint ->
      paint.apply {
        // SRC_IN keeps later pixels only where the destination is opaque, so the cover is clipped
        // to the rounded corners.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
      }
    }

    // Center-crop the cover into the rounded square mask.
    val scale = (if (width > height) height.toFloat() else width.toFloat()) / targetSize
    // For example, a 200×100 cover with targetSize 88 gives scale 100/88. The drawn size is then
    // 176×88 with x = −44 and y = 0, so the excess width hangs off both sides equally and falls
    // outside the canvas.
    val height4 = height / scale
    val width4 = width / scale
    val x = (targetSize - width4).div(2) + 0

    val y = (targetSize - height4).div(2) + 0

    output.second.let { paint ->

      canvas.drawBitmap(
        coverBitmap,
        null,
        RectF(x, y, x + width4, y + height4),
        paint
      )
    }

    var paint = TextPaint(
      TextPaint.ANTI_ALIAS_FLAG
    ).apply {
      isAntiAlias = true
      isFilterBitmap = true
      isDither = true
      color = Color.BLACK
    }

    Canvas(targetBitmap).run {
      // Offsetting by the border width centers the masked cover on the background.
      drawBitmap(
        output.first,
        sizedBorderWidth.toFloat(),
        sizedBorderWidth.toFloat(),
        paint
      )
    }

    return targetBitmap
  }

  /**
   * The result is a 12 dp square with two round-capped arcs starting at the top (270°). A full
   * ring is drawn in the background color, and then progress × 360° is drawn clockwise in the
   * loaded color. For example, 0.25 sweeps 90°, ending at the right.
   */
  @JvmStatic
  fun createProgressBitmap(
    context: Context,
    item: BrowseItemVO
  ): Bitmap {
    val res = context.resources
    val iconSize = context.dpToPx(12).roundToInt()
    val targetBitmap = res.getDrawable(R.drawable.square, null)
      .toBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
    val defaultStrokeColor = res.getColor(R.color.progress_bg, null)
    val loadedStrokeColor = res.getColor(R.color.login_wechat, null)
    val strokeWidth = context.dpToPx(2)
    val textPaint = TextPaint(
      TextPaint.ANTI_ALIAS_FLAG
    ).apply {
      style = Paint.Style.STROKE
      this.strokeWidth = strokeWidth
      strokeCap = Paint.Cap.ROUND
    }

    // The rectangle is inset by half the stroke because a stroke is centered on its path; without
    // the inset, the outer edge would be cut off.
    val rectSize = iconSize - strokeWidth / 2f

    val rect = RectF(strokeWidth / 2f, strokeWidth / 2f, rectSize, rectSize)

    Canvas(targetBitmap).run {
      textPaint.color = defaultStrokeColor
      drawArc(rect, 270f, 360f, false, textPaint)
      textPaint.color = loadedStrokeColor
      drawArc(rect, 270f, item.progress * 360f, false, textPaint)
    }

    return targetBitmap
  }

  @JvmStatic
  fun createOpenPendingIntent(
    context: Context,
    item: BrowseItemVO
  ): PendingIntent {
    // The Intent carries both a URL built from the item id and a Parcelable ReaderParams with an
    // empty third field.
    val intent = Intent(context, WidgetActivity::class.java).apply {
      val dto = ReaderParams(
        item.id,
        item.link,
        "",
        item.oneself,
        item.status
      )

      putExtra("key_extra_url", item.id.buildUrl(""))
      putExtra("key_extra_data", dto)
    }

    // A random request code makes a match with an existing PendingIntent unlikely, so each item's
    // extras are kept and not replaced by an earlier item's.
    return PendingIntent.getActivity(
      context,
      Random.nextInt(),
      intent,
      PendingIntent.FLAG_IMMUTABLE
    )
  }

  fun refreshWidget(
    context: Context,
    type: WidgetType
  ) {
    // refreshWidget does no work itself; it only queues a DispatchTask for the given widget type.
    runInBackground {
      DispatchTask(type, 6, context).invoke()
    }
  }

  /**
   * Only the first item whose readType equals targetType is shown. Both branches update every
   * instance of widgetClass through its ComponentName.
   */
  @JvmStatic
  fun updateWidgets(
    context: Context,
    appWidgetManager: AppWidgetManager,
    list: ArrayList<BrowseItemVO>,
    widgetClass: Class<*>,
    serviceClass: Class<*>,
    targetType: String,
    emptyText: String
  ) {
    val target = list.firstOrNull {
      it.readType == targetType
    }
    val refreshPending = PendingIntent.getService(
      context,
      Random.nextInt(),
      Intent(context, serviceClass),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    // When nothing matches, the subtitle shows emptyText, the title is hidden and the empty view
    // is shown. The refresh button stays wired.
    if (target == null) {
      val remoteViews = RemoteViews(
        context.packageName,
        R.layout.layout_widget_2_2
      ).apply {
        setOnClickPendingIntent(R.id.btnRefresh, refreshPending)
        setTextViewText(R.id.tvSubtitle, emptyText)
        setViewVisibility(R.id.tvEmpty, View.VISIBLE)
        setViewVisibility(R.id.tvTitle, View.GONE)
      }
      appWidgetManager.updateAppWidget(
        ComponentName(context, widgetClass),
        remoteViews
      )
      return
    }

    val pendingIntent = WidgetRenderer.createOpenPendingIntent(context, target)

    val remoteViews = RemoteViews(
      context.packageName,
      R.layout.layout_widget_2_2
    ).apply {
      setOnClickPendingIntent(R.id.btnRefresh, refreshPending)
      setTextViewText(R.id.tvTitle, target.title)
      setOnClickPendingIntent(R.id.tvTitle, pendingIntent)
      setTextViewText(R.id.tvSubtitle, target.subTitle)
      setViewVisibility(R.id.tvEmpty, View.GONE)
      setViewVisibility(R.id.tvTitle, View.VISIBLE)

      // Only RECENT_READ items get a drawn progress ring; all others show the plain square
      // drawable.
      if (target.readType == "RECENT_READ") {
        setImageViewBitmap(
          R.id.ivProgress,
          WidgetRenderer.createProgressBitmap(context, target)
        )
      } else {
        setImageViewResource(R.id.ivProgress, R.drawable.square)
      }
    }

    appWidgetManager.updateAppWidget(
      ComponentName(context, widgetClass),
      remoteViews
    )
  }

  /**
   * The download is a blocking HttpURLConnection read on the calling thread. A null or blank
   * coverImg leaves `bitmap` untouched. The response code is only logged, and the body is decoded
   * whatever that code is.
   */
  fun BrowseItemVO.loadCoverImage() {
    val coverImg = this.coverImg
    if (!coverImg.isNullOrBlank()) {
      val url = URL(coverImg)
      (url.openConnection() as HttpURLConnection).apply {
        doInput = true
        connect()
        ContextHelper.log(this@WidgetRenderer, "${responseCode}:${coverImg}")
        inputStream.also { stream ->
          bitmap = BitmapFactory.decodeStream(stream)
          stream.close()
        }
      }
    }
  }
}
