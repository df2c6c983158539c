/*
 * Binds comment rows through MvvmCommonAdapter and adds separate listeners for the row body, the
 * head image, the delete button and, when the layout has one, the like icon. Each listener gets
 * the row root and the position read from the root's tag. That tag is written by the parent bind,
 * so the parent call has to come first in onBindViewHolder.
 */
package com.belnovex.docupg.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.CommentListBean;

import java.util.List;

/**
 * 描述：项目评论列表适配器
 */
public class MyCommentAdapter extends MvvmCommonAdapter<CommentListBean> {
    protected OnItemImgClickListener onItemImgClickListener;
    protected OnItemDelClickListener onItemDelClickListener;//删除按钮
    protected OnItemLikeClickListener onItemLikeClickListener;//点赞

    /**
     * Fills the layout, inflater and variable id that the parent's two-argument constructor leaves
     * unset, with item_comment2 as the default layout.
     */
    public MyCommentAdapter(Context context, List l) {
        super(context,l);
        mLayoutId = R.layout.item_comment2;
        mInflater = LayoutInflater.from(context);
        mVariableId = 9;
    }
    /**
     * A layout passed here still needs viewRoot2, headImg and delBtn, because onBindViewHolder
     * sets a listener on each of them without a null check.
     */
    public MyCommentAdapter(Context context, List l, int layoutId) {
        super(context,l);
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
        mVariableId = 9;
    }

    public void setOnItemLikeClickListener(OnItemLikeClickListener listener) {
        this.onItemLikeClickListener = listener;
    }
    public void setOnItemImgClickListener(OnItemImgClickListener listener) {
        this.onItemImgClickListener = listener;
    }
    public void setOnItemDelClickListener(OnItemDelClickListener listener) {
        this.onItemDelClickListener = listener;
    }

    public interface OnItemImgClickListener {
        void ItemImgClick(View view, int position);
    }
    public interface OnItemDelClickListener {
        void ItemDelClick(View view, int position);
    }
    public interface OnItemLikeClickListener {
        void ItemLikeClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(final CommonHolder holder, final int position) {
        // The parent bind sets the item and the position tag that the click handlers below read
        // back.
        super.onBindViewHolder(holder,position);
        // Clicks on viewRoot2 go to the shared item listener and report the row root, not the
        // child that was clicked.
        holder.getBinding().getRoot().findViewById(R.id.viewRoot2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getBinding().getRoot(), (Integer) holder.getBinding().getRoot().getTag());
                }
            }
        });
        // The position comes from the tag when the click happens, not from the captured position
        // argument, so it follows the row's latest bind.
        holder.getBinding().getRoot().findViewById(R.id.headImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemImgClickListener != null) {
                    onItemImgClickListener.ItemImgClick(holder.getBinding().getRoot(), (Integer) holder.getBinding().getRoot().getTag());
                }
            }
        });
        holder.getBinding().getRoot().findViewById(R.id.delBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemDelClickListener != null) {
                    onItemDelClickListener.ItemDelClick(holder.getBinding().getRoot(), (Integer) holder.getBinding().getRoot().getTag());
                }
            }
        });
        // ivLike is optional: layouts without it get no like listener.
        if(holder.getBinding().getRoot().findViewById(R.id.ivLike)!=null){
            holder.getBinding().getRoot().findViewById(R.id.ivLike).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemLikeClickListener != null) {
                        onItemLikeClickListener.ItemLikeClick(holder.getBinding().getRoot(), (Integer) holder.getBinding().getRoot().getTag());
                    }
                }
            });
        }

    }

}
