package com.belnovex.docupg.view.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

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

/** U18: the old personal QR code (ActQRCode, opened by a push that names it). */
public class ActQRCodeTest extends AppTestCase {

    /** U18: the QR code of the doctor's invite link shows beside the doctor's nickname. */
    @Test
    public void theDoctorsQrCodeShows() throws Exception {
        logIn("13800000001");
        ActQRCode screen = Robolectric.buildActivity(ActQRCode.class, fromPush(ActQRCode.class)).setup().get();
        ImageView qr = screen.findViewById(R.id.ivQrCode);
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) qr.getDrawable()).getBitmap() != null);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        JsonObject me = server.store().memberByMobile("13800000001");
        assertEquals(server.baseUrl() + "/share/invite/" + me.get("invitecode").getAsString(), link);
        assertEquals(me.get("nickname").getAsString(), text(screen.findViewById(R.id.tvUname)));
    }
}
