package com.norrenex.app.home.view.reader.audio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.actions.AudioPlayerViewModel;
import app.audio.ActivityViewModelProvider;
import app.audio.AudioActivityAction;
import app.audio.AudioPlayerSheet;
import app.dialog.ActionClickHandler;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Holds the audio player sheet for the item named by "KEY_MEDIA_ITEM_ID" and finishes when the
 * sheet is dismissed. Back leaves for the floating player when overlays are allowed. The view
 * model, and with it the connection to the playback service, lives as long as this activity.
 */
public final class AudioPlayerActivity extends AppCompatActivity {
    /**
     * Intent flags the player is started with: one player screen on top, brought back rather than
     * stacked.
     */
    public static final int flag = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
    /**
     * Request code of the player's pending intents.
     */
    public static final int requestCode = 1001;
    /**
     * 1 while the player last reported playing, else 0.
     */
    public static int playState;

    /**
     * True when the connection came up while state was saved, so the sheet waits for resume.
     */
    private boolean sheetPending;

    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AudioPlayerViewModel.class), new ActivityViewModelProvider(this, 1), new ActivityViewModelProvider(this, 0), new ActivityViewModelProvider(this, 2));

    /**
     * Opens the player on the item cached in AudioInfoCache under mediaId.
     */
    public static void start(Context context, String mediaId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intent intent = new Intent(context, AudioPlayerActivity.class);
        intent.putExtra("KEY_MEDIA_ITEM_ID", mediaId);
        intent.addFlags(flag);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new ActionClickHandler(23, this));
        // The sheet sends its queue to the playback service as it opens, so it waits for the
        // connection the view model starts.
        getViewModel().connection.whenConnected(() -> {
            if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
                showSheet(getIntent());
            } else if (!isFinishing()) {
                sheetPending = true;
            }
        });
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (sheetPending && !isFinishing()) {
            sheetPending = false;
            showSheet(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Fragment old = getSupportFragmentManager().findFragmentByTag("AudioPlayerSheet");
        if (old instanceof AudioPlayerSheet) {
            // The old sheet must not finish the activity on its way out.
            ((AudioPlayerSheet) old).dismissCallback = null;
            ((AudioPlayerSheet) old).dismissAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        }
        showSheet(intent);
    }

    public final void showSheet(Intent intent) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("AudioPlayerSheet");
        AudioPlayerSheet sheet;
        if (fragment instanceof AudioPlayerSheet && !fragment.isRemoving()) {
            // A recreated activity gets its sheet back from the fragment manager.
            sheet = (AudioPlayerSheet) fragment;
        } else {
            sheet = new AudioPlayerSheet();
            Bundle args = new Bundle();
            String mediaId = intent != null ? intent.getStringExtra("KEY_MEDIA_ITEM_ID") : null;
            args.putString("KEY_MEDIA_ITEM_ID", mediaId != null ? mediaId : "");
            sheet.setArguments(args);
            sheet.show(getSupportFragmentManager(), "AudioPlayerSheet");
        }
        sheet.dismissCallback = new AudioActivityAction(this, 0);
    }

    public final AudioPlayerViewModel getViewModel() {
        return (AudioPlayerViewModel) this.viewModel.getValue();
    }

    public final AudioPlayerViewModel getPlayerViewModel() {
        return getViewModel();
    }
}
