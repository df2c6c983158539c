/*
 * Callback for a RecyclerView item click, given the view and position.
 */
package com.belnovex.docupg.view.adapter.itemlistener;

import android.view.View;

/**
 * recycleview item点击 回调接口
 */
public interface RvItemClickListener {
    void onItemClick(View v, int position);
}
