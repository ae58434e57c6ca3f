/*
 * Holds one list row in two layouts, chosen by the constructor: an option row with icon and title
 * (viewType 1) and a mailbox row with address, location and source count (viewType 0). Each
 * constructor finds every required child view in turn and wraps them in a binding. The first view
 * that is missing stops construction with an exception that names it. The click listeners attach
 * once in the constructor and read `bean`, which is filled only by `bind`, so each click reflects
 * the item bound most recently. `bind` casts both the item and the binding according to
 * `viewType`, so the item type has to match the constructor that was used.
 */
package app.mail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.ViewItemMailSubMailBoxBinding
import app.binding.FourOptionBinding
import app.bottombar.BottomItem
import app.bottombar.BottomItemBinder
import app.imageutil.ImageUtils
import views.ViewUtils
import com.google.android.material.card.MaterialCardView
import com.norrenex.app.ink.R
import com.norrenex.app.model.integration.IntegrationItemBean
import com.norrenex.app.model.sub.MailBoxBean
import kotlin.math.roundToInt
import app.util.ContextUtils
import app.dialog.ActionClickHandler

/**
 * Serves as both a RecyclerView holder and a BottomItemBinder, so the adapter calls `bind` with
 * each item.
 */
class ItemViewHolder : RecyclerView.ViewHolder, BottomItemBinder {
    /**
     * In the mailbox layout, a long press calls this with the bound item.
     */
    @JvmField val callback: (BottomItem) -> Unit
    /**
     * Holds a FourOptionBinding for viewType 1 and a ViewItemMailSubMailBoxBinding for viewType 0;
     * `bind` casts it to match.
     */
    lateinit var binding: ViewBinding
    /**
     * Set only in `bind`. A listener that runs before the first bind throws
     * UninitializedPropertyAccessException when it reads this.
     */
    lateinit var bean: BottomItem
    /**
     * Fixed by the constructor and never changed. It chooses the branch in `bind`.
     */
    private val viewType: Int
    @JvmField var fragmentManager: FragmentManager

