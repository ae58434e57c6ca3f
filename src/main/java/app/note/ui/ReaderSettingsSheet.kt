/*
 * Presents a bottom-sheet dialog that edits the reader style: background theme, font size, margin,
 * line spacing, block gap, letter spacing and font family. Every read of currentStyle reloads the
 * style from ReaderStyleStore. Each control copies that style with one field changed and passes
 * the copy to styleListener; nothing in this class writes the store. onCreate wires the sliders
 * and the theme and font lists, then registers the sheet as FontManager's selection listener, and
 * dismiss removes that registration. Font download callbacks post their list updates to the root
 * view, so those updates run on the view's thread.
 */
package app.note.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogReaderStyleBinding
import app.font.FontPresets
import app.font2.FontManager
import app.helpers.AppHelper
import app.ui.insets.InsetsListener
import app.library.FontLoadListener
import app.navigation2.ResultHelper
import app.reader.theme.ThemeBgItem
import app.reader.theme.ThemeCatalog
import app.ui.MultiTypeAdapter
import views.ViewUtils
import app.webreader.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.litao.slider.BaseSlider
import com.litao.slider.NiftySlider
import com.litao.slider.effect.ITEffect
import com.norrenex.app.home.view.reader.ReaderStyle
import com.norrenex.app.ink.R
import com.norrenex.app.model.font_config.NlFont
import com.norrenex.app.utils.ext.dp
import com.norrenex.app.utils.ext.dpToPx
import drawables.ContextHelper
import app.note.ui.FontUpdateRunnable as FontItemUpdater
import app.note.ui.ReaderSheetShowListener as ReaderStyleShowListener

/**
 * isLight decides which theme palette init builds, and that choice holds for the sheet's whole
 * lifetime.
 */
class ReaderSettingsSheet(context: Context, isLight: Boolean) : BottomSheetDialog(context, R.style.NlBottomSheetDialogStyle), FontLoadListener {

    /**
     * A finished download refreshes the whole font list instead of updating one item.
     */
    override fun onFontLoaded(bean: NlFont) {
        binding.rootView.post { notifyFontAdapter() }
    }

    /**
     * Progress and failure both hand the font to FontItemUpdater and differ only in the code
     * passed, 2 or 1. The progress value itself is not forwarded.
     */
    override fun onFontProgress(progress: Int, bean: NlFont) {
        binding.rootView.post(FontItemUpdater(this, bean, 2))
    }

    override fun onFontFailed(e: Exception, bean: NlFont) {
        binding.rootView.post(FontItemUpdater(this, bean, 1))
    }

    /**
     * Removal uses FontItemUpdater's other constructor, which takes the font first and passes no
     * code.
     */
    override fun onFontRemoved(bean: NlFont) {
        binding.rootView.post(FontItemUpdater(bean, this))
    }

    override fun dismiss() {
        // The listener is cleared only while it still points at this sheet, so a listener that
        // another owner set later is left in place.
        if (FontManager.selectionListener == this) {
            FontManager.selectionListener = null
        }
        super.dismiss()
    }

    @JvmField
    var styleListener: ((ReaderStyle) -> Unit)? = null

    /**
     * The binding is inflated on first access, which setContentView in onCreate triggers. The font
     * callbacks and currentStyle also go through it.
     */
    val binding by lazy {
        DialogReaderStyleBinding.inflate(layoutInflater)
    }
    private val styleStore = ReaderStyleStore.INSTANCE
    private val themes: List<ThemeBgItem>
    /**
     * Slider positions are indexes into these arrays: a block-gap slider at 3 gives 0.60f, and a
     * letter-spacing slider at 2 gives 0.02f. syncSliders maps a stored value back by exact float
     * equality, so a value missing from the array puts the slider at 0.
     */
    val blockGaps = floatArrayOf(0.20f, 0.35f, 0.50f, 0.60f, 0.75f, 0.85f, 1.00f, 1.25f)
    val letterSpacings = floatArrayOf(0f, 0.01f, 0.02f)
    /**
     * onCreate fills this list, and the font adapter shares it, so flag changes on its items
     * appear after notifyFontAdapter.
     */
    @JvmField val fonts = arrayListOf<NlFont>()
    @JvmField val fontManager = FontManager.INSTANCE

