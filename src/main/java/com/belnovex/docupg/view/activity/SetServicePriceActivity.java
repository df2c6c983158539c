/*
 * Lets a doctor view and change their consultation fee. At start it sends two independent
 * requests: one for the allowed fee range, which limits and labels the price field, and one for
 * the current fee, which fills the field if it is set. The two replies can arrive in either order.
 * "完成" sends the field's text as "consultFee" in a JSON body and shows a toast on success.
 */
package com.belnovex.docupg.view.activity;

import android.text.InputFilter;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActDocServicePriceBinding;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.ServicePrice;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.widget.inputfilter.EditInputFilter;

import org.json.JSONException;
import org.json.JSONObject;

public class SetServicePriceActivity extends BindingBaseActivity {

    ActDocServicePriceBinding binding;
    @Override
    public void initData() {
        // The class extends the raw base type, so the typed binding is taken from getBinding with
        // a cast before any view is used.
        binding = (ActDocServicePriceBinding) getBinding();
        binding.titleBarView.topBarView.config("设置诊费价格", true);

        OkGo.<BaseResponse<ServicePrice>>post("https://www.service.example/lyjbapi/api/v1/xDoctorSchedulingInfo/getXDoctorLvlFeeScop")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<ServicePrice>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ServicePrice>> response) {
                        Logger.i(response.body().content.toString());
                        ServicePrice.XdoctorLvlFeeScopExpBean bean = response.body().content.getXdoctorLvlFeeScopExp();
                        EditInputFilter filter = new EditInputFilter();
                        // MAX_VALUE is set through the class, so it is a static value shared by
                        // every EditInputFilter instance. The upper limit goes to the filter, and
                        // both the floor and the limit are shown in the hint, for example
                        // "诊费范围50-300".
                        EditInputFilter.MAX_VALUE = bean.getAmtLimit();
                        InputFilter[] filters = {filter};
                        binding.edPrice.setFilters(filters);
                        binding.edPrice.setHint("诊费范围"+bean.getAmtFloor()+"-"+bean.getAmtLimit());
                    }
                });

        OkGo.<BaseResponse<ServicePrice>>post("https://www.service.example/lyjbapi/api/v1/xDoctorSchedulingInfo/getSchedulingConsultFee")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<ServicePrice>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ServicePrice>> response) {
                        Logger.i(response.body().content.toString());
                        //已有设置，回显到界面
                        if (Double.valueOf(response.body().content.getXdoctorConsultTpRltnplExp().getConsultFee()) > 0) {
                            binding.edPrice.setText(response.body().content.getXdoctorConsultTpRltnplExp().getConsultFee());
                        }
                    }
                });



        binding.titleBarView.topBarView.configRightTxt("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePrice();
            }
        });
    }


    private void updatePrice(){
        HttpParams params = new HttpParams();
        JSONObject object = new JSONObject();
        try {
            // The text is sent exactly as entered, as a string, without any conversion.
            object.put("consultFee", binding.edPrice.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The HttpParams object is attached empty. The JSON object is the body that carries the
        // fee.
        OkGo.<BaseResponse<ServicePrice>>post("https://www.service.example/lyjbapi/api/v1/xDoctorSchedulingInfo/updateConsultFee")
                .tag(this)
                .params(params)
                .upJson(object)
                .execute(new JsonCallback<BaseResponse<ServicePrice>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ServicePrice>> response) {
                Logger.i(response.body().content.toString());
                ToastUtil.show("修改成功");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_doc_service_price;
    }
}
