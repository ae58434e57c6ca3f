package com.norrenex.app.ui.widget;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.note.action.ReaderFragment;
import app.parcel.toggle.ReaderParams;

/**
 * Opens the item a widget row was tapped on in the reader. The intent carries the reader's
 * parameters under "key_extra_data" and the page address under "key_extra_url".
 */
public final class WidgetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its reader back from the fragment manager
        if (savedInstanceState != null) {
            return;
        }
        ReaderParams params = (ReaderParams) getIntent().getParcelableExtra("key_extra_data");
        String url = getIntent().getStringExtra("key_extra_url");
        if (params == null) {
            finish();
            return;
        }
        ReaderFragment fragment = new ReaderFragment();
        fragment.setParams(params, url);
        // Shown in the window's own content view, whose id stays the same across recreation
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
