/*
 * Runs the doctor's consultation service screen: initEventAndData wires the back, list, withdrawal
 * and schedule buttons, then load asks the presenter for the balance and for the totals of one
 * consultation type. The presenter answers through getWsMoneySuccess and getWsDealTotalSuccess,
 * which fill the bound TextViews. Each answer fills only its own views, so the two may arrive in
 * either order, and btnRetryClick repeats both requests.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.WsDealTotalRequest;
import com.belnovex.docupg.model.requestBody.WsMoneyRequest;
import com.belnovex.docupg.model.responseBean.WsDealTotalReponse;
import com.belnovex.docupg.model.responseBean.WsMoneyResponse;
import com.belnovex.docupg.presenter.DocServicePresenter;
import com.belnovex.docupg.presenter.contract.DocServiceContract;

/**
 * The doctor's consultation service: balance, the consultation counts, and the way on to the
 * consultation lists, the withdrawal and the schedule.
 */
public class ActDocService extends RootActivity<DocServicePresenter> implements DocServiceContract.View {

    /** Call consultations (电话问诊). */
    private static final String CONSULT_TP_CD = "44-02";

    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvDispose)
    TextView tvDispose;
    @BindView(R.id.tvProcessed)
    TextView tvProcessed;
    @BindView(R.id.tvFinished)
    TextView tvFinished;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @Override
    protected int getLayout() {
        return R.layout.act_doc_service;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tvWsList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list gets the same type code that load uses for the totals, so the list
                // matches the counts shown on this screen.
                startActivity(new Intent(ActDocService.this, ActWsList.class).putExtra("consultTpCd", CONSULT_TP_CD));
            }
        });
        findViewById(R.id.tvWithDraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActDocService.this, ActWithDraw.class));
            }
        });
        findViewById(R.id.tvSchedule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActDocService.this, ActStartSchedule.class));
            }
        });
        // The requests go out only after the listeners are set, and every result lands in views
        // that are already bound.
        load();
    }

    private void load() {
        mPresenter.getWsMoney(new WsMoneyRequest("", "", ""));
        // The totals are asked for this consultation type only, and not for all types.
        mPresenter.getWsDealTotal(new WsDealTotalRequest(CONSULT_TP_CD));
    }

    @Override
    public void btnRetryClick() {
        // Retry sends both requests again, not just the one that failed.
        load();
    }

    @Override
    public void getWsMoneySuccess(WsMoneyResponse response) {
        // The balance is shown as the server gives it, with the yuan sign added after it; no
        // rounding or formatting is done here.
        tvBalance.setText(response.getXacInfo().getBal() + "元");
    }

    @Override
    public void getWsDealTotalSuccess(WsDealTotalReponse response) {
        WsDealTotalReponse.XcstConsultInfoTotalsBean totals = response.getXcstConsultInfoTotals();
        // String.valueOf turns each count into text; a bare int passed to setText would be read as
        // a string resource id.
        tvDispose.setText(String.valueOf(totals.getDisposeNumber()));
        tvProcessed.setText(String.valueOf(totals.getProcessedNumber()));
        tvFinished.setText(String.valueOf(totals.getFinishedNumber()));
        tvTotal.setText(String.valueOf(totals.getTotalize()));
    }
}
