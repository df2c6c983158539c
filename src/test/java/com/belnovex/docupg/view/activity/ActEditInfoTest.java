package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U04: edit the profile on the old profile screen (opened by a push that names it): nickname,
 * mobile with a code, email and introduction through the editor screen, the sex boxes and the
 * avatar on the screen itself, and the mobile through ChangePhoneActivity.
 */
public class ActEditInfoTest extends OldScreens {

    private static ActEditInfo open() throws Exception {
        ActEditInfo info = Robolectric.buildActivity(ActEditInfo.class, fromPush(ActEditInfo.class)).setup().get();
        waitFor(() -> ((TextView) info.findViewById(R.id.tvMobile)).length() > 0);
        return info;
    }

    /** Taps the row that holds the label, as a user does. */
    private static ActEditorSubmit editor(ActEditInfo info, String label) throws Exception {
        click((View) withText(info.getWindow().getDecorView(), label).getParent());
        Intent next = nextStarted();
        assertTrue(started(next, ActEditorSubmit.class));
        return Robolectric.buildActivity(ActEditorSubmit.class, next).setup().get();
    }

    /** U04: nickname, email and introduction are saved; the profile screen shows them when it comes back. */
    @Test
    public void nicknameEmailAndIntroductionAreSaved() throws Exception {
        String mobile = newDoctor();
        logIn(mobile);
        ActEditInfo info = open();
        assertEquals(mobile, ((TextView) info.findViewById(R.id.tvMobile)).getText().toString());
        ActEditorSubmit nick = editor(info, "昵称");
        type(nick, R.id.edtNickName, "李大夫");
        tapText(nick.getWindow().getDecorView(), "提交");
        JsonObject m = server.store().memberByMobile(mobile);
        waitFor(() -> "李大夫".equals(m.get("nickname").getAsString()));
        ActEditorSubmit email = editor(info, "邮箱");
        type(email, R.id.edtEmail, "not-an-email");
        click(email.findViewById(R.id.tvSubmit));
        assertEquals("邮箱格式有误", ShadowToast.getTextOfLatestToast());
        type(email, R.id.edtEmail, "li@example.com");
        click(email.findViewById(R.id.tvSubmit));
        waitFor(() -> m.has("email") && "li@example.com".equals(m.get("email").getAsString()));
        ActEditorSubmit intro = editor(info, "个人简介");
        type(intro, R.id.edtIntroduce, "擅长儿科常见病");
        click(intro.findViewById(R.id.tvSubmit));
        waitFor(() -> m.has("resume") && "擅长儿科常见病".equals(m.get("resume").getAsString()));
        // the screen reloads memberDetail when it is shown again
        ActEditInfo again = open();
        waitFor(() -> "李大夫".equals(((TextView) again.findViewById(R.id.tvNickName)).getText().toString()));
        assertEquals("li@example.com", ((TextView) again.findViewById(R.id.tvEmail)).getText().toString());
        // and the sex box saves at once: 女
        tapText(again.getWindow().getDecorView(), "女");
        waitFor(() -> "12-02".equals(m.get("sexCd").getAsString()));
    }

    /** U04: a new mobile with the code sent to it replaces the old one. */
    @Test
    public void theMobileChangesWithACodeSentToTheNewNumber() throws Exception {
        String mobile = newDoctor();
        logIn(mobile);
        ActEditorSubmit screen = editor(open(), "手机号码");
        String fresh = newNumber();
        type(screen, R.id.edtMobile, fresh);
        click(screen.findViewById(R.id.tvSubmit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tapText(screen.getWindow().getDecorView(), "获取验证码");
        waitFor(() -> server.lastSmsCode(fresh) != null);
        type(screen, R.id.edtCode, server.lastSmsCode(fresh));
        click(screen.findViewById(R.id.tvSubmit));
        waitFor(() -> server.store().memberByMobile(fresh) != null);
        assertEquals(null, server.store().memberByMobile(mobile));
    }

    /** U04: ChangePhoneActivity sends the code to the current number, then saves the new one (and nothing else). */
    @Test
    public void changePhoneVerifiesTheCurrentNumber() throws Exception {
        String mobile = newDoctor();
        server.store().memberByMobile(mobile).addProperty("sexCd", "12-02");
        logIn(mobile);
        ChangePhoneActivity screen = Robolectric.buildActivity(ChangePhoneActivity.class, fromPush(ChangePhoneActivity.class)).setup().get();
        assertEquals("验证码会发送到" + mobile + ",请注意查收", ((TextView) screen.findViewById(R.id.tips)).getText().toString());
        click(screen.findViewById(R.id.btnGetCode));
        waitFor(() -> server.lastSmsCode(mobile) != null);
        String fresh = newNumber();
        type(screen, R.id.edtPhone, fresh);
        type(screen, R.id.edtCode, server.lastSmsCode(mobile));
        click(screen.findViewById(R.id.txt_right));
        waitFor(() -> "已修改手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(fresh, server.store().memberByMobile(fresh).get("mobile").getAsString());
        assertEquals("12-02", server.store().memberByMobile(fresh).get("sexCd").getAsString());
        assertTrue(screen.isFinishing());
    }

    /** U04: a picture chosen from the album becomes the avatar (member/uploadHeadimg). */
    @Test
    public void anAlbumPictureBecomesTheAvatar() throws Exception {
        String mobile = newDoctor();
        logIn(mobile);
        String before = server.store().memberByMobile(mobile).get("headimg").getAsString();
        ActEditInfo info = open();
        click((View) withText(info.getWindow().getDecorView(), "头像").getParent());
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
        ShadowActivity shadow = Shadows.shadowOf(info);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(info.getCacheDir(), "album.png");
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", picture);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> !before.equals(server.store().memberByMobile(mobile).get("headimg").getAsString()));
    }

    private static String newNumber() {
        String n;
        do {
            n = "188" + String.format("%08d", (int) (Math.random() * 100000000));
        } while (server.store().memberByMobile(n) != null);
        return n;
    }
}
