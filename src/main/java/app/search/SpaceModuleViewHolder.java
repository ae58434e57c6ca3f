/*
 * Shows one item of a space module list in one of ten layouts chosen by viewType: search article
 * results, several link lists, workspace containers with nested rows, daily records and authors. A
 * constructor selects the layout binder and the click targets for the type. bind then casts the
 * data and the binding by the same viewType, so each type expects one data class, for example
 * SpaceSuperLinkVO for 1, 3, 5, 8 and 9. Cover cards are hidden when their image URL is null or
 * blank, and search text goes through highlight to colour matched terms.
 */
package app.search;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.answer.Extra;
import com.norrenex.app.model.answer.SpaceAuthorVO;
import com.norrenex.app.model.answer.SpaceSuperLinkVO;
import com.norrenex.app.model.answer.WorkspaceContainerVO;
import com.norrenex.app.model.space.SpaceModuleInfoVO;
import com.norrenex.app.ui.container.module.daily_record.DailyRecordItemVO;
import com.norrenex.app.ui.search.SearchResultItemVO;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.binding.AggregateSearchResultArticleItemBinding;
import app.binding.BookModuleItemBinding;
import app.binding.DailyRecordItemBinding;
import app.binding.LayoutItemOfHotModuleBinding;
import app.binding.LayoutItemOfTop10Binding;
import app.binding.LayoutItemOfMonthlyCurationModuleBinding;
import app.binding.PathfinderItemBinding;
import app.binding.LayoutItemOfTenMinBinding;
import app.binding.LayoutItemOfCylaLinModuleBinding;
import app.binding.LayoutItemOfZendaVoBinding;

