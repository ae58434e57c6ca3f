package app.helpers

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Log
import android.util.Range
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.MimeTypeMap
import android.widget.EdgeEffect
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.view.allViews
import androidx.core.widget.EdgeEffectCompat
import androidx.fragment.app.FragmentContainerView
import app.binding.SplitFrameBinding
import events.SwitchToReadingEvent
import app.imageutil.ImageUtils
import drawables.ContextHelper.log
import app.space.SpaceFragment
import app.space.panel.SpacePanelFragment
import app.action.DispatchTask
import app.tasks.UiTasks
import thinking.ThinkingFragment
import app.ui.base.BaseBindingFragment
import app.ui.base.MainContainerFragment
import views.ViewUtils
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.norrenex.app.HomeActivity
import com.norrenex.app.HomeNavigator
import com.norrenex.app.HomeStartupAction
import com.norrenex.app.SpaceCoverLoader
import com.norrenex.app.TabClickHandler
import com.norrenex.app.base.ui.navigation.NavInfo
import com.norrenex.app.base.ui.navigation.TabInfo
import com.norrenex.app.base.ui.navigation.TabType
import com.norrenex.app.ink.R
import com.norrenex.app.model.space.SpaceInfoVO
import com.norrenex.app.ui.note.NoteListFragment
import com.norrenex.app.ui.reading.ReadingFragment
import com.norrenex.app.ui.tempstorage.TempStorageListFragment
import com.norrenex.app.utils.ext.vibrate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.ensureActive
import okhttp3.Protocol
import okio.ByteString.Companion.toByteString
import org.greenrobot.eventbus.EventBus

public abstract class AppHelper {
    public abstract fun setPrimaryFlag(value: Boolean)

    public abstract fun setSecondaryFlag(value: Boolean)

    public abstract fun hasFlag(): Boolean

    public companion object {
        /* Static fields of library classes merged into this one (o6.d_2, o6.c_2, h.h_2); nothing
           in the app reads them, so they are left out of the build.
        @Volatile
        public var primaryInstance: o6.d_2? = null

        @Volatile
        public var secondaryInstance: o6.c_2? = null

        public var holder: h.h_2? = null
        */

        public var enabled: Boolean = false

        public var minLogLevel: Int = 3

        /**
         * A level passes when it is at or above minLogLevel (3, debug, by default) or when the tag
         * is enabled through Log.isLoggable.
         */
        public fun isLoggable(level: Int, tag: String): Boolean {
            return minLogLevel <= level || Log.isLoggable(tag, level)
        }

        @JvmStatic
        public fun isNightMode(resources: Resources): Boolean {
            // 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES.
            return (resources.getConfiguration().uiMode and 0x30) == 32
        }

        /**
         * Only the first four spaces are shown. A missing space skips its slot, but a missing view
         * ends the whole loop.
         */
        @JvmStatic
        public fun bindSpaceIcons(
            activity: HomeActivity,
            rootView: View,
            spaces: ArrayList<SpaceInfoVO>?
        ) {
            val icons: Array<Int> = arrayOf(
                R.id.iv0,
                R.id.iv1,
                R.id.iv2,
                R.id.iv3
            )
            val iconCardViews: Array<Int> = arrayOf(
                R.id.cv0,
                R.id.cv1,
                R.id.cv2,
                R.id.cv3
            )
            for ((index, iconViewId) in icons.withIndex()) {
                val space: SpaceInfoVO = spaces?.getOrNull(index) ?: continue
                val coverImg = space.coverImg
                val iconId = space.iconId
                val iv: ImageView = rootView.findViewById<ImageView>(iconViewId) ?: return
                val cardView: CardView = rootView.findViewById<CardView>(iconCardViews[index]) ?: return
                // A bundled icon resource wins over the cover image and sits on a transparent
                // card.
                if (iconId > 0) {
                    iv.setImageResource(iconId)
                    cardView.setCardBackgroundColor(0)
                    iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
                } else {
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP)
                    cardView.setCardBackgroundColor(activity.getColor(R.color.space_small_icon_bg))
                    ImageUtils.loadImage(iv, coverImg, false, false)
                }
            }
        }