    /**
     * Builds the option-row layout. The parameter order (view, manager, function) differs from the
     * mailbox constructor's (view, function, manager), and that order alone decides which
     * constructor a call resolves to.
     */
    constructor(
        view: View,
        fm: FragmentManager,
        onBindSuccess: (BottomItem) -> Unit,
    ) : super(view) {
        this.viewType = 1
        this.fragmentManager = fm
        this.callback = onBindSuccess
        // Id of the view checked last, reported when it is missing
        var missingId = R.id.clContainer
        // Each view found moves `missingId` on to the next view, so the exception names the first
        // absent one. For example, a layout without tvBind fails with the resource name of
        // R.id.tvBind.
        val clContainer: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.clContainer)
        if (clContainer != null) {
            missingId = R.id.ivIcon
            val ivIcon: ImageView? = ViewBindings.findChildViewById(view, R.id.ivIcon)
            if (ivIcon != null) {
                missingId = R.id.tvBind
                val tvBind: TextView? = ViewBindings.findChildViewById(view, R.id.tvBind)
                if (tvBind != null) {
                    missingId = R.id.tvTitle
                    val tvTitle: TextView? = ViewBindings.findChildViewById(view, R.id.tvTitle)
                    if (tvTitle != null) {
                        missingId = R.id.vDivider
                        val vDivider: View? = ViewBindings.findChildViewById(view, R.id.vDivider)
                        if (vDivider != null) {
                            // The root view must be a FrameLayout, or this cast throws
                            // ClassCastException.
                            binding = FourOptionBinding(view as FrameLayout, clContainer, ivIcon, tvTitle, vDivider)
                            ViewUtils.onClick(
                                clContainer
                            ) {
                                // A new handler is created for each click and receives this
                                // holder, so it can reach the holder's current bean.
                                ActionClickHandler(8, this@ItemViewHolder).invoke(it)
                            }
                            // Returning here skips the exception below, which is reached only when
                            // some lookup returned null.
                            return
                        }
                    }
                }
            }
        }
        // The resource name, such as the package, type and entry name, makes the exception message
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }


    /**
     * Builds the mailbox-row layout and connects a long press, two tap areas and a copy action.
     */
    constructor(view: View, showContextMenu: (BottomItem) -> Unit, fm: FragmentManager) : super(view) {
        this.viewType = 0
        this.callback = showContextMenu
        this.fragmentManager = fm

        // Id of the view checked last, reported when it is missing
        var missingId = R.id.clMail
        // Ten views are required, found in the same chained order, and any one missing ends in the
        // exception below.
        val clMail: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.clMail)
        if (clMail != null) {
            missingId = R.id.clMailBoxLocation
            val clMailBoxLocation: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.clMailBoxLocation)
            if (clMailBoxLocation != null) {
                missingId = R.id.clSubSource
                val clSubSource: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.clSubSource)
                if (clSubSource != null) {
                    missingId = R.id.cvContinue
                    val cvContinue: MaterialCardView? = ViewBindings.findChildViewById(view, R.id.cvContinue)
                    if (cvContinue != null) {
                        missingId = R.id.ivLocation
                        val ivLocation: ImageView? = ViewBindings.findChildViewById(view, R.id.ivLocation)
                        if (ivLocation != null) {
                            missingId = R.id.ivSource
                            val ivSource: ImageView? = ViewBindings.findChildViewById(view, R.id.ivSource)
                            if (ivSource != null) {
                                missingId = R.id.tvCopy
                                val tvCopy: TextView? = ViewBindings.findChildViewById(view, R.id.tvCopy)
                                if (tvCopy != null) {
                                    missingId = R.id.tvMail
                                    val tvMail: TextView? = ViewBindings.findChildViewById(view, R.id.tvMail)
                                    if (tvMail != null) {
                                        missingId = R.id.tvMailBoxLocation
                                        val tvMailBoxLocation: TextView? =
                                            ViewBindings.findChildViewById(view, R.id.tvMailBoxLocation)
                                        if (tvMailBoxLocation != null) {
                                            missingId = R.id.tvSubSourceCount
                                            val tvSubSourceCount: TextView? =
                                                ViewBindings.findChildViewById(view, R.id.tvSubSourceCount)
                                            if (tvSubSourceCount != null) {
                                                binding = ViewItemMailSubMailBoxBinding(
                                                    view as FrameLayout,
                                                    clMail,
                                                    clMailBoxLocation,
                                                    clSubSource,
                                                    tvCopy,
                                                    tvMail,
                                                    tvMailBoxLocation,
                                                    tvSubSourceCount
                                                )

                                                // Returning true consumes the long press, so no
                                                // click follows it.
                                                clMail.setOnLongClickListener {
                                                    callback(bean)
                                                    true
                                                }

                                                ViewUtils.onClick(clSubSource) {
                                                    // The second argument tells the action which area
                                                    // was tapped: 0 for the sub source area, 1 for the
                                                    // location area below.
                                                    MailItemClickAction(this, 0).invoke(it)
                                                }

                                                ViewUtils.onClick(clMailBoxLocation) {
                                                    MailItemClickAction(this, 1).invoke(it)
                                                }

                                                // Copies the address of the item bound at click time
                                                // as plain text labelled "mail". The listener casts
                                                // `bean` to MailBoxBean, which matches because this
                                                // layout only binds mailbox items.
                                                tvCopy.setOnClickListener {
                                                    val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                                    clipboard.setPrimaryClip(ClipData.newPlainText("mail", (bean as MailBoxBean).address))
                                                }
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Each bind overwrites every field and view it sets, so a recycled holder shows nothing left
     * from its previous item.
     */
    override fun bind(item: BottomItem) {

        when(viewType){
            0->{
                // The cast throws ClassCastException if an item of another type reaches a mailbox
                // holder. After it, `item` is known to be a MailBoxBean.
                bean = item as MailBoxBean
                val binding = binding as ViewItemMailSubMailBoxBinding
                binding.tvMail.text = item.address
                binding.tvMailBoxLocation.text = (bean as MailBoxBean).containerTitle
                binding.tvSubSourceCount.text = (bean as MailBoxBean).sourceCount.toString()
            }
            else->{
                bean = item as IntegrationItemBean

                val binding = binding as FourOptionBinding
                val ivIcon: ImageView = binding.ivIcon
                val vDivider: View = binding.vDivider
                val clContainer: ConstraintLayout = binding.clContainer

                ImageUtils.loadImageOptional(ivIcon, item.icon, 6)

                // Bind title
                binding.tvTitle.text = (bean as IntegrationItemBean).title

                // Apply rounded corners based on position
                val horizontalMargin = ContextUtils.dpToPx(itemView, 8).roundToInt()
                // The LayoutParams object is changed in place. The margin is 8dp converted to
                // pixels and rounded, for example 22 px at density 2.75.
                val layoutParams = clContainer.layoutParams as FrameLayout.LayoutParams
                
                // The both-flags case must be tested first, or a lone item would match isFirst and
                // lose its bottom corners. A group of three gets top, none and bottom backgrounds
                // in turn. Each branch sets both margins and the divider again, because a recycled
                // row may still carry another position's values.
                when {
                    // Only item
                    (bean as IntegrationItemBean).isFirst && (bean as IntegrationItemBean).isLast -> {
                        clContainer.setBackgroundResource(R.drawable.ripple_top_bottom)
                        layoutParams.apply {
                            topMargin = horizontalMargin
                            bottomMargin = horizontalMargin
                        }
                        // The divider is hidden when no row follows in the same group, which is
                        // true for the lone item and the last item.
                        vDivider.visibility = View.INVISIBLE
                    }
                    // First item
                    (bean as IntegrationItemBean).isFirst -> {
                        clContainer.setBackgroundResource(R.drawable.ripple_top)
                        layoutParams.apply {
                            topMargin = horizontalMargin
                            bottomMargin = 0
                        }
                        vDivider.visibility = View.VISIBLE
                    }
                    // Last item
                    (bean as IntegrationItemBean).isLast -> {
                        clContainer.setBackgroundResource(R.drawable.ripple_bottom)
                        layoutParams.apply {
                            topMargin = 0
                            bottomMargin = horizontalMargin
                        }
                        vDivider.visibility = View.INVISIBLE
                    }
                    // Middle items
                    else -> {
                        clContainer.setBackgroundResource(R.drawable.ripple_none)
                        layoutParams.apply {
                            topMargin = 0
                            bottomMargin = 0
                        }
                        vDivider.visibility = View.VISIBLE
                    }
                }
            }
        }


    }
}
