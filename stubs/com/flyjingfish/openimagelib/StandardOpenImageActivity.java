// Stands in for OpenImage's StandardOpenImageActivity (com.flyjingfish:openimage, no registry here serves
// it): shows one image full-screen, loaded with Coil; a tap closes it and drops its listener.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

public class StandardOpenImageActivity extends Activity {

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
        SingletonImageLoader.get(this).enqueue(ImageRequests_androidKt.target(new ImageRequest.Builder(this).data(url), imageView).build());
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