        /**
         * The gap is the space between rect1's leading edge and rect2's trailing edge in the
         * direction. Overlap clamps to 0. Example: FOCUS_LEFT with rect1.left 100 and rect2.right
         * 80 gives 20.
         */
        public fun getGapInDirection(direction: Int, rect1: Rect, rect2: Rect): Int {
            val gap: Int = when (direction) {
                17 -> rect1.left - rect2.right
                33 -> rect1.top - rect2.bottom
                66 -> rect2.left - rect1.right
                130 -> rect2.top - rect1.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            return max(0, gap)
        }

        /**
         * Measures the centers on the cross axis: vertical offset for left and right, horizontal
         * offset for up and down. The halves use integer division.
         */
        public fun getCenterDistanceInDirection(direction: Int, rect1: Rect, rect2: Rect): Int {
            return when (direction) {
                17, 66 -> abs(
                    rect1.height() / 2 + rect1.top -
                        (rect2.height() / 2 + rect2.top)
                )
                33, 130 -> abs(
                    rect1.width() / 2 + rect1.left -
                        (rect2.width() / 2 + rect2.left)
                )
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        /**
         * From API 31, the consumed distance comes from t1.c_2. On older releases, the full delta
         * is reported as consumed.
         */
        public fun pullEdgeEffect(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
            }
            EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement)
            return deltaDistance
        }

        /**
         * The MORE tab only opens the space panel and leaves the selection unchanged. All other
         * tabs must carry a spaceInfo.
         */
        @JvmStatic
        public fun selectTab(activity: HomeActivity, tabInfo: TabInfo) {
            if (tabInfo.tabType == TabType.MORE) {
                val fragment: SpacePanelFragment = SpacePanelFragment()
                val sortedSpaceInfos = activity.spaceInfos
                val selectedSpaceId = activity.currentSpaceId
                fragment.spaceInfos = sortedSpaceInfos
                fragment.selectedSpaceId = selectedSpaceId
                fragment.show(activity.supportFragmentManager, SpacePanelFragment::class.simpleName)
                return
            }
            if (!activity.isRightSideVisible()) {
                // Choosing Thinking while Thinking is already selected pushes the note list from
                // the root screen. From any deeper screen, it pops back to the root instead.
                // Reading behaves the same way below.
                if (tabInfo.tabType.isThinking() && activity.currentSpaceId == "THINKING") {
                    val currentFragment = activity.findVisibleFragment()
                        ?: throw Exception("NAV350这里理论上不能为null啊")
                    if (currentFragment is ThinkingFragment) {
                        HomeNavigator.showFragment(NoteListFragment(), false)
                        return
                    }
                    val childFragmentManager = activity.currentFragment.childFragmentManager
                    while (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStackImmediate()
                    }
                    return
                }
                if (tabInfo.tabType.isReading() && activity.currentSpaceId == "READING") {
                    val currentFragment = activity.findVisibleFragment()
                        ?: throw Exception("NAV363这里理论上不能为null啊")
                    if (currentFragment is ReadingFragment) {
                        HomeNavigator.showFragment(TempStorageListFragment(), false)
                        return
                    }
                    val childFragmentManager = activity.currentFragment.childFragmentManager
                    while (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStackImmediate()
                    }
                    return
                }
            }

            val spaceInfo: SpaceInfoVO = tabInfo.spaceInfo!!
            activity.currentSpaceId = spaceInfo.id
            updateSelectedTab(activity)
            activity.vibrate(50L)
        }

        /* Library internals (Lottie, AnimatableValueParser), left out of the build: the served library holds them; the app never uses this function.
        /**
         * The first argument of each stage is its index, 0 to 3. Only the fourth applies the
         * r6.g_2.c() scale and passes true.
         */
        public fun createFirstStage(reader: q6.c_2, composition: f6.k_2): l6.a_2 {
            return l6.a_2(0, p6.q_2.a(reader, composition, 1.0f, p6.f_2.b, false))
        }

        public fun createSecondStage(
            reader: q6.b_2,
            composition: f6.k_2,
            scaleType: Boolean
        ): l6.b_2 {
            return l6.b_2(
                1,
                p6.q_2.a(reader, composition, if (scaleType) r6.g_2.c() else 1.0f, p6.f_2.c, false)
            )
        }

        /**
         * Rebuilds each keyframe whose start and end position arrays differ in length. Both ends
         * are rebuilt over one shared sorted position set. Arrays of equal length are left as they
         * are.
         */
        public fun createMergedCurves(
            reader: q6.c_2,
            composition: f6.k_2,
            density: Int
        ): l6.a_2 {
            val parser: p6.l_2 = p6.l_2()
            parser.a = density
            val keyframes = p6.q_2.a(reader, composition, 1.0f, parser, false)
            for (i in 0 until keyframes.size) {
                var keyframe = keyframes[i] as s6.a_2
                val startValue = keyframe.b as m6.c_2?
                val endValue = keyframe.c as m6.c_2?
                if (startValue != null && endValue != null) {
                    val startPositions: FloatArray = startValue.a
                    val endPositions: FloatArray = endValue.a
                    if (startPositions.size != endPositions.size) {
                        // merge both position sets into one sorted array without duplicates
                        val newSize: Int = startPositions.size + endPositions.size
                        val positions = FloatArray(newSize)
                        System.arraycopy(startPositions, 0, positions, 0, startPositions.size)
                        System.arraycopy(endPositions, 0, positions, startPositions.size, endPositions.size)
                        Arrays.sort(positions)
                        // NaN starts the run because NaN compares unequal to every value, so the
                        // first position is always kept.
                        var lastPosition: Float = Float.NaN
                        var uniqueCount: Int = 0
                        for (j in 0 until newSize) {
                            val position: Float = positions[j]
                            if (position != lastPosition) {
                                // Compacting in place is sound because uniqueCount never passes j.
                                positions[uniqueCount] = position
                                uniqueCount++
                                lastPosition = positions[j]
                            }
                        }
                        val mergedPositions: FloatArray = positions.copyOfRange(0, uniqueCount)
                        keyframe = s6.a_2(startValue.b(mergedPositions), endValue.b(mergedPositions))
                    }
                }
                keyframes[i] = keyframe
            }
            return l6.a_2(1, keyframes)
        }

        public fun createThirdStage(reader: q6.c_2, composition: f6.k_2): l6.a_2 {
            return l6.a_2(2, p6.q_2.a(reader, composition, 1.0f, p6.f_2.d, false))
        }

        public fun createFourthStage(reader: q6.c_2, composition: f6.k_2): l6.a_2 {
            return l6.a_2(3, p6.q_2.a(reader, composition, r6.g_2.c(), p6.f_2.f, true))
        }
        */

        /**
         * Hashes the DER-encoded SubjectPublicKeyInfo with SHA-256 and base64-encodes it behind
         * "sha256/", the pin format OkHttp's CertificatePinner uses.
         */
        public fun getPinnedPublicKeyHash(certificate: X509Certificate): String {
            val publicKey: ByteArray = certificate.publicKey.encoded
            return "sha256/" + publicKey.toByteString().sha256().base64()
        }

        /* Library internals (emoji2, MetadataListReader), left out of the build: the served library holds them; the app never uses this function.
        /**
         * Walks an OpenType table directory to find the 'meta' table, then returns the first
         * 'Emji' or 'emji' data map inside it. Any other layout ends in IOException.
         */
        @Throws(IOException::class)
        public fun parseMetadata(buffer: MappedByteBuffer): b2.b_2 {
            // Works on a duplicate, so the caller's position and byte order are never changed. The
            // content is still shared.
            val data = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            (data as Buffer).position(data.position() + 4)
            // The 4-byte sfnt version was skipped just before. The table count is unsigned 16-bit,
            // so it is masked to stay positive.
            val tableCount: Int = data.short.toInt() and 0xffff
            // More than 100 tables is treated as a malformed file rather than read.
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (data as Buffer).position(data.position() + 6)
            var metaOffset: Long = -1L
            // Each table record is 16 bytes: tag, checksum (skipped), offset and length (skipped).
            // The loop stops at the first 'meta' match.
            for (i in 0 until tableCount) {
                val tag: Int = data.int
                (data as Buffer).position(data.position() + 4)
                val offset: Long = data.int.toLong() and 0xffffffffL
                (data as Buffer).position(data.position() + 4)
                // 'meta' table
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }
            if (metaOffset != -1L) {
                // Offsets are from the start of the buffer, so the skip is measured from the
                // current position inside the directory.
                val skip: Int = (metaOffset - data.position()).toInt()
                (data as Buffer).position(data.position() + skip)
                (data as Buffer).position(data.position() + 12)
                // The 12 bytes skipped before this are the meta header fields ahead of the data
                // map count. The count is unsigned 32-bit.
                val recordCount: Long = data.int.toLong() and 0xffffffffL
                var i: Int = 0
                // Each data map is 12 bytes: tag, offset and length. Non-matching entries are
                // consumed in full, so the next read lands on the next map.
                while (i < recordCount) {
                    val recordId: Int = data.int
                    val recordOffset: Long = data.int.toLong() and 0xffffffffL
                    data.int
                    // 'Emji' or 'emji' record
                    if (1164798569 != recordId && 1701669481 != recordId) {
                        i++
                        continue
                    }
                    (data as Buffer).position((recordOffset + metaOffset).toInt())
                    val table: b2.b_2 = b2.b_2()
                    // The record payload is little-endian, unlike the big-endian font tables.
                    data.order(ByteOrder.LITTLE_ENDIAN)
                    // The root position is the current position plus the offset stored there. For
                    // example, position 100 holding 16 gives 116. If 116 holds 8, b becomes 108
                    // and c is the short read at 108.
                    val rootOffset: Int = data.position() + data.getInt(data.position())
                    table.d = data
                    table.a = rootOffset
                    table.b = rootOffset - data.getInt(rootOffset)
                    table.c = (table.d as ByteBuffer).getShort(table.b).toInt()
                    return table
                }
            }
            // Reached when there is no 'meta' table or no emoji record in it.
            throw IOException("Cannot read metadata.")
        }
        */

        /**
         * The first maxVisibleCount spaces get their own tabs. The space at that index and all
         * later ones go into a single MORE tab. Example: 6 spaces with a max of 4 give 4 tabs plus
         * MORE holding spaces 4 and 5.
         */
        public fun rebuildTabList(activity: HomeActivity) {
            val tabList = activity.tabs
            tabList.clear()
            val spaces = activity.spaceInfos
            var isAllShow: Boolean = true
            for ((index, space) in spaces.withIndex()) {
                val maxVisibleCount = activity.maxTabs
                if (index == maxVisibleCount) {
                    val hiddenSpaces = ArrayList(spaces.subList(index, spaces.size))
                    tabList.add(TabInfo(TabType.MORE, null, hiddenSpaces))
                    isAllShow = false
                } else if (index <= maxVisibleCount) {
                    tabList.add(space.toTabInfo())
                }
            }
            // When every space fits, a MORE tab with no hidden spaces is still appended.
            if (isAllShow) {
                tabList.add(TabInfo(TabType.MORE, null, null))
            }
        }

        /**
         * The tab list is rebuilt before the views and containers, because both read
         * activity.tabInfos.
         */
        @JvmStatic
        public fun rebuildNavigation(activity: HomeActivity) {
            rebuildTabList(activity)
            rebuildTabViews(activity)
            val tabList = activity.tabs
            for (tabInfo in tabList) {
                val navInfo = tabInfo.navInfo
                if (navInfo != null) {
                    navInfo.navFragment.popAllFragments()
                }
            }

            val manager = activity.supportFragmentManager
            val transaction = manager.beginTransaction()
            for (tabInfo in tabList) {
                val navInfo = tabInfo.navInfo
                if (navInfo != null) {
                    transaction.remove(navInfo.navFragment)
                    val typeName = tabInfo.tabType
                    val nameText = tabInfo.spaceInfo?.title
                    log(transaction, "移除了 nav fragment $typeName $nameText")
                }
            }
            // commitAllowingStateLoss lets the rebuild run after the activity has saved its state.
            transaction.commitAllowingStateLoss()
            (activity.binding!! as SplitFrameBinding)
                .centerFrame
                .removeAllViews()

            for (info in tabList) {
                if (info.tabType == TabType.MORE) {
                    val moreSpaceInfos = info.moreSpaceInfos
                    // A MORE tab without hidden spaces gets no container, because it has no space
                    // to host.
                    if (moreSpaceInfos == null || moreSpaceInfos.isEmpty()) {
                        continue
                    }
                }
                // A MORE tab is rooted at the selected hidden space if there is one, else at its
                // first hidden space. That space's id becomes the rootTag later compared in
                // updateSelectedTab.
                val spaceInfo: SpaceInfoVO = info.spaceInfo
                    ?: info.moreSpaceInfos!!.firstOrNull { it.id == activity.currentSpaceId }
                    ?: info.moreSpaceInfos!!.first()

                val frameViewId: Int = View.generateViewId()
                val container: FragmentContainerView = FragmentContainerView(activity)
                container.setId(frameViewId)
                val mainContainerFragment: MainContainerFragment = MainContainerFragment()
                mainContainerFragment.rootFragment = createFragmentForTab(activity, info)
                mainContainerFragment.rootTag = spaceInfo.id
                info.navInfo = NavInfo(container, mainContainerFragment)
            }

            for (info in tabList) {
                val navInfo = info.navInfo ?: continue
                (activity.binding!! as SplitFrameBinding)
                    .centerFrame
                    .addView(navInfo.fragmentContainerView, -1, -1)
                // Every container starts hidden. updateSelectedTab makes only the selected one
                // visible.
                navInfo.fragmentContainerView.setVisibility(View.GONE)
                val fragmentManager = activity.supportFragmentManager
                val addTransaction = fragmentManager.beginTransaction()
                addTransaction.add(navInfo.fragmentContainerView.id, navInfo.navFragment, navInfo.tag)
                addTransaction.commitAllowingStateLoss()
            }

            UiTasks.post(activity, HomeStartupAction(activity, 5))
        }

        public fun rebuildTabViews(activity: HomeActivity) {
            (activity.binding!! as SplitFrameBinding)
                .linearLayout
                .removeAllViews()
            ViewUtils.resetLayout((activity.binding!! as SplitFrameBinding).linearLayout)
            val tabList = activity.tabs

            for (info in tabList) {
                if (info.tabType.isReadingOrThinking()) {
                    val view: ImageView = ImageView(activity)
                    view.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    view.setBackgroundResource(R.drawable.tab_icon_bg)
                    view.setImageResource(info.spaceInfo!!.iconId)
                    // Each tab takes an equal weighted share of the strip at 42dp height.
                    ViewUtils.bindClick(view, TabClickHandler(activity, info, 1))
                    (activity.binding!! as SplitFrameBinding)
                        .linearLayout
                        .addView(
                            view,
                            LinearLayout.LayoutParams(0, activity.dpToPx(42).roundToInt(), 1.0f)
                        )
                    info.tabView = view
                }

                if (info.tabType == TabType.SPACE) {
                    val view: View = activity.layoutInflater.inflate(R.layout.layout_space_icon, null)
                    val iv: ImageView? = view.findViewById(R.id.iv)
                    UiTasks.post(activity, SpaceCoverLoader(iv, info, 0))
                    ViewUtils.bindClick(view, TabClickHandler(activity, info, 2))
                    (activity.binding!! as SplitFrameBinding)
                        .linearLayout
                        .addView(
                            view,
                            LinearLayout.LayoutParams(0, activity.dpToPx(42).roundToInt(), 1.0f)
                        )
                    info.tabView = view
                }

                if (info.tabType == TabType.MORE) {
                    val view: View = activity.layoutInflater.inflate(R.layout.layout_space_icon_more, null)
                    UiTasks.post(activity, DispatchTask(activity, view, info, 5))
                    ViewUtils.bindClick(view, TabClickHandler(activity, info, 0))
                    (activity.binding!! as SplitFrameBinding)
                        .linearLayout
                        .addView(
                            view,
                            LinearLayout.LayoutParams(0, activity.dpToPx(42).roundToInt(), 1.0f)
                        )
                    info.tabView = view
                }
            }
        }

        /**
         * With no set, a single path returns the mapped element itself. Several paths give a new
         * set, and no paths gives null. With a set, elements are added to it and the same instance
         * is returned.
         */
        public fun mergeInto(
            treematcherSet: ComponentSet?,
            paths: Array<String>?,
            componentElements: Map<String, ComponentSet?>
        ): ComponentSet? {
            if (treematcherSet == null) {
                if (paths == null) {
                    return null
                }
                if (paths.size == 1) {
                    return componentElements[paths[0]]
                }
                if (paths.size > 1) {
                    val mergedSet: ComponentSet = ComponentSet()
                    for (path in paths) {
                        mergedSet.add(componentElements[path])
                    }
                    return mergedSet
                }
            } else {
                if (paths != null && paths.size == 1) {
                    treematcherSet.add(componentElements[paths[0]])
                    return treematcherSet
                }
                if (paths != null && paths.size > 1) {
                    for (path in paths) {
                        treematcherSet.add(componentElements[path])
                    }
                }
            }
            return treematcherSet
        }

        public fun applyCornerRadius(view: ViewGroup, radius: Float) {
            val bg = view.getBackground()
            if (bg is MaterialShapeDrawable) {
                bg.setCornerSize(radius)
            }
        }

        /**
         * toSet drops duplicates and keeps first-seen order.
         */
        public fun toOrderedSet(vararg elements: Any?): Set<Any?> {
            return if (elements.isNotEmpty()) elements.toSet() else emptySet()
        }

        /* Library internals (Material Components, MaterialShapeUtils), left out of the build: the served library holds them; the app never uses this function.
        /**
         * Runs only when the overlay provider's flag is set. The elevation is summed over every
         * View ancestor, and p() is called only when that sum changes.
         */
        public fun updateShadowElevation(view: View, background: i8.j) {
            val overlayProvider: w7.a_2? = background.a.b
            if (overlayProvider != null && overlayProvider.a) {
                var parent: ViewParent? = view.getParent()
                var elevation: Float = 0.0f
                // sum the elevation of all ancestor views
                while (parent is View) {
                    elevation += q1.h0_2.e(parent)
                    parent = parent.getParent()
                }
                val state: i8.i = background.a
                if (state.l != elevation) {
                    state.l = elevation
                    background.p()
                }
            }
        }

        public fun refreshShadowElevation(view: ViewGroup) {
            val bg = view.getBackground()
            if (bg is i8.j) {
                updateShadowElevation(view, bg)
            }
        }
        */

        /**
         * True when each item's order equals its index. An empty list is true.
         */
        public fun isSpaceOrderSorted(activity: HomeActivity, list: ArrayList<SpaceInfoVO>): Boolean {
            for ((index, space) in list.withIndex()) {
                if (index != space.order) {
                    return false
                }
            }
            return true
        }

        /**
         * Maps Surface.ROTATION_0 through ROTATION_270 (values 0 to 3) to degrees. Any other value
         * throws.
         */
        public fun surfaceRotationToDegrees(surfaceRotationValue: Int): Int {
            return when (surfaceRotationValue) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> throw IllegalArgumentException(
                    "Unsupported surface rotation: " + surfaceRotationValue
                )
            }
        }

