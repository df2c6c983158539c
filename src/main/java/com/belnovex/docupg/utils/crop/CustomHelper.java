package com.belnovex.docupg.utils.crop;

import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;

/**
 * Starts one TakePhoto pick with the given settings; building it is the whole use. The result comes
 * back to the TakePhoto's TakeResultListener.
 */
public class CustomHelper {

    /**
     * @param fromCamera         true takes a photo, false picks from the album
     * @param crop               crop the picked image
     * @param cropBySize         crop to width x height pixels; false crops to the width:height ratio
     * @param withOwnCrop        use TakePhoto's own crop screen rather than the system's
     * @param compress           compress the result
     * @param compressWithOwn    TakePhoto's own compression; false compresses with Luban
     * @param showCompressDialog show a progress dialog while compressing
     * @param enableReserveRaw   keep the original file beside the compressed one
     * @param maxSize            largest size of the compressed file, in bytes
     * @param compressToSize     also scale the compressed image down to at most width/height pixels
     * @param withOwnGallery     use TakePhoto's own gallery
     * @param correctImage       correct the rotation of the picked image
     * @param limit              how many images may be picked from the album (several are not cropped)
     */
    public CustomHelper(TakePhoto takePhoto, boolean fromCamera, boolean crop, boolean cropBySize,
                        int width, int height, boolean withOwnCrop, boolean compress,
                        boolean compressWithOwn, boolean showCompressDialog, boolean enableReserveRaw,
                        int maxSize, boolean compressToSize, boolean withOwnGallery, boolean correctImage,
                        int limit) {
        if (compress) {
            CompressConfig config;
            if (compressWithOwn) {
                CompressConfig.Builder builder = new CompressConfig.Builder().setMaxSize(maxSize);
                if (compressToSize) {
                    builder.setMaxPixel(width >= height ? width : height);
                }
                config = builder.create();
            } else {
                LubanOptions.Builder builder = new LubanOptions.Builder().setMaxSize(maxSize);
                if (compressToSize) {
                    builder.setMaxWidth(width).setMaxHeight(height);
                }
                config = CompressConfig.ofLuban(builder.create());
            }
            config.enableReserveRaw(enableReserveRaw);
            takePhoto.onEnableCompress(config, showCompressDialog);
        } else {
            takePhoto.onEnableCompress(null, false);
        }
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder()
                .setWithOwnGallery(withOwnGallery)
                .setCorrectImage(correctImage)
                .create());

        CropOptions.Builder cropBuilder = new CropOptions.Builder();
        if (cropBySize) {
            cropBuilder.setOutputX(width).setOutputY(height);
        } else {
            cropBuilder.setAspectX(width).setAspectY(height);
        }
        CropOptions cropOptions = cropBuilder.setWithOwnCrop(withOwnCrop).create();

        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        if (fromCamera) {
            if (crop) {
                takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
            } else {
                takePhoto.onPickFromCapture(imageUri);
            }
        } else if (limit > 1) {
            takePhoto.onPickMultiple(limit);
        } else {
            if (crop) {
                takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
            } else {
                takePhoto.onPickFromGallery();
            }
        }
    }
}
