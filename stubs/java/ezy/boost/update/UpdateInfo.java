// Stand-in for ezy.boost.update: what the app's parser reads off the server's answer.
package ezy.boost.update;

public class UpdateInfo {
    public boolean hasUpdate;
    /** Download without asking. */
    public boolean isSilent;
    public boolean isForce;
    public boolean isAutoInstall;
    /** A version the user ignored is not offered again. */
    public boolean isIgnorable;
    public int versionCode;
    public String versionName;
    public String updateContent;
    public String url;
    /** Hex MD5 of the APK; the download is checked against it when set. */
    public String md5;
    /** APK size in bytes. */
    public long size;
    public int maxTimes;
}
