/*
 * A generic RecyclerView adapter that inflates one data-binding layout for every row, sets each
 * row's item on the binding under one variable id, and reports row clicks and drag moves.
 * onCreateViewHolder inflates the layout into a CommonHolder. onBindViewHolder sets the item,
 * stores the row's position in the root view's tag and makes the adapter the root's click
 * listener. onClick reads that tag back for the OnItemClickListener. The adapter keeps the list
 * object the caller passed, so onMove and clear change that same list.
 */
package com.belnovex.docupg.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnovex.docupg.view.widget.rvcallback.TouchCallBack;

import java.util.Collections;
import java.util.List;

/**
 * 描述：通用注解数据绑定RecyclerViewAdapter,ItemTouchHelper.Callback
 */
public class MvvmCommonAdapter<T> extends RecyclerView.Adapter<MvvmCommonAdapter.CommonHolder> implements View.OnClickListener, TouchCallBack.ItemCallback{

    /**
     * Layout inflated for every row; the two-argument constructor leaves it 0, so subclasses that
     * use it assign the layout themselves.
     */
    protected int mLayoutId;
    protected Context mContext;
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;
    protected LayoutInflater mInflater;
    /**
     * Id under which each item is set on its row binding; onMove also passes it as the payload of
     * its range change.
     */
    protected int mVariableId;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * Called for each step of a drag, so a swap of the two neighbouring positions is enough to
     * keep the list in the order shown, and notifyItemMoved animates the step. Both rows are then
     * bound again, so the position in each row's tag follows its item; the payload keeps the same
     * row views, the dragged one among them.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        Collections.swap(getmDatas(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(toPosition - fromPosition) + 1, mVariableId);
    }


    @Override
    public void onSwiped(int position) {

    }

    /**
     * Sets only the context and the list; the layout, inflater and variable id keep their defaults
     * until a subclass fills them.
     */
    public MvvmCommonAdapter(Context context, List<T> l) {
        mContext = context;
        mDatas = l;
    }

    public MvvmCommonAdapter(List<T> datas, int variableId, Context context, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(mContext);
        mVariableId = variableId;
    }

    public List<T> getmDatas() {
        return mDatas;
    }

    /**
     * Swaps in a new list reference and redraws every row; a null list is counted as 0 rows by
     * getItemCount.
     */
    public void setmDatas(List<T> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, which also empties the list object the caller handed in.
     */
    public void clear(){
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and does not attach the view, because RecyclerView
        // adds the row to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        CommonHolder holder = new CommonHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        holder.getBinding().setVariable(mVariableId, mDatas.get(position));
        holder.getBinding().getRoot().setTag(position);//将position保存在itemView的Tag中，以便点击时进行获取
        holder.getBinding().getRoot().setOnClickListener(this);
        // Applies the new variable now instead of on the next frame, so the row shows its item
        // before it is measured and drawn.
        holder.getBinding().executePendingBindings(); // 执行
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    /**
     * Pairs a row view with the binding created for it; onCreateViewHolder sets the binding right
     * after construction.
     */
    static class CommonHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public CommonHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

    }

    /**
     * One listener shared by every row root; the Integer tag is the position written at that row's
     * last bind.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }


}
