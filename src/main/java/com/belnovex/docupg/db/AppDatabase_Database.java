package com.belnovex.docupg.db;

import com.belnovex.docupg.model.ArticleRecord_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The DBFlow database definition for AppDatabase, as its annotation processor would generate it:
 * the name and version come from AppDatabase, and ArticleRecord is its one table.
 */
public final class AppDatabase_Database extends DatabaseDefinition {
  public AppDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new ArticleRecord_Table(this), holder);
  }

  @Override
  public final String getDatabaseName() {
    return AppDatabase.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    return AppDatabase.VERSION;
  }
}
