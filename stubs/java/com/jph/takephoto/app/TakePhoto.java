// Stand-in for TakePhoto 4 (com.jph.takephoto): picks an image from the system's chooser or camera, optionally crops and compresses it.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

public interface TakePhoto {

    /** One image from the system's chooser. */
    void onPickFromGallery();

    /** One image from the system's chooser, cropped into outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Up to limit images from the system's chooser. */
    void onPickMultiple(int limit);

    /** A photo from the camera app, written to outPutUri (a file Uri). */
    void onPickFromCapture(Uri outPutUri);

    /** A photo from the camera app, written to outPutUri and cropped there. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Compress the results with config; null turns compression off. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