    init {
        val themeLabels = ThemeCatalog.themeLabels
        // In each list, one entry passes null, a drawable resource and an image URL where the
        // others pass two colour strings and 0. syncSliders matches each entry to the stored style
        // by colour when it has one, and by image URL otherwise.
        themes = if (isLight) {
            listOf(
                ThemeBgItem("#FFFFFF", "#FFFFFF", 0, 44, true, null),
                ThemeBgItem("#F9F6EF", "#F9F2E5", 0, 44, true, null),
                ThemeBgItem(
                    "#FFFCF9",
                    null,
                    R.drawable.ic_theme_bg_light,
                    34,
                    true,
                    "https://cdn.example/client/theme/yellow-material.png"
                ),
                ThemeBgItem("#F3FCF2", "#ECF5E8", 0, 44, true, null),
                ThemeBgItem("#EBF1F5", "#EBF1F5", 0, 44, true, null),
                ThemeBgItem("#F0F0F5", "#F0F0F5", 0, 44, true, null)
            )
        } else {
            listOf(
                ThemeBgItem("#18191F", "#2E3661", 0, 44, false, null),
                ThemeBgItem("#2B2320", "#584038", 0, 44, false, null),
                ThemeBgItem("#222226", "#4F5055", 0, 44, false, null),
                ThemeBgItem("#000000", "#000000", 0, 44, false, null),
                ThemeBgItem(
                    "#050505",
                    null,
                    R.drawable.ic_theme_bg_dark,
                    34,
                    false,
                    "https://cdn.example/client/theme/black-material.png"
                )
            )
        }
    }

    /**
     * Rebinds every font item so that selection and download flags are redrawn.
     */
    fun notifyFontAdapter() {
        binding.rvFontFamily.adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        val attributes = window?.attributes
        // A width of -1 is MATCH_PARENT, so the sheet spans the full window width.
        attributes?.width = -1
        window?.attributes = attributes

        // window is non-null here because onCreate runs after the dialog has created its window.
        val controller = WindowInsetsControllerCompat(window!!, binding.rootView)
        // The status and navigation bars always get light-appearance icons, whatever isLight is.
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, InsetsListener(24))

        // syncSliders runs before the font list is filled. It also builds the background list and
        // its click handling.
        syncSliders()

        fonts += FontPresets.allFonts

        // Every font whose jsName equals the stored fontFamily is marked selected, and the scroll
        // offset below uses the first match.
        fonts.forEachIndexed { index, nlFont ->
            ContextHelper.logDebug(this, "initView: $index ${nlFont.jsName} ${currentStyle.fontFamily}")
            if (nlFont.jsName == currentStyle.fontFamily) {
                nlFont.isSelected = true
                binding.rvFontFamily.smoothScrollToPosition(index)
            } else {
                nlFont.isSelected = false
            }
        }

        ViewUtils.setOnClick(binding.tvReset) {
            dismiss()
        }

        // Margin, line spacing and block gap get icon ends. Font size and letter spacing get text
        // labels instead.
        applySliderIcons(
            binding.sliderMargin,
            R.drawable.ic_margin_shrink_16,
            R.drawable.ic_margin_expand
        )

        applySliderIcons(
            binding.sliderLineSpace,
            R.drawable.ic_line_space_tight,
            R.drawable.ic_line_space_pine
        )

        // The effect is set up the same way as in applySliderIcons, but with string labels in
        // place of icons. Each postInvalidate queues a redraw, so every assignment is shown.
        val fontSizeSlider = ITEffect(binding.sliderFontSize).apply {
            k = ColorStateList.valueOf(
                binding.sliderFontSize.context.getColor(R.color.slider_side_label_start)
            )
            i?.setTintList(k)
            l = ColorStateList.valueOf(
                binding.sliderFontSize.context.getColor(R.color.slider_side_label_end)
            )
            j?.setTintList(l)
            binding.sliderFontSize.context.getString(R.string.read_style_font_small)?.let {
                e = it
                binding.sliderFontSize.postInvalidate()
            }
            binding.sliderFontSize.context.getString(R.string.read_style_font_big)?.let {
                f = it
                binding.sliderFontSize.postInvalidate()
            }
            o = dpToPx(binding.sliderFontSize.context, 16).toInt()
            binding.sliderFontSize.postInvalidate()
            p = dpToPx(binding.sliderFontSize.context, 16).toInt()
            binding.sliderFontSize.postInvalidate()
            g = dpToPx(binding.sliderFontSize.context, 10)
            binding.sliderFontSize.postInvalidate()
            h = dpToPx(binding.sliderFontSize.context, 14)
            binding.sliderFontSize.postInvalidate()
        }
        binding.sliderFontSize.setEffect(fontSizeSlider)

