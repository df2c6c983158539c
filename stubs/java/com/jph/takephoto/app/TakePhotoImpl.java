// Stand-in for TakePhoto 4 (com.jph.takephoto): asks the system (ACTION_GET_CONTENT, ACTION_IMAGE_CAPTURE) and hands back files.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.JpegCompressor;

/**
 * Crops are made without a crop screen: the middle of the image at the asked aspect ratio
 * (outputX:outputY, else aspectX:aspectY), scaled to outputX x outputY when those are set.
 * The camera's output file is shared through a FileProvider with the authority
 * "<package>.fileprovider", which the manifest must declare.
 */
public class TakePhotoImpl implements TakePhoto {

    static final int REQUEST_GALLERY = 1001;
    static final int REQUEST_CAPTURE = 1002;

    private static final String KEY_OUTPUT = "takephoto.outPutUri";
    private static final String KEY_CROP = "takephoto.cropOptions";
    private static final String KEY_COMPRESS = "takephoto.compressConfig";
    private static final String KEY_LIMIT = "takephoto.limit";

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUTPUT);
            cropOptions = (CropOptions) savedInstanceState.getSerializable(KEY_CROP);
            compressConfig = (CompressConfig) savedInstanceState.getSerializable(KEY_COMPRESS);
            limit = savedInstanceState.getInt(KEY_LIMIT, 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUTPUT, outPutUri);
        outState.putSerializable(KEY_CROP, cropOptions);
        outState.putSerializable(KEY_COMPRESS, compressConfig);
        outState.putInt(KEY_LIMIT, limit);
    }

    @Override
    public void onPickFromGallery() {
        pick(1, null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(1, outPutUri, options);
    }

    @Override
    public void onPickMultiple(int limit) {
        pick(limit, null, null);
    }

    private void pick(int limit, Uri outPutUri, CropOptions options) {
        this.limit = limit;
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (limit > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    private void capture(Uri outPutUri, CropOptions options) {
        this.limit = 1;
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Uri target = outPutUri;
        if (ContentResolver.SCHEME_FILE.equals(outPutUri.getScheme())) {
            File file = new File(outPutUri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            target = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored here, so no progress dialog appears while images are
        // compressed; in TakePhoto a true value shows one.
        this.compressConfig = config;
    }

    /** Both options shape the library's own gallery and image rotation; the system chooser needs neither. */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<TImage> images = new ArrayList<>();
        try {
            List<File> files = new ArrayList<>();
            if (requestCode == REQUEST_CAPTURE) {
                files.add(toFile(outPutUri));
            } else if (data != null && data.getClipData() != null) {
                // The system chooser does not cap how many images are chosen, so items past limit
                // are dropped here without notice; TakePhoto's own multi-pick gallery stops the
                // user at limit.
                for (int i = 0; i < data.getClipData().getItemCount() && files.size() < limit; i++) {
                    files.add(toFile(data.getClipData().getItemAt(i).getUri()));
                }
            } else if (data != null && data.getData() != null) {
                files.add(toFile(data.getData()));
            }
            if (files.isEmpty()) {
                listener.takeFail(TResult.of(images), "No image was chosen");
                return;
            }
            for (File file : files) {
                if (cropOptions != null) {
                    file = crop(file, cropOptions);
                }
                TImage image = new TImage();
                if (compressConfig != null) {
                    File out = new File(new File(activity.getCacheDir(), "takephoto_compress"),
                            System.currentTimeMillis() + "_" + images.size() + ".jpg");
                    image.setCompressPath(JpegCompressor.compress(file, out, compressConfig.getMaxPixel(), 90,
                            compressConfig.getMaxSize()).getPath());
                    if (!compressConfig.isEnableReserveRaw() && file.getPath().startsWith(activity.getCacheDir().getPath())) {
                        file.delete();
                    }
                }
                images.add(image);
            }
        } catch (IOException e) {
            listener.takeFail(TResult.of(images), e.getMessage());
            return;
        }
        listener.takeSuccess(TResult.of(images));
    }

    private File toFile(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("No image was chosen");
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        return JpegCompressor.copy(activity, uri, new File(activity.getCacheDir(), "takephoto"), "jpg");
    }

    /** Cuts the middle of the image at the asked ratio and writes it to outPutUri's file (or the cache). */
    private File crop(File src, CropOptions options) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(src.getPath());
        if (bitmap == null) {
            throw new IOException("Cannot decode " + src);
        }
        int ratioX = options.getOutputX() > 0 && options.getOutputY() > 0 ? options.getOutputX() : options.getAspectX();
        int ratioY = options.getOutputX() > 0 && options.getOutputY() > 0 ? options.getOutputY() : options.getAspectY();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (width * (long) ratioY > height * (long) ratioX) {
                width = (int) (height * (long) ratioX / ratioY);
            } else {
                height = (int) (width * (long) ratioY / ratioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, Math.max(1, width), Math.max(1, height));
        if (options.getOutputX() > 0 && options.getOutputY() > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, options.getOutputX(), options.getOutputY(), true);
        }
        File out = outPutUri != null && ContentResolver.SCHEME_FILE.equals(outPutUri.getScheme())
                ? new File(outPutUri.getPath())
                : new File(new File(activity.getCacheDir(), "takephoto"), System.nanoTime() + "_crop.jpg");
        File dir = out.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        OutputStream stream = new FileOutputStream(out);
        try {
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, stream);
        } finally {
            stream.close();
        }
        return out;
    }
}
