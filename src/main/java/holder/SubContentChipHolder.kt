package holder

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FontDownloadBinding
import com.norrenex.app.ink.R
import com.norrenex.app.model.sub.SubContentItemLiteBean

/**
 * One content chip of a subscription row (ItemViewHolder type 2): the note's title, its author and
 * date, and the author's avatar or initial. The row adds [binding]'s root (view1) to its chip list
 * and fills the views from [item].
 */
class SubContentChipHolder(context: Context) {
    /** Variant 6 of the shared binding: view1 the chip, view the title, first the author line,
     *  second the avatar image, textView the initial, container the avatar card. */
    val binding: FontDownloadBinding
    lateinit var item: SubContentItemLiteBean

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_item_sub_content_chip, null) as ConstraintLayout
        binding = FontDownloadBinding(
            root,
            root.requireViewById<CardView>(R.id.cvAvatar),
            root.requireViewById<ImageView>(R.id.ivAvatar),
            root.requireViewById<TextView>(R.id.tvAvatar),
            root.requireViewById<TextView>(R.id.tvInfo),
            root.requireViewById<TextView>(R.id.tvTitle)
        )
    }
}
