package com.norrenex.app.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.common.content.SaveShareParamDTOV2;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.io.IOException;
import java.util.List;

import app.api.NoteApi;
import app.network.ApiClient;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Call;

/** Shared steps of the search, review and collect job tests. */
final class K5Steps {
    private K5Steps() {
    }

    /** Signs in by phone through the app's screens and answers the home screen. */
    static HomeActivity home(AppDriver driver, String phone) {
        return J5Flow.home(driver, phone);
    }

    static void signOut() {
        J5Flow.signOut();
    }

    /** Saves a link, or a text when it holds none, as the share screen does; answers the item's id. */
    static String save(String input) {
        List<String> links = input.startsWith("http") ? List.of(input) : List.of();
        return call(ApiClient.retrofit.create(NoteApi.class).saveShare(new SaveShareParamDTOV2(null, input, links, false, List.of()))).get(0);
    }

    /** The answer's data; fails on an unsuccessful answer. */
    static <T> T call(Call<BaseResponse<T>> call) {
        try {
            BaseResponse<T> body = call.execute().body();
            if (body == null || !body.getSuccess()) throw new AssertionError("the stand-in refused: " + (body == null ? null : body.getMsg()));
            return body.getData();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the visible view of that id on the activity and lets the app answer. */
    static void click(AppDriver driver, Activity activity, String idName) {
        driver.waitFor("the view " + idName, () -> AppDriver.find(activity, idName) != null);
        driver.click(activity, idName);
    }

    /** Opens the first tab's profile page (its user icon). */
    static void openProfile(AppDriver driver, HomeActivity home) {
        click(driver, home, "ivTopRight");
        driver.waitFor("the profile", () -> AppDriver.find(home, "clWechat") != null);
    }

    /** Opens search from the first tab's search icon, types the word and starts the search. */
    static void search(AppDriver driver, HomeActivity home, String word) {
        click(driver, home, "ivTopRight2");
        driver.waitFor("the search screen", () -> AppDriver.find(home, "etInput") != null);
        driver.type(home, "etInput", word);
        driver.click(home, "cvAction");
    }

    /**
     * Taps the nearest clickable view holding the visible text and starts at once what the app asked
     * for (its loading overlay), before the app's background call can come back and close it.
     */
    static void tapText(AppDriver driver, String text) {
        android.view.View view = J5Flow.waitText(driver, text);
        while (!view.isClickable() && view.getParent() instanceof android.view.View) {
            view = (android.view.View) view.getParent();
        }
        AppDriver.tap(view);
        driver.pump();
        driver.idle();
    }

    /** Taps the home screen's tab at that position (reading 0, thinking 1) once the tabs are there. */
    static void tab(AppDriver driver, HomeActivity home, int index) {
        driver.waitFor("the tabs", () -> AppDriver.find(home, "llTabContainer") != null
                && ((android.view.ViewGroup) AppDriver.find(home, "llTabContainer")).getChildCount() > index);
        J3Steps.tab(driver, home, index);
    }

    /** The visible texts under the view, one a line. */
    static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        J5Flow.collect(view, out);
        return out.toString();
    }

    /** The text of the review card on top of the stack. */
    static String topCardText(CardStackView cards) {
        int top = ((CardStackLayoutManager) cards.getLayoutManager()).getTopPosition();
        TextView title = cards.findViewHolderForAdapterPosition(top).itemView.findViewById(
                cards.getResources().getIdentifier("tvTitle", "id", cards.getContext().getPackageName()));
        return title.getText().toString();
    }

    /** Swipes the top review card away, as the card stack does when a finger flings it off. */
    static void swipe(AppDriver driver, CardStackView cards) {
        int top = ((CardStackLayoutManager) cards.getLayoutManager()).getTopPosition();
        cards.smoothScrollToPosition(top + 1);
        driver.waitFor("the next card", () -> {
            cards.measure(cards.getWidth() | android.view.View.MeasureSpec.EXACTLY, cards.getHeight() | android.view.View.MeasureSpec.EXACTLY);
            cards.layout(cards.getLeft(), cards.getTop(), cards.getRight(), cards.getBottom());
            return !cards.isLayoutRequested();
        });
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirm(AppDriver driver) {
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        driver.idle();
    }

    /** Closes the dialog shown last as the back key would. */
    static void closeDialog(AppDriver driver) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.cancel();
        driver.waitFor("the dialog closed", () -> !dialog.isShowing());
    }
}
