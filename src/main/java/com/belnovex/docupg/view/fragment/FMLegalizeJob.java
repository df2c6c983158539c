/*
 * Shows the identity step of the certification flow. On setup it stores doctor as the chosen job
 * in ActLegalize's static fields (jobType 1, name "医生", noJump set) and posts
 * LegalizeFMEntity(1,0) on RxBus. FMLegalizeInfo.initData reads those static fields, so after this
 * step the info form treats the member as type 1 and requires the doctor fields.
 */
package com.belnovex.docupg.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.SimpleFragment;
import com.belnovex.docupg.rxbusentity.LegalizeFMEntity;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.view.activity.ActLegalize;
import com.belnovex.docupg.view.adapter.IdentityAdapter;
import com.belnovex.docupg.view.adapter.entity.IdentityEntity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * 认证身份
 * FMLegalizeJob
 */
public class FMLegalizeJob extends SimpleFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.layoutTips)
    AutoLinearLayout layoutTips;


    public static FMLegalizeJob newInstance() {
        Bundle args = new Bundle();
        FMLegalizeJob fragment = new FMLegalizeJob();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_legalize_job;
    }

    @Override
    protected void initEventAndData() {
        // These static values are read whenever FMLegalizeInfo runs initData, including each time
        // it is shown again.
        ActLegalize.jobName="医生";
        ActLegalize.jobType=1;
        ActLegalize.noJump=true;
        RxBus.getDefault().post(new LegalizeFMEntity(1,0));
    }

    private IdentityAdapter mAdapter;
    /**
     * The labels and icons are index-aligned: position i of name goes with position i of icon.
     */
    private String[] name = {"医生", "护士", "药师", "医学生", "行政人员", "其他"};
    private int[] icon = {R.mipmap.ic_idt_doc, R.mipmap.ic_idt_nurse, R.mipmap.ic_idt_pha, R.mipmap.ic_idt_mstu, R.mipmap.ic_idt_admin, R.mipmap.ic_idt_other};
    private List<IdentityEntity> datas;
}
