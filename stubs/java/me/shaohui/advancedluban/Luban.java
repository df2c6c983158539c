// Stand-in for AdvancedLuban (me.shaohui.advancedluban): compresses one image file to JPEG in the cache folder, off the main thread.
package me.shaohui.advancedluban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import top.zibin.luban.JpegCompressor;

public class Luban {

    /** Small output: longer side at most 720 px. */
    public static final int FIRST_GEAR = 1;
    /** Default: longer side at most 1280 px. */
    public static final int THIRD_GEAR = 3;

    private final Context context;
    private final File file;
    private int gear = THIRD_GEAR;

    private Luban(Context context, File file) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.file = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    /** onStart comes first, then onSuccess with the JPEG or onError. */
    public void launch(final OnCompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        final int maxSide = gear == FIRST_GEAR ? 720 : 1280;
        final File out = new File(new File(context.getCacheDir(), "luban_disk_cache"), System.currentTimeMillis() + ".jpg");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = JpegCompressor.compress(file, out, maxSide, 60, 0);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(result);
                        }
                    });
                } catch (final Throwable e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "advanced-luban").start();
    }
}
