/*
 * Builds a share screen that turns the intent's "text" extra into swipeable share cards.
 * onCreateView resolves every required view into a ShareBinding, and onViewCreated depends on that
 * binding through `!!`. onViewCreated then fills shareBeans from the text and the logged-in user,
 * hands them to a FeedAdapter, and starts the root, bottom bar and pager fully transparent, with
 * the pager shifted down. The toolbar buttons are wired to ShareMenuAction objects, and a
 * TaskDispatcher is run through ResultHelper; each of these receives the fragment itself and can
 * reach its public fields.
 */
package com.norrenex.app.ui.share

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.norrenex.app.ink.R
import app.action.FeedAdapter
import app.action.ShareMenuAction
import app.action.SlidePageTransformer
import app.actions.TaskDispatcher
import app.binding.ShareBinding
import com.norrenex.app.model.share.ShareBean
import com.norrenex.app.model.share.ShareData
import com.norrenex.app.model.share.ShareTemplate
import com.norrenex.app.model.share.ShareTemplateDetail
import app.navigation2.ResultHelper
import density.DensityUtils
import kotlin.math.roundToInt
import androidx.viewbinding.ViewBindings as ViewLookup
import views.ViewUtils
import app.account.login.UserSession
import com.norrenex.app.utils.ext.dpToPx as dp

class ShareFragment : Fragment() {
    /**
     * Set only in onCreateView, and only when every required view is found; otherwise onCreateView
     * throws before this is assigned.
     */
    @JvmField
    var binding:ShareBinding? =null
    /**
     * Holds no beans when there is no user session and two beans when there is one; the list order
     * is the pager's page order.
     */
    @JvmField
    val shareBeans = arrayListOf<ShareBean>()
    var source:String?=null;
    /**
     * Assigned only for non-blank text. Otherwise onViewCreated finishes the activity and returns
     * before assigning it, so reading it afterwards throws UninitializedPropertyAccessException.
     */
    lateinit var shareText:String

