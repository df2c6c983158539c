package com.belnovex.docupg.view.activity;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.utils.SystemUtil;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.StandInIM;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app shell around MainActivity: J07 forced log-out, J09 update check, J10 daily alert,
 * J13 token refresh and notice (RecommendFragment), J14 deep links, J16 chat notifications.
 */
public class MainActivityShellTest extends AppTestCase {

    private static Intent mainIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    private static MainActivity openMain(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The app starts anew with the doctor's saved login: the IM session ended with the last process. */
    private static void coldStart() {
        StandInIM.setOnlineStatus(StatusCode.UNLOGIN);
        RuntimeEnvironment.getApplication().onCreate();
    }

    private static int clicks(int bannerId) {
        for (JsonObject b : server.store().rows("banners")) {
            if (b.get("id").getAsInt() == bannerId) {
                return b.get("clicks").getAsInt();
            }
        }
        throw new AssertionError("no banner " + bannerId);
    }

    // J07: after a cold start the IM reports the account logged in elsewhere: toast, token and IM account dropped, login screen.
    @Test
    public void j07_loggedInElsewhereForcesALogOut() throws Exception {
        logIn("13800000001");
        coldStart();
        MainActivity main = openMain(mainIntent());
        StandInIM.setOnlineStatus(StatusCode.KICKOUT);
        waitForStart(LoginOrRegActivity.class);
        assertEquals("账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
        assertNull(Hawk.get("token", null));
        assertNull(Hawk.get("accId", null));
        assertTrue(main.isFinishing());
    }

    // J09: a newer version on the server shows the update dialog; 立即更新 downloads the APK and hands it to the installer.
    @Test
    public void j09_aNewerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        logIn("13800000001");
        int current = SystemUtil.getVersionCode(RuntimeEnvironment.getApplication());
        server.store().publishAppVersion(current + 1, "2.0.0", "修复问题。优化速度。", new byte[2048], false);
        try {
            openMain(mainIntent());
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("2.0.0", shadowOf(dialog).getTitle().toString());
            String message = shadowOf(dialog).getMessage().toString();
            assertTrue(message, message.startsWith("新版本大小：2.0 kB") || message.startsWith("新版本大小：2.0 KB"));
            assertTrue(message, message.endsWith("更新内容:\n\n修复问题\n优化速度\n"));

            click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            Intent install = waitForView();
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().toString(), install.getData().toString().endsWith("update_" + (current + 1) + ".apk"));
        } finally {
            server.store().publishAppVersion(current, "1.0.0", "当前版本", new byte[0], false);
        }
    }

    private static org.robolectric.shadows.ShadowAlertDialog shadowOf(AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog);
    }

    /** The first ACTION_VIEW start, once the download finished. */
    private static Intent waitForView() throws Exception {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while (found[0] == null && (i = nextStarted()) != null) {
                found[0] = Intent.ACTION_VIEW.equals(i.getAction()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    // J10: a new doctor with the app up to date is asked for subjects and profile, and sees the alert banner; tapping it reports the click and opens its screen.
    @Test
    public void j10_theDailyAlertOpensTheOnboardingAndTheBanner() throws Exception {
        Accounts.newDoctor();
        int before = clicks(6);
        openMain(mainIntent());
        waitForStart(FillInfoActivity.class);
        waitForStart(FillSubjectActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialog().findViewById(R.id.adView) != null);

        click(dialog().findViewById(R.id.adView));
        waitForStart(MyIntegralActivity.class);
        waitFor(() -> clicks(6) == before + 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // J10 rule: after "跳过" the subject prompt is not shown again; the profile prompt still is.
    @Test
    public void aSkippedSubjectPromptIsNotShownAgain() throws Exception {
        Accounts.newDoctor();
        Hawk.put("skipFillSubject", true);
        openMain(mainIntent());
        // Both prompts start in one answer's callback, the subject prompt first: once the profile
        // prompt has started, a subject prompt would have started too.
        final boolean[] subject = {false};
        final boolean[] profile = {false};
        waitFor(() -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                subject[0] |= started(i, FillSubjectActivity.class);
                profile[0] |= started(i, FillInfoActivity.class);
            }
            return profile[0];
        });
        assertFalse(subject[0]);
    }

    // J13: the home page renews the token silently (Hawk and the "data" preferences) and shows the server's notice once.
    @Test
    public void j13_theTokenIsRenewedAndTheServerNoticeShown() throws Exception {
        JsonObject member = Accounts.newDoctor();
        String old = Hawk.get("token");
        server.store().postNotice(member.get("id").getAsInt(), "系统将于今晚升级");
        openMain(mainIntent());
        waitFor(() -> !old.equals(Hawk.get("token")));
        String renewed = Hawk.get("token");
        assertEquals(member, server.store().memberByToken(renewed));
        assertEquals(renewed, RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).getString("token", null));
        waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null);
        assertEquals("系统将于今晚升级", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.msg)).getText().toString());
    }

    // J14: a link of type 3 opens the detail screen its oype names, with the article id.
    @Test
    public void j14_aDeepLinkOpensTheContentItNames() throws Exception {
        logIn("13800000001");
        openMain(mainIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("docupg://open?type=3&articleId=2&oype=2")));
        Intent detail = waitForStart(ArticleDetail2Activity.class);
        assertEquals("2", detail.getStringExtra("baseId"));
    }

    // J14: the other link types open the article, live or column screens.
    @Test
    public void deepLinkTypesChooseTheirScreens() throws Exception {
        logIn("13800000001");
        MainActivity main = openMain(mainIntent());
        main.openApp(new Intent(Intent.ACTION_VIEW, Uri.parse("docupg://open?type=2&articleId=1")));
        assertEquals("1", waitForStart(ArticleDetailActivity.class).getStringExtra("baseId"));
        main.openApp(new Intent(Intent.ACTION_VIEW, Uri.parse("docupg://open?type=3&articleId=3&oype=3")));
        assertEquals("3", waitForStart(ArticleDetailLiveActivity.class).getStringExtra("baseId"));
        main.openApp(new Intent(Intent.ACTION_VIEW, Uri.parse("docupg://open?type=4&zId=1")));
        assertEquals("1", waitForStart(Meeting2Activity.class).getStringExtra("baseId"));
    }

    // J14 rule: without a login a link leads to the login screen.
    @Test
    public void aDeepLinkWithoutLoginGoesToTheLoginScreen() throws Exception {
        MainActivity main = openMain(mainIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("docupg://open?type=2&articleId=1")));
        waitForStart(LoginOrRegActivity.class);
        assertTrue(main.isFinishing());
    }

    // J16: after a cold start a team message arrives while its chat is not open: the notification's tap
    // opens the main screen, which asks the server for its order, then opens that team chat.
    @Test
    public void j16_aChatNotificationOpensTheTeamChatOfItsOrder() throws Exception {
        logIn("13800000001");
        coldStart();
        String orderId = server.store().placeOrder("101", "44-01", "咳嗽三天");
        String tid = "team-" + orderId;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, mainIntent()).setup();
        StandInIM.receiveMessage(MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, "医生您好"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        List<Notification> shown = org.robolectric.Shadows.shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        shown.get(0).contentIntent.send();
        main.newIntent(waitForStart(MainActivity.class));
        Intent chat = waitForStart(MyTeamMessageActivity.class);
        assertEquals(tid, chat.getStringExtra("account"));
        assertEquals(orderId, chat.getStringExtra("orderId"));
        assertEquals("101", chat.getStringExtra("visitorId"));
        assertTrue(chat.getStringExtra("nickName"), chat.getStringExtra("nickName").startsWith("张先生的"));
    }
}
