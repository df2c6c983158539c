// Stand-in for PictureSelector 2 (com.luck.picture.lib): picks through the system's chooser (ACTION_GET_CONTENT) and reads its answer back as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.JpegCompressor;

public final class PictureSelector {

    /** The last request sent, read back by obtainMultipleResult (one picker is open at a time). */
    static PictureSelectionModel pending;

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** The system viewer has its own look, so the style is not used. */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /** Shows the item at position full screen; a tap closes it. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        Glide.with(activity).load(medias.get(position).getPath()).into(image);
        dialog.show();
    }

    /**
     * The selection handed in with selectionMedia, followed by what the chooser answered (its
     * ClipData or data Uri), up to maxSelectNum. Content Uris are copied to files in the cache
     * folder, so each path is a file path. With compress(true) each image larger than
     * minimumCompressSize KB gets a JPEG copy as compressPath; smaller ones keep their path.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = pending;
        List<LocalMedia> result = new ArrayList<>();
        if (request != null && request.selectionMedia != null) {
            result.addAll(request.selectionMedia);
        }
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = request != null && request.maxSelectNum > 0 ? request.maxSelectNum : Integer.MAX_VALUE;
        if (request != null && request.selectionMode == PictureConfig.SINGLE) {
            result.clear();
            max = 1;
        }
        Context context = request != null ? request.context : null;
        for (Uri uri : uris) {
            if (uri == null || result.size() >= max) {
                continue;
            }
            try {
                LocalMedia media = new LocalMedia();
                File file = toFile(context, uri);
                media.setPath(file.getPath());
                media.setPictureType(mimeType(context, uri, file));
                if (request != null && request.compress) {
                    if (file.length() > request.minimumCompressSizeKb * 1024L) {
                        File out = new File(new File(cacheDir(context), "picture_compress"),
                                System.currentTimeMillis() + "_" + result.size() + ".jpg");
                        media.setCompressPath(JpegCompressor.compress(file, out, 1280, 60, 0).getPath());
                    } else {
                        media.setCompressPath(file.getPath());
                    }
                }
                result.add(media);
            } catch (IOException e) {
                // An answer that cannot be read is left out.
            }
        }
        return result;
    }

    private static File cacheDir(Context context) {
        if (context == null) {
            return new File(System.getProperty("java.io.tmpdir"));
        }
        return context.getCacheDir();
    }

    private static File toFile(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (context == null) {
            throw new IOException("No context to read " + uri);
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        return JpegCompressor.copy(context, uri, new File(context.getCacheDir(), "picture_selector"),
                extension != null ? extension : "jpg");
    }

    private static String mimeType(Context context, Uri uri, File file) {
        String type = null;
        if (context != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            type = context.getContentResolver().getType(uri);
        }
        if (type == null) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            }
        }
        return type != null ? type : "image/jpeg";
    }
}
