/*
 * Handles the write-note shortcut by opening EditContentActivity from the running HomeActivity,
 * with an empty text-note parameter object and the note flag in the intent extras.
 */
package com.norrenex.app.ui.shortcut;

import android.content.Context;
import android.content.Intent;

import app.navigation2.IntentExtras;

import app.note2.NoteParamsFactory;

import app.shortcut.ActivityHolder;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.ui.edit_content.EditContentActivity;

public final class ShortcutWriteNoteActivity extends ActivityHolder {
    @Override
    public final void handleShortcut() {
        Context context = HomeActivity.instance;
        // Without a live HomeActivity instance the shortcut does nothing.
        if (context != null) {
            TextNoteParams createEmpty = NoteParamsFactory.createEmpty();
            Intent intent = new Intent(context, EditContentActivity.class);
            IntentExtras.putExtraObject(intent, "inputNoteParams", createEmpty);
            intent.putExtra("inputIsNote", true);
            context.startActivity(intent);
        }
    }
}
