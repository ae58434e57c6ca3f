package app.adapter;

import app.actions.UiActionHandler;
import app.container.ui.ContainerDialogTask;
import app.home.ui.HomeItemHandler;
import app.ui.pathfinder.ViewClickHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import views.ViewUtils;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;
import coil3.request.ImageRequests_androidKt;
import coil3.target.ImageViewTarget;
import coil3.transform.RoundedCornersTransformation;

import com.norrenex.app.ink.R;
import com.norrenex.app.utils.ext.ContextExtKt;

import drawables.ContextHelper;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
/* Library internals (Kotlin stdlib), left out of the build: the served library holds them; the app never uses this import (the transformations internals wrapped below).
import yf.MutableRef;
*/

/**
 * Backs a list of picture paths, which are either local files or http(s) URLs. The
 * onChangeListener runs after items are added.
 */
public final class SelectedPicAdapter extends RecyclerView.Adapter {

    public Function0 onChangeListener;
    public final ArrayList items;

    public SelectedPicAdapter(FragmentManager host) {
        
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
        SelectedPicViewHolder holder = (SelectedPicViewHolder) itemViewHolder;
        ImageView ivPic = holder.picView;
        // Positions past the list give null, and such a row is left unbound, keeping whatever the
        // view showed before.
        String path = (String) CollectionsKt.getOrNull(items, position);
        if (path != null) {
            Intrinsics.checkNotNullExpressionValue(ivPic, "<get-ivPic>(...)");
            ViewUtils.bindClick(ivPic, new ContainerDialogTask(this, position, holder, 1));
            RoundedCornersTransformation[] roundedCornersTransformationArr = new RoundedCornersTransformation[1];
            Context context = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The corner radius is 8 dp converted to pixels for this device's density.
            float cornerRadius = ContextExtKt.dpToPx(context, 8);
            ImageLoader imageLoader = SingletonImageLoader.get(ivPic.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(ivPic.getContext());
            imageRequestBuilder.data(path);
            imageRequestBuilder.target(new ImageViewTarget(ivPic));
            ImageRequestsKt.crossfade(imageRequestBuilder, true);
            imageRequestBuilder.placeholder(new HomeItemHandler(12));
            roundedCornersTransformationArr[0] = new RoundedCornersTransformation(cornerRadius);
            List transformations = CollectionsKt.listOf(roundedCornersTransformationArr);
            /* Library internals (Coil 3, ImageRequest.Builder.transformations), left out of the build: the served library holds them; the line below calls its public transformations.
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
            */
            // The loader also keys its memory cache on the transformations' cache keys.
            ImageRequests_androidKt.transformations(imageRequestBuilder, transformations);
            ImageRequest imageRequest = imageRequestBuilder.build();
            imageLoader.enqueue(imageRequest);
            ImageView ivDelete = holder.deleteView;
            Intrinsics.checkNotNullExpressionValue(ivDelete, "<get-ivDelete>(...)");
            // The delete handler is given the path itself, not the row position.
            ViewUtils.bindClick(ivDelete, new UiActionHandler(this, 14, path));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
        notifyItemRangeInserted(oldSize, itemCount);
        // The listener is optional; when it is null, additions go unreported.
        Function0 action = this.onChangeListener;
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
            if (!StringsKt.startsWith((String) next, "http", true) && !StringsKt.startsWith((String) next, "https", true)) {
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
            if (StringsKt.startsWith((String) next, "http", true) || StringsKt.startsWith((String) next, "https", true)) {
                res.add(next);
            }
        }
        return res;
    }

}
