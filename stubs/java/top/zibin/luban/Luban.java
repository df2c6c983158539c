// Stand-in for Luban (top.zibin.luban): compresses image files to JPEG (longer side at most 1280 px, quality 60) off the main thread.
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    /**
     * This fixed 1280 px cap on the longer side differs from the library, which picks its sample
     * size from the picture's own proportions and size.
     */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Files of at most this many KB are handed back unchanged. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreByKb = sizeKb;
            return this;
        }

        /** Folder for the compressed files; the cache folder when unset. */
        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses each loaded file in turn; each gets onStart, then onSuccess or onError. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<String> files = new ArrayList<>(paths);
            final File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < files.size(); i++) {
                        final File src = new File(files.get(i));
                        post(main, null, null, true);
                        try {
                            File result = src;
                            if (src.length() > ignoreByKb * 1024L) {
                                File out = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
                                // No EXIF rotation is applied before writing, unlike the library,
                                // which turns JPEGs upright by their orientation tag.
                                result = JpegCompressor.compress(src, out, MAX_SIDE, QUALITY, 0);
                            }
                            post(main, result, null, false);
                        } catch (Throwable e) {
                            post(main, null, e, false);
                        }
                    }
                }
            }, "luban").start();
        }

        private void post(Handler main, final File file, final Throwable error, final boolean start) {
            if (listener == null) {
                return;
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (start) {
                        listener.onStart();
                    } else if (error != null) {
                        listener.onError(error);
                    } else {
                        listener.onSuccess(file);
                    }
                }
            });
        }
    }
}
