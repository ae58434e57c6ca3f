package app.adapter;

import app.actions.UiActionHandler;
import app.container.ui.ContainerDialogTask;
import app.home.ui.HomeItemHandler;
import app.tasks.ImageLoader;
import app.tasks.ImageLoaderImpl;
import app.tasks.ImageLoaders;
import app.ui.pathfinder.ViewClickHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.r0_2;

import c0.ViewUtils;

import c6.RoundedCornersTransformation;

import b6.ImageViewTarget;

import com.norrenex.app.ink.R;
import com.norrenex.app.utils.ext.ContextExtKt;

import drawables.ContextHelper;

import gg.ItemWrapper;

import hf.ListFactory;
import hf.ListUtils;

import java.util.ArrayList;
import java.util.List;

import l8.DecodeOptions;

import v4.ItemViewHolder;
import v4.RecordAdapter;

import xf.Action;

import yf.Intrinsics;
import yf.MutableRef;

import z5.ImageDefaults;
import z5.ImageRequest;
import z5.ImageRequestBuilder;
import z5.ImageRequests;

/**
 * Backs a list of picture paths, which are either local files or http(s) URLs. The
 * onChangeListener runs after items are added.
 */
public final class SelectedPicAdapter extends RecordAdapter {

    public Action onChangeListener;
    public final ArrayList items;

    public SelectedPicAdapter(r0_2 host) {
        
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        SelectedPicViewHolder holder = (SelectedPicViewHolder) itemViewHolder;
        ImageView ivPic = holder.picView;
        // Positions past the list give null, and such a row is left unbound, keeping whatever the
        // view showed before.
        String path = (String) ListUtils.getOrNull(position, items);
        if (path != null) {
            Intrinsics.checkNotNullExpressionValue(ivPic, "<get-ivPic>(...)");
            ViewUtils.bindClick(ivPic, new ContainerDialogTask(this, position, holder, 1));
            RoundedCornersTransformation[] roundedCornersTransformationArr = new RoundedCornersTransformation[1];
            Context context = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The corner radius is 8 dp converted to pixels for this device's density.
            float cornerRadius = ContextExtKt.dpToPx(context, 8);
            ImageLoader imageLoader = ImageLoaders.get(ivPic.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(ivPic.getContext());
            imageRequestBuilder.data = path;
            DecodeOptions decodeOptions = ImageDefaults.DEFAULT_OPTIONS;
            imageRequestBuilder.target = new ImageViewTarget(ivPic);
            ImageRequests.applyDefaults(imageRequestBuilder);
            imageRequestBuilder.listener = new HomeItemHandler(12);
            roundedCornersTransformationArr[0] = new RoundedCornersTransformation(cornerRadius);
            List transformations = ListFactory.listOf(roundedCornersTransformationArr);
            // The transformations are passed as a request parameter, and their joined description
            // is also stored in the extras below.
            imageRequestBuilder.parameters().set(ImageRequests.TRANSFORMATIONS_KEY, ContextHelper.toValue(transformations));
            MutableRef ref = new MutableRef();
            String cacheKey = ListUtils.joinToString(transformations, null, null, null, new ViewClickHandler(6, ref), 31);
            // A null description removes the "coil#transformations" extra so no earlier value
            // stays on the builder.
            if (cacheKey != null) {
                imageRequestBuilder.extras().put("coil#transformations", cacheKey);
            } else {
                imageRequestBuilder.extras().remove("coil#transformations");
            }
            ImageRequest imageRequest = imageRequestBuilder.build();
            ((ImageLoaderImpl) imageLoader).enqueue(imageRequest);
            ImageView ivDelete = holder.deleteView;
            Intrinsics.checkNotNullExpressionValue(ivDelete, "<get-ivDelete>(...)");
            // The delete handler is given the path itself, not the row position.
            ViewUtils.bindClick(ivDelete, new UiActionHandler(this, 14, path));
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_selected_pic, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new SelectedPicViewHolder(itemView);
    }

    public final void addItems(ArrayList paths) {
        ArrayList items = this.items;
        // The old size is read before addAll so the inserted range starts at the first new index.
        // For example, 3 existing plus 2 new paths notifies range (3, 2).
        int oldSize = items.size();
        items.addAll(paths);
        int itemCount = paths.size();
        this.observable.notifyItemRangeInserted(oldSize, itemCount);
        // The listener is optional; when it is null, additions go unreported.
        Action action = this.onChangeListener;
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * Returns a new list of paths not starting with http, in list order. Every item is cast to
     * String, so a non-String item throws ClassCastException.
     */
    public final ArrayList getLocalPaths() {
        ArrayList res = new ArrayList();
        ArrayList data = this.items;
        int size = data.size();
        int index = 0;
        while (index < size) {
            Object next = data.get(index);
            index++;
            if (!ItemWrapper.startsWith((String) next, "http", true) && !ItemWrapper.startsWith((String) next, "https", true)) {
                res.add(next);
            }
        }
        return res;
    }

    /**
     * Uses the exact negation of the getLocalPaths test, so every item lands in exactly one of the
     * two lists.
     */
    public final ArrayList getRemotePaths() {
        ArrayList res = new ArrayList();
        ArrayList data = this.items;
        int size = data.size();
        int index = 0;
        while (index < size) {
            Object next = data.get(index);
            index++;
            if (ItemWrapper.startsWith((String) next, "http", true) || ItemWrapper.startsWith((String) next, "https", true)) {
                res.add(next);
            }
        }
        return res;
    }

}
