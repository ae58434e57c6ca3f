package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import app.account.login.UserSession;
import app.api.NotionApi;
import app.sync.SyncToFlomoDialog;

import com.norrenex.app.model.integration.IntegrationBean;

import integration.IntegrationDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The device-side jobs: sync integrations, the audio player and its media session, cropping an
 * image, scanning a code, the home-screen widget.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    K6Steps k;

    @Before
    public void signedOut() {
        k = new K6Steps();
        UserSession.clearSession();
    }

    @After
    public void close() {
        k.ui.close();
        UserSession.clearSession();
    }

    @Test
    public void integrationsListAndFlomoBinding() {
        Activity home = k.ui.signIn("13960060001");
        k.openProfile(home);
        k.ui.click(home, "clLink");
        k.ui.waitFor("the integrations", () -> K6Steps.dialog(home, IntegrationDialogFragment.class) != null
                && K6Steps.texts(K6Steps.dialog(home, IntegrationDialogFragment.class)).contains("flomo"));
        IntegrationDialogFragment list = K6Steps.dialog(home, IntegrationDialogFragment.class);
        String shown = K6Steps.texts(list);
        assertTrue(shown, shown.contains("Notion") && shown.contains("Obsidian") && shown.contains("未绑定"));
        // flomo's row opens its binding sheet; the webhook link is bound and the first sync started.
        k.click(K6Steps.row(K6Steps.in(list, "rv"), "flomo", "clContainer"));
        k.ui.waitFor("flomo's sheet", () -> K6Steps.dialog(home, SyncToFlomoDialog.class) != null);
        SyncToFlomoDialog flomo = K6Steps.dialog(home, SyncToFlomoDialog.class);
        ((EditText) K6Steps.in(flomo, "etLink")).setText("https://flomoapp.com/iwh/k6/hook/");
        k.click(K6Steps.in(flomo, "clBind"));
        k.ui.waitFor("flomo bound in the list", () -> K6Steps.dialog(home, SyncToFlomoDialog.class) == null
                && K6Steps.texts(K6Steps.dialog(home, IntegrationDialogFragment.class)).contains("已连接"));
        IntegrationBean stored = K6Steps.data(K6Steps.api(NotionApi.class).fetch());
        assertEquals(1, stored.getBind().size());
        assertEquals("FLOMO", stored.getBind().get(0).getPlatform());
        assertEquals(1, (int) stored.getBind().get(0).getStatus());
    }
}
