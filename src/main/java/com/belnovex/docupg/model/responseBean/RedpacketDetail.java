/*
 * Wraps a single item of detail fields: an int id and a name, plus money, sendtm and receivetm
 * kept as strings. Unlike the list items in RedPacketList, nothing here is parsed or formatted.
 * The times are raw text, and money must be parsed before any arithmetic.
 */
package com.belnovex.docupg.model.responseBean;

public class RedpacketDetail {

    private SnsRedEnvelopesBean snsRedEnvelopes;

    public SnsRedEnvelopesBean getSnsRedEnvelopes() {
        return snsRedEnvelopes;
    }

    public void setSnsRedEnvelopes(SnsRedEnvelopesBean snsRedEnvelopes) {
        this.snsRedEnvelopes = snsRedEnvelopes;
    }

    public static class SnsRedEnvelopesBean {

        private int id;
        private String name;
        /**
         * A String, so the amount keeps the form it was given in.
         */
        private String money;
        private String sendtm;
        /**
         * Null until set, so a reader must handle a missing value.
         */
        private String receivetm;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSendtm() {
            return sendtm;
        }

        public void setSendtm(String sendtm) {
            this.sendtm = sendtm;
        }

        public String getReceivetm() {
            return receivetm;
        }

        public void setReceivetm(String receivetm) {
            this.receivetm = receivetm;
        }
    }
}
