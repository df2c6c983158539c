/*
 * Four int size values for an image and its logo, all set together at construction.
 */
package com.belnovex.docupg.model.requestBody;

public class GetQrCodeBody {
    /**
     * Arguments run height, logoHeight, logoWith, width, so new GetQrCodeBody(300, 60, 60, 200)
     * gives height 300 and width 200. Nothing checks that the values are positive or that the logo
     * is smaller than the image.
     */
    public GetQrCodeBody(int height, int logoHeight, int logoWith, int width) {
        this.height = height;
        this.logoHeight = logoHeight;
        this.logoWith = logoWith;
        this.width = width;
    }

    private int height;
    private int logoHeight;
    private int logoWith;
    private int width;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLogoHeight() {
        return logoHeight;
    }

    public void setLogoHeight(int logoHeight) {
        this.logoHeight = logoHeight;
    }

    public int getLogoWith() {
        return logoWith;
    }

    public void setLogoWith(int logoWith) {
        this.logoWith = logoWith;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
