/*
 * Lets a doctor view and change consultation settings. getModeSetData loads a list of setting
 * entries and fills the screen from the entries at indexes 0 through 3, with entry 2's duration
 * options shown as selectable tags. Entries 0 and 1 are only displayed, while entries 2 and 3 each
 * have an on/off switch and an editable whole-number fee. setModeSet checks both fees and the
 * chosen tag, rebuilds entries 2 and 3 as request beans and posts them; on success it posts a
 * refresh event and closes the screen. consultSetList, the tag list and baseList are filled by the
 * load, and setModeSet reads all three when it builds its request.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityModeSetBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.requestBody.DoctorConsultSet;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.ConsultSetList;
import com.belnovex.docupg.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModeSetActivity extends BindingBaseActivity<ActivityModeSetBinding> {


    /**
     * Tag adapter over list; initAdapter has to run before initData attaches it to the flow
     * layout.
     */
    private TagAdapter callAdapter;
    /**
     * Duration options of entry 2, shown as tags; the load refills this list in place, so
     * callAdapter keeps working on the same list object.
     */
    private List<ConsultSetList.YdoctorConsultSetExpListBean.ConsultInfoParamListBean> list;
    /**
     * Options of entry 3; only the first element is read on save.
     */
    private List<ConsultSetList.YdoctorConsultSetExpListBean.ConsultInfoParamListBean> baseList;
    /**
     * Last loaded response, kept so setModeSet can copy each entry's type code and info id.
     */
    private ConsultSetList consultSetList;
    private DoctorConsultSet doctorConsultSet;
    /**
     * Index of the tag last tapped, or of the last option the server marked as checked.
     */
    private int defultPos;

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("咨询方式设置", true);
        list = new ArrayList<>();
        baseList=new ArrayList<>();
        doctorConsultSet=new DoctorConsultSet();
        initAdapter();
        binding.idFlowlayout.setAdapter(callAdapter);
        binding.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int p, FlowLayout parent) {
                // Tapping the tag at defultPos calls setSelectedList(p) for it again, so a second
                // tap on the current tag leaves it selected; a tap on any other tag only records
                // its index.
                if (defultPos == p)
                    callAdapter.setSelectedList(p);
                else
                    defultPos = p;
                return false;
            }
        });
        binding.serviceBtn.setOnClickListener((v) -> {
            Intent intent = new Intent(ModeSetActivity.this, WebActivity.class);
            intent.putExtra("title", "服务说明");
            intent.putExtra("parmCd", "X_CONSULT_SERVICE_DESCRIPTION");
            startActivity(intent);
        });
        binding.saveBtn.setOnClickListener((v) -> {
            setModeSet();
        });
        // Shows the loading state over the root view until the load succeeds.
        binding.emptyLayout.bindView(binding.root);
        binding.emptyLayout.showLoading();
        getModeSetData();
    }

    private void getModeSetData() {
        OkGo.<BaseResponse<ConsultSetList>>post("https://www.docservice.example/lyjbapi/api/v1/ydoctorconsultset/yDoctorConsultSetList")
                .tag(this)
                .upJson(gson.toJson(new CommonListBody(0,30)))
                .execute(new JsonCallback<BaseResponse<ConsultSetList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ConsultSetList>> response) {
                        binding.emptyLayout.showSuccess();
                        consultSetList = response.body().content;
                        // Entry 0 is shown as its fee followed by the minutes of its first option,
                        // and entry 1 shows only its fee. A list with fewer than four entries
                        // throws IndexOutOfBoundsException in this callback.
                        String name = response.body().content.getYdoctorConsultSetExpList().get(0).getConsultFee() + "元/次（"
                                + response.body().content.getYdoctorConsultSetExpList().get(0).getConsultInfoParamList().get(0).getTmlmt() + "分钟）";
                        binding.quickCallPrice.setText(name);
                        binding.quickPrice.setText(response.body().content.getYdoctorConsultSetExpList().get(1).getConsultFee() + "元/次");
                        // A flag of 1 turns the switch on; any other value turns it off.
                        if (response.body().content.getYdoctorConsultSetExpList().get(2).getOnlineOfflineFlag() == 1)
                            binding.callSwitch.setChecked(true);
                        else
                            binding.callSwitch.setChecked(false);
                        // The fee string is parsed as a double and floored to a whole number, so
                        // the field holds only digits: "49.9" becomes 49 and "50.0" becomes 50. A
                        // non-numeric fee throws NumberFormatException.
                        binding.callPrice.setText((int) Math.floor((Double.valueOf(response.body().content.getYdoctorConsultSetExpList().get(2).getConsultFee()))) + "");
                        if (response.body().content.getYdoctorConsultSetExpList().get(3).getOnlineOfflineFlag() == 1)
                            binding.baseSwitch.setChecked(true);
                        else
                            binding.baseSwitch.setChecked(false);
                        binding.basePrice.setText((int) Math.floor((Double.valueOf(response.body().content.getYdoctorConsultSetExpList().get(3).getConsultFee()))) + "");
                        // The tag list is refilled in place and the adapter notified before
                        // setPriceSelect runs, so the selection applies to the new tags.
                        list.clear();
                        list.addAll(response.body().content.getYdoctorConsultSetExpList().get(2).getConsultInfoParamList());
                        callAdapter.notifyDataChanged();
                        baseList.clear();
                        baseList.addAll(response.body().content.getYdoctorConsultSetExpList().get(3).getConsultInfoParamList());
                        setPriceSelect();
                    }
                });
    }
    /**
     * Selects each option whose checked value is 1. If several options qualify, defultPos ends at
     * the last one; if none do, nothing is selected and defultPos keeps its value.
     */
    private void setPriceSelect(){
        for (int i=0;i<list.size();i++){
            if (list.get(i).getChecked()==1) {
                callAdapter.setSelectedList(i);
                defultPos=i;
            }
        }
    }

    private void setModeSet() {
        // This local list of request beans hides the field of the same name, which is why the tag
        // lookup below uses this.list.
        List<DoctorConsultSet.YDoctorConsultSetDtoListBean>list=new ArrayList<>();
        DoctorConsultSet.YDoctorConsultSetDtoListBean bean=new DoctorConsultSet.YDoctorConsultSetDtoListBean();
        // Entry 2 is checked and built first, then entry 3; any failed check shows a toast and
        // returns before a request is sent.
        if (TextUtils.isEmpty(binding.callPrice.getText().toString())){
            ToastUtil.show("请设置费用");
            return;
        }
        // The fee must parse as an integer divisible by 10: "30" passes, while "35" shows a toast
        // and stops the save.
        if (Integer.valueOf(binding.callPrice.getText().toString())%10==0)
            bean.setConsultFee(binding.callPrice.getText().toString());
        else{
            ToastUtil.show("请设置10的整数倍价格");
            return;
        }
        if (binding.callSwitch.isChecked())
            bean.setOnlineOfflineFlag(1);
        else
            bean.setOnlineOfflineFlag(0);
        // A duration tag has to be chosen; its index selects the option whose parameter id is
        // sent.
        if (binding.idFlowlayout.getSelectedList().size()==0){
            ToastUtil.show("请选择时间");
            return;
        }
        // Takes the first index the selected set yields, so only one option is sent for entry 2.
        bean.setConsultParmId(this.list.get(binding.idFlowlayout.getSelectedList().iterator().next()).getConsultParmId());
        bean.setConsultTpCd(consultSetList.getYdoctorConsultSetExpList().get(2).getConsultTpCd());
        bean.setConsultInfoId(consultSetList.getYdoctorConsultSetExpList().get(2).getConsultInfoId());
        list.add(bean);
        DoctorConsultSet.YDoctorConsultSetDtoListBean baseBean=new DoctorConsultSet.YDoctorConsultSetDtoListBean();
        if (TextUtils.isEmpty(binding.basePrice.getText().toString())){
            ToastUtil.show("请设置费用");
            return;
        }
        if (Integer.valueOf(binding.basePrice.getText().toString())%10==0)
            baseBean.setConsultFee(binding.basePrice.getText().toString());
        else{
            ToastUtil.show("请设置10的整数倍价格");
            return;
        }
        if (binding.baseSwitch.isChecked())
            baseBean.setOnlineOfflineFlag(1);
        else
            baseBean.setOnlineOfflineFlag(0);
        // Entry 3 has no tag picker, so the first option in baseList is sent; an empty baseList
        // throws here.
        baseBean.setConsultParmId(baseList.get(0).getConsultParmId());
        baseBean.setConsultTpCd(consultSetList.getYdoctorConsultSetExpList().get(3).getConsultTpCd());
        baseBean.setConsultInfoId(consultSetList.getYdoctorConsultSetExpList().get(3).getConsultInfoId());
        list.add(baseBean);
        doctorConsultSet.setYDoctorConsultSetDtoList(list);
        // Sends both beans in one request; the screen closes only after a successful reply.
        OkGo.<BaseResponse<CommonBean>>post("https://www.docservice.example/lyjbapi/api/v1/ydoctorconsultset/yDoctorConsultSet")
                .tag(this)
                .upJson(gson.toJson(doctorConsultSet))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.show("设置完成");
                        // The workspace reloads its switches before this screen closes.
                        EventBus.getDefault().post(new CommonEvent("refreshWorkSpace"));
                        finish();
                    }
                });

    }

    private void initAdapter() {
        // Each tag shows an option's time limit followed by the minutes label. Selecting and
        // deselecting a tag changes the color of that text, so the chosen tag stands out.
        callAdapter = new TagAdapter<ConsultSetList.YdoctorConsultSetExpListBean.ConsultInfoParamListBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ConsultSetList.YdoctorConsultSetExpListBean.ConsultInfoParamListBean bean) {
                View view = View.inflate(ModeSetActivity.this, R.layout.mode_set_call_price_item, null);
                TextView time = (TextView) view.findViewById(R.id.time);
                time.setText(bean.getTmlmt() + "分钟");
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                ((TextView) view.findViewById(R.id.time)).setTextColor(Color.parseColor("#ffffff"));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                ((TextView) view.findViewById(R.id.time)).setTextColor(Color.parseColor("#FF042626"));
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode_set;
    }
}
