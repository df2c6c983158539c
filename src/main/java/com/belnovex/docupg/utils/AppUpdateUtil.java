/*
 * Checks for a newer app version and prompts the user. checkUpdate builds an UpdateManager with a
 * custom prompter and a custom parser, points it at a fixed endpoint, and calls check. The parser
 * turns the server's JSON reply into an UpdateInfo by comparing the remote version code with the
 * installed one. The prompter then reads that same info back from the agent and shows it in an
 * UpdateDialog, which is given the agent so it can carry on with the update.
 */
package com.belnovex.docupg.utils;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;

import com.belnovex.docupg.view.widget.UpdateDialog;

import ezy.boost.update.IUpdateAgent;
import ezy.boost.update.IUpdateParser;
import ezy.boost.update.IUpdatePrompter;
import ezy.boost.update.UpdateInfo;
import ezy.boost.update.UpdateManager;

import org.json.JSONObject;

public class AppUpdateUtil {
    public static void checkUpdate(final Context context) {
        UpdateManager.create(context).setWifiOnly(false).
                setPrompter(new IUpdatePrompter() {
            @Override
            public void prompt(IUpdateAgent agent) {
                // A dialog is never shown over an Activity that is already finishing. Contexts
                // that are not Activities are always prompted.
                if(context instanceof Activity){
                    if(((Activity) context).isFinishing()){
                        return;
                    }
                }
                UpdateInfo result = agent.getInfo();

                // The raw byte count from the reply is turned into a short readable size, for
                // example 10485760 becomes about "10 MB".
                String s = Formatter.formatShortFileSize(context,  result.size);
                String title = result.versionName;
                // Each Chinese full stop in the remarks becomes a line break, so every sentence
                // sits on its own line. optString gives "" for a missing key, so replace always
                // has a string to work on.
                String content = String.format("新版本大小：%1$s\n\n更新内容:\n\n%2$s",s,result.updateContent.replace("。","\n"));
                new UpdateDialog(context,title,content,agent).show();
            }
        })
                .                       // 检测的网址
                setUrl("https://www.update.example/lyjbapi//api/v1/base/lastAppVersion")
                .

                        setParser(new IUpdateParser() {
                            @Override
                            public UpdateInfo parse(String source) throws Exception {

                                UpdateInfo info = new UpdateInfo();

                                JSONObject obj = new JSONObject(source);
                                // getJSONObject throws when "content" or "android" is missing, so
                                // parse fails with an exception instead of returning an info
                                // object.
                                JSONObject result = obj.getJSONObject("content");
                                JSONObject res = result.getJSONObject("android");
                                // optInt yields 0 when "version" is missing or not numeric, which
                                // never beats a real installed version code.
                                int newVersionCode = res.optInt("version");

                                // Only a strictly greater remote code counts as an update. For
                                // example, remote 25 against installed 24 sets hasUpdate, while 24
                                // against 24 does not.
                                if (newVersionCode > SystemUtil.getVersionCode(context)) {

                                    info.hasUpdate = true;
                                } else {
                                    info.hasUpdate = false;
                                }
                                info.isSilent = false;        // 后台下载更新, info无更新信息
                                // Whether the update is forced is left entirely to the server's
                                // "isforcedupdate" flag, which defaults to false when absent.
                                info.isForce = res.optBoolean("isforcedupdate");      // 强制更新
                                info.isAutoInstall = true;    // 下载完成自动安装|仅在isSilentDownload为true时有效
                                info.isIgnorable = false;      // 是否显示"忽略此版本"按钮
                                info.versionCode = res.optInt("version");
                                info.versionName = res.optString("versionname");
                                info.updateContent = res.optString("remarks");
                                info.url = res.optString("downurl");
                                info.size = res.optInt("filesize");
                                info.maxTimes = 1;
                                info.md5 = res.optString("md5");


                                return info;
                            }
                        })
                        .check();

    }
}
