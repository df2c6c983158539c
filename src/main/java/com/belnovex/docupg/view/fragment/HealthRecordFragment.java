/*
 * Displays one health record issue passed in the fragment arguments, binding it to the layout and
 * showing its images in a three-column grid. Tapping an image opens it full size in a dialog,
 * which closes when the image is tapped or when the user touches outside it.
 */
package com.belnovex.docupg.view.fragment;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.databinding.FragmentHealthrecordBinding;
import com.belnovex.docupg.model.responseBean.HealthRecordBean;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

public class HealthRecordFragment extends BindingBaseFragment<FragmentHealthrecordBinding> {
    private HealthRecordBean.IssuListBean bean;
    private MvvmCommonAdapter adapter;
    Dialog dialog;

    @Override
    public int initContentView() {
        return R.layout.fragment_healthrecord;
    }

    @Override
    public void initData() {
        // The creator must put the record under the key "data"; without arguments or without that
        // entry, the calls on bean below throw.
        bean = (HealthRecordBean.IssuListBean) getArguments().getSerializable("data");
        binding.setBean(bean);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // An empty image list hides the grid instead of installing an adapter.
        if (bean.getImgArr().size() > 0) {
            adapter = new MvvmCommonAdapter(bean.getImgArr(), 10, getActivity(), R.layout.grid_img_item);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    showImgDialog((String) bean.getImgArr().get(pos));
                }
            });
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    public void showImgDialog(String url) {
        // The dialog is created once and reused; setContentView replaces its content on each call,
        // so each show builds a new image view with a new dismiss handler.
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        }
        dialog.setContentView(R.layout.bigimg);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.bigImg);
        dialog.setCanceledOnTouchOutside(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ImageLoader.load(imageView, url);
        dialog.show();
    }
}
