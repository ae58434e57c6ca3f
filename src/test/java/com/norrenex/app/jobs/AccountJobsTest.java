/*
 * Drives the app's sign-in and account screens under Robolectric through J1Ui, clicking and typing
 * into views by their id names, against the test backend that issues and checks sign-in codes.
 * Each test starts from a new J1Ui with the session cleared and ends with AppDriver.closeAll.
 * Results are checked twice: on screen (top activity, view texts, toasts) and at the backend
 * through api/user/info with the current token. WeChat sign-in is covered by building the intent
 * WeChat would send back, since no WeChat app is present.
 */
package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.account.login.UserSession;

import com.norrenex.app.AppDriver;
import com.norrenex.app.NorrenexApplication;
import com.norrenex.app.account.LoginActivity;
import com.norrenex.app.account.PhoneChangeBindActivity;
import com.norrenex.app.account.PhoneLoginActivity;
import com.norrenex.app.account.PhoneUnbindActivity;
import com.norrenex.app.ink.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in (phone error path, WeChat) and the account screen: show the user, change or unbind the phone, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Replaced before every test by signedOut, so no test sees another's helper.
     */
    J1Ui ui;

    /**
     * Runs before each test, so every test begins with a new J1Ui and no stored session.
     */
    @Before
    public void signedOut() {
        ui = J1Ui.start();
        // The app's session outlives a test in its static fields; each test starts signed out.
        UserSession.clearSession();
    }

    /**
     * JUnit runs this after every test, failing ones included.
     */
    @After
    public void close() {
        AppDriver.closeAll();
    }

    @Test
    public void aWrongSignInCodeIsRefusedAndAResentOneSignsIn() {
        Activity login = ui.d.follow(ui.d.launch());
        ui.d.click(login, "login_checkbox");
        ui.d.click(login, "btnLoginPhone");
        Activity phone = ui.d.follow(login);
        ui.d.type(phone, "etPhone", "13910010001");
        ui.click(phone, "tvContinue");
        // Picks a code that cannot match the one the backend printed. If it printed "0000", this
        // types "1111". If it printed any other code, or none yet (codeFor gives null), it types
        // "0000".
        ui.enterCode(phone, "13910010001", "0000".equals(com.norrenex.app.TestBackend.codeFor("13910010001")) ? "1111" : "0000");
        // A refused code leaves the phone screen on top with its code view still there and no
        // session stored, as the asserts below check.
        ui.waitFor("the refusal", () -> "验证码错误".equals(J1Ui.toast()));
        assertEquals(PhoneLoginActivity.class, ui.d.top().getClass());
        assertNotNull(J1Ui.find(phone, "verifyCodeView"));
        assertNull(UserSession.loadState());
        // Once the countdown ends, 重新获取验证码 asks for a new sign-in code, which signs in.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        ui.click(phone, "tvReSend");
        ui.enterCode(phone, "13910010001", null);
        // Both parts are needed: the home screen on top and a token stored.
        ui.waitFor("the home screen", () -> ui.d.top() instanceof com.norrenex.app.HomeActivity && J1Ui.token() != null);
    }

    @Test
    public void weChatSignInWithoutWeChatStaysOnSignInAndTheBackendRefusesWeChatsAnswer() {
        Activity login = ui.d.follow(ui.d.launch());
        ui.click(login, "login_checkbox");
        ui.click(login, "login_wechat");
        ui.waitFor("the request to WeChat", () -> true);
        NorrenexApplication app = (NorrenexApplication) RuntimeEnvironment.getApplication();
        // The app set up WeChat's API and asked it to sign in; with no WeChat here nothing answers.
        assertNotNull(app.wxApi);
        // Robolectric has no WeChat installed, so the sign-in request gets no answer and the app
        // stays on LoginActivity.
        assertTrue(!app.wxApi.isWXAppInstalled());
        assertEquals(LoginActivity.class, ui.d.top().getClass());
        assertTrue(ui.outside.isEmpty());

        // Had WeChat answered with a code, the stand-in refuses WeChat sign-in: the app says so and stays signed out.
        Activity entry = ui.d.start(fromWeChat(app, "auth-code", "auth_type_login"));
        // The entry activity finishes itself once it has handled the answer. The toast and the
        // missing session are read only after that.
        ui.waitFor("the answer", () -> entry.isFinishing());
        assertEquals("此处不支持微信登录，请用手机号登录", J1Ui.toast());
        assertNull(UserSession.loadState());
        assertEquals(LoginActivity.class, ui.d.top().getClass());
    }

    @Test
    public void theAccountScreenShowsTheSignedInUser() {
        Activity home = ui.signIn("13910010002");
        ui.openSettings(home);
        ui.click(home, "clAccount");
        ui.waitFor("the phone", () -> "13910010002".equals(J1Ui.text(home, "tvPhoneDesc")));
        assertEquals("未绑定", J1Ui.text(home, "tvWeChatDesc"));
        // The backend's record must agree with the phone shown on screen.
        assertEquals("13910010002", J1Ui.backend("api/user/info", J1Ui.token()).getAsJsonObject("data").get("phone").getAsString());
    }

    @Test
    public void changePhone() {
        Activity home = openAccount("13910010003");
        ui.click(home, "clPhone");
        // Item 0 of the list dialog opens the change-phone flow and item 1 opens unbinding, as the
        // class asserts confirm.
        chooseItem(0);
        Activity change = ui.d.top();
        assertEquals(PhoneChangeBindActivity.class, change.getClass());
        // The code goes to the current phone first, then the new phone gets its own.
        ui.enterCode(change, "13910010003", null);
        // The new phone's field appears only after the current phone's code is accepted.
        ui.waitFor("the new phone's field", () -> J1Ui.find(change, "etPhone") != null);
        ui.type(change, "etPhone", "13910010004");
        ui.click(change, "tvContinue");
        ui.enterCode(change, "13910010004", null);
        // Waits for the change screen to finish and for the account screen, read through home, to
        // show the new number.
        ui.waitFor("the account screen", () -> change.isFinishing() && "13910010004".equals(J1Ui.text(home, "tvPhoneDesc")));
        assertEquals("13910010004", J1Ui.backend("api/user/info", J1Ui.token()).getAsJsonObject("data").get("phone").getAsString());
    }

    @Test
    public void unbindPhone() {
        Activity home = openAccount("13910010005");
        ui.click(home, "clPhone");
        chooseItem(1);
        Activity unbind = ui.d.top();
        assertEquals(PhoneUnbindActivity.class, unbind.getClass());
        ui.enterCode(unbind, "13910010005", null);
        ui.waitFor("the account screen", () -> unbind.isFinishing() && "未绑定".equals(J1Ui.text(home, "tvPhoneDesc")));
        // After unbinding, the backend reports the phone as JSON null, and the screen shows 未绑定.
        assertTrue(J1Ui.backend("api/user/info", J1Ui.token()).getAsJsonObject("data").get("phone").isJsonNull());
    }

    @Test
    public void deleteAccountNeedsTheWordAndThenForgetsTheAccount() {
        Activity home = openAccount("13910010006");
        String token = J1Ui.token();
        ui.click(home, "tvDelete");
        // The first word is refused with the error toast. Only the second word brings up the
        // confirm dialog.
        ui.type(home, "et", "删除");
        ui.click(home, "clDone");
        assertEquals(home.getString(R.string.setting_account_delete_error_tips), J1Ui.toast());
        ui.type(home, "et", "注销");
        ui.click(home, "clDone");
        // The confirm button sits in the newest dialog, not in the activity's own views.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        ui.waitFor("the sign-in screen", () -> ui.d.top() instanceof LoginActivity);
        assertNull(UserSession.loadState());
        // The stand-in no longer knows the account's session.
        assertEquals(3334, J1Ui.backend("api/user/info", token).get("code").getAsInt());
    }

    /**
     * Signs in, opens settings and the account entry, then returns home. The account screen's
     * views are read through home, as the waits in the tests do.
     */
    Activity openAccount(String phone) {
        Activity home = ui.signIn(phone);
        ui.openSettings(home);
        ui.click(home, "clAccount");
        ui.waitFor("the account screen", () -> phone.equals(J1Ui.text(home, "tvPhoneDesc")));
        return home;
    }

    /** Picks an item of the list dialog on top (change phone, unbind). */
    void chooseItem(int index) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        // Callers read the top activity as soon as this returns. The pump, idle, pump sequence
        // lets the queued work from the item click run first.
        ui.pump();
        ui.d.idle();
        ui.pump();
    }

    /** WeChat's answer to a sign-in request, as WeChat delivers it at <package>.wxapi.WXEntryActivity. */
    static Intent fromWeChat(NorrenexApplication app, String code, String state) {
        // ERR_OK with a code and state is a successful sign-in answer. toBundle writes its fields
        // into the extras the entry activity reads.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdk = 0x27000D00;
        // The checksum is computed from the same content, SDK number and package placed in the
        // other extras. Changing one of them without the checksum call makes them disagree.
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
        try {
            // Looks up the manifest entry for the package's .wxapi.WXEntryActivity. If it is an
            // alias, targetActivity names the class to start; otherwise name does.
            ActivityInfo info = app.getPackageManager().getActivityInfo(new ComponentName(app, app.getPackageName() + ".wxapi.WXEntryActivity"), 0);
            return intent.setClassName(app, info.targetActivity != null ? info.targetActivity : info.name);
        } catch (PackageManager.NameNotFoundException e) {
            // A manifest without that entry fails the test instead of returning an intent nothing
            // would receive.
            throw new AssertionError(e);
        }
    }
}
