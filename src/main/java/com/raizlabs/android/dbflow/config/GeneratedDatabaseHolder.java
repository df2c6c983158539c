package com.raizlabs.android.dbflow.config;

import com.belnovex.docupg.db.AppDatabase_Database;

/**
 * The holder DBFlow's annotation processor generates into the app; FlowManager.init finds it by
 * name and so learns the app's databases.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new AppDatabase_Database(this);
  }
}
