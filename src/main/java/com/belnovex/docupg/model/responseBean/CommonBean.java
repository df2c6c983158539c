/*
 * Empty Serializable type with no fields or behavior.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

public class CommonBean implements Serializable {
}
