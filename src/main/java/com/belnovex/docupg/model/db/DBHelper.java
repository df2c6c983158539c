package com.belnovex.docupg.model.db;

/**
 * Declares an interface with no members, so implementing it requires no methods.
 */
public interface DBHelper {
}