        /**
         * A transform always wins. A null element is appended as "null", and a Char is appended as
         * a character, not as its code.
         */
        public fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                builder.append(transform.invoke(element))
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString() as CharSequence)
            }
        }

        /**
         * A blank or unknown selection falls back to the last tab's space id, or "READING" when
         * that tab has no space.
         */
        @JvmStatic
        public fun updateSelectedTab(activity: HomeActivity) {
            val tabList = activity.tabs
            if (activity.currentSpaceId.isBlank()) {
                activity.currentSpaceId = tabList.lastOrNull()?.spaceInfo?.id ?: "READING"
            }

            val sortedSpaceInfos = activity.spaceInfos
            if (!sortedSpaceInfos.any { it.id == activity.currentSpaceId }) {
                activity.currentSpaceId = tabList.lastOrNull()?.spaceInfo?.id ?: "READING"
            }

            if (activity.currentSpaceId == "READING") {
                EventBus.getDefault().post(SwitchToReadingEvent())
            }

            // Throws when no tab, either directly or through its hidden list, holds the selected
            // id.
            val folderInfo: TabInfo = tabList.find { tabInfo ->
                val spaceInfo = tabInfo.spaceInfo
                (spaceInfo != null && spaceInfo.id == activity.currentSpaceId) ||
                    tabInfo.moreSpaceInfos?.firstOrNull { it.id == activity.currentSpaceId } != null
            } ?: throw Exception("这里 targetTabInfo 不应该为 null " + activity.currentSpaceId)

            for (it in tabList) {
                val isSelected: Boolean = it === folderInfo
                it.tabView.setSelected(isSelected)
                if (it.tabType == TabType.SPACE) {
                    val cardView: CardView? = it.tabView.findViewById(R.id.cv)
                    if (cardView != null) {
                        if (isSelected) {
                            cardView.setAlpha(1.0f)
                        } else {
                            // Unselected space tabs are dimmed to 30% alpha rather than hidden.
                            cardView.setAlpha(0.3f)
                        }
                    }
                }
                val navInfo = it.navInfo
                if (navInfo != null) {
                    val containerView: View? = navInfo.fragmentContainerView
                    if (containerView != null) {
                        containerView.setVisibility(if (isSelected) View.VISIBLE else View.GONE)
                    }
                }
            }

            if (folderInfo.tabType == TabType.MORE) {
                // The MORE container is re-rooted only when the selected hidden space differs from
                // its current rootTag. createFragmentForTab picks the same space by
                // selectedSpaceId.
                if (folderInfo.navInfo!!.navFragment.rootTag != activity.currentSpaceId) {
                    folderInfo.navInfo!!.navFragment.popAllFragments()
                    val targetSpace: SpaceInfoVO = folderInfo.moreSpaceInfos!!
                        .firstOrNull { it.id == activity.currentSpaceId }
                        ?: folderInfo.moreSpaceInfos!!.first()
                    folderInfo.navInfo!!.navFragment.rootTag = targetSpace.id
                    folderInfo.navInfo!!.navFragment.rootFragment = createFragmentForTab(activity, folderInfo)
                    val navFragment: MainContainerFragment = folderInfo.navInfo!!.navFragment
                    navFragment.popAllFragments()
                    val rootTransaction = navFragment.childFragmentManager.beginTransaction()
                    rootTransaction.add(R.id.container, navFragment.rootFragment, "rootFragment")
                    rootTransaction.commit()
                }
            }

            // Single-fragment mode shows the home fragment instead of a tab container.
            if (activity.isRightSideVisible()) {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.show(activity.rightSideFragment)
                transaction.commitAllowingStateLoss()
                return
            }
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.show(folderInfo.navInfo!!.navFragment)
            transaction.commitAllowingStateLoss()
        }

        /* Library internals (CameraX camera2, Camera2CaptureRequestBuilder), left out of the build: the served library holds them; the app never uses this function.
        @Suppress("UNCHECKED_CAST")
        public fun applyConfigToBuilder(builder: CaptureRequest.Builder, config: b0.v0_2) {
            val options: b0.z_2 = b0.v0_2.d(l0.c_2.a(config).b)
            for (item in options.h()) {
                val option = item as b0.c_2
                val key = option.c as CaptureRequest.Key<Any?>
                try {
                    builder.set(key, options.c(option))
                } catch (e: IllegalArgumentException) {
                    logError("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + key)
                }
            }
        }
        */

        /* Library internals (Coil 3, DecodeUtils), left out of the build: the served library holds them; the app never uses this function.
        /**
         * A non-pixel dimension resolves to a sentinel: Int.MIN_VALUE for scale ordinal 0,
         * Int.MAX_VALUE for ordinal 1.
         */
        public fun resolveDimension(dimension: a6.c_2, scale: a6.g_2): Int {
            if (dimension is a6.a_2) {
                return dimension.a
            }
            return when (scale.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }
        */

        /**
         * Returns false whenever candidateRect is itself in the beam or rect2 is not. With rect2
         * in the beam, left and right directions always return true.
         */
        public fun isBetterCandidate(direction: Int, rect1: Rect, rect2: Rect, candidateRect: Rect): Boolean {
            val rect2InBeam: Boolean = isInDirectionBeam(direction, rect1, rect2)
            if (isInDirectionBeam(direction, rect1, candidateRect) || !rect2InBeam) {
                return false
            }
            // 17, 33, 66 and 130 are View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN, as in
            // the exception message.
            val candidateNotBeyond: Boolean = when (direction) {
                17 -> rect1.left < candidateRect.right
                33 -> rect1.top < candidateRect.bottom
                66 -> rect1.right > candidateRect.left
                130 -> rect1.bottom > candidateRect.top
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            if (candidateNotBeyond) {
                return true
            }
            if (direction == 17 || direction == 66) {
                return true
            }
            val gap: Int = getGapInDirection(direction, rect1, rect2)
            val farEdgeDistance: Int = when (direction) {
                17 -> rect1.left - candidateRect.left
                33 -> rect1.top - candidateRect.top
                66 -> candidateRect.right - rect1.right
                130 -> candidateRect.bottom - rect1.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // For up and down, rect2's gap is compared with the distance to candidateRect's far
            // edge. max(1, …) floors that distance at 1, so a gap of 0 still returns true.
            return gap < max(1, farEdgeDistance)
        }

        /* Library internals (Coil 3, EngineInterceptor), left out of the build: the served library holds them; the app never uses this function.
        /**
         * Applies each rounded-corner transformation in order. Each pass reads the previous
         * output. The result is unchanged when there are no transformations, or when the image is
         * not a bitmap and the flag at z5.j.d is false.
         */
        public suspend fun applyTransformations(
            result: r5.a_2,
            request: z5.i,
            options: z5.p_2,
            eventListener: n5.f_2
        ): r5.a_2 {
            val transformations = n5.m_2.e(request, z5.j.a) as List<*>
            if (transformations.isEmpty()) {
                return result
            }
            val image = result.a
            val isBitmapImage: Boolean = image is n5.a_2
            if (!isBitmapImage && !(n5.m_2.e(request, z5.j.d) as Boolean)) {
                return result
            }
            var bitmap: Bitmap
            if (isBitmapImage) {
                bitmap = (image as n5.a_2).a
                val config: Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888
                // Bitmaps whose config is not in e6.n_2.a are redrawn through convertToBitmap
                // before drawing. A null config is treated as ARGB_8888.
                if (config !in e6.n_2.a) {
                    bitmap = ViewUtils.convertToBitmap(
                        n5.m_2.b(image, options.a.resources),
                        n5.m_2.f(options, z5.k_2.b) as Bitmap.Config,
                        options.b,
                        options.c,
                        options.d == a6.d_2.INEXACT
                    )
                }
            } else {
                bitmap = ViewUtils.convertToBitmap(
                    n5.m_2.b(image, options.a.resources),
                    n5.m_2.f(options, z5.k_2.b) as Bitmap.Config,
                    options.b,
                    options.c,
                    options.d == a6.d_2.INEXACT
                )
            }

            for (item in transformations) {
                val transformation = item as c6.a_2
                val size: a6.h_2 = options.b
                val outputSize: Long
                if (size == a6.h_2.c) {
                    outputSize = d5.a_2.n(bitmap.width, bitmap.height)
                } else {
                    val width: a6.c_2 = size.a
                    val height: a6.c_2 = size.b
                    if (width is a6.a_2 && height is a6.a_2) {
                        outputSize = d5.a_2.n(width.a, height.a)
                    } else {
                        // With one side fixed, the free side is passed as Int.MIN_VALUE. Its ratio
                        // is then hugely negative, and the FILL max picks the fixed side. Example:
                        // 400x200 with width 100 gives 0.25, so the output is 100x50.
                        val multiplier: Double = computeScale(
                            bitmap.width,
                            bitmap.height,
                            if (width is a6.a_2) width.a else Int.MIN_VALUE,
                            if (height is a6.a_2) height.a else Int.MIN_VALUE,
                            a6.g_2.FILL
                        )
                        outputSize = d5.a_2.n(
                            (bitmap.width * multiplier).roundToInt(),
                            (multiplier * bitmap.height).roundToInt()
                        )
                    }
                }
                // the packed size keeps the width in the high and the height in the low 32 bits
                val outputWidth: Int = (outputSize shr 32).toInt()
                val outputHeight: Int = (outputSize and 0xffffffffL).toInt()
                val output: Bitmap = Bitmap.createBitmap(
                    outputWidth,
                    outputHeight,
                    bitmap.config ?: Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(output)
                val matrix = Matrix()
                // This is a center crop. FILL picks the larger ratio and the translate splits the
                // overflow. Example: 200x100 into 100x100 gives a multiplier of 1.0 and a shift of
                // (100-200)/2 = -50 on x.
                val multiplier: Float = computeScale(
                    bitmap.width,
                    bitmap.height,
                    outputWidth,
                    outputHeight,
                    a6.g_2.FILL
                ).toFloat()
                val outputWidthF: Float = outputWidth.toFloat()
                val outputHeightF: Float = outputHeight.toFloat()
                val two: Float = 2f
                matrix.setTranslate(
                    (outputWidthF - bitmap.width * multiplier) / two,
                    (outputHeightF - bitmap.height * multiplier) / two
                )
                matrix.preScale(multiplier, multiplier)
                // Flag value 3 combines anti-aliasing with bitmap filtering.
                val paint = Paint(3)
                val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                shader.setLocalMatrix(matrix)
                paint.shader = shader
                val topLeft: Float = transformation.a
                val topRight: Float = transformation.b
                val bottomLeft: Float = transformation.c
                val bottomRight: Float = transformation.d
                // With equal radii, the cheaper drawRoundRect is used. Otherwise the radii go
                // top-left, top-right, bottom-right, bottom-left, matching the clockwise order
                // addRoundRect expects.
                if (topLeft == topRight && topRight == bottomLeft && bottomLeft == bottomRight) {
                    canvas.drawRoundRect(0.0f, 0.0f, outputWidthF, outputHeightF, topLeft, topLeft, paint)
                } else {
                    val radii = floatArrayOf(
                        topLeft, topLeft,
                        topRight, topRight,
                        bottomRight, bottomRight,
                        bottomLeft, bottomLeft
                    )
                    val rect = RectF(0.0f, 0.0f, outputWidthF, outputHeightF)
                    val path = Path()
                    path.addRoundRect(rect, radii, Path.Direction.CW)
                    canvas.drawPath(path, paint)
                }
                bitmap = output
                // Cancellation is checked after each pass, so a cancelled job stops between
                // transformations.
                coroutineContext.ensureActive()
            }
            return r5.a_2(n5.a_2(bitmap), result.b, result.c, result.d)
        }
        */

        /**
         * The beam is rect1's cross-axis extent. Touching edges count as inside because the
         * comparisons are inclusive.
         */
        public fun isInDirectionBeam(direction: Int, rect1: Rect, rect2: Rect): Boolean {
            return when (direction) {
                17, 66 -> rect2.bottom >= rect1.top && rect2.top <= rect1.bottom
                33, 130 -> rect2.right >= rect1.left && rect2.left <= rect1.right
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        /* Library internals (CameraX camera2, CameraValidator and Camera2CaptureRequestBuilder), left out of the build: the served library holds them; the app never uses this function.
        @Throws(b0.v_2::class)
        public fun verifyCameraLensFacing(
            context: Context,
            cameraValidationResultSingleton: x6.k0_2,
            availableCamerasSelector: z.o_2?
        ) {
            var expectedLensFacing: Int? = null
            if (availableCamerasSelector != null) {
                try {
                    expectedLensFacing = availableCamerasSelector.c()
                    if (expectedLensFacing == null) {
                        logWarning(
                            "CameraValidator",
                            "No lens facing info in the availableCamerasSelector, don't verify the camera lens facing."
                        )
                        return
                    }
                } catch (e: IllegalStateException) {
                    logErrorWithCause(
                        "CameraValidator",
                        "Cannot get lens facing from the availableCamerasSelector don't verify the camera lens facing.",
                        e
                    )
                    return
                }
            }

            logDebug(
                "CameraValidator",
                "Verifying camera lens facing on " + Build.DEVICE + ", lensFacingInteger: " + expectedLensFacing
            )
            val pm = context.packageManager
            try {
                if (pm.hasSystemFeature("android.hardware.camera") &&
                    (availableCamerasSelector == null || expectedLensFacing == 1)
                ) {
                    val iterator = z.o_2.c.b(cameraValidationResultSingleton.V()).iterator()
                    if (!iterator.hasNext()) {
                        throw IllegalArgumentException("No available camera can be found")
                    }
                    iterator.next() as b0.s_2
                }
                if (pm.hasSystemFeature("android.hardware.camera.front") &&
                    (availableCamerasSelector == null || expectedLensFacing == 0)
                ) {
                    val iterator = z.o_2.b.b(cameraValidationResultSingleton.V()).iterator()
                    if (!iterator.hasNext()) {
                        throw IllegalArgumentException("No available camera can be found")
                    }
                    iterator.next() as b0.s_2
                }
            } catch (e: IllegalArgumentException) {
                logError(
                    "CameraValidator",
                    "Camera LensFacing verification failed, existing cameras: " + cameraValidationResultSingleton.V()
                )
                // Any missing camera is rethrown as b0.v_2, with the cause kept.
                throw b0.v_2("Expected camera missing from device.", e)
            }
        }

        /**
         * Returns null when there is no device or no target surface. Every surface in the config
         * must be present in configuredSurfaceMap, or IllegalArgumentException is thrown.
         */
        @Suppress("UNCHECKED_CAST")
        public fun createCaptureRequest(
            captureConfig: b0.x,
            device: CameraDevice?,
            configuredSurfaceMap: HashMap<b0.e0_2, Surface?>
        ): CaptureRequest? {
            val config: b0.v0_2 = captureConfig.b
            if (device == null) {
                return null
            }
            val templateType: Int = captureConfig.c
            val options = config.a
            val surfaces = Collections.unmodifiableList(captureConfig.a)
            val surfaceList: ArrayList<Surface> = ArrayList()
            for (item in surfaces) {
                val surface: Surface = configuredSurfaceMap[item as b0.e0_2]
                    ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
                surfaceList.add(surface)
            }
            if (surfaceList.isEmpty()) {
                return null
            }

            val cameraCaptureResult: b0.m_2? = captureConfig.h
            val builder: CaptureRequest.Builder
            // Template 5 with a TotalCaptureResult builds a reprocess request from that result.
            // Everything else uses a fresh template.
            if (templateType == 5 && cameraCaptureResult != null && cameraCaptureResult.p() is TotalCaptureResult) {
                logDebug("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
                builder = s.b0_2.a(device, cameraCaptureResult.p() as TotalCaptureResult)
            } else {
                logDebug("Camera2CaptureRequestBuilder", "createCaptureRequest")
                builder = device.createCaptureRequest(templateType)
            }

            applyConfigToBuilder(builder, config)
            val camera2Options: b0.z_2 = b0.v0_2.d(l0.c_2.a(config).b)
            val fpsRangeKey = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
            // The config's target FPS range is set only when camera2 options do not already set
            // the key, and only when it differs from the unset default b0.f_2.e.
            if (!camera2Options.g(r.a_2.J(fpsRangeKey))) {
                var targetFpsRange: Any? = b0.f_2.e
                try {
                    targetFpsRange = config.c(b0.x.k)
                } catch (e: IllegalArgumentException) {
                    // keeps the unset default
                }
                val range = targetFpsRange as Range<*>?
                Objects.requireNonNull(range)
                val unsetRange: Any? = b0.f_2.e
                if (range != unsetRange) {
                    var fpsRange: Any? = b0.f_2.e
                    try {
                        fpsRange = config.c(b0.x.k)
                    } catch (e: IllegalArgumentException) {
                        // keeps the unset default
                    }
                    val rangeToSet = fpsRange as Range<Int>?
                    Objects.requireNonNull(rangeToSet)
                    builder.set(fpsRangeKey, rangeToSet)
                }
            }

            val jpegRotationConfig: b0.c_2 = b0.x.i
            if (options.containsKey(jpegRotationConfig)) {
                builder.set(CaptureRequest.JPEG_ORIENTATION, config.c(jpegRotationConfig) as Int?)
            }

            val jpegQualityConfig: b0.c_2 = b0.x.j
            if (options.containsKey(jpegQualityConfig)) {
                // CaptureRequest.JPEG_QUALITY takes a Byte, so the Int value is narrowed.
                builder.set(CaptureRequest.JPEG_QUALITY, (config.c(jpegQualityConfig) as Int).toByte())
            }

            for (surface in surfaceList) {
                builder.addTarget(surface)
            }
            // The tag lets capture results be matched back to captureConfig.g.
            builder.setTag(captureConfig.g)
            return builder.build()
        }
        */

        public fun logWarning(tag: String, msg: String) {
            if (isLoggable(5, tag)) {
                Log.w(tag, msg)
            }
        }

        /* Library internals (androidx.customview.poolingcontainer), left out of the build: the served library holds them; the app never uses this function.
        public fun checkPoolingContainer(view: View) {
            for (child in view.allViews) {
                // The holder is created on demand, so every view in the tree ends up tagged with
                // one.
                var holder = child.getTag(R.id.pooling_container_listener_holder_tag) as v1.a_2?
                if (holder == null) {
                    holder = v1.a_2()
                    child.setTag(R.id.pooling_container_listener_holder_tag, holder)
                }
                val listeners = holder.a
                val lastIndex: Int = listeners.lastIndex
                if (-1 < lastIndex) {
                    // any registered entry fails the listener cast
                    listeners[lastIndex]!!
                    throw ClassCastException()
                }
            }
        }
        */

        public fun logWarningWithCause(tag: String, msg: String, throwable: Throwable) {
            if (isLoggable(5, tag)) {
                Log.w(tag, msg, throwable)
            }
        }

        public fun checkNonNegative(value: Long, name: String) {
            if (value < 0L) {
                throw IllegalArgumentException(name + " (" + value + ") must be >= 0")
            }
        }

        /* Library internals (Coil 3, DecodeUtils), left out of the build: the served library holds them; the app never uses this function.
        /**
         * Returns the width and height packed by d5.a_2.n. Each axis is clamped to maxSize
         * independently, so the aspect ratio is not kept. Example: 4000x3000 with a 2048x2048 max
         * gives 2048x2048.
         */
        public fun resolveTargetSize(
            srcWidth: Int,
            srcHeight: Int,
            targetSize: a6.h_2,
            scale: a6.g_2,
            maxSize: a6.h_2
        ): Long {
            var width: Int = srcWidth
            var height: Int = srcHeight
            if (targetSize != a6.h_2.c) {
                width = resolveDimension(targetSize.a, scale)
                height = resolveDimension(targetSize.b, scale)
            }

            val maxWidth: a6.c_2 = maxSize.a
            val maxHeight: a6.c_2 = maxSize.b
            // The Int.MIN_VALUE and Int.MAX_VALUE sentinels from resolveDimension are never
            // clamped.
            if (maxWidth is a6.a_2 && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
                if (width > maxWidth.a) {
                    width = maxWidth.a
                }
            }
            if (maxHeight is a6.a_2 && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
                if (height > maxHeight.a) {
                    height = maxHeight.a
                }
            }
            return d5.a_2.n(width, height)
        }
        */

        /* Library internals (Coil 3, DecodeUtils), left out of the build: the served library holds them; the app never uses this function.
        /**
         * Ordinal 0 takes the larger ratio (cover) and ordinal 1 the smaller (fit). Example:
         * 200x100 into 100x100 gives 1.0 and 0.5. A zero source side yields Infinity, not an
         * exception.
         */
        public fun computeScale(w: Int, h: Int, dstWidth: Int, dstHeight: Int, scale: a6.g_2): Double {
            val widthPercent: Double = dstWidth.toDouble() / w
            val heightPercent: Double = dstHeight.toDouble() / h
            return when (scale.ordinal) {
                0 -> max(widthPercent, heightPercent)
                1 -> min(widthPercent, heightPercent)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        */

        /**
         * Scheme 1 gives i8.e_2. Every other value gives i8.l_2, both with 14.
         */
        public fun createDefaultFactory(motionScheme: Int): CornerTreatment {
            if (motionScheme != 0) {
                if (motionScheme != 1) {
                    return RoundedCornerTreatment()
                }
                return CutCornerTreatment()
            }
            return RoundedCornerTreatment()
        }

        /**
         * For MORE, the selected hidden space wins, else the first one. A null or empty hidden
         * list throws.
         */
        public fun createFragmentForTab(activity: HomeActivity, tabInfo: TabInfo): BaseBindingFragment<*> {
            return when (tabInfo.tabType) {
                TabType.READING -> ReadingFragment()
                TabType.THINKING -> ThinkingFragment()
                TabType.SPACE -> {
                    val spaceInfo: SpaceInfoVO = tabInfo.spaceInfo!!
                    val spaceFragment: SpaceFragment = SpaceFragment()
                    spaceFragment.info = spaceInfo
                    spaceFragment
                }
                TabType.MORE -> {
                    val spaceInfo: SpaceInfoVO = tabInfo.moreSpaceInfos!!
                        .firstOrNull { it.id == activity.currentSpaceId }
                        ?: tabInfo.moreSpaceInfos!!.first()
                    if (spaceInfo.isThinking()) {
                        ThinkingFragment()
                    } else if (spaceInfo.isReading()) {
                        ReadingFragment()
                    } else {
                        val spaceFragment: SpaceFragment = SpaceFragment()
                        spaceFragment.info = spaceInfo
                        spaceFragment
                    }
                }
            }
        }

        @Throws(IOException::class)
        public fun copyStreamToCacheFile(context: Context, stream: InputStream): File? {
            val cacheDir: File = context.getCacheDir() ?: return null
            val cacheFile: File = File(cacheDir, UUID.randomUUID().toString().replace("-", "") + ".jpg")
            val fos: FileOutputStream = FileOutputStream(cacheFile)
            val buffer: ByteArray = ByteArray(1024)
            while (true) {
                val read: Int = stream.read(buffer)
                // A read of 0 or -1 ends the copy.
                if (read <= 0) {
                    break
                }
                fos.write(buffer, 0, read)
            }

            fos.close()
            stream.close()
            return cacheFile
        }

        public fun logDebug(tag: String, msg: String) {
            if (isLoggable(3, tag)) {
                Log.d(tag, msg)
            }
        }

        public fun logRouterWithCallback(tag: String, msg: String, callback: (() -> Unit)?) {
            com.therouter.TheRouter.logCat.invoke("TheRouter::" + tag, msg)
        }

        public fun logRouter(tag: String, msg: String) {
            com.therouter.TheRouter.logCat.invoke("TheRouter::" + tag, msg)
        }

        public fun logError(tag: String, msg: String) {
            if (isLoggable(6, tag)) {
                Log.e(tag, msg)
            }
        }

        public fun logErrorWithCause(tag: String, msg: String, throwable: Throwable) {
            if (isLoggable(6, tag)) {
                Log.e(tag, msg, throwable)
            }
        }

        /**
         * Searches each child's subtree but never the parent itself. A non-group parent gives
         * null.
         */
        @JvmStatic
        public fun <T : View> findViewInChildren(parent: View, viewId: Int): T? {
            if (parent is ViewGroup) {
                val childCount: Int = parent.getChildCount()
                for (i in 0 until childCount) {
                    val result: T? = parent.getChildAt(i).findViewById<T>(viewId)
                    if (result != null) {
                        return result
                    }
                }
            }
            return null
        }

        @Throws(IOException::class)
        public fun parseProtocol(protocol: String): Protocol {
            if (protocol == "http/1.0") {
                return Protocol.HTTP_1_0
            }
            if (protocol == "http/1.1") {
                return Protocol.HTTP_1_1
            }
            if (protocol == "h2_prior_knowledge") {
                return Protocol.H2_PRIOR_KNOWLEDGE
            }
            if (protocol == "h2") {
                return Protocol.HTTP_2
            }
            if (protocol == "spdy/3.1") {
                return Protocol.SPDY_3
            }
            if (protocol != "quic") {
                throw IOException("Unexpected protocol: " + protocol)
            }
            return Protocol.QUIC
        }

        /**
         * Before API 31 there is no stored distance, so 0 is returned.
         */
        public fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectCompat.getDistance(edgeEffect)
            }
            return 0.0f
        }

        /* Library internals (Coil 3, MimeTypeMap), left out of the build: the served library holds them; the app never uses this function.
        /**
         * The fragment and then the query are stripped before taking the extension. Taking the
         * last path segment first keeps dots in directories out. Example: "a/b.PNG?x=1#y" gives
         * "png", while "dir.v2/file" gives null.
         */
        public fun guessMimeType(path: String): String? {
            if (path.isBlank()) {
                return null
            }
            val withoutSuffix: String = path.substringBefore('#').substringBefore('?')
            val ext: String = withoutSuffix.substringAfterLast('/').substringAfterLast('.', "")
            if (ext.isBlank()) {
                return null
            }
            val lowerExt: String = ext.lowercase(Locale.ROOT)
            // The local table e6.i.a is consulted before MimeTypeMap.
            val knownType = e6.i.a.get(lowerExt) as String?
            if (knownType == null) {
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExt)
            }
            return knownType
        }
        */

        @JvmStatic
        public fun ensureWrapped(dispatcher: KSerializer<*>): KSerializer<*> {
            if (dispatcher.descriptor.isNullable) {
                return dispatcher
            }
            return (dispatcher as KSerializer<Any>).nullable
        }

        /**
         * The +360 keeps the result non-negative for inputs in 0..359. Example: opposite facing
         * with source 90 and dest 270 gives 180. Same facing gives (90+270)%360 = 0.
         */
        public fun getRelativeRotation(
            destRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean
        ): Int {
            val result: Int = if (isOppositeFacing) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destRotationDegrees) % 360
            }

            if (isLoggable(3, "CameraOrientationUtil")) {
                logDebug(
                    "CameraOrientationUtil",
                    "getRelativeImageRotation: destRotationDegrees=" + destRotationDegrees +
                        ", sourceRotationDegrees=" + sourceRotationDegrees +
                        ", isOppositeFacing=" + isOppositeFacing +
                        ", result=" + result
                )
            }

            return result
        }

        /* Library internals (kotlinx.coroutines, ContinuationImpl.intercepted), left out of the build: the served library holds them; the app never uses this function.
        /**
         * The wrapped continuation is cached in c, so repeated calls return the same instance.
         * Continuations that are not of.c_2 are returned unchanged.
         */
        public fun interceptContinuation(continuation: mf.c_2): mf.c_2 {
            val baseContinuation = continuation as? of.c_2 ?: return continuation
            val intercepted: mf.c_2? = baseContinuation.c
            if (intercepted != null) {
                return intercepted
            }
            // wraps the continuation with the context's interceptor, once
            val interceptor = baseContinuation.b!!.h(mf.d_2.a) as mf.e_2?
            val result: mf.c_2 = if (interceptor != null) {
                lg.f_2(interceptor as hg.p_2, baseContinuation)
            } else {
                baseContinuation
            }
            baseContinuation.c = result
            return result
        }
        */

        /**
         * For FOCUS_LEFT, rect2 must lie further left than rect1 at both edges, or sit wholly left
         * of it. The other directions mirror this.
         */
        public fun isBeyondInDirection(direction: Int, rect1: Rect, rect2: Rect): Boolean {
            return when (direction) {
                17 -> (rect1.right > rect2.right || rect1.left >= rect2.right) && rect1.left > rect2.left
                33 -> (rect1.bottom > rect2.bottom || rect1.top >= rect2.bottom) && rect1.top > rect2.top
                66 -> (rect1.left < rect2.left || rect1.right <= rect2.left) && rect1.right < rect2.right
                130 -> (rect1.top < rect2.top || rect1.bottom <= rect2.top) && rect1.bottom < rect2.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }
    }
}
