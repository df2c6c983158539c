/*
 * Pages through the image addresses passed as "image", opening at the one passed as "img", and
 * keeps a "n/total" counter in step with the pager. Each page is a new ImageView that Glide fills,
 * added on instantiateItem and removed on destroyItem.
 */
package com.belnovex.docupg.view.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.SimpleActivity;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * Image viewer: pages through the "image" list, starting at the "img" one.
 */
public class ActPhotoView extends SimpleActivity {

    @BindView(R.id.spin_kit)
    SpinKitView spin_kit;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvPage)
    TextView tvPage;
    @BindView(R.id.btn)
    ImageView btn;

    private ArrayList<String> images;

    @Override
    protected int getLayout() {
        return R.layout.act_photo_view;
    }

    @Override
    protected void initEventAndData() {
        images = getIntent().getStringArrayListExtra("image");
        // A missing extra becomes an empty list, so the pager simply has no pages.
        if (images == null) {
            images = new ArrayList<>();
        }
        // indexOf gives -1 when "img" is absent, null or not in the list, and max turns that into
        // 0. Example: images [a, b, c] and img "b" give start 1, and the counter shows "2/3".
        int start = Math.max(0, images.indexOf(getIntent().getStringExtra("img")));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // only when the view is that same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ActPhotoView.this);
                // Glide loads in the background, so the page is added at once and the picture
                // appears when ready.
                Glide.with(ActPhotoView.this).load(images.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager drops are removed from the container; a page seen again gets a
                // new ImageView and a new load.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        viewPager.setCurrentItem(start);
        // The counter is set directly because setCurrentItem(0) on a new pager fires no page
        // change, which would leave the counter empty.
        showPage(start);
        // The spinner is hidden straight away; it does not wait for any image to load.
        spin_kit.setVisibility(View.GONE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showPage(int position) {
        tvPage.setText((position + 1) + "/" + images.size());
    }
}
