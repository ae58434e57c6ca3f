package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.norrenex.app.ink.R;

import v4.ItemViewHolder;

/**
 * Holds the picture and delete-icon views of one selected-picture row.
 */
public final class SelectedPicViewHolder extends ItemViewHolder {

    public final ImageView picView;
    public final ImageView deleteView;

    public SelectedPicViewHolder(View itemView) {
        super(itemView);
        this.picView = itemView.findViewById(R.id.ivPic);
        this.deleteView = itemView.findViewById(R.id.ivDelete);
    }

}
