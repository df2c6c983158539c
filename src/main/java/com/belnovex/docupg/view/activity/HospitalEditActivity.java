/*
 * Lets the user type a hospital name for the hospital record passed in the "data" extra, then
 * sends it back. On confirm, an entry that is empty after trimming only shows a toast. Otherwise
 * the text is stored as the record's other name, and the record is posted on EventBus under the
 * "DeptsByHospital" key. The screen then sets RESULT_OK and finishes, so listeners and the
 * caller's result handler both see the choice.
 */
package com.belnovex.docupg.view.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.databinding.HospitalEditBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.responseBean.GetHospitalByProvinceCityResponse;
import com.belnovex.docupg.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class HospitalEditActivity extends BindingBaseActivity<HospitalEditBinding>{

    @Override
    public void initData() {
        // The record comes from the launching intent and is the same object that is changed and
        // posted on confirm.
        GetHospitalByProvinceCityResponse.HospitalListBean hospitalListBean  = (GetHospitalByProvinceCityResponse.HospitalListBean) getIntent().getSerializableExtra("data");
        binding.titleBarView.topBarView.config("填写医院", true).configRightTxt("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means an input of only spaces counts as empty and is rejected.
                if (TextUtils.isEmpty(binding.edit.getText().toString().trim())){
                    ToastUtil.show("请填写内容");
                    return;
                }
                hospitalListBean.setOtherName(binding.edit.getText().toString().trim());
                EventBus.getDefault().post(new CommonEvent("DeptsByHospital",hospitalListBean));
                setResult(RESULT_OK);
                finish();
            }
        }).setTextColor(Color.parseColor("#FF12B3B3"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.hospital_edit;
    }
}
