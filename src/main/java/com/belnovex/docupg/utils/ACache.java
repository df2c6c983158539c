/*
 * Keeps one ACache per cache folder path in a static map, so each get for the same folder returns
 * the same object, and its synchronized methods then order all access to the files. Each key maps
 * to a file named by the key's hashCode. put writes the value with Java serialization and
 * getAsObject reads it back, while putting a null value deletes the key's file.
 */
package com.belnovex.docupg.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A small disk cache in the app's cache folder: one file per key. Strings and serialized objects
 * are both stored as Java-serialized values and read back with getAsObject.
 */
public class ACache {

    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static ACache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), "ACache");
        // Locking the map keeps two threads from creating separate instances for the same folder.
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    private File file(String key) {
        // Keys with the same hashCode, such as "Aa" and "BB" (both 2112), map to the same file.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        // The cast selects the Serializable overload; without it this call would call itself
        // again.
        put(key, (Serializable) value);
    }

    public synchronized void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file(key)));
            out.writeObject(value);
        } catch (IOException e) {
            // A failed write deletes the partly written file, so a later read finds no entry
            // rather than a truncated one.
            file(key).delete();
        } finally {
            close(out);
        }
    }

    /**
     * The value stored under key, or null when there is none or it can't be read back.
     */
    public synchronized Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(f));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        } finally {
            close(in);
        }
    }

    private synchronized boolean remove(String key) {
        return file(key).delete();
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