    /**
     * Refers to the toolbar's own background drawable, so changing its colour changes the toolbar
     * in place; the cast throws ClassCastException if the layout gives the toolbar any other kind
     * of background.
     */
    lateinit var backgroundDrawable: ColorDrawable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToRoot false, so the fragment machinery attaches the
        // view later.
        var view = inflater.inflate(R.layout.fragment_share,null,false)
        // Look up every required view; the first one missing is reported by its resource name
        var missingId = R.id.clToolbar
        val clToolbar = ViewLookup.findChildViewById(view, R.id.clToolbar) as ConstraintLayout?
        if (clToolbar != null) {
            // Each step records the next id before it looks that view up, so a null result leaves
            // missingId naming that view; for example, a missing ivShareMore leaves missingId at
            // R.id.ivShareMore.
            missingId = R.id.ivBack
            val ivBack = ViewLookup.findChildViewById(view, R.id.ivBack) as ImageView?
            if (ivBack != null) {
                missingId = R.id.ivShareDownload
                val ivShareDownload = ViewLookup.findChildViewById(view, R.id.ivShareDownload) as ImageView?
                if (ivShareDownload != null) {
                    missingId = R.id.ivShareMore
                    val ivShareMore = ViewLookup.findChildViewById(view, R.id.ivShareMore) as ImageView?
                    if (ivShareMore != null) {
                        missingId = R.id.ivSharePyq
                        val ivSharePyq = ViewLookup.findChildViewById(view, R.id.ivSharePyq) as ImageView?
                        if (ivSharePyq != null) {
                            missingId = R.id.ivShareWechat
                            val ivShareWechat = ViewLookup.findChildViewById(view, R.id.ivShareWechat) as ImageView?
                            if (ivShareWechat != null) {
                                missingId = R.id.llBottomBar
                                val llBottomBar = ViewLookup.findChildViewById(view, R.id.llBottomBar) as LinearLayout?
                                if (llBottomBar != null) {
                                    missingId = R.id.vp
                                    val vp = ViewLookup.findChildViewById(view, R.id.vp) as ViewPager2?
                                    if (vp != null) {
                                        // Assumes the layout's root element is a ConstraintLayout;
                                        // any other root type throws ClassCastException.
                                        val root = view as ConstraintLayout
                                        binding = ShareBinding(
                                            root, clToolbar, ivBack, ivShareDownload, ivShareMore,
                                            ivSharePyq, ivShareWechat, llBottomBar, vp
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the exception names the first absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var text = activity?.intent?.getStringExtra("text")
        val from = activity?.intent?.getStringExtra("source")
        source = from;
        // Missing or blank text ends the screen at once: nothing below runs, so no beans, insets
        // handling or click listeners are set up.
        if (text!=null&&!text.isBlank()){
            shareText = text
        }else{
            activity?.finish()
            return
        }
        val user = UserSession.getUser()
        // Without a user, shareBeans stays empty and the pager shows no pages.
        if (user!=null) {
            // A null user name becomes an empty author string, while a null avatar is passed
            // through unchanged.
            val shareData = ShareData(content = text, author = user.name ?: "", source = source, avatar = user.avatar)
            shareBeans += ShareBean(
                ShareTemplate.Yin, shareData, ShareTemplateDetail(
                    containerColor = "#E6C9AC",
                    pillTextColor = "#1F1F1F",
                    textColor = "#FFFFFF"
                )
            )
            shareBeans += ShareBean(
                ShareTemplate.QianZi, shareData, ShareTemplateDetail(
                    containerColor = "#000000",
                    textColor = "#000000",
                    qianziLogo = R.drawable.qianzi_default
                )
            )
        }
        binding!!.apply {
            // Makes the toolbar tall enough to cover the status bar. For example, a toolbar_height
            // of 168px with a 72px top inset gives 240px. Returning CONSUMED keeps these insets
            // from reaching other views.
            ViewCompat.setOnApplyWindowInsetsListener(clToolbar,object :androidx.core.view.OnApplyWindowInsetsListener{
                override fun onApplyWindowInsets(
                    v: View,
                    insets: WindowInsetsCompat
                ): WindowInsetsCompat {
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    v.layoutParams = v.layoutParams.apply {
                        height = resources.getDimensionPixelSize(R.dimen.toolbar_height) + bars.top
                    }
                    return WindowInsetsCompat.CONSUMED
                }
            })
            ViewUtils.setClick(ivBack,ShareMenuAction(this@ShareFragment,0))
            vp.adapter = FeedAdapter(0,shareBeans)
            // The root, the bottom bar and the pager start invisible, and the pager is also
            // shifted 40dp down; this method never changes these starting values back.
            root.alpha = 0.0F
            llBottomBar.alpha = 0.0F
            backgroundDrawable = clToolbar.background as ColorDrawable
            backgroundDrawable.color = resources.getColor(R.color.transparent,null)

            vp.translationY = dp(requireContext(),40)
            vp.alpha = 0.0F
        }
        ResultHelper.runIfAlive(this, TaskDispatcher(3,this))
        // The back button uses action code 0 and these four buttons use codes 1 to 4, so each code
        // must match the branch that handles it in ShareMenuAction.
        ViewUtils.setClick(binding!!.ivShareDownload,ShareMenuAction(this,1))
        ViewUtils.setClick(binding!!.ivShareMore,ShareMenuAction(this,2))
        ViewUtils.setClick(binding!!.ivSharePyq,ShareMenuAction(this,3))
        ViewUtils.setClick(binding!!.ivShareWechat,ShareMenuAction(this,4))
        binding!!.vp.let {
            // Both distances are converted from dp to whole pixels for the transformer; at a
            // density of 3.0, margin is 90px and offset is 330px.
            val margin = dp(requireContext(),30).roundToInt()
            val offset = dp(requireContext(),110).roundToInt()
            it.apply {
                // Turning off clipping lets neighbouring pages draw into the padding area. An
                // offscreenPageLimit of 3 keeps up to three pages on each side laid out, so the
                // transformer has views to move.
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 3

                setPageTransformer(SlidePageTransformer(offset,margin,it))
            }
        }
    }
}
