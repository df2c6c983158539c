/*
 * Shows the points task screen: a seven-column grid of sign-in days and a list of daily tasks.
 * getData fills both each time the activity resumes. Tapping the button of an unfinished task
 * opens the screen for that task's type. The reminder switch sends a toggle request through
 * change. The switch starts from the server's remindSign value, and isSubscription holds a local
 * copy that change flips after each successful request. Member info is read from Hawk once in
 * initData and is used only by the type 5 task.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.IntegralTaskBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.Integral;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.view.adapter.IntegralTaskAdapter;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntegralTaskActivity extends BindingBaseActivity<IntegralTaskBinding> {
    /**
     * Sign-in days for the grid. getData replaces this reference with the server's list and passes
     * that list to the adapter through setmDatas.
     */
    List<Integral.SignInBean> signInBeanList = new ArrayList<>();

    IntegralTaskAdapter adapter2;
    /**
     * Daily tasks shown by adapter2. getData gives this field and the adapter the same list, so a
     * clicked position indexes the same task here.
     */
    List<Integral.EveryDayTaskBean>list = new ArrayList<>();

    /**
     * Last known reminder state: 0 is off and any other value counts as on. getData seeds it from
     * remindSign, and change flips it after a successful request.
     */
    private int isSubscription;

    /**
     * Only the type 5 branch of the click handler reads this.
     */
    private MemberInfoResponse memberInfoResponse;

    @Override
    public int getLayoutId() {
        return R.layout.integral_task;
    }


    @Override
    public void initData() {


        binding.titleBarView.topBarView.config("积分任务", true);
        memberInfoResponse  = (MemberInfoResponse) Hawk.get("MemberInfoResponse");

        // Seven columns, matching the seventh-day reward named in tvIntegral's text.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        // The grid adapter lives in the inherited adapter field, which getData later refills
        // through setmDatas.
        adapter = new MvvmCommonAdapter(signInBeanList, 9, this, R.layout.integral_item);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter2 = new IntegralTaskAdapter(list, 9, this, R.layout.task_item);
        binding.recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemBtnClickListener(new IntegralTaskAdapter.OnItemBtnClickListener() {
            @Override
            public void ItemBtnClick(View view, int position) {
                Integral.EveryDayTaskBean bean = list.get(position);
                // A task whose success count has reached its maximum is finished, so its button
                // does nothing.
                if (bean.getMaxTime() <= bean.getSuccessTime()) {
                    return;
                }
                switch (bean.getType()) {
                    // Types 1, 2 and 3 fall through to one action: post an "articleRecommend"
                    // event, open MainActivity and close this screen. Types with no case do
                    // nothing.
                    case 1:

                    case 2:

                    case 3:

                        EventBus.getDefault().post(new CommonEvent("articleRecommend"));
                        Intent intent2 = new Intent(IntegralTaskActivity.this, MainActivity.class);
                        startActivity(intent2);
                        // Only this branch calls finish. The other task screens leave this one on
                        // the back stack, so onResume reloads it when the user returns.
                        finish();
                        break;

                    case 13:
                    case 14:
                        Intent intent3 = new Intent(IntegralTaskActivity.this, CaseDiscussionActivity.class);
                        startActivity(intent3);
                        break;

                    case 15:
                        Intent intent4 = new Intent(IntegralTaskActivity.this, SectionListActvity.class);
                        startActivity(intent4);
                        break;
                    case 4:
                        Intent intent = new Intent(IntegralTaskActivity.this, MyQRCodeActivity.class);
                        startActivity(intent);
                        break;

                    case 5:
                        // An auth status code equal to "59-01" leads to EditInfoActivity, and any
                        // other code leads to MyCertificationActivity.
                        if (memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")) {
                            Intent intent1 = new Intent(IntegralTaskActivity.this, EditInfoActivity.class);
                            startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(IntegralTaskActivity.this, MyCertificationActivity.class);
                            startActivity(intent1);
                        }
                        break;
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes task counts and sign-in state after the user returns from any
        // task screen opened above.
        getData();

    }

    // Toggles the sign-in reminder on the server; isSubscription mirrors the local state.
    private void change() {
        // Only onSuccess is overridden, so isSubscription changes only when the request succeeds.
        // The request carries no body.
        PostRequest request = OkGo.post("https://www.clinic-api.example/lyjbapi/api/v1/score/remindSign").tag(this);
        request.execute(new JsonCallback<BaseResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {

                // A change from 0 to 1 means the reminder was just turned on, so a dialog reports
                // whether system notifications are enabled. Turning it off shows nothing.
                if (isSubscription == 0) {
                    isSubscription = 1;
                    boolean isOpened = NotificationManagerCompat.from(IntegralTaskActivity.this).areNotificationsEnabled();
                    if (!isOpened) {
                        DialogUtil.openNotificationDialog(IntegralTaskActivity.this, "请先设置手机通知，否则将无法接收到签到提醒", "签到提醒已打开");
                    } else {
                        DialogUtil.showOrderFailDialog(IntegralTaskActivity.this, "已打开签到提醒，儿科医声将每天准时通知您签到！", "签到提醒已打开", "好的");
                    }
                } else {
                    isSubscription = 0;
                }
            }
        });
    }

    public void getData() {
        PostRequest request = OkGo.post("https://www.clinic-api.example/lyjbapi/api/v1/score/listScore").tag(this);
        request.execute(new JsonCallback<BaseResponse<Integral>>() {
            @Override
            public void onSuccess(Response<BaseResponse<Integral>> response) {
                // Each day label is rebuilt from its index, so the first entry reads 第1天 and the
                // seventh 第7天.
                signInBeanList = response.body().content.getSignIn();
                for (int i = 0; i < signInBeanList.size(); i++) {
                    Integral.SignInBean bean = signInBeanList.get(i);
                    bean.setDay("第" + (i + 1) + "天");
                }
                adapter.setmDatas(signInBeanList);


                list = response.body().content.getEveryDayTask();
                adapter2.setmDatas(list);
                // The score shown comes from the last sign-in entry; with seven entries it is the
                // seventh day's score.
                binding.tvIntegral.setText("连续签到，第7天可得" + signInBeanList.get(signInBeanList.size() - 1).getScore() + "积分");


                binding.sw.setOnCheckedChangeListener(null);
                binding.sw.setChecked(response.body().content.getRemindSign() == 0 ? false : true);
                // When the reminder is off, the tip is shown and then hidden after 4000 ms by
                // postDelayed. Each load that returns remindSign 0 schedules another hide.
                if (response.body().content.getRemindSign() == 0) {
                    binding.tips.setVisibility(View.VISIBLE);
                    binding.tips.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tips.setVisibility(View.GONE);
                        }
                    }, 4000);
                }

                isSubscription = response.body().content.getRemindSign();


                // The listener is removed before setChecked and attached again here, so setting
                // the state from the server sends no toggle request on any load.
                binding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // change ignores isChecked and runs on every user toggle in either
                        // direction; isSubscription tracks which way the switch moved.
                        change();

                        // A user toggle hides the tip at once instead of waiting for the delayed
                        // hide.
                        if (binding.tips.getVisibility() == View.VISIBLE) {
                            binding.tips.setVisibility(View.GONE);
                        }

                    }
                });

            }
        });
    }

}
