/*
 * Holds update details under one android field: an int version, a name, remarks, a download link,
 * a size, an md5 string and a forced-update flag. Nothing here compares the version with the
 * installed app or checks the md5. All fields are stored as set.
 */
package com.belnovex.docupg.model.responseBean;

public class VersionBean {

    private AndroidBean android;

    public AndroidBean getAndroid() {
        return android;
    }

    public void setAndroid(AndroidBean android) {
        this.android = android;
    }

    public static class AndroidBean {

        /**
         * An int, so it can be compared numerically. It defaults to 0 if missing, which is lower
         * than any positive version.
         */
        private int version;
        private String versionname;
        private String remarks;
        private String downurl;
        private int filesize;
        private String md5;
        /**
         * The field name already starts with "is", which is why the getter is isIsforcedupdate. It
         * is false when never set.
         */
        private boolean isforcedupdate;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getVersionname() {
            return versionname;
        }

        public void setVersionname(String versionname) {
            this.versionname = versionname;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getDownurl() {
            return downurl;
        }

        public void setDownurl(String downurl) {
            this.downurl = downurl;
        }

        public int getFilesize() {
            return filesize;
        }

        public void setFilesize(int filesize) {
            this.filesize = filesize;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public boolean isIsforcedupdate() {
            return isforcedupdate;
        }

        public void setIsforcedupdate(boolean isforcedupdate) {
            this.isforcedupdate = isforcedupdate;
        }
    }
}
