/*
 * Opens a note in a new ReaderFragment. It builds the note URL from the id and public id, wraps
 * both in ReaderParams with status SUCCESS, and hands the fragment to HomeNavigator.
 */
package app.note.action;

import android.content.Context;

import app.helpers.DateUtils;
import app.parcel.toggle.ReaderParams;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderNoteSharer {
public static void shareNote(Context context, String noteId, String noteType, int defaults, String docPublicId) {
   // bit 8 of defaults means docPublicId was left out
   String publicId = (defaults & 8) != 0 ? "" : docPublicId;
   // A null noteId throws here, before any URL or fragment is built.
   Intrinsics.checkNotNullParameter(noteId, "id");
   // With defaults 8, the URL and params get an empty public id whatever docPublicId holds; with
   // defaults 0, docPublicId is used as given.
   String targetUrl = DateUtils.buildUrl(noteId, publicId);
   ReaderParams params = new ReaderParams(noteId, noteType, publicId, false, "SUCCESS", false);

   boolean showing = HomeActivity.Companion.isResumed();
   ReaderFragment fragment = new ReaderFragment();
   fragment.setParams(params, targetUrl);
   HomeNavigator.showFragment(fragment, true);
}
}
