/*
 * Holds one string, nib, with a getter and setter.
 */
package com.belnovex.docupg.model.responseBean;

public class TaskBean {

    private String nib;

    public String getNib() {
        return nib;
    }

    public void setNib(String nib) {
        this.nib = nib;
    }
}
