/*
 * Holds one string, qrcode, with a getter and setter only.
 */
package com.belnovex.docupg.model.responseBean;

public class QrCodeBean {

    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
