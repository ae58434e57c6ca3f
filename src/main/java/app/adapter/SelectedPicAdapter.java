package app.adapter;

import app.actions.UiActionHandler;
import app.container.ui.ContainerDialogTask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import views.ViewUtils;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;
import coil.transform.RoundedCornersTransformation;

import com.norrenex.app.ink.R;
import com.norrenex.app.utils.ext.ContextExtKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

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
            ImageLoader imageLoader = Coil.imageLoader(ivPic.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(ivPic.getContext());
            imageRequestBuilder.data(path);
            imageRequestBuilder.target(new ImageViewTarget(ivPic));
            imageRequestBuilder.crossfade(true);
            imageRequestBuilder.placeholder(R.drawable.img_ph_256);
            roundedCornersTransformationArr[0] = new RoundedCornersTransformation(cornerRadius);
            List transformations = CollectionsKt.listOf(roundedCornersTransformationArr);
            // The loader also keys its memory cache on the transformations' cache keys.
            imageRequestBuilder.transformations(transformations);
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
