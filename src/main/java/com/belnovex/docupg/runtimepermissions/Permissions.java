package com.belnovex.docupg.runtimepermissions;

/**
 * state of a permission: granted, denied or not found
 */
enum Permissions {
    GRANTED, 
    DENIED, 
    /**
     * Kept apart from DENIED, so a permission that is unknown can be told from one that is
     * refused.
     */
    NOT_FOUND
}
