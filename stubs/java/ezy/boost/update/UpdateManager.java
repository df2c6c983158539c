// Stand-in for ezy.boost.update: checks a URL for a newer version over OkGo's OkHttp client and hands the result to a prompter.
package ezy.boost.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateManager {

    static final String TAG = "UpdateManager";

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private boolean wifiOnly = true;
        private String url;
        private IUpdateParser parser;
        private IUpdatePrompter prompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder setPrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        /**
         * GETs the URL (skipped off Wi-Fi when Wi-Fi only) and parses the answer off the main
         * thread. On the main thread an update is then handed to the prompter, or downloaded at
         * once when it is silent or there is no prompter. No update, an ignored version and
         * failures end the check quietly.
         */
        public void check() {
            if (wifiOnly && !onWifi()) {
                return;
            }
            final Handler main = new Handler(Looper.getMainLooper());
            OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).get().build())
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.w(TAG, "check failed: " + url, e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            final UpdateInfo info;
                            try {
                                if (!response.isSuccessful()) {
                                    Log.w(TAG, "check failed: HTTP " + response.code());
                                    return;
                                }
                                info = parser.parse(response.body().string());
                            } catch (Exception e) {
                                Log.w(TAG, "check failed: " + url, e);
                                return;
                            } finally {
                                response.close();
                            }
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    onChecked(info);
                                }
                            });
                        }
                    });
        }

        private void onChecked(UpdateInfo info) {
            if (info == null || !info.hasUpdate) {
                return;
            }
            UpdateAgent agent = new UpdateAgent(context, info);
            if (info.isIgnorable && agent.isIgnored()) {
                return;
            }
            if (info.isSilent || prompter == null) {
                agent.update();
            } else {
                prompter.prompt(agent);
            }
        }

        @SuppressWarnings("deprecation")
        private boolean onWifi() {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
            return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }
}
