// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): holds the context and the registered databases and tables.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class FlowManager {

    /** Name of the holder class that the annotation processor generates into the app's build. */
    static final String DEFAULT_DATABASE_HOLDER_CLASS = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static FlowConfig config;
    private static final List<DatabaseHolder> holders = new ArrayList<>();

    public static void init(Context context) {
        init(new FlowConfig.Builder(context).build());
    }

    /**
     * Registers the generated holder (when the build has one) and the holders named in the config.
     * A second call, e.g. from a new Application, closes the databases opened before and starts over.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        destroy();
        config = flowConfig;
        try {
            Class<?> generated = Class.forName(DEFAULT_DATABASE_HOLDER_CLASS);
            holders.add((DatabaseHolder) generated.newInstance());
        } catch (ClassNotFoundException e) {
            // No generated holder in this build: only the config's holders are used.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + DEFAULT_DATABASE_HOLDER_CLASS, e);
        }
        for (Class<? extends DatabaseHolder> holderClass : flowConfig.databaseHolders()) {
            try {
                holders.add(holderClass.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
            }
        }
        if (flowConfig.openDatabasesOnInit()) {
            for (DatabaseHolder holder : holders) {
                for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                    definition.getWritableDatabase();
                }
            }
        }
    }

    /** Closes every open database and forgets the registrations. */
    public static synchronized void destroy() {
        for (DatabaseHolder holder : holders) {
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.close();
            }
        }
        holders.clear();
        config = null;
    }

    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init() was not called");
        }
        return config.getContext();
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        for (DatabaseHolder holder : holders) {
            DatabaseDefinition definition = holder.getDatabaseForTable(table);
            if (definition != null) {
                return definition;
            }
        }
        throw new IllegalStateException("Model " + table.getName()
                + " is not registered to a database; was FlowManager.init() called?");
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        for (DatabaseHolder holder : holders) {
            DatabaseDefinition definition = holder.getDatabase(databaseClass);
            if (definition != null) {
                return definition;
            }
        }
        throw new IllegalStateException("Database " + databaseClass.getName() + " is not registered");
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        return getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }
}
