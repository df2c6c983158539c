/*
 * Dagger factory for RealmHelper: a single enum instance whose get() returns a new RealmHelper on
 * every call.
 */
package com.belnovex.docupg.model.db;

import dagger.internal.Factory;

public enum RealmHelper_Factory implements Factory<RealmHelper> {
  INSTANCE;

  @Override
  public RealmHelper get() {
    return new RealmHelper();
  }

  public static Factory<RealmHelper> create() {
    return INSTANCE;
  }
}
