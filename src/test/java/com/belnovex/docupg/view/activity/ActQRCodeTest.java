/*
 * Checks the personal QR screen in two ways. It decodes the image the screen shows back into text
 * with ZXing and compares it with the invite link the test server builds for the logged-in member.
 * It also edits the nickname on the profile screen and confirms the QR screen opened afterwards
 * shows the new one.
 */
package com.belnovex.docupg.view.activity;

import android.graphics.Bitmap;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** U18: the old personal QR code (ActQRCode, opened by a push that names it). */
public class ActQRCodeTest extends AppTestCase {

    /** U18: the QR code of the doctor's invite link shows beside the doctor's nickname. */
    @Test
    public void theDoctorsQrCodeShows() throws Exception {
        logIn("13800000001");
        ActQRCode screen = Robolectric.buildActivity(ActQRCode.class, fromPush(ActQRCode.class)).setup().get();
        ImageView qr = screen.findViewById(R.id.ivQrCode);
        // The test polls until the view holds a BitmapDrawable with a bitmap, because any other
        // drawable can't be read as pixels below.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) qr.getDrawable()).getBitmap() != null);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Holds one ARGB int per pixel, so a 300×300 code needs 90000 entries. getPixels with
        // stride equal to the width fills it row by row.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The luminance source and HybridBinarizer turn the pixels into a black-and-white image
        // for QRCodeReader. getText returns the string the code encodes.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        JsonObject me = server.store().memberByMobile("13800000001");
        assertEquals(server.baseUrl() + "/share/invite/" + me.get("invitecode").getAsString(), link);
        assertEquals(me.get("nickname").getAsString(), text(screen.findViewById(R.id.tvUname)));
    }

    /** U18 after U04: a nickname saved on the old profile screen shows beside the QR code. */
    @Test
    public void theNicknameSavedOnTheProfileScreenShows() throws Exception {
        // Uses a doctor created for this test, not the seeded 13800000001, so the changed nickname
        // does not reach the first test's member.
        String mobile = OldScreens.newDoctor();
        logIn(mobile);
        ActEditInfo info = Robolectric.buildActivity(ActEditInfo.class, fromPush(ActEditInfo.class)).setup().get();
        // The profile screen must have loaded the member, shown by a filled mobile field, before
        // the nickname row is tapped.
        waitFor(() -> ((TextView) info.findViewById(R.id.tvMobile)).length() > 0);
        click(info.findViewById(R.id.layoutNickName));
        Intent next = nextStarted();
        assertTrue(started(next, ActEditorSubmit.class));
        ActEditorSubmit nick = Robolectric.buildActivity(ActEditorSubmit.class, next).setup().get();
        ((TextView) nick.findViewById(R.id.edtNickName)).setText("王医生");
        click(nick.findViewById(R.id.tvSubmit));
        // Success shows in a dialog, so the QR screen is opened only after the save has come back.
        waitFor(() -> dialog() != null && withText(dialog(), "修改成功") != null);
        ActQRCode screen = Robolectric.buildActivity(ActQRCode.class, fromPush(ActQRCode.class)).setup().get();
        assertEquals("王医生", text(screen.findViewById(R.id.tvUname)));
    }
}
