package com.belnovex.docupg.view.activity;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** U18: the old personal QR code (ActQRCode, opened by a push that names it). */
public class ActQRCodeTest extends AppTestCase {

    /** U18: the server's QR code image shows beside the doctor's nickname. */
    @Test
    public void theDoctorsQrCodeShows() throws Exception {
        logIn("13800000001");
        ActQRCode screen = Robolectric.buildActivity(ActQRCode.class, fromPush(ActQRCode.class)).setup().get();
        ImageView qr = screen.findViewById(R.id.ivQrCode);
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) qr.getDrawable()).getBitmap() != null);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals(server.store().memberByMobile("13800000001").get("nickname").getAsString(), text(screen.findViewById(R.id.tvUname)));
    }
}