import app.ui.BindingViewHolder;
import app.ui.module.Top10ItemBinder;
import app.ui.module.ItemFactory;
import app.actions.ClickActionHandler;
import app.actions.UiActionHandler;
import app.dialog.ActionClickHandler;
import app.ui.pathfinder.ViewClickHandler;
import app.bookmodule.BookModuleItemBinder;
import app.dailyrecord.DailyRecordItemBinder;
import app.home.ui.HotModuleItemBinder;
import app.curation.MonthlyCurationItemInflater;
import app.module.tenmin.TenMinItemBinder;
import app.cylalin.CylaLinItemBinder;
import app.zendavo.ZendaVoItemBinder;
import app.helpers.AppHelper;
import app.helpers.DateUtils;
import app.imageutil.ImageUtils;
import drawables.ContextHelper;
import graphics.DrawableBuilder;
import app.util.ContextUtils;
import views.ViewUtils;
import pathfinder.PathfinderItemBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SpaceModuleViewHolder extends BindingViewHolder {
    /**
     * The item view given to the constructor, kept alongside the base holder's itemView.
     */
    public final View root;
    /**
     * Set once per holder and matched in bind: 0 is the article result, 1 to 6, 8 and 9 are the
     * layouts of the int constructor, and 7 is the author item.
     */
    public final int viewType;

    /**
     * Author item constructor, using the Pathfinder binding. A click on the avatar goes to
     * UiActionHandler with this holder and the module info, and info must not be null.
     */
    public SpaceModuleViewHolder(View view, SpaceModuleInfoVO spaceModuleInfoVO) {
        super(view, PathfinderItemBinder.INSTANCE);
        Intrinsics.checkNotNullParameter(spaceModuleInfoVO, "info");
        // Fixed type, independent of the int constructor; bind's case 7 relies on the Pathfinder
        // binding set here.
        this.viewType = 7;
        this.root = view;
        ViewUtils.setOnClick(((PathfinderItemBinding) this.binding).ivAvatar, new UiActionHandler(this, 19, spaceModuleInfoVO));
    }

    public SpaceModuleViewHolder(View view, int viewType) {
        // Nested conditional that maps viewType to a binder: 1 Top10, 2 ZendaVo, 3 BookModule, 4
        // DailyRecord, 5 HotModule, 6 MonthlyCuration, 8 TenMin, 9 CylaLin, and every other value,
        // 0 included, the article binder. It runs inside super(), before the field is stored, so
        // it reads the parameter.
        super(view, viewType != 1 ? viewType != 2 ? viewType != 3 ? viewType != 4 ? viewType != 5 ? viewType != 6 ? viewType != 8 ? viewType != 9 ? AggregateArticleItemBinder.INSTANCE : CylaLinItemBinder.BINDER : TenMinItemBinder.BINDER : MonthlyCurationItemInflater.INFLATER : HotModuleItemBinder.BINDER : DailyRecordItemBinder.BINDER : BookModuleItemBinder.INSTANCE : ZendaVoItemBinder.INSTANCE : Top10ItemBinder.INSTANCE);
        this.viewType = viewType;
        // Each case stores root and sets click handlers on the views of its own layout.
        switch (viewType) {
            case 1:
                this.root = view;
                ViewUtils.setOnClick(((LayoutItemOfTop10Binding) this.binding).clContainer, new ClickActionHandler(3, this));
                return;
            case 2:
                this.root = view;
                ViewUtils.setOnClick(((LayoutItemOfZendaVoBinding) this.binding).llContainer, new ClickActionHandler(14, this));
                return;
            case 3:
                this.root = view;
                ConstraintLayout constraintLayout = ((BookModuleItemBinding) this.binding).clContainer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clContainer");
                ViewUtils.setOnClick(constraintLayout, new ActionClickHandler(5, this));
                return;
            case 4:
                this.root = view;
                LinearLayout root = ((DailyRecordItemBinding) this.binding).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Daily records get two handlers, one on the whole row root and one on the title.
                ViewUtils.setOnClick(root, new ItemFactory(26));
                ViewUtils.setOnClick(((DailyRecordItemBinding) this.binding).tvTitle, new ActionClickHandler(12, this));
                return;
            case 5:
                this.root = view;
                ConstraintLayout constraintLayout2 = ((LayoutItemOfHotModuleBinding) this.binding).clContainer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clContainer");
                ViewUtils.setOnClick(constraintLayout2, new ActionClickHandler(16, this));
                return;
            case 6:
                this.root = view;
                ViewUtils.setOnClick(((LayoutItemOfMonthlyCurationModuleBinding) this.binding).clContainer, new ActionClickHandler(18, this));
                return;
            case 8:
                this.root = view;
                ViewUtils.setOnClick(((LayoutItemOfTenMinBinding) this.binding).clContainer, new ViewClickHandler(3, this));
                return;
            case 9:
                this.root = view;
                ViewUtils.setOnClick(((LayoutItemOfCylaLinModuleBinding) this.binding).clContainer, new ViewClickHandler(8, this));
                return;
            default:
                // Pairs with the article binder chosen above for the same values, and makes the
                // whole row clickable.
                this.root = view;
                ConstraintLayout root2 = ((AggregateSearchResultArticleItemBinding) this.binding).rootView;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                ViewUtils.setOnClick(root2, new ClickActionHandler(4, this));
                return;
        }
    }

    @Override
    public final void bind(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
        DailyRecordItemVO dailyRecordItemVO;
        DailyRecordItemBinding dailyRecordItemBinding;
        String format;
        switch (this.viewType) {
            // Search article results: title and description pass through highlight, so <em>
            // matches show coloured.
            case 0:
                SearchResultItemVO searchResultItemVO = (SearchResultItemVO) obj;
                AggregateSearchResultArticleItemBinding articleItemBinding = (AggregateSearchResultArticleItemBinding) this.binding;
                TextView textView = articleItemBinding.tvTitle;
                String title = searchResultItemVO.getTitle();
                // Null title and description become empty strings, because highlight passes its
                // text to Kotlin string functions that take non-null values.
                if (title == null) {
                    title = "";
                }
                textView.setText(highlight(title));
                TextView textView2 = articleItemBinding.tvDesc;
                String description = searchResultItemVO.getDescription();
                if (description == null) {
                    description = "";
                }
                textView2.setText(highlight(description));
                // The article avatar card's visibility is never changed here, even when the cover
                // URL is missing.
                ImageUtils.loadImageOptional(articleItemBinding.ivAvatar, searchResultItemVO.getCoverImg(), 6);
                return;
            case 1:
                SpaceSuperLinkVO spaceSuperLinkVO = (SpaceSuperLinkVO) obj;
                LayoutItemOfTop10Binding top10Binding = (LayoutItemOfTop10Binding) this.binding;
                top10Binding.tvDesc.setText(spaceSuperLinkVO.getDescription());
                TextView textView3 = top10Binding.tvName;
                String author = spaceSuperLinkVO.getAuthor();
                if (author == null) {
                    // With no author, the line shows the publish time formatted with the "  yyyy年"
                    // pattern, leading spaces included.
                    textView3.setText(DateUtils.formatDate(spaceSuperLinkVO.getPublishTime(), "  yyyy年"));
                } else {
                    textView3.setText(author);
                }
                String coverImg = spaceSuperLinkVO.getCoverImg();
                View coverView = top10Binding.cvCover;
                // The cover card is GONE when the URL is null or blank, and
                // VISIBLE otherwise. The image load below runs either way.
                coverView.setVisibility((coverImg == null || StringsKt.isBlank(coverImg)) ? View.GONE : View.VISIBLE);
                ImageUtils.loadImageOptional(top10Binding.ivCover, spaceSuperLinkVO.getCoverImg(), 6);
                View avatarView = top10Binding.cvAvatar;
                String authorCoverImg = spaceSuperLinkVO.getAuthorCoverImg();
                // The author avatar card follows the same null-or-blank rule, using the author
                // cover URL.
                avatarView.setVisibility((authorCoverImg == null || StringsKt.isBlank(authorCoverImg)) ? View.GONE : View.VISIBLE);
                ImageUtils.loadImageOptional(top10Binding.ivAvatar, spaceSuperLinkVO.getAuthorCoverImg(), 6);
                top10Binding.tvTitle.setText(spaceSuperLinkVO.getTitle());
                return;
            // Workspace container with a nested list of link rows built by hand rather than
            // through a RecyclerView.
            case 2:
                WorkspaceContainerVO workspaceContainerVO = (WorkspaceContainerVO) obj;
                // The container's main color string is parsed once and then adjusted into a title
                // color and a background color.
                int parseColor = DrawableBuilder.parseColor(workspaceContainerVO.getMainColor());
                int adjustColor;
                int adjustColor2;
                // Night mode, read from the item's resources, picks a different pair of adjustment
                // arguments for the same base color.
                if (AppHelper.isNightMode(this.itemView.getContext().getResources())) {
                    adjustColor = ContextUtils.adjustColor(parseColor, null, 0.75f);
                    adjustColor2 = ContextUtils.adjustColor(parseColor, Float.valueOf(0.25f), 0.12f);
                } else {
                    adjustColor = ContextUtils.adjustColor(parseColor, null, 0.25f);
                    adjustColor2 = ContextUtils.adjustColor(parseColor, Float.valueOf(0.25f), 0.93f);
                }
                LayoutItemOfZendaVoBinding weeklyBinding = (LayoutItemOfZendaVoBinding) this.binding;
                TextView textView4 = weeklyBinding.tvTitle;
                ViewGroup viewGroup = weeklyBinding.llContent;
                textView4.setText(workspaceContainerVO.getTitle());
                // The description is the content_count_update_time string filled with the content
                // count and the update time in M/d form.
                weeklyBinding.tvDesc.setText(this.itemView.getResources().getString(R.string.content_count_update_time, new Object[]{Long.valueOf(workspaceContainerVO.getContentCount()), DateUtils.formatDate(workspaceContainerVO.getUpdateTime(), "M/d")}));
                weeklyBinding.llContainer.setBackgroundColor(adjustColor2);
                // Only the title takes the derived text color; the description keeps its layout
                // color.
                weeklyBinding.tvTitle.setTextColor(adjustColor);
                LayoutInflater from = LayoutInflater.from(this.itemView.getContext());
                // Old rows are removed before the loop, so rebinding a recycled holder shows
                // exactly one row per entry in getContentList().
                viewGroup.removeAllViews();
                for (SpaceSuperLinkVO spaceSuperLinkVO2 : workspaceContainerVO.getContentList()) {
                    // Inflated with attachToRoot false so the parent's layout params apply, then
                    // added explicitly.
                    View inflate = from.inflate(R.layout.view_item_weekly_curation_part_note, viewGroup, false);
                    viewGroup.addView(inflate);
                    Intrinsics.checkNotNull(inflate);
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // Same lookup chain as the binder classes: i names the last ID tried, for the
                    // exception below.
                    int i = R.id.cvAvatar;
                    CardView cardView = (CardView) AppHelper.findViewInChildren(inflate, R.id.cvAvatar);
                    if (cardView != null) {
                        i = R.id.ivAvatar;
                        ImageView imageView = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivAvatar);
                        if (imageView != null) {
                            i = R.id.tvDesc;
                            TextView textView5 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvDesc);
                            if (textView5 != null) {
                                i = R.id.tvTitle;
                                TextView textView6 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvTitle);
                                if (textView6 != null) {
                                    boolean z;
                                    textView6.setText(spaceSuperLinkVO2.getTitle());
                                    String author2 = spaceSuperLinkVO2.getAuthor();
                                    // The separating space is added only when the author has
                                    // non-blank text.
                                    if (author2 == null || StringsKt.isBlank(author2)) {
                                        z = false;
                                    } else {
                                        z = true;
                                    }
                                    String str = z ? " " : "";
                                    Long createTime = spaceSuperLinkVO2.getCreateTime();
                                    if (createTime != null) {
                                        // The creation time is formatted as yyyy/M/d, with no zero
                                        // padding.
                                        format = DateUtils.format(createTime.longValue(), "yyyy/M/d");
                                    } else {
                                        format = "";
                                    }
                                    String author3 = spaceSuperLinkVO2.getAuthor();
                                    // Example: with createTime null and author "X" the line is "
                                    // X", with a leading space. With createTime set and author
                                    // null it is just the date, and with both missing it is empty.
                                    textView5.setText(format + str + (author3 == null ? "" : author3));
                                    String coverImg2 = spaceSuperLinkVO2.getCoverImg();
                                    cardView.setVisibility((coverImg2 == null || StringsKt.isBlank(coverImg2)) ? View.GONE : View.VISIBLE);
                                    ImageUtils.loadImageOptional(imageView, spaceSuperLinkVO2.getCoverImg(), 6);
                                    // Each row's click carries its own link item, not the
                                    // container.
                                    ViewUtils.setOnClick(constraintLayout, new UiActionHandler(this, 4, spaceSuperLinkVO2));
                                    continue;
                                }
                            }
                        }
                    }
                    // Reached only when a row layout lacks one of its four children, and it aborts
                    // the whole bind.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
                return;
            case 3:
                SpaceSuperLinkVO spaceSuperLinkVO3 = (SpaceSuperLinkVO) obj;
                BookModuleItemBinding bookModuleItemBinding = (BookModuleItemBinding) this.binding;
                View cardView2 = bookModuleItemBinding.cvCover;
                String coverImg3 = spaceSuperLinkVO3.getCoverImg();
                ImageView imageView3 = bookModuleItemBinding.ivCover;
                // The book cover card hides on a null or blank URL like the other covers. Title
                // and author are set as given, nulls included.
                cardView2.setVisibility((coverImg3 == null || StringsKt.isBlank(coverImg3)) ? View.GONE : View.VISIBLE);
                ImageUtils.loadImageOptional(imageView3, spaceSuperLinkVO3.getCoverImg(), 6);
                bookModuleItemBinding.tvTitle.setText(spaceSuperLinkVO3.getTitle());
                bookModuleItemBinding.tvAuthor.setText(spaceSuperLinkVO3.getAuthor());
                return;
            case 4:
                dailyRecordItemVO = (DailyRecordItemVO) obj;
                // Intrinsics.areEqual compares the type with "READ" and returns false, not an
                // exception, when the type is null.
                if (Intrinsics.areEqual(dailyRecordItemVO.getType(), "READ")) {
                    dailyRecordItemBinding = (DailyRecordItemBinding) this.binding;
                    dailyRecordItemBinding.ivIcon.setImageResource(R.drawable.ic_daily_record_read_20_21);
                } else {
                    dailyRecordItemBinding = (DailyRecordItemBinding) this.binding;
                    dailyRecordItemBinding.ivIcon.setImageResource(R.drawable.ic_daily_record_read_20_21);
                }
                dailyRecordItemBinding.tvTitle.setText(dailyRecordItemVO.getTitle());
                // The record time is shown in 24-hour HH:mm form.
                dailyRecordItemBinding.tvTime.setText(DateUtils.format(dailyRecordItemVO.getTime(), "HH:mm"));
                if (dailyRecordItemVO.isLastItem()) {
                    // The last item hides the connecting line with INVISIBLE, which keeps its
                    // space in the layout. Other items show it again, because recycled views may
                    // have hidden it.
                    dailyRecordItemBinding.vLine.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    dailyRecordItemBinding.vLine.setVisibility(View.VISIBLE);
                    return;
                }
            // Hot module link: cover card, title, and a reader count taken from the extra.
            case 5:
                SpaceSuperLinkVO spaceSuperLinkVO4 = (SpaceSuperLinkVO) obj;
                LayoutItemOfHotModuleBinding hotModuleItemBinding = (LayoutItemOfHotModuleBinding) this.binding;
                View cardView3 = hotModuleItemBinding.cvAvatar;
                String coverImg4 = spaceSuperLinkVO4.getCoverImg();
                ImageView imageView4 = hotModuleItemBinding.ivAvatar;
                cardView3.setVisibility((coverImg4 == null || StringsKt.isBlank(coverImg4)) ? View.GONE : View.VISIBLE);
                ImageUtils.loadImageOptional(imageView4, spaceSuperLinkVO4.getCoverImg(), 6);
                hotModuleItemBinding.tvTitle.setText(spaceSuperLinkVO4.getTitle());
                TextView textView7 = hotModuleItemBinding.tvDesc;
                Extra extra = spaceSuperLinkVO4.getExtra();
                int userCount;
                // A missing extra counts as 0 readers, so the line reads "0 人读过".
                if (extra != null) {
                    userCount = extra.getUserCount();
                } else {
                    userCount = 0;
                }
                textView7.setText(userCount + " 人读过");
                return;
            // Monthly curation container: unlike case 2 it shows no nested rows, only colour,
            // counts, cover and title.
            case 6:
                WorkspaceContainerVO workspaceContainerVO2 = (WorkspaceContainerVO) obj;
                int i2 = 0;
                // The background color comes from the main color with one adjustment fixed at
                // 0.15f. Night mode passes 0.5f instead of 0.25f as the other argument.
                int adjustColor3 = ContextUtils.adjustColor(DrawableBuilder.parseColor(workspaceContainerVO2.getMainColor()), AppHelper.isNightMode(this.itemView.getResources()) ? Float.valueOf(0.5f) : Float.valueOf(0.25f), 0.15f);
                LayoutItemOfMonthlyCurationModuleBinding monthlyBinding = (LayoutItemOfMonthlyCurationModuleBinding) this.binding;
                View view = monthlyBinding.clContainer;
                ImageView imageView = monthlyBinding.ivAvatar;
                view.setBackgroundColor(adjustColor3);
                TextView textView8 = monthlyBinding.tvDesc;
                View view2 = this.itemView;
                Object[] objArr = new Object[]{Long.valueOf(workspaceContainerVO2.getContentCount()), DateUtils.formatDate(workspaceContainerVO2.getUpdateTime(), "M/d")};
                textView8.setText(view2.getResources().getString(R.string.content_count_update_time, objArr));
                String coverImg5 = workspaceContainerVO2.getCoverImg();
                // i2 is a raw visibility value, where 0 is View.VISIBLE and 8 is View.GONE, so
                // here the cover image itself, not a card, hides on a null or blank URL.
                if (coverImg5 == null || StringsKt.isBlank(coverImg5)) {
                    i2 = 8;
                }
                // Visibility is set before the load, and the load is still attempted when the
                // image is hidden.
                imageView.setVisibility(i2);
                ImageUtils.loadImageOptional(imageView, workspaceContainerVO2.getCoverImg(), 6);
                monthlyBinding.tvTitle.setText(workspaceContainerVO2.getTitle());
                return;
            case 7:
                SpaceAuthorVO spaceAuthorVO = (SpaceAuthorVO) obj;
                PathfinderItemBinding pathfinderItemBinding = (PathfinderItemBinding) this.binding;
                // Author items load only the avatar and the name; no visibility is changed.
                ImageUtils.loadImageOptional(pathfinderItemBinding.ivAvatar, spaceAuthorVO.getCoverImg(), 6);
                pathfinderItemBinding.tvName.setText(spaceAuthorVO.getName());
                return;
            // TenMin link: the name line shows the estimated reading time from extra instead of an
            // author.
            case 8:
                SpaceSuperLinkVO spaceSuperLinkVO5 = (SpaceSuperLinkVO) obj;
                LayoutItemOfTenMinBinding tenMinItemBinding = (LayoutItemOfTenMinBinding) this.binding;
                tenMinItemBinding.tvDesc.setText(spaceSuperLinkVO5.getDescription());
                TextView textView9 = tenMinItemBinding.tvName;
                Extra extra2 = spaceSuperLinkVO5.getExtra();
                Integer readingTime;
                // Without extra the estimate falls back to 0, giving "预估 0 分钟".
                if (extra2 != null) {
                    readingTime = Integer.valueOf(extra2.getEstimatedReadingTime());
                } else {
                    readingTime = 0;
                }
                textView9.setText("预估 " + readingTime + " 分钟");
                View cardView4 = tenMinItemBinding.cvCover;
                String coverImg6 = spaceSuperLinkVO5.getCoverImg();
                ImageView imageView5 = tenMinItemBinding.ivCover;
                cardView4.setVisibility((coverImg6 == null || StringsKt.isBlank(coverImg6)) ? View.GONE : View.VISIBLE);
                ImageUtils.loadImageOptional(imageView5, spaceSuperLinkVO5.getCoverImg(), 6);
                tenMinItemBinding.tvTitle.setText(spaceSuperLinkVO5.getTitle());
                return;
            // Default covers viewType 9, casting the data to SpaceSuperLinkVO and the binding to
            // the CylaLin type.
            default:
                // The month and day show the current device time at bind, not any time from the
                // item.
                long currentTimeMillis = System.currentTimeMillis();
                SpaceSuperLinkVO spaceSuperLinkVO6 = (SpaceSuperLinkVO) obj;
                LayoutItemOfCylaLinModuleBinding todayBinding = (LayoutItemOfCylaLinModuleBinding) this.binding;
                try {
                    TextView textView10 = todayBinding.tvMonth;
                    // The month abbreviation is formatted with Locale.US and then upper-cased with
                    // Locale.ROOT, so it does not depend on the device language.
                    String toUpperCase = new SimpleDateFormat("MMM", Locale.US).format(Long.valueOf(currentTimeMillis));
                    Intrinsics.checkNotNullExpressionValue(toUpperCase, "format(...)");
                    toUpperCase = toUpperCase.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(toUpperCase, "toUpperCase(...)");
                    textView10.setText(toUpperCase);
                    // The "dd" pattern zero-pads the day of the month, so 5 becomes 05.
                    todayBinding.tvDay.setText(DateUtils.format(currentTimeMillis, "dd"));
                } catch (Exception e) {
                    ContextHelper.logException(todayBinding, e, "");
                }
                todayBinding.tvDesc.setText(spaceSuperLinkVO6.getDescription());
                View cardView5 = todayBinding.cvAvatar;
                String coverImg7 = spaceSuperLinkVO6.getCoverImg();
                ImageView imageView6 = todayBinding.ivAvatar;
                cardView5.setVisibility((coverImg7 == null || StringsKt.isBlank(coverImg7)) ? View.GONE : View.VISIBLE);
                ImageUtils.loadImageOptional(imageView6, spaceSuperLinkVO6.getCoverImg(), 6);
                todayBinding.tvTitle.setText(spaceSuperLinkVO6.getTitle());
                return;
        }
    }

    // Turns the <em> highlight tags of search results into green font tags.
    public static Spanned highlight(String str) {
        // Only the tag names change. Html.fromHtml still reads any other markup in the text, so
        // "&amp;" shows as "&".
        str = StringsKt.replace(str, "<em>", "<font color='#46A006'>", false);
        // Closing tags are replaced separately, so an unmatched <em> or </em> still produces an
        // unmatched font tag for fromHtml to handle.
        str = StringsKt.replace(str, "</em>", "</font>", false);
        // Flag 0 is FROM_HTML_MODE_LEGACY.
        Spanned fromHtml = Html.fromHtml(str, 0);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
        return fromHtml;
    }
}
