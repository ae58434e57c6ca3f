/*
 * Shows a note's details: title, abstract, author, word count, publish and collect dates, reading
 * progress, source, tags and the container it belongs to. The details come from one of two places.
 * If the fragment is rebuilt, they are restored from the saved bundle as Gson JSON. Otherwise,
 * onViewReady asks the EditorStateViewModel's repository service for them and observes the result
 * as LiveData. bindNoteDetail fills the views and bindTags builds the tag chips. noteId must be
 * set before loading or saving state.
 */
package app.note.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import app.BaseBindingFragment;
import app.account.delete.DefaultFactorySupplier;
import app.account.delete.OwnerViewModelSupplier;
import app.actions.UiActionHandler;
import app.binding.NoteBaseInfoBinding;
import app.api.NoteService;
import app.coroutine.CoroutineAdapter;
import drawables.ContextHelper;
import app.helpers.AppHelper;
import app.helpers.DateUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import app.imageutil.ImageUtils;
import app.repository.NoteRepository;
import app.viewmodel.ViewModelStoreLambda;
import kotlin.math.MathKt;
import viewmodel.EditorStateViewModel;
import views.ViewUtils;

import com.google.gson.Gson;
import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.home.view.FlowLayout;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.note.ContainerInfoVO;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.utils.ext.ContextExtKt;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

/**
 * Every view access goes through this.binding. The checkNotNull before each use throws if the
 * binding is null at that moment.
 */
public final class NoteInfoFragment extends BaseBindingFragment<NoteBaseInfoBinding> {
   /**
    * Resolves the EditorStateViewModel only on first getValue(). In the code shown, that first
    * call happens in loadNoteDetail.
    */
   public final ViewModelLazy viewModel$delegate;
   public NoteInfoDialog callback;
   /**
    * Identifies the note to fetch. It is read by loadNoteDetail and saved or restored with the
    * instance state. Reading it before it is set throws UninitializedPropertyAccessException.
    */
   public String noteId;
   /**
    * A null value means no details are held yet, so onViewReady fetches them. A non-null value,
    * including one restored from the bundle, is bound directly without a network call.
    */
   public NoteDetailInfo noteDetail;

