// Stand-in for zxinglibrary (com.yzq.zxinglibrary): the intent extra keys of the scanner screen.
package com.yzq.zxinglibrary.common;

public final class Constant {

    /** Result extra holding the scanned text. */
    public static final String CODED_CONTENT = "codedContent";

    /** Request extra holding a ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";

    private Constant() {
    }
}
