/*
 * An empty reply type that declares no fields or methods.
 */
package com.belnovex.docupg.model.responseBean;

public class WithDrawResponse {
}