        applySliderIcons(
            binding.sliderBlockGap,
            R.drawable.ic_gap_small,
            R.drawable.ic_gap_big
        )

        val letterSpacingSlider = ITEffect(binding.sliderLetterSpace).apply {
            k = ColorStateList.valueOf(
                binding.sliderLetterSpace.context.getColor(R.color.slider_side_label_start)
            )
            i?.setTintList(k)
            l = ColorStateList.valueOf(
                binding.sliderLetterSpace.context.getColor(R.color.slider_side_label_end)
            )
            j?.setTintList(l)
            binding.sliderLetterSpace.context.getString(R.string.read_style_letter_small)?.let {
                e = it
                binding.sliderLetterSpace.postInvalidate()
            }
            binding.sliderLetterSpace.context.getString(R.string.read_style_letter_big)?.let {
                f = it
                binding.sliderLetterSpace.postInvalidate()
            }
            o = dpToPx(binding.sliderLetterSpace.context, 16).toInt()
            binding.sliderLetterSpace.postInvalidate()
            p = dpToPx(binding.sliderLetterSpace.context, 16).toInt()
            binding.sliderLetterSpace.postInvalidate()
            g = dpToPx(binding.sliderLetterSpace.context, 10)
            binding.sliderLetterSpace.postInvalidate()
            h = dpToPx(binding.sliderLetterSpace.context, 10)
            binding.sliderLetterSpace.postInvalidate()
        }
        binding.sliderLetterSpace.setEffect(letterSpacingSlider)

        // Handler kinds: 4 is font size, 0 margin, 1 line spacing, 2 block gap, 3 letter spacing.
        binding.sliderFontSize.e1.add(SliderChangeHandler(4, this))
        binding.sliderMargin.e1.add(SliderChangeHandler(0, this))
        binding.sliderLineSpace.e1.add(SliderChangeHandler(1, this))
        binding.sliderBlockGap.e1.add(SliderChangeHandler(2, this))
        binding.sliderLetterSpace.e1.add(SliderChangeHandler(3, this))
        binding.rvFontFamily.adapter = MultiTypeAdapter(
            fonts,
            ReaderStyleCallback(this, 0)
        )

        // With no selected font the list scrolls as if index 0 were selected.
        val selectedIndex = fonts.indexOfFirst { it.isSelected }.let {
            if (it < 0) 0 else it
        }
        // Each font item is 108dp wide; keep a 16dp lead before the selected one.
        val offset = 108.dp.toInt() * selectedIndex - 16.dp.toInt()
        // Example: selected index 3 scrolls 108·3 − 16 = 308dp to the right, and index 0 gives
        // −16dp.
        binding.rvFontFamily.smoothScrollBy(offset, 0)
        // Without an item animator, the full refreshes from font callbacks redraw items without
        // change animations.
        binding.rvFontFamily.itemAnimator = null

        // This registration pairs with the check in dismiss.
        FontManager.selectionListener = this
        ResultHelper.runInBackground(ReaderStyleDialogBuilder(this, 0))

