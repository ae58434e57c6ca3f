/*
 * RecyclerView row for one sub source bean. The constructor finds and checks the row's child views
 * and keeps them in a DraggableItemBinding, and bind fills those views from a bean. bind also
 * stores the bean in the public bean field, which SubSourceActionCallback reads to send updates
 * and to pass to onActive or onInactive, so a row has to be bound before those steps run. The
 * bean's top and bottom flags decide the row background and whether the divider shows.
 */
package app.subsource;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bottombar.BottomItem;

import app.binding.DraggableItemBinding;

import app.bottombar.BottomItemBinder;

import app.imageutil.ImageUtils;

import app.ui.card.DispatchingLongClickListener;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.sub.SubSourceItemBean;

import kotlin.text.StringsKt;

import graphics.DrawableBuilder;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SubSourceViewHolder extends RecyclerView.ViewHolder implements BottomItemBinder {
   /**
    * Null until bind runs. Each read checks it and throws Kotlin's uninitialized-property error if
    * it is still null.
    */
   public SubSourceItemBean bean;
   public final Function1 onActive;
   public final Function1 onInactive;
   public final FragmentManager fragmentManager;
   public final DraggableItemBinding viewBinding;

   public SubSourceViewHolder(View view, BeanSelectListener onActive, BeanSelectListener onInactive, FragmentManager parentFragmentManager) {
      super(view);
      Intrinsics.checkNotNullParameter(onActive, "onActive");
      Intrinsics.checkNotNullParameter(onInactive, "onInactive");
      Intrinsics.checkNotNullParameter(parentFragmentManager, "parentFragmentManager");
      this.onActive = onActive;
      this.onInactive = onInactive;
      this.fragmentManager = parentFragmentManager;
      // id tracks the view being looked up, so the exception at the end names the first missing
      // view.
      int id = R.id.cardView2;
      CardView cardView = (CardView)ViewBindings.findChildViewById(view, R.id.cardView2);
      if (cardView != null) {
         id = R.id.ivAvatar;
         ImageView avatarImage = (ImageView)ViewBindings.findChildViewById(view, R.id.ivAvatar);
         if (avatarImage != null) {
            id = R.id.tvAvatar;
            TextView avatarText = (TextView)ViewBindings.findChildViewById(view, R.id.tvAvatar);
            if (avatarText != null) {
               id = R.id.tvCount;
               TextView countText = (TextView)ViewBindings.findChildViewById(view, R.id.tvCount);
               if (countText != null) {
                  id = R.id.tvMail;
                  TextView mailText = (TextView)ViewBindings.findChildViewById(view, R.id.tvMail);
                  if (mailText != null) {
                     id = R.id.tvTitle;
                     TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.tvTitle);
                     if (titleText != null) {
                        id = R.id.vAnchor;
                        View anchorView = ViewBindings.findChildViewById(view, R.id.vAnchor);
                        if (anchorView != null) {
                           id = R.id.vDivider;
                           View dividerView = ViewBindings.findChildViewById(view, R.id.vDivider);
                           if (dividerView != null) {
                              ConstraintLayout layout = (ConstraintLayout)view;
                              // The argument order decides which view ends up in which binding
                              // field, and bind reads the views back by those field names.
                              DraggableItemBinding binding = new DraggableItemBinding(layout, avatarImage, avatarText, countText, mailText, titleText, anchorView, dividerView);
                              this.viewBinding = binding;
                              layout.setOnLongClickListener(new DispatchingLongClickListener(5, this));
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the tracked id into a readable name for the message; a missing mail
      // view, for example, reports tvMail's resource name.
      String resourceName = view.getResources().getResourceName(id);
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
      throw exception;
   }

   @Override
   public final void bind(BottomItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // bean is assigned before any read below, so once item has passed its null check, the later
      // null checks in bind do not fire.
      this.bean = (SubSourceItemBean)item;
      String text = ((SubSourceItemBean)item).getFromUserName();
      DraggableItemBinding binding = this.viewBinding;
      // Without a usable sender name, the title is GONE instead of being shown empty.
      if (text != null && !StringsKt.isBlank(text)) {
         ((TextView)binding.root).setVisibility(View.VISIBLE);
         TextView titleText = (TextView)binding.root;
         SubSourceItemBean userBean = this.bean;
         if (userBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
         }

         titleText.setText(userBean.getFromUserName());
      } else {
         ((TextView)binding.root).setVisibility(View.GONE);
      }

      // Local names follow what each view shows, not the name of the binding field it comes from.
      TextView mailText = (TextView)binding.vDivider;
      View dividerView = binding.ivPin;
      ImageView avatarImage = binding.ivDrag;
      TextView avatarText = binding.tvCount;
      SubSourceItemBean currentBean = this.bean;
      if (currentBean == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bean");
         throw null;
      }

      mailText.setText((CharSequence)currentBean.getFromAddress());
      TextView countText = binding.tvTitle;
      currentBean = this.bean;
      if (currentBean == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bean");
         throw null;
      }

      StringBuilder countBuilder = new StringBuilder();
      // A fixed text label, then the email count; a count of 12 shows the label, a space, and 12.
      countBuilder.append("\u7d2f\u8ba1\u6536\u4fe1 ");
      countBuilder.append(currentBean.getEmailCount());
      countText.setText(countBuilder.toString());
      SubSourceItemBean stateBean = this.bean;
      if (stateBean == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bean");
         throw null;
      } else {
         text = stateBean.getAvatarUrl();
         // The image view and the letter view are toggled opposite in both branches, so exactly
         // one of them is visible.
         if (text != null && !StringsKt.isBlank(text)) {
            avatarImage.setVisibility(View.VISIBLE);
            avatarText.setVisibility(View.GONE);
            stateBean = this.bean;
            if (stateBean == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bean");
               throw null;
            }

            ImageUtils.loadImageOptional(avatarImage, stateBean.getAvatarUrl(), 6);
         } else {
            avatarImage.setVisibility(View.GONE);
            avatarText.setVisibility(View.VISIBLE);
            stateBean = this.bean;
            if (stateBean == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bean");
               throw null;
            }

            // The letter fallback takes its background from avatarColor through
            // DrawableBuilder.parseColor.
            avatarText.setBackgroundColor(DrawableBuilder.parseColor(stateBean.getAvatarColor()));
            SubSourceItemBean addressBean = this.bean;
            if (addressBean == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bean");
               throw null;
            }

            // Shows the first character of fromAddress, so this path needs a non-empty address; an
            // address starting with 'm' shows 'm'.
            avatarText.setText((CharSequence)String.valueOf(addressBean.getFromAddress().charAt(0)));
         }

         View container = binding.clContainer;
         stateBean = this.bean;
         if (stateBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
         } else {
            int backgroundRes;
            // isBoth is tested first, then isTop, then isBottom. A row gets ripple_top_bottom only
            // when isBoth reports true; otherwise the top flag wins over the bottom flag.
            if (stateBean.isBoth()) {
               backgroundRes = R.drawable.ripple_top_bottom;
            } else {
               stateBean = this.bean;
               if (stateBean == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("bean");
                  throw null;
               }

               if (stateBean.isTop()) {
                  backgroundRes = R.drawable.ripple_top;
               } else {
                  stateBean = this.bean;
                  if (stateBean == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("bean");
                     throw null;
                  }

                  if (stateBean.isBottom()) {
                     backgroundRes = R.drawable.ripple_bottom;
                  } else {
                     // Rows with none of the three flags get ripple_none.
                     backgroundRes = R.drawable.ripple_none;
                  }
               }
            }

            container.setBackgroundResource(backgroundRes);
            // The bottom row hides its divider with INVISIBLE, which keeps the divider's space in
            // the layout; every other row shows it.
            stateBean = this.bean;
            if (stateBean == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bean");
               throw null;
            } else if (stateBean.isBottom()) {
               dividerView.setVisibility(View.INVISIBLE);
            } else {
               dividerView.setVisibility(View.VISIBLE);
            }
         }
      }
   }
}
