package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.api.ApiService;
import app.api.MailBoxApi;
import app.api.SubListService;
import app.network.ApiClient;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.sub.MailAddressCreateParamBean;
import com.norrenex.app.model.sub.MailBoxBean;
import com.norrenex.app.model.sub.MailBoxInfoBean;
import com.norrenex.app.model.sub.SubListItemBean;
import com.norrenex.app.model.sub.SubSourceBean;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Subscriptions: the list (reading tab's 订阅 entry), subscribing by code, the mail box (new address
 * sheet and its container picker) and the senders of an address. Native graphics: the code sheet's
 * success plays an animated image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionsTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @org.junit.Before
    public void graphics() {
        AppDriver.graphics();
    }

    @After
    public void signOut() {
        J5Flow.signOut();
    }

    /** Another user's container with one saved link; returns the container's id. */
    static String sharedContainer(String phone, String title) {
        J5Stand owner = J5Stand.signIn(phone);
        String id = owner.post("/api/container/create", "{\"title\":\"" + title + "\"}").getAsString();
        owner.post("/api/note/save", "{\"input\":\"https://example.com/a\",\"containerId\":\"" + id + "\"}");
        return id;
    }

    static <T> T call(retrofit2.Call<com.norrenex.app.base.network.BaseResponse<T>> call) throws IOException {
        return call.execute().body().getData();
    }

    @Test
    public void listShowsEachSubscriptionWithItsNewestItems() throws IOException {
        String id = sharedContainer("13900000101", "设计周刊");
        AppDriver d = new AppDriver();
        J5Flow.home(d, "13800000101");
        call(ApiClient.retrofit.create(app.api.SubApi.class).submit(new com.norrenex.app.model.sub.SubRequestBean(J5Stand.code(id))));
        // The reading tab's 订阅 entry counts the subscribed folder's item.
        assertTrue(call(ApiClient.retrofit.create(app.api.ReadTabApi.class).getReadTab()).getTopEntry().contains(new com.norrenex.app.home.data.TopEntryItemBean("订阅", "1")));

        J5Flow.clickText(d, "订阅");
        J5Flow.waitText(d, "设计周刊 ·  1");
        assertNotNull(J5Flow.text("example.com/a"));
        // One page: the footer says there is no more.
        assertNotNull(J5Flow.text("没有更多了"));
    }

    @Test
    public void subscribesWithACodeFromTheEmptyList() throws IOException {
        String id = sharedContainer("13900000102", "产品周刊");
        AppDriver d = new AppDriver();
        J5Flow.home(d, "13800000102");
        J5Flow.clickText(d, "订阅");
        J5Flow.waitText(d, "还没有订阅");

        J5Flow.click(d, "tvAction");
        J5Flow.clickText(d, "通过订阅码订阅");
        J5Flow.type(d, "etCode", J5Stand.code(id));
        assertTrue(J5Flow.<View>view("clContinue").isEnabled());
        J5Flow.click(d, "clContinue");
        J5Flow.waitText(d, "“产品周刊”\n订阅成功");
        J5Flow.click(d, "clContinue");

        // The home screen reloads its spaces after a subscription; the list shows the new one.
        J5Flow.settle(d, 500);
        J5Flow.clickText(d, "订阅");
        J5Flow.waitText(d, "产品周刊 ·  1");
        PagingDataVO<SubListItemBean> page = call(ApiClient.retrofit.create(SubListService.class).getSubList(1, 10));
        assertEquals("产品周刊", page.getList().get(0).getContainerTitle());
    }

    @Test
    public void aWrongCodeIsRefusedAndCanBeRetyped() throws IOException {
        AppDriver d = new AppDriver();
        J5Flow.home(d, "13800000103");
        J5Flow.clickText(d, "订阅");
        J5Flow.click(d, "tvAction");
        J5Flow.waitText(d, "通过订阅码订阅");
        // The host pauses home below the sheet's activity, and stops it too unless that activity's window is translucent.
        boolean translucent = d.top().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false);
        d.started.stream().filter(c -> c.get() instanceof HomeActivity).forEach(c -> {
            c.pause();
            if (!translucent) c.stop();
        });
        J5Flow.clickText(d, "通过订阅码订阅");
        J5Flow.type(d, "etCode", "0123456789abcdef");
        // Under 32 characters the confirm button stays off.
        assertFalse(J5Flow.<View>view("clContinue").isEnabled());
        J5Flow.type(d, "etCode", "0123456789abcdef0123456789abcdef");
        J5Flow.click(d, "clContinue");
        J5Flow.waitToast(d, "订阅码无效");
        d.waitFor("the code field back on", () -> J5Flow.<View>view("etCode").isEnabled());
        assertTrue(call(ApiClient.retrofit.create(SubListService.class).getSubList(1, 10)).getList().isEmpty());
    }

    @Test
    public void newMailBoxAddressGoesToTheMailBoxContainer() throws IOException {
        AppDriver d = new AppDriver();
        J5Flow.home(d, "13800000104");
        J5Flow.clickText(d, "订阅");
        J5Flow.click(d, "tvAction");
        J5Flow.clickText(d, "通过邮箱订阅");
        J5Flow.clickText(d, "新建邮箱");
        J5Flow.type(d, "etPrefix", "week");
        assertFalse(J5Flow.<View>view("tvConfirm").isEnabled());
        J5Flow.type(d, "etPrefix", "weekly04");
        // No mail box container yet: the picker offers to make one.
        J5Flow.click(d, "tvMailBoxLocation");
        afterTheLastTap();
        J5Flow.clickText(d, "订阅邮筒");
        // The new container is made through the backend; the sheet shows it as the location once made.
        d.waitFor("the new mail box as the location", () -> J5Flow.<View>view("tvMailBoxLocation") instanceof android.widget.TextView
                && "订阅邮筒".contentEquals(((android.widget.TextView) J5Flow.<View>view("tvMailBoxLocation")).getText()));
        afterTheLastTap();
        J5Flow.click(d, "tvConfirm");

        J5Flow.waitText(d, "weekly04@inbox.norrenex.local");
        MailBoxBean box = call(ApiClient.retrofit.create(MailBoxApi.class).listMails(1, 10)).getList().get(0);
        assertEquals("订阅邮筒", box.getContainerTitle());
        MailBoxInfoBean info = call(ApiClient.retrofit.create(MailBoxApi.class).fetch());
        assertEquals(box.getContainerId(), info.getMailBoxContainerId());
    }

    @Test
    public void sendersOfAnAddressAreListedAndCanBeRefused() throws IOException {
        AppDriver d = new AppDriver();
        J5Flow.home(d, "13800000105");
        MailBoxBean box = call(ApiClient.retrofit.create(MailBoxApi.class).createMailAddress(new MailAddressCreateParamBean("src05", "create_mail_box")));
        // A mail reaching the address (the stand-in's mail gateway).
        new J5Stand().post("/api/mail/inbound", "{\"to\":\"" + box.getAddress() + "\",\"from\":\"news@weekly.example\",\"fromName\":\"周刊作者\","
                + "\"subject\":\"第一期\",\"link\":\"https://weekly.example/1\"}");

        J5Flow.clickText(d, "订阅");
        J5Flow.waitText(d, "订阅邮筒 ·  1");
        J5Flow.click(d, "ivTopRight");
        J5Flow.clickText(d, "通过邮箱订阅");
        J5Flow.click(d, "clSubSource");
        J5Flow.waitText(d, "订阅源（1）");
        assertNotNull(J5Flow.text("news@weekly.example"));
        assertNotNull(J5Flow.text("累计收信 1"));

        J5Flow.longClickText(d, "周刊作者");
        J5Flow.clickText(d, "停用邮箱");
        J5Flow.waitText(d, "不再接收");
        SubSourceBean sources = call(ApiClient.retrofit.create(ApiService.class).fetchSource(box.getAddressId()));
        assertTrue(sources.getActiveList().isEmpty());
        assertEquals("news@weekly.example", sources.getRefuseList().get(0).getFromAddress());
    }

    /** The app drops a tap within 300 ms (real time) of the last one it took (ViewUtils.setOnClick). */
    private static void afterTheLastTap() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
