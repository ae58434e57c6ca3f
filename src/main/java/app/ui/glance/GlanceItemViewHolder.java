/*
 * Shows one SpaceSuperRichTextVO in a glance card. The constructor passes
 * GlanceItemBinder.INSTANCE to BindingViewHolder, which produces the binding, and registers a
 * click handler on the card container. bind fills the title, description and content from the
 * item's source note, and hides the cover when its image URL is null or blank. It also tints the
 * content text and the ref icon with a colour drawn at random from COLORS.
 */
package app.ui.glance;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import graphics.DrawableBuilder;
import app.imageutil.ImageUtils;
import app.dialog.ActionClickHandler;
import app.ui.BindingViewHolder;
import views.ViewUtils;

import app.binding.LayoutItemOfGlanceBinding;
import com.norrenex.app.model.answer.SpaceSuperRichTextVO;

import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class GlanceItemViewHolder extends BindingViewHolder {
    /**
     * Three fixed colours, parsed once when the class loads and shared by all holders.
     */
    public static final Integer[] COLORS = {
            DrawableBuilder.parseColor("#0B586B"),
            DrawableBuilder.parseColor("#1F5829"),
            DrawableBuilder.parseColor("#65361A")
    };

    public final View itemView;

    public GlanceItemViewHolder(View view) {
        super(view, GlanceItemBinder.INSTANCE);
        itemView = view;
        ViewUtils.setOnClick(((LayoutItemOfGlanceBinding) binding).container, new ActionClickHandler(15, this));
    }

    @Override
    public final void bind(Object data) {
        SpaceSuperRichTextVO vo = (SpaceSuperRichTextVO) data;
        // Picks one of the colors at random.
        Random.Default random = Random.Default;
        Integer[] colors = COLORS;
        // The array always has three entries, so this guard is not reached.
        if (colors.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // nextInt(3) yields 0, 1 or 2, so the same row can get a different tint each time it is
        // rebound.
        int tint = colors[random.nextInt(colors.length)].intValue();
        LayoutItemOfGlanceBinding binding = (LayoutItemOfGlanceBinding) this.binding;
        TextView content = binding.content;
        TextView desc = binding.desc;
        desc.setText(vo.getSourceNote().getDescription());
        content.setText(vo.getCardContentString());
        View cover = binding.cover;
        // A null check comes first because isBlank is not called on a null URL.
        if (vo.getSourceNote().getCoverImg() == null || StringsKt.isBlank(vo.getSourceNote().getCoverImg()))
            cover.setVisibility(View.GONE);
        else cover.setVisibility(View.VISIBLE);
        ImageUtils.loadImageOptional(binding.image, vo.getSourceNote().getCoverImg(), 6);
        binding.title.setText(vo.getSourceNote().getTitle());
        // The same tint value is applied to both the text colour and the icon tint, so the two
        // always match within one card.
        content.setTextColor(tint);
        binding.ref.setImageTintList(ColorStateList.valueOf(tint));
    }
}
