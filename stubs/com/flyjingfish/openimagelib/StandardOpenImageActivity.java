// Stands in for OpenImage's StandardOpenImageActivity (com.flyjingfish:openimage, no registry here serves
// it): shows one image full-screen, loaded through the loader the app gave OpenImageConfig; a tap closes
// it and drops its listener.
package com.flyjingfish.openimagelib;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.flyjingfish.openimagelib.listener.BigImageHelper;
import com.flyjingfish.openimagelib.listener.OnLoadBigImageListener;

/**
 * Shows only the single url it was sent, with no paging and no drag-down to close, unlike
 * OpenImage's viewer, which lets the user swipe through the images of the list it was opened with.
 */
public class StandardOpenImageActivity extends ComponentActivity {

    static final String EXTRA_URL = "open_image_url";
    static final String EXTRA_KEY = "open_image_key";
    static final String EXTRA_INDEX = "open_image_index";
    static final String EXTRA_START_INDEX = "open_image_start_index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(v -> finish());
        imageView.setOnClickListener(v -> finish());
        setContentView(root);
        String url = getIntent().getStringExtra(EXTRA_URL);
        BigImageHelper helper = OpenImageConfig.getInstance().getBigImageHelper();
        if (helper == null) {
            return;
        }
        helper.loadImage(this, url, new OnLoadBigImageListener() {
            @Override
            public void onLoadImageSuccess(Drawable drawable) {
                imageView.setImageDrawable(drawable);
            }

            @Override
            public void onLoadImageFailed() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        String key = getIntent().getStringExtra(EXTRA_KEY);
        if (isFinishing() && key != null) {
            ImageLoadUtils.getInstance().listeners.remove(key);
        }
    }
}
