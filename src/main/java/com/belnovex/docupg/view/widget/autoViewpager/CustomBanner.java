/*
 * A FrameLayout holding a ViewPager built in code; setData copies the items into data, installs a
 * fresh adapter that inflates itemLayoutRes per page and calls the binder, and starts the turn
 * runnable. turn advances one page every INTERVAL ms, wrapping to the first, and reposts itself
 * only while there are two or more items. Attaching to a window restarts the chain and detaching
 * removes it.
 */
package com.belnovex.docupg.view.widget.autoViewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：setData 给出数据、每页的布局和绑定方法，多于一页时每隔 3 秒自动翻到下一页
 */
public class CustomBanner extends FrameLayout {
    private static final long INTERVAL = 3000;

    private final ViewPager viewPager;
    /**
     * Posts run on the main thread, where the ViewPager may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> data = new ArrayList<Object>();

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                // Wraps around: with 3 items on page 2, (2 + 1) % 3 = 0 goes back to the first
                // page.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size(), true);
                // Reposting only inside the size check means one item or none ends the chain;
                // setData or a new attach starts it again.
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public CustomBanner(Context context) {
        this(context, null);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <T> void setData(List<T> list, final int itemLayoutRes, final BindView<T> binder) {
        data.clear();
        if (list != null) {
            // The caller's list is copied, so later changes to it don't reach the pager until
            // setData runs again.
            data.addAll(list);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(itemLayoutRes, container, false);
                // The cast holds because data was filled from the List<T> passed to setData.
                binder.bind((T) data.get(position), view, position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Removing first keeps repeated setData calls from stacking turn chains and speeding up
        // paging.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turn);
    }

    public interface BindView<T> {
        void bind(T data, View view, int position);
    }
}