   public NoteInfoFragment() {
      ViewModelStoreLambda ownerProducer = new ViewModelStoreLambda(12, this);
      // LazyThreadSafetyMode.NONE does no locking. The lazy owner must therefore be first resolved
      // from a single thread.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreLambda(13, ownerProducer));
      // Following the androidx createViewModelLazy signature, the arguments after the class are
      // the store producer, the extras producer and the factory producer. All three share the same
      // lazy owner.
      this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditorStateViewModel.class), new OwnerViewModelSupplier(owner, 6), new OwnerViewModelSupplier(owner, 7), new DefaultFactorySupplier(this, 3, owner));
   }

   @Override
   public void onSaveInstanceState(Bundle bundle) {
      Gson json = new Gson();

      try {
         // Gson turns a null noteDetail into the text null, which fromJson later reads back as
         // null. A fragment saved before loading therefore restores with no details and fetches
         // them again.
         bundle.putString("noteDetail", json.toJson(this.noteDetail));
         String id = this.noteId;
         // If noteId was never set, the thrown exception is caught below. noteDetail has already
         // been written to the bundle, but the noteId key is left out.
         if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noteId");
            throw null;
         }

         bundle.putString("noteId", id);
      } catch (Exception e) {
         ContextHelper.reportError(this, e, "NoteInfoFragment onSaveInstanceState error");
      }

   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      // When bundle is non-null, both fields are restored from it before super.onViewCreated runs.
      // Whatever the base class does next already sees the restored values.
      Intrinsics.checkNotNullParameter(view, "view");
      if (bundle != null) {
         Gson json = new Gson();

         try {
            // A missing noteDetail key yields a null string, which Gson returns as null. That
            // leaves noteDetail null, so onViewReady fetches the details.
            this.noteDetail = (NoteDetailInfo)json.fromJson(bundle.getString("noteDetail"), NoteDetailInfo.class);
            String id = bundle.getString("noteId");
            // A missing noteId throws here and is caught. noteDetail keeps the value just assigned
            // and noteId keeps its earlier value.
            Intrinsics.checkNotNull(id);
            this.noteId = id;
         } catch (Exception e) {
            ContextHelper.reportError(bundle, e, "NoteInfoFragment onViewCreated error");
         }
      }

      super.onViewCreated(view, bundle);
   }

   // Looks up every view of the layout; the first one missing is reported by its resource name.
   @Override
   public ViewBinding inflateBinding(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_note_base_info, null, false);
      // missingId is set to the next id before each lookup. When a lookup returns null, missingId
      // holds the id of the first absent view. For example, if clTag is absent, the exception
      // names clTag. Views such as cardView2, clBaseInfo, clProgress, tvAbstractDesc, tvBaseInfo,
      // tvContainer, tvProgressDesc, tvSourceDesc and tvTag must exist but are not kept in the
      // binding.
      int missingId = R.id.cardView2;
      if ((CardView)AppHelper.findViewInChildren(root, R.id.cardView2) != null) {
         missingId = R.id.clBaseInfo;
         if ((ConstraintLayout)AppHelper.findViewInChildren(root, R.id.clBaseInfo) != null) {
            missingId = R.id.clContainer;
            ConstraintLayout clContainer = (ConstraintLayout)AppHelper.findViewInChildren(root, R.id.clContainer);
            if (clContainer != null) {
               missingId = R.id.clProgress;
               if ((ConstraintLayout)AppHelper.findViewInChildren(root, R.id.clProgress) != null) {
                  missingId = R.id.clSource;
                  ConstraintLayout clSource = (ConstraintLayout)AppHelper.findViewInChildren(root, R.id.clSource);
                  if (clSource != null) {
                     missingId = R.id.clTag;
                     ConstraintLayout clTag = (ConstraintLayout)AppHelper.findViewInChildren(root, R.id.clTag);
                     if (clTag != null) {
                        missingId = R.id.flTags;
                        FlowLayout flTags = (FlowLayout)AppHelper.findViewInChildren(root, R.id.flTags);
                        if (flTags != null) {
                           missingId = R.id.ivCover;
                           ImageView ivCover = (ImageView)AppHelper.findViewInChildren(root, R.id.ivCover);
                           if (ivCover != null) {
                              missingId = R.id.llAbstract;
                              LinearLayout llAbstract = (LinearLayout)AppHelper.findViewInChildren(root, R.id.llAbstract);
                              if (llAbstract != null) {
                                 missingId = R.id.tvAbstract;
                                 TextView tvAbstract = (TextView)AppHelper.findViewInChildren(root, R.id.tvAbstract);
                                 if (tvAbstract != null) {
                                    missingId = R.id.tvAbstractDesc;
                                    if ((TextView)AppHelper.findViewInChildren(root, R.id.tvAbstractDesc) != null) {
                                       missingId = R.id.tvAuthor;
                                       TextView tvAuthor = (TextView)AppHelper.findViewInChildren(root, R.id.tvAuthor);
                                       if (tvAuthor != null) {
                                          missingId = R.id.tvBaseInfo;
                                          if ((TextView)AppHelper.findViewInChildren(root, R.id.tvBaseInfo) != null) {
                                             missingId = R.id.tvCollection;
                                             TextView tvCollection = (TextView)AppHelper.findViewInChildren(root, R.id.tvCollection);
                                             if (tvCollection != null) {
                                                missingId = R.id.tvContainer;
                                                if ((TextView)AppHelper.findViewInChildren(root, R.id.tvContainer) != null) {
                                                   missingId = R.id.tvContainerCount;
                                                   TextView tvContainerCount = (TextView)AppHelper.findViewInChildren(root, R.id.tvContainerCount);
                                                   if (tvContainerCount != null) {
                                                      missingId = R.id.tvContainerEdit;
                                                      TextView tvContainerEdit = (TextView)AppHelper.findViewInChildren(root, R.id.tvContainerEdit);
                                                      if (tvContainerEdit != null) {
                                                         missingId = R.id.tvContainerTitle;
                                                         TextView tvContainerTitle = (TextView)AppHelper.findViewInChildren(root, R.id.tvContainerTitle);
                                                         if (tvContainerTitle != null) {
                                                            missingId = R.id.tvProgress;
                                                            TextView tvProgress = (TextView)AppHelper.findViewInChildren(root, R.id.tvProgress);
                                                            if (tvProgress != null) {
                                                               missingId = R.id.tvProgressDesc;
                                                               if ((TextView)AppHelper.findViewInChildren(root, R.id.tvProgressDesc) != null) {
                                                                  missingId = R.id.tvProgressReset;
                                                                  TextView tvProgressReset = (TextView)AppHelper.findViewInChildren(root, R.id.tvProgressReset);
                                                                  if (tvProgressReset != null) {
                                                                     missingId = R.id.tvPublish;
                                                                     TextView tvPublish = (TextView)AppHelper.findViewInChildren(root, R.id.tvPublish);
                                                                     if (tvPublish != null) {
                                                                        missingId = R.id.tvSource;
                                                                        TextView tvSource = (TextView)AppHelper.findViewInChildren(root, R.id.tvSource);
                                                                        if (tvSource != null) {
                                                                           missingId = R.id.tvSourceDesc;
                                                                           if ((TextView)AppHelper.findViewInChildren(root, R.id.tvSourceDesc) != null) {
                                                                              missingId = R.id.tvTag;
                                                                              if ((TextView)AppHelper.findViewInChildren(root, R.id.tvTag) != null) {
                                                                                 missingId = R.id.tvTagEdit;
                                                                                 TextView tvTagEdit = (TextView)AppHelper.findViewInChildren(root, R.id.tvTagEdit);
                                                                                 if (tvTagEdit != null) {
                                                                                    missingId = R.id.tvTitle;
                                                                                    TextView tvTitle = (TextView)AppHelper.findViewInChildren(root, R.id.tvTitle);
                                                                                    if (tvTitle != null) {
                                                                                       missingId = R.id.tvWordCount;
                                                                                       TextView tvWordCount = (TextView)AppHelper.findViewInChildren(root, R.id.tvWordCount);
                                                                                       if (tvWordCount != null) {
                                                                                          // The root view is cast to NestedScrollView, so the
                                                                                          // layout's root must be that type or a
                                                                                          // ClassCastException is thrown.
                                                                                          return new NoteBaseInfoBinding((NestedScrollView)root, clContainer, clSource, clTag, flTags, ivCover, llAbstract, tvAbstract, tvAuthor, tvCollection, tvContainerCount, tvContainerEdit, tvContainerTitle, tvProgress, tvProgressReset, tvPublish, tvSource, tvTagEdit, tvTitle, tvWordCount);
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
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The resource name of missingId is put into the exception message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onViewReady() {
      NoteDetailInfo info = this.noteDetail;
      if (info == null) {
         this.loadNoteDetail();
      } else {
         this.bindNoteDetail(info);
      }

   }

   @Override
   public void setupViews(Bundle bundle) {
      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ViewUtils.bindClick(((NoteBaseInfoBinding)viewBinding).tvAbstract, new NoteInfoCallback(this, 2));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((NoteBaseInfoBinding)viewBinding).tvAbstract.setOnLongClickListener(new ConsumeLongClickListener());
   }

   /**
    * Each call creates a new LiveData from fetchNoteInfo and a new observer, so calling it twice
    * runs two fetches.
    */
   public final void loadNoteDetail() {
      EditorStateViewModel viewModel = (EditorStateViewModel)this.viewModel$delegate.getValue();
      String id = this.noteId;
      // This check is outside any try block, so calling this before noteId is set throws to the
      // caller.
      if (id == null) {
         Intrinsics.throwUninitializedPropertyAccessException("noteId");
         throw null;
      }

      NoteRepository store = viewModel.store;
      store.getClass();
      LiveData liveData = CoroutineAdapter.asLiveData(((NoteService)store.service).fetchNoteInfo(id));
      NoteInfoCallback observer = new NoteInfoCallback(this, 1);
      // The fragment itself is passed as the lifecycle owner. The observer therefore only receives
      // values while the fragment is at least started.
      liveData.observe(this, new ObserverWrapper(4, observer));
   }

   /**
    * Binds nothing while getContext() returns null. Null or empty fields hide their section rather than
    * showing blanks. The tag list is the exception: a null list leaves the tag section as it was,
    * while an empty one hides it.
    */
   public final void bindNoteDetail(NoteDetailInfo info) {
      if (this.getContext() != null) {
         List<CardTagVOV2> tagList = info.getTagList();
         // A null tag list skips bindTags entirely, so the tag section keeps its current
         // visibility and chips.
         if (tagList != null) {
            this.bindTags(tagList);
         }

         ViewBinding viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ((NoteBaseInfoBinding)viewBinding).tvTitle.setText(info.getTitle());
         String noteAbstract = info.getNoteAbstract();
         // A null or empty abstract hides the whole llAbstract row.
         if (noteAbstract != null && noteAbstract.length() != 0) {
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((NoteBaseInfoBinding)viewBinding).tvAbstract.setText(info.getNoteAbstract());
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((NoteBaseInfoBinding)viewBinding).llAbstract.setVisibility(View.VISIBLE);
         } else {
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((NoteBaseInfoBinding)viewBinding).llAbstract.setVisibility(View.GONE);
         }

         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ((NoteBaseInfoBinding)viewBinding).tvAbstract.setOnLongClickListener(new CopyLongClickListener(info, 0));
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         TextView authorView = ((NoteBaseInfoBinding)viewBinding).tvAuthor;
         Context context = this.requireContext();
         String author = info.getAuthor();
         String authorText = author;
         // A null author shows a dash. An empty author is passed through as an empty string.
         if (author == null) {
            authorText = "-";
         }

         authorView.setText(context.getString(R.string.read_info_author, new Object[]{authorText}));
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         TextView wordCountView = ((NoteBaseInfoBinding)viewBinding).tvWordCount;
         Context wordContext = this.requireContext();
         long wordNumber = info.getWordNumber();
         // The #,### pattern groups digits in threes using the default locale's separator. For
         // example, 12345 becomes 12,345 where that separator is a comma.
         String formatted = (new DecimalFormat("#,###")).format(wordNumber);
         Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
         wordCountView.setText(wordContext.getString(R.string.read_info_word_count, new Object[]{formatted}));
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ((NoteBaseInfoBinding)viewBinding).tvPublish.setText(this.requireContext().getString(R.string.read_info_publish, new Object[]{DateUtils.formatDate(info.getPublishDate(), "yyyy/M/d")}));
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ((NoteBaseInfoBinding)viewBinding).tvCollection.setText(this.requireContext().getString(R.string.read_info_collect, new Object[]{DateUtils.formatDate(info.getCollectDate(), "yyyy/M/d")}));
         // A duration of zero or less uses the template that shows only the percentage. A positive
         // duration uses the template that also shows the formatted duration.
         if (info.getReadingDuration() <= 0L) {
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((NoteBaseInfoBinding)viewBinding).tvProgress.setText(this.requireContext().getString(R.string.read_info_progress_temp_simple, new Object[]{MathKt.roundToInt(info.getReadProgress() * 100)}));
         } else {
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((NoteBaseInfoBinding)viewBinding).tvProgress.setText(this.requireContext().getString(R.string.read_info_progress_temp, new Object[]{MathKt.roundToInt(info.getReadProgress() * 100), DateUtils.formatDuration(info.getReadingDuration())}));
         }

         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         TextView progressResetView = ((NoteBaseInfoBinding)viewBinding).tvProgressReset;
         byte visibility;
         // The reset action shows only when some reading time exists. This uses the same test that
         // chose the longer progress template above.
         if (info.getReadingDuration() > 0L) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         progressResetView.setVisibility(visibility);
         String origin = info.getOrigin();
         // A null or empty origin hides the whole clSource row. A non-empty one sets the text and
         // click handler and then shows the row.
         if (origin != null && origin.length() != 0) {
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((NoteBaseInfoBinding)viewBinding).tvSource.setText(info.getOrigin());
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((NoteBaseInfoBinding)viewBinding).tvSource.setOnClickListener(new NoteInfoClickListener(info, this));
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((NoteBaseInfoBinding)viewBinding).clSource.setVisibility(View.VISIBLE);
         } else {
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((NoteBaseInfoBinding)viewBinding).clSource.setVisibility(View.GONE);
         }

         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ((NoteBaseInfoBinding)viewBinding).clSource.setOnLongClickListener(new CopyLongClickListener(info, 1));
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ((NoteBaseInfoBinding)viewBinding).tvSource.setOnLongClickListener(new CopyLongClickListener(info, 2));
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ((NoteBaseInfoBinding)viewBinding).tvProgressReset.setOnClickListener(new NoteInfoClickListener(this, info, 1));
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ((NoteBaseInfoBinding)viewBinding).tvTagEdit.setOnClickListener(new NoteInfoClickListener(this, info, 2));
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         TextView editView = ((NoteBaseInfoBinding)viewBinding).tvTagEdit;
         // getOneself() decides whether the tag edit action shows. The container edit action below
         // uses the same test.
         if (info.getOneself()) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         editView.setVisibility(visibility);
         // A null container hides clContainer, and none of its child views are updated. Any title,
         // count or cover from an earlier binding stays on the hidden views.
         if (info.getContainer() == null) {
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ViewUtils.hideView(((NoteBaseInfoBinding)viewBinding).clContainer);
         } else {
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ViewUtils.showView(((NoteBaseInfoBinding)viewBinding).clContainer);
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            editView = ((NoteBaseInfoBinding)viewBinding).tvContainerEdit;
            if (info.getOneself()) {
               visibility = View.VISIBLE;
            } else {
               visibility = View.GONE;
            }

            editView.setVisibility(visibility);
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ViewUtils.bindClick(((NoteBaseInfoBinding)viewBinding).tvContainerEdit, new UiActionHandler(this, 17, info));
            ContainerInfoVO container = info.getContainer();
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((NoteBaseInfoBinding)viewBinding).tvContainerTitle.setText(container.getTitle());
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((NoteBaseInfoBinding)viewBinding).tvContainerCount.setText(container.getContentCount() + "篇内容");
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ImageUtils.loadImageOptional(((NoteBaseInfoBinding)viewBinding).ivCover, container.getCoverImg(), 6);
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ViewUtils.bindClick(((NoteBaseInfoBinding)viewBinding).clContainer, new UiActionHandler(this, 18, container));
         }
      }

   }

   /**
    * Shows clTag only for a non-empty list, then rebuilds the FlowLayout's chips from scratch. An
    * empty list hides the section and leaves no chips.
    */
   public final void bindTags(List tags) {
      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      byte visibility;
      if (!tags.isEmpty()) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      ((NoteBaseInfoBinding)viewBinding).clTag.setVisibility(visibility);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      Context context = ((NoteBaseInfoBinding)viewBinding).clTag.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // The 16dp value is converted to pixels and cut down to an int, then used as the padding on
      // every side.
      int padding = (int)ContextExtKt.dpToPx(context, 16);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      int bottomPadding;
      // Each chip carries an 8dp bottom margin. With tags present, halving the 16dp bottom padding
      // gives 8dp plus 8dp, matching the 16dp of the other sides. Integer division drops any odd
      // pixel, so 45 gives 22.
      if (!tags.isEmpty()) {
         bottomPadding = padding / 2;
      } else {
         bottomPadding = padding;
      }

      ((NoteBaseInfoBinding)viewBinding).clTag.setPadding(padding, padding, padding, bottomPadding);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      FlowLayout flowLayout = ((NoteBaseInfoBinding)viewBinding).flTags;
      // Existing chips are removed first, so binding again replaces the tags rather than appending
      // to them.
      flowLayout.removeAllViews();
      flowLayout.setMaxLines(3);
      Iterator iterator = tags.iterator();

      while(iterator.hasNext()) {
         CardTagVOV2 tag = (CardTagVOV2)iterator.next();
         // The chip is inflated with no parent, so no layout params are taken from its XML root.
         // The explicit params below supply them instead.
         View tagView = LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.view_tag_item, (ViewGroup)null);
         // Each chip gets its own GradientDrawable, so chips never share drawable state. Each has
         // the tag background colour and 20dp rounded corners.
         GradientDrawable background = new GradientDrawable();
         background.setColor(tagView.getContext().getColor(R.color.color_bg_tag));
         Context tagContext = tagView.getContext();
         Intrinsics.checkNotNullExpressionValue(tagContext, "getContext(...)");
         background.setCornerRadius(ContextExtKt.dpToPx(tagContext, 20));
         tagView.setBackground(background);
         ((TextView)tagView.findViewById(R.id.tvTag)).setText(tag.getName());
         ViewUtils.bindClick(tagView, new UiActionHandler(this, 16, tag));
         // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height. The 8dp right and
         // bottom margins space the chips within the flow.
         ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
         Context flowContext = flowLayout.getContext();
         Intrinsics.checkNotNullExpressionValue(flowContext, "getContext(...)");
         params.rightMargin = (int)ContextExtKt.dpToPx(flowContext, 8);
         flowContext = flowLayout.getContext();
         Intrinsics.checkNotNullExpressionValue(flowContext, "getContext(...)");
         params.bottomMargin = (int)ContextExtKt.dpToPx(flowContext, 8);
         flowLayout.addView(tagView, params);
      }

   }
}
