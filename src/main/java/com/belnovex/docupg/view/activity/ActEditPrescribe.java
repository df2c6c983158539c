/*
 * Shows a prescription screen in one of two modes, picked by the "isEdit" intent extra. Edit mode
 * loads patient info by the consult-info id and lets the doctor type a diagnosis and a
 * prescription. View mode loads an existing prescription by the consult id and makes both inputs
 * read-only. Loads go through the injected presenter, which reports back through the contract
 * callbacks. Separately, a POST fetches a template string into url, which the template link
 * appends and submit uses to rewrite the text. Submit works only after getPatientInfoSuccess has
 * created editPrescribeReq.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.EditPrescribeReq;
import com.belnovex.docupg.model.requestBody.PrescribeDetailReq;
import com.belnovex.docupg.model.responseBean.PatientInfoRep;
import com.belnovex.docupg.model.responseBean.PrescribeDetailRep;
import com.belnovex.docupg.model.responseBean.Template;
import com.belnovex.docupg.presenter.EdtPrescribePresenter;
import com.belnovex.docupg.presenter.contract.EdtPrescribeContract;
import com.belnovex.docupg.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ActEditPrescribe extends RootActivity<EdtPrescribePresenter> implements EdtPrescribeContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.edtDiagnosis)
    EditText edtDiagnosis;
    @BindView(R.id.tilDiagnosis)
    TextInputLayout tilDiagnosis;
    @BindView(R.id.edtPrescripbe)
    EditText edtPrescripbe;
    @BindView(R.id.tilPrescripbe)
    TextInputLayout tilPrescripbe;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.template_tv)
    TextView template_tv;

    /**
     * Used only in edit mode, both to load the patient info and to build the submit request.
     */
    private String cstConsultInfoId;
    /**
     * Used only in view mode, to load the stored prescription.
     */
    private String cstConsultId;
    /**
     * Read once from the intent with a default of false, so a missing extra opens the read-only
     * view.
     */
    private boolean isEdit;
    /**
     * Kept so a retry resends the same request as the first load.
     */
    private PrescribeDetailReq prescribeDetailReq;
    /**
     * Null until patient info arrives; submit returns silently while it is null.
     */
    private EditPrescribeReq editPrescribeReq;
    /**
     * Passed to each load call; it is true for the first load and for retries, and becomes false
     * once either success callback runs.
     */
    private boolean state = true;

    @Override
    protected void initInject() {
        // Fills the injected members, mPresenter included, from the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        // setSupportActionBar makes the navigation arrow deliver android.R.id.home to
        // onOptionsItemSelected, which closes the screen.
        setSupportActionBar(toolbar);
        //获取传递过来的数据
        Intent intent = getIntent();
        cstConsultInfoId = intent.getStringExtra("cstConsultInfoId");
        cstConsultId = intent.getStringExtra("cstConsultId");
        isEdit = intent.getBooleanExtra("isEdit", false);
        if (isEdit) {
            prescribeDetailReq = new PrescribeDetailReq(cstConsultInfoId);
            mPresenter.getPatientInfo(prescribeDetailReq, state);
        } else {
            // View mode: both inputs lose focus in touch and non-touch modes, so they show text
            // but cannot be edited, and the submit button is removed from the layout.
            edtDiagnosis.setFocusable(false);
            edtDiagnosis.setFocusableInTouchMode(false);
            edtPrescripbe.setFocusable(false);
            edtPrescripbe.setFocusableInTouchMode(false);
            toolbarTitle.setText("处方详情");
            btnSubmit.setVisibility(View.GONE);
            prescribeDetailReq = new PrescribeDetailReq(cstConsultId);
            mPresenter.getPrescribeDetail(prescribeDetailReq, state);
        }
        // Runs in both modes, tagged with this activity; url stays empty until this request
        // succeeds.
        JSONObject jsonObject = new JSONObject();
        try {
            // put throws only for a null name or a non-finite number, so the catch cannot be
            // reached with this constant string pair.
            jsonObject.put("parmCd", "MALL_MILK_TPL");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<BaseResponse<Template>>post("https://api.example/lyjbapi/api/v1/prescription/getTemplate")
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<BaseResponse<Template>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<Template>> response) {
                        Logger.i(response.body().content.toString());
                        // Only a success sets url; a failure leaves it as it was, empty at first.
                        url = response.body().content.getStmParm().getStringValue();

                    }
                });

    }

    @OnClick({R.id.btnSubmit, R.id.template_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Taps are ignored until getPatientInfoSuccess has built the request, so view mode
                // has nothing to submit.
                if (editPrescribeReq == null) {
                    return;
                }
                // The diagnosis is written into the request before the prescription is checked, so
                // an empty prescription still leaves the new diagnosis set on the reused request.
                if (TextUtils.isEmpty(edtDiagnosis.getText())) {
                    ToastUtil.show("请输入初步诊断结果!");
                    return;
                }
                editPrescribeReq.setDiagnosis(edtDiagnosis.getText().toString());
                if (TextUtils.isEmpty(edtPrescripbe.getText())) {
                    ToastUtil.show("请输入处方!");
                    return;
                }
                // When url has at least five characters, every occurrence of the fixed product name
                // in the typed text is replaced with url from index 5 on; otherwise the text is kept
                // as typed. For example, url "abcdefgh" gives "fgh".
                String prescribe = edtPrescripbe.getText().toString();
                if (url.length() >= 5) {
                    prescribe = prescribe.replace("防过敏配方奶粉", url.substring(5));
                }
                editPrescribeReq.setPrescripbe(prescribe);
                Logger.i(prescribe);
                // The presenter reports back through editPrescribeSuccess, which closes the
                // screen.
                mPresenter.editPrescribe(editPrescribeReq);
                break;
            case R.id.template_tv:
                // Appends the template on a new line only in edit mode; in view mode the tap does
                // nothing, and with url still empty it adds just a line break.
                if (isEdit) {
                    edtPrescripbe.getText().append("\n").append(Html.fromHtml(url));
                    break;
                }

        }
    }

    /**
     * Holds the template string from the template request; it starts empty rather than null so the
     * checks in onViewClicked work before the request returns.
     */
    private String url = "";
    @Override
    public void btnRetryClick() {
        // Resets the flag so the retried load is sent like a first load, then repeats the request
        // for the current mode.
        state = true;
        if (isEdit) {
            mPresenter.getPatientInfo(prescribeDetailReq, state);
        } else {
            mPresenter.getPrescribeDetail(prescribeDetailReq, state);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation arrow arrives as android.R.id.home and closes the screen; other
        // items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_edit_prescribe;
    }

    @Override
    public void editPrescribeSuccess() {
        ToastUtil.show("提交成功");
        finish();
    }

    @Override
    public void getPrescribeDetailSuccess(PrescribeDetailRep prescribeDetailRep) {
        // Cleared after a load succeeds; only btnRetryClick sets it back to true.
        state = false;
        tvNo.setText(prescribeDetailRep.getPrescriptionNo());
        tvName.setText(prescribeDetailRep.getName());
        // A sex code equal to "12-01" shows 男, and anything else, null included, shows 女.
        tvSex.setText("12-01".equals(prescribeDetailRep.getSexTpCd()) ? "男" : "女");
        // Concatenation turns the age into a String, so setText gets text whatever type getAge
        // returns.
        tvAge.setText(prescribeDetailRep.getAge() + "");
        edtDiagnosis.setText(prescribeDetailRep.getDiagnosis());
        // The stored prescription is parsed as HTML and shown as styled text.
        edtPrescripbe.setText(Html.fromHtml(prescribeDetailRep.getPrescribe()));
    }

    @Override
    public void getPatientInfoSuccess(PatientInfoRep patientInfoRep) {
        state = false;
        // Creating the request here is what enables submit; only the header is filled, and the
        // inputs keep whatever the doctor types.
        editPrescribeReq = new EditPrescribeReq(cstConsultInfoId);
        tvNo.setText(patientInfoRep.getPrescriptionNo());
        tvName.setText(patientInfoRep.getRltnpPersnlName());
        tvSex.setText("12-01".equals(patientInfoRep.getSexTpCd()) ? "男" : "女");
        tvAge.setText(patientInfoRep.getAge() + "");

    }
}
