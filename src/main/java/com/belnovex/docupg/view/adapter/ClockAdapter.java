/*
 * Shows pending orders in a RecyclerView. Each row has the customer's avatar and nickname, service
 * type, order state, start time, issue text and a live mm:ss countdown to the order's end time.
 * Each bind cancels the timer left on the recycled holder and, if time remains, starts a new
 * CountDownTimer that writes the clock text once a second. Started timers are also kept in
 * countDownMap so the owner can stop them all through cancelAllTimers.
 */
package com.belnovex.docupg.view.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.OrderListBean;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ImageLoader;

import java.util.List;

public class ClockAdapter extends  RecyclerView.Adapter<ClockAdapter.ClockViewHolder>{
    private List<OrderListBean.ToBeProcessedListBean> list;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Timers are keyed by the hash code of the row's clock view. A rebound row puts its new timer
     * under the same key, which replaces the earlier entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();


    public ClockAdapter(Context mContext, List<OrderListBean.ToBeProcessedListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the list reference that the adapter reads from and redraws every row.
     */
    public void setList(List<OrderListBean.ToBeProcessedListBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public List<OrderListBean.ToBeProcessedListBean> getList() {
        return this.list;
    }

    @Override
    public ClockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fm_waitservice_list_item, parent, false);
        return new ClockViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ClockViewHolder holder, int position) {
        OrderListBean.ToBeProcessedListBean toBeProcessedListBean = list.get(position);
        long interval = 0;
        // The end time is a millisecond timestamp string compared with System.currentTimeMillis().
        // An empty or null value leaves interval at 0, and the row shows 00:00. For example, an
        // end time 90,000 ms after now gives an interval of 90000, so the clock starts at 01:30. A
        // non-numeric string makes Long.valueOf throw.
        if (!TextUtils.isEmpty(toBeProcessedListBean.getCountdownEndTm())){
            interval = Long.valueOf(toBeProcessedListBean.getCountdownEndTm()) - System.currentTimeMillis();
        }
        // 加载圆形图片
        ImageLoader.loadCircle(holder.headImg, toBeProcessedListBean.getCstHeadImg(), R.mipmap.defult_c);
        holder.name.setText(toBeProcessedListBean.getCstNickname());
        holder.serviceType.setText(toBeProcessedListBean.getServiceTpNm());
        holder.serviceStatus.setText(toBeProcessedListBean.getOrderStNm());
        holder.start_time.setText(DateUtil.stampToDate2(toBeProcessedListBean.getCountdownStartTm()));
        holder.issu.setText(toBeProcessedListBean.getIssu());
        // The holder is reused across positions, so the timer started for its previous item is
        // stopped here. Otherwise that timer would keep writing the old item's countdown into this
        // row's clock.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (interval > 0) {
            holder.countDownTimer = new CountDownTimer(interval, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Minutes are counted whole, so hours show as minutes. For example, 3,725,000
                    // ms left gives 3725 s, shown as "62:05" with both fields zero-padded.
                    long total = millisUntilFinished / 1000;
                    long m = total / 60;
                    int s = (int) (total % 60);
                    StringBuffer time = new StringBuffer();
                    time.append(m < 10 ? "0" : "").append(m).append(":").append(s < 10 ? "0" : "").append(s);
                    holder.clock.setText(time.toString());
                }

                @Override
                public void onFinish() {
                    holder.clock.setText("00:00");
                }
            }.start();
            countDownMap.put(holder.clock.hashCode(), holder.countDownTimer);
        }else{
            holder.clock.setText("00:00");
        }
    }

    /**
     * Cancels every timer still held in countDownMap. Cancelling a timer that has already finished
     * has no effect.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int length = countDownMap.size();
        CountDownTimer countDownTimer;
        for (int i = 0; i < length; i++) {
            countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
    @Override
    public int getItemCount() {
        // The list must be non-null. A null list given to the constructor or to setList makes this
        // call throw.
        return list.size();
    }

    class ClockViewHolder extends RecyclerView.ViewHolder {
        TextView clock;
        /**
         * The timer currently driving this row's clock, kept so the next bind can cancel it.
         */
        CountDownTimer countDownTimer;
        ImageView headImg;
        TextView  name;
        TextView  issu;
        TextView  start_time;
        TextView  serviceType;
        TextView  serviceStatus;
        LinearLayout timeLy;
        View  line;
        public ClockViewHolder(View itemView) {
            super(itemView);
            clock = itemView.findViewById(R.id.clock);
            headImg = itemView.findViewById(R.id.head_img);
            name = itemView.findViewById(R.id.name);
            issu = itemView.findViewById(R.id.issu);
            start_time = itemView.findViewById(R.id.start_time);
            serviceType = itemView.findViewById(R.id.service_type);
            serviceStatus = itemView.findViewById(R.id.service_status);
            timeLy = itemView.findViewById(R.id.timeLy);
            line = itemView.findViewById(R.id.line);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getAdapterPosition() is read at tap time, so it reflects the row's
                        // current place. It returns RecyclerView.NO_POSITION while the adapter has
                        // pending updates.
                        onItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }
}
