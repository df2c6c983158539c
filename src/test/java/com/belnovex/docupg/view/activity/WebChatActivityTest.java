/*
 * Drives WebChatActivity against the test server. It checks that the loaded page carries the
 * stored token, sends an openImage message through the bridge's JavaScript interface, and answers
 * the resulting picker with a file written to the cache directory. It then reads the JavaScript
 * the screen evaluates to find the functionInJs call. The address in that call is fetched back and
 * must return exactly the written bytes.
 */
package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.belnovex.docupg.ConsultFixture.freshDoctor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J55: the 医声小助手 page (WebChatActivity, from the 消息 tab) asks for a picture through the
 * JsBridge handler "openImage"; the app uploads the picked picture and hands its address to the
 * page's "functionInJs".
 */
public class WebChatActivityTest extends AppTestCase {

    /** J55: the page opens with the doctor's token, asks for a picture, and gets the uploaded picture's address back. */
    @Test
    public void thePageGetsTheUploadedPicture() throws Exception {
        freshDoctor(true);
        // freshDoctor leaves the session token in Hawk; the page URL must end with it as the token
        // query parameter.
        String token = com.orhanobut.hawk.Hawk.get("token");
        WebChatActivity screen = Robolectric.buildActivity(WebChatActivity.class, new Intent()).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        ShadowWebView shadowWeb = Shadows.shadowOf(web);
        assertTrue(shadowWeb.getLastLoadedUrl(), shadowWeb.getLastLoadedUrl().endsWith("/ywebsite/littleHelper.html?token=" + token));
        // Robolectric's web view runs no page, so the test fires onPageFinished itself, as a real
        // load would.
        shadowWeb.getWebViewClient().onPageFinished(web, shadowWeb.getLastLoadedUrl());

        // the page calls the native handler
        ((BridgeWebView.NativeSide) shadowWeb.getJavascriptInterface(BridgeWebView.JS_INTERFACE))
                .send("{\"handlerName\":\"openImage\",\"data\":\"\"}");
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // The handler's picker request is recorded as a start-for-result; waitFor polls until it
        // appears, and the next line consumes it.
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // Only the round trip of these bytes is checked: the file served back at the end must
        // equal them.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4};
        Files.write(picture.toPath(), bytes);
        // Delivers the file's URI as the picker's OK result, which leads to the upload and the
        // later functionInJs call.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        waitFor(() -> shadowWeb.getLastEvaluatedJavascript() != null && shadowWeb.getLastEvaluatedJavascript().contains("functionInJs"));
        String js = shadowWeb.getLastEvaluatedJavascript();
        // The evaluated script holds a quoted JSON string between its first '(' and last ')'; Gson
        // unquotes it into the message text, parsed as an object on the next line.
        String message = new com.google.gson.Gson().fromJson(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')), String.class);
        com.google.gson.JsonObject call = new com.google.gson.JsonParser().parse(message).getAsJsonObject();
        assertEquals("functionInJs", call.get("handlerName").getAsString());
        String url = call.get("data").getAsString();
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/"));
        // Downloads the returned address from the test server, so the assertion proves the upload
        // stored the picked bytes unchanged.
        byte[] stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(bytes, stored);
    }
}
