/*
 * Drives a RecyclerView grid of picked images. Positions below the list size are pictures. The
 * position equal to the size is the add cell, and its tap goes to onAddPicClickListener. The
 * delete button removes a picture from the shared list itself and keeps the error mark on the same
 * picture by shifting errPos. An image tap is reported with the position the cell has at tap time.
 */
package com.belnovex.docupg.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.utils.ImageLoader;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图网格：已选图片各占一格（可删除），未满 selectMax 时最后一格是"添加"按钮
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type of the add cell; TYPE_PICTURE is every other cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final int itemLayoutRes;
    private final int addIconRes;
    private List<LocalMedia> list = new ArrayList<LocalMedia>();
    /**
     * Defaults to 9; a value at or below the list size hides the add cell.
     */
    private int selectMax = 9;
    private boolean showErr;
    /**
     * Index of the picture marked as failed; -1 until set.
     */
    private int errPos = -1;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * 点击"添加"格
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        // Uses the default item layout and add icon.
        this(context, mOnAddPicClickListener, R.layout.gv_filter_image, R.mipmap.certificate_add);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, int itemLayoutRes, int addIconRes) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.itemLayoutRes = itemLayoutRes;
        this.addIconRes = addIconRes;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 保存调用方的列表本身，删除图片时直接从中移除
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    /**
     * 是否在 errPos 那一格显示上传失败
     */
    public void setShowErr(boolean showErr) {
        this.showErr = showErr;
    }

    public void setErrPos(int errPos) {
        this.errPos = errPos;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        int size = list == null ? 0 : list.size();
        // E.g. with selectMax 9, three pictures give four cells with the add cell at position 3,
        // and nine pictures give nine cells with no add cell. A null list gives one add cell.
        return size < selectMax ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        int size = list == null ? 0 : list.size();
        // True only at position == size, which getItemCount reaches only while the size is below
        // selectMax.
        return position == size;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // One layout serves both types; onBindViewHolder sets the icon, delete button and error
        // label for each.
        return new ViewHolder(mInflater.inflate(itemLayoutRes, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(addIconRes);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            // INVISIBLE, unlike GONE, keeps the delete button's space in the cell.
            viewHolder.llDel.setVisibility(View.INVISIBLE);
            viewHolder.tvErr.setVisibility(View.GONE);
            return;
        }
        viewHolder.llDel.setVisibility(View.VISIBLE);
        viewHolder.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time because earlier removals shift cells after
                // binding; NO_POSITION and the add cell's position are ignored.
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // Keeps the error mark on the same picture: removing the marked one clears it,
                    // and removing one before it moves errPos down, e.g. errPos 4 with index 2
                    // becomes 3.
                    if (showErr && errPos == index) {
                        showErr = false;
                    } else if (errPos > index) {
                        errPos--;
                    }
                    notifyItemRemoved(index);
                    // Rebinds from index onward so the shifted cells get their new positions and
                    // error labels, and the add cell shows once the count drops below selectMax.
                    notifyItemRangeChanged(index, list.size() + 1);
                }
            }
        });
        LocalMedia media = list.get(position);
        // Prefers the compressed file when there is one, else the original path.
        String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
        ImageLoader.load(viewHolder.mImg, path);
        viewHolder.tvErr.setVisibility(showErr && errPos == position ? View.VISIBLE : View.GONE);
        viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position at tap time is passed, not the one at bind time.
                    mItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView llDel;
        TextView tvErr;

        public ViewHolder(View view) {
            super(view);
            // Any layout passed as itemLayoutRes needs the ids fiv, iv_del and tv_err;
            // findViewById returns null for a missing one.
            mImg = view.findViewById(R.id.fiv);
            llDel = view.findViewById(R.id.iv_del);
            tvErr = view.findViewById(R.id.tv_err);
        }
    }
}
