/*
 * Holds the two image views of one selected-picture row, looked up once by id when the holder is
 * created so that each bind can reuse them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.norrenex.app.ink.R;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectedPicViewHolder extends RecyclerView.ViewHolder {

    public final ImageView picView;
    public final ImageView deleteView;

    public SelectedPicViewHolder(View itemView) {
        super(itemView);
        this.picView = itemView.findViewById(R.id.ivPic);
        this.deleteView = itemView.findViewById(R.id.ivDelete);
    }

}
