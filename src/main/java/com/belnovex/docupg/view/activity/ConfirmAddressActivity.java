/*
 * Lets the user review and edit the consignee name, phone, province and city, and street address
 * of an order that arrives as a serialized intent extra, then submits the edited order. initData
 * fills the form from that order and seeds the province and city codes. The city field loads the
 * province-city list on the first tap, caches it, and opens a two-level picker whose confirmed
 * choice overwrites the codes. The submit button checks that every field is non-empty, copies the
 * form and the current codes back into the same order object, and posts it, closing the screen on
 * success.
 */
package com.belnovex.docupg.view.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityConfirmAddressBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.GetProvinceCitysRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.CreateOrderResult;
import com.belnovex.docupg.model.responseBean.GetProvinceCitysResponse;
import com.belnovex.docupg.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *确认地址
 */

public class ConfirmAddressActivity extends BindingBaseActivity<ActivityConfirmAddressBinding> {

    /**
     * Built on the first picker open and reused on every later open.
     */
    private OptionsPickerView pvOptionsArea;
    /**
     * Province and city codes sent with the order; they start from the order and change only when
     * the user confirms a picker choice.
     */
    private String pvCd,ctCd;
    /**
     * Cached province-city list; while it is null, a tap on the city field fetches it instead of
     * opening the picker.
     */
    private GetProvinceCitysResponse provinceCitysResponse;
    /**
     * Picker start positions found by matching the current codes; when nothing matches they keep
     * their earlier values, which are 0 at first.
     */
    private int defultPvPos,defultCtPos;
    /**
     * Order passed in by the caller; it is edited in place and posted as the request body.
     */
    private CreateOrderResult body;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_address;
    }

    @Override
    public void initData() {

        binding.titleBarView.topBarView.config("地址确认",true);
        body= (CreateOrderResult) getIntent().getSerializableExtra("CreateOrderResult");

        binding.name.setText(body.getConsigneeName());
        binding.phoneNum.setText(body.getConsigneeMobile());
        // When either name is missing, the city text is left as the layout set it and
        // right-aligned; otherwise the joined names are shown left-aligned, the same layout the
        // picker uses for its result.
        if (body.getProvinceName()==null||body.getCityName()==null){
            binding.city.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        }else {
            binding.city.setText(body.getProvinceName() + " " + body.getCityName());
            binding.city.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        }


        binding.address.setText(body.getConsigneeAddress());
        pvCd = body.getProvinceCd();
        ctCd = body.getCityCd();

        binding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The first tap only starts the request, and its success callback opens the
                    // picker, so the list is downloaded once and later taps open the picker at
                    // once.
                    if (provinceCitysResponse!=null){
                        initAreaPickerView(provinceCitysResponse.getProvinceCityList());
                    }else {
                        getProvinceCitys(new GetProvinceCitysRequest(1,10));
                    }
            }
        });


        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each check stops at the first empty field and shows that field's prompt; text
                // made only of spaces is not empty and passes.
                if (TextUtils.isEmpty(binding.name.getText().toString())){
                    ToastUtil.show("请填写收货人");
                    return;
                }
                if (TextUtils.isEmpty(binding.phoneNum.getText().toString())){
                    ToastUtil.show("请填写手机号");
                    return;
                }
                // The city text is filled only from the order or from the picker, so this check
                // fails when neither has supplied one.
                if (TextUtils.isEmpty(binding.city.getText().toString())){
                    ToastUtil.show("请选择城市");
                    return;
                }
                if (TextUtils.isEmpty(binding.address.getText().toString())){
                    ToastUtil.show("请填写详细地址");
                    return;
                }
                body.setConsigneeName(binding.name.getText().toString());
                body.setConsigneeMobile(binding.phoneNum.getText().toString());
                // The codes are sent, not the shown city text; if the picker was never confirmed,
                // they are the codes the order arrived with.
                body.setProvinceCd(pvCd);
                body.setCityCd(ctCd);
                body.setConsigneeAddress(binding.address.getText().toString());
                createOrder(body);
            }
        });

    }

    private void createOrder(CreateOrderResult body) {

        // Serializes the whole order with the shared gson and tags the request with this activity;
        // only the success path is handled here, which shows a centered toast and closes the
        // screen.
        OkGo.<BaseResponse<CommonBean>>post("https://www.docapp.example/lyjbapi/api/v1/score/createOrder")
                .tag(this)
                .upJson(gson.toJson(body))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.centerToast(ConfirmAddressActivity.this,"兑换成功", View.GONE);
                        finish();
                    }

                });

    }


    private void getProvinceCitys(GetProvinceCitysRequest request) {

        OkGo.<BaseResponse<GetProvinceCitysResponse>>post("https://www.docapp.example/lyjbapi/api/v1/memberinfo/getProvinceCitys")
                .tag(this)
                .upJson(gson.toJson(request))
                .execute(new JsonCallback<BaseResponse<GetProvinceCitysResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GetProvinceCitysResponse>> response) {
                        // Caches the list before opening the picker so that later city taps skip
                        // the network.
                        provinceCitysResponse = response.body().content;
                        initAreaPickerView(provinceCitysResponse.getProvinceCityList());
                    }
                });
    }

    private void initAreaPickerView(final List<GetProvinceCitysResponse.ProvinceCityListBean> areaDatas) {
        // Second-level lists are indexed like the provinces: cityDatas.get(i) holds the cities of
        // province i, so a selection (options1, option2) maps to areaDatas.get(options1) and
        // cityDatas.get(options1).get(option2).
        final ArrayList<ArrayList<GetProvinceCitysResponse.ProvinceCityListBean.ChildListBean>> cityDatas = new ArrayList<>();//省份所对应二级连动集合
        for (int i = 0; i < areaDatas.size(); i++) {//遍历省份数据源
            // Remembers the index whose code equals the current province code; for example, a
            // match on the third province gives 2.
            if (areaDatas.get(i).getCd().equals(pvCd)){
                defultPvPos=i;
            }
            ArrayList<GetProvinceCitysResponse.ProvinceCityListBean.ChildListBean> cityList = new ArrayList<>();//该省所有市,动态生成
            for (int j = 0; j < areaDatas.get(i).getChildList().size(); j++) {//遍历城市数据源
                cityList.add(areaDatas.get(i).getChildList().get(j));//添加城市
                // The city index is taken from any province whose child matches the city code, and
                // the last match found is kept.
                if (areaDatas.get(i).getChildList().get(j).getCd().equals(ctCd)){
                    defultCtPos=j;
                }
            }
            cityDatas.add(cityList);//添加城市到省份,并生成完整数据源
        }
        // The listener is created only here, so it reads the lists captured by the first call.
        if (pvOptionsArea==null){
            pvOptionsArea = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Shows the province and city joined by a space, left-aligned, and stores both
                    // codes so that submission sends the chosen pair.
                    binding.city.setText(areaDatas.get(options1).getDsc() + " " + cityDatas.get(options1).get(option2).getDsc());
                    binding.city.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
                    pvCd = areaDatas.get(options1).getCd();
                    ctCd = cityDatas.get(options1).get(option2).getCd();
                }
            }).setBackgroundId(0xFFFFFF).build();
        }


        // Opens at the positions of the current codes, so reopening shows the last confirmed
        // choice.
        pvOptionsArea.setSelectOptions(defultPvPos,defultCtPos);
        pvOptionsArea.setPicker(areaDatas, cityDatas);//二级选择器
        pvOptionsArea.show();

        // Hides the soft keyboard so it does not cover the picker after the text fields were
        // edited.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);//隐藏键盘

        inputMethodManager.hideSoftInputFromWindow(binding.city.getWindowToken(), 0);
    }


}
