package com.belnovex.docupg.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Image loading for the app (Glide): the banner's loader, the helpers the screens and layouts call and
 * the pickers that choose images from the album or the camera.
 */
public class ImageLoader extends com.youth.banner.loader.ImageLoader {

    /**
     * A banner page: path is the image's URL.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    /**
     * The image as it is, without cropping.
     */
    public static void loadNoStyle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadCircle(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.defult_c).error(R.mipmap.defult_c))
                .into(imageView);
    }

    public static void loadCircle(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * A round background of the given colour ("#RRGGBB"); no colour leaves the view as it is.
     */
    public static void loadCircle(View view, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor(color));
        view.setBackground(drawable);
    }

    /**
     * A round head image; an anonymous one (flag 1) shows the default head instead of the picture.
     */
    public static void loadCircle2(ImageView imageView, String url, int anonymous) {
        if (anonymous == 1) {
            Glide.with(imageView.getContext()).load(R.mipmap.defult_c)
                    .apply(RequestOptions.circleCropTransform()).into(imageView);
        } else {
            loadCircle(imageView, url);
        }
    }

    /**
     * As loadCircle2, with the default head chosen by sex ("12-02" female, else male).
     */
    public static void loadCircle3(ImageView imageView, String url, int anonymous, String sexCd) {
        int head = "12-02".equals(sexCd) ? R.mipmap.head_female : R.mipmap.head_male;
        if (anonymous == 1) {
            Glide.with(imageView.getContext()).load(head)
                    .apply(RequestOptions.circleCropTransform()).into(imageView);
        } else {
            loadCircle(imageView, url, head);
        }
    }

    public static void setTvColor(TextView textView, String color) {
        if (!TextUtils.isEmpty(color)) {
            textView.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * Opens the album to pick up to maxSelectNum images (camera allowed), starting with selected;
     * the compressed result comes back to onActivityResult with requestCode.
     */
    public static void multiplePic(Activity activity, int maxSelectNum, List<LocalMedia> selected, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .selectionMedia(selected)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /**
     * Opens the album to pick one image (camera allowed), cropped and compressed; the result comes
     * back to onActivityResult with requestCode.
     */
    public static void singlePic(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .freeStyleCropEnabled(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }
}
