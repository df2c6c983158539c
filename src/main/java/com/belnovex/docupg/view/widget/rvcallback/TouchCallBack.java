/*
 * Only holds ItemCallback, through which an adapter hears of a row dragged or swiped away.
 */
package com.belnovex.docupg.view.widget.rvcallback;

/**
 * 列表拖动 / 侧滑的回调约定（由 adapter 实现）
 */
public class TouchCallBack {

    public interface ItemCallback {
        void onMove(int fromPosition, int toPosition);

        void onSwiped(int position);
    }
}
