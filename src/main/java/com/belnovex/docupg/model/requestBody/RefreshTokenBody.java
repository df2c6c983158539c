/*
 * Serializable body holding phoneType, systemVersion and appVersion strings. There are no getters
 * or setters, so the three values are set only through the constructor.
 */
package com.belnovex.docupg.model.requestBody;

import java.io.Serializable;

public class RefreshTokenBody implements Serializable {

    public RefreshTokenBody(String phoneType, String systemVersion, String appVersion) {
        this.phoneType = phoneType;
        this.systemVersion = systemVersion;
        this.appVersion = appVersion;
    }

    private String phoneType;
    private String systemVersion;
    private String appVersion;
}
