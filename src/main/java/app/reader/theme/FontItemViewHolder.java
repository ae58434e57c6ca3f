/*
 * Holds a font list item's picture, ring and selected-marker views. They are looked up once, when
 * the holder is created.
 */
package app.reader.theme;

import android.view.View;
import android.widget.ImageView;

import com.norrenex.app.ink.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FontItemViewHolder extends ViewHolder {
    public final ImageView picture;
    public final View ringView;
    public final View selectedView;

    public FontItemViewHolder(View view) {
        super(view);
        this.picture = (ImageView) view.findViewById(R.id.ivPic);
        this.ringView = view.findViewById(R.id.ringView);
        this.selectedView = view.findViewById(R.id.selectedView);
    }
}
