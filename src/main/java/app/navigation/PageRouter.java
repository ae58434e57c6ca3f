package app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norrenex.app.account.LoginActivity;

/**
 * Sends pages that need a signed-in user elsewhere when there is none.
 */
public abstract class PageRouter {

    /**
     * Opens the login screen as a new task and finishes the fragment's activity, as signing out
     * does.
     */
    public static void redirect(Fragment fragment) {
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        fragment.requireActivity().finish();
    }
}
