/*
 * Empty DBHelper implementation that Dagger builds through its no-argument @Inject constructor.
 */
package com.belnovex.docupg.model.db;

import javax.inject.Inject;

public class RealmHelper implements DBHelper {
    //数据库名
    private static final String DB_NAME = "myRealm.realm";

    @Inject
    public RealmHelper() {
    }

}