        setOnShowListener(ReaderStyleShowListener(this))
    }

    /**
     * Loads the style for the current night-mode setting of the view's resources, falling back to
     * the default theme. Because each access reloads it, successive slider events build on
     * whatever the store holds at that moment.
     */
    val currentStyle: ReaderStyle
        get() = ReaderStyleStore.loadStyle(
            AppHelper.isNightMode(
                binding.rootView.resources
            )
        )
            ?: ReaderStyle.Companion.toReaderStyle(
                ThemeCatalog.defaultTheme
            )

    private fun syncSliders() {
        BaseSlider.s(binding.sliderFontSize, currentStyle.fontSize.toFloat())
        // Line height is scaled by 100 for the slider, so 1.5 places it at 150. Handler kind 1
        // divides the value back.
        BaseSlider.s(binding.sliderLineSpace, currentStyle.lineHeight * 100)
        BaseSlider.s(binding.sliderMargin, currentStyle.margin.toFloat())
        BaseSlider.s(
            binding.sliderBlockGap,
            blockGaps.indexOfFirst { it == currentStyle.blockGap }.let { if (it < 0) 0 else it }.toFloat())
        BaseSlider.s(
            binding.sliderLetterSpace,
            letterSpacings.indexOfFirst { it == currentStyle.letterSpacing }.let { if (it < 0) 0 else it }.toFloat())
        // A theme is marked selected when its colour equals the stored background or, for themes
        // without a colour, when its image URL equals the stored background image.
        themes.forEach {
            it.selected = if (it.color.isNotEmpty()) {
                it.color == currentStyle.background
            } else {
                it.imageUrl == currentStyle.backgroundImage
            }
        }
        MultiTypeAdapter(
            themes
        ).apply {
            // A colour theme clears backgroundImage and an image theme clears background, so the
            // emitted style carries only one of the two.
            setCallback { theme ->
                if (theme.color.isNotEmpty()) {
                    styleListener?.invoke(
                        currentStyle.copy(
                            background = theme.color,
                            backgroundImage = ""
                        )
                    )
                } else {
                    styleListener?.invoke(
                        currentStyle.copy(
                            background = "",
                            backgroundImage = theme.imageUrl
                        )
                    )
                }
            }
        }.let { adapter ->
            binding.rvBg.layoutManager = LinearLayoutManager(binding.rvBg.context, RecyclerView.HORIZONTAL, false)
            binding.rvBg.adapter = adapter
        }
    }

    fun onFontClicked(bean: NlFont) {
        // A downloaded font is selected at once. One still downloading is selected once ready.
        if (bean.isDownloaded) {
            // The order is: FontManager selects the font, then the list refreshes to show the new
            // selection, then the style carrying this font's jsName is emitted.
            FontManager.selectFont(bean)
            notifyFontAdapter()
            styleListener?.invoke(
                currentStyle
                    .copy(fontFamily = bean.jsName)
            )
        } else if (bean.isDownloading) {
            bean.selectOnReady = true
        } else if (bean.isNotDownload) {
            // Only one download may run at a time. While one is active, a toast is shown and this
            // font is neither queued nor flagged. A font matching none of the three states is
            // ignored.
            if (FontManager.downloading) {
                ToastUtils.showMessage("请等待其它字体下载完成...")
                return
            }
            FontManager.enqueueDownload(bean)
            bean.selectOnReady = true
        }
    }

    companion object {
        @SuppressLint("NewApi")
        fun applySliderIcons(slider: NiftySlider, leftIcon: Int, rightIcon: Int) {
            val effect = ITEffect(slider)

            // Calling mutate and then creating a new drawable from its constant state means the
            // tint stays off other users of the same drawable resource.
            slider.context.getDrawable(leftIcon)?.let { drawable ->
                effect.i = drawable.mutate()
                    .constantState?.newDrawable()?.apply {
                        setTintList(effect.k)
                        val size = effect.m
                        if (size > 0) {
                            setBounds(0, 0, size, size)
                        }
                    }
                slider.postInvalidate()
            }
            slider.context.getDrawable(rightIcon)?.let { drawable ->
                effect.j = drawable.mutate()
                    .constantState?.newDrawable()?.apply {
                        setTintList(effect.l)
                        val size = effect.n
                        if (size > 0) {
                            setBounds(0, 0, size, size)
                        }
                    }
                slider.postInvalidate()
            }
            effect.o = dpToPx(slider.context, 16).toInt()
            slider.postInvalidate()
            effect.p = dpToPx(slider.context, 16).toInt()
            slider.postInvalidate()
            // m and n are set to 16dp here and the bounds are applied again, so both icons end up
            // 16dp square even when the earlier size check skipped setBounds.
            effect.m = dpToPx(slider.context, 16).toInt()
            effect.i?.setBounds(
                0,
                0,
                effect.m,
                effect.m
            )
            slider.postInvalidate()
            effect.n = dpToPx(slider.context, 16).toInt()
            effect.j?.setBounds(
                0,
                0,
                effect.n,
                effect.n
            )
            slider.postInvalidate()

            // The effect is attached only after all of its fields are set.
            slider.setEffect(effect)
        }
    }
}
