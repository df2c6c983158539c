// Stand-in for TakePhoto 4 (com.jph.takephoto): one resulting image: its compressed copy.
package com.jph.takephoto.model;

import java.io.Serializable;

public class TImage implements Serializable {

    private String compressPath;

    /** The compressed JPEG, or null when compression is off. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
