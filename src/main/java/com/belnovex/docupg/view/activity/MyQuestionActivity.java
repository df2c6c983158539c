/*
 * Shows the daily-question home: earned points, answered count, accuracy with a progress bar,
 * today's question state and a scrolling list of ranked nicknames. initData only wires buttons and
 * the ticker's timing; getData runs on every onResume so the numbers refresh whenever the screen
 * returns to the front. questionState, filled by getData, decides whether the first button opens
 * today's question. onPause stops the ticker, and the next successful load restarts it.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityMyquestionBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.QuestionIndex;

import java.text.NumberFormat;
import java.util.ArrayList;

public class MyQuestionActivity extends BindingBaseActivity<ActivityMyquestionBinding> {
    /**
     * Server state for today's question: 1 unanswered, 2 answered, 0 no question drawn. It stays 0
     * until the first load succeeds.
     */
    private int questionState;
    private ArrayList<String> titleList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_myquestion;
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks opening the question page while no question is available, including
                // before the first response arrives.
                if (questionState != 0) {
                    startActivity(new Intent(MyQuestionActivity.this, QuestionDetailActivity.class));
                }
            }
        });
        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyQuestionActivity.this, QuestionListActivity.class));
            }
        });
        binding.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyQuestionActivity.this, LeaderBoardActivity.class));
            }
        });
        binding.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyQuestionActivity.this, WebActivity.class);
                // The web page gets a title and a parameter code that selects which rules text to
                // load.
                intent.putExtra("title", "答题规则");
                intent.putExtra("parmCd", "LYJ_DAILY_QUESTION_RULE");
                startActivity(intent);
            }
        });
        // Sets the ticker's text style, how long each name stays and how long the change animation
        // lasts, all before any names arrive.
        binding.latestSearch.setText(12, 0, Color.parseColor("#999999"));
        binding.latestSearch.setTextStillTime(2000);
        binding.latestSearch.setAnimTime(500);


    }

    /**
     * Loads the question summary and fills every label from it; nothing changes on the screen if
     * the request fails.
     */
    private void getData() {
        OkGo.<BaseResponse<QuestionIndex>>post("https://www.server.example/lyjbapi/api/v1/dailyquestion/dailyQuestionIndex")
                .tag(this)
                .upJson(gson.toJson(new CommonListBody(getstart, getnumber)))
                .execute(new JsonCallback<BaseResponse<QuestionIndex>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<QuestionIndex>> response) {
                        QuestionIndex questionIndex = response.body().content;
                        binding.title1.setText("已得积分：" + questionIndex.getAllQuestionScore());
                        binding.title2.setText("已答：" + questionIndex.getAnswerQuestionCount() + "题");
                        questionState = questionIndex.getQuestionState();
                        // States 1 and 2 both show the reward points and differ only in the label;
                        // any other value, including 0, is treated as no question.
                        if (questionState == 1) {//1未答
                            binding.score.setText("奖励" + questionIndex.getOkScore() + "积分");
                            binding.state.setText("未答");
                        } else if (questionState == 2) {//2已答
                            binding.score.setText("奖励" + questionIndex.getOkScore() + "积分");
                            binding.state.setText("已答");
                        } else {//0抽不到题
                            binding.score.setText("暂无题目");
                            binding.state.setText("敬请期待");
                        }
                        // Accuracy is correct answers over answered, times 100, with at most two
                        // decimals. Example: 7 correct of 9 gives 77.777… shown as 77.78%; the bar
                        // uses the raw counts, max 9 and progress 7.
                        if (questionIndex.getAnswerQuestionCount() > 0) {
                            //准确率
                            NumberFormat numberFormat = NumberFormat.getInstance();
                            // 设置精确到小数点后2位
                            numberFormat.setMaximumFractionDigits(2);
                            String result = numberFormat.format((float) questionIndex.getAnswerQuestionOkCount() /
                                    (float) questionIndex.getAnswerQuestionCount() * 100);
                            binding.title3.setText("准确率：" + result + "%");
                            binding.progressBar.setMax(questionIndex.getAnswerQuestionCount());
                            binding.progressBar.setProgress(questionIndex.getAnswerQuestionOkCount());
                        } else {
                            binding.title3.setText("准确率：100%");
                            binding.progressBar.setMax(100);
                            binding.progressBar.setProgress(100);
                        }
                        if (questionIndex.getQuestionRanking() != null) {
                            // Cleared first because this runs on every resume; otherwise the names
                            // would pile up again on each reload.
                            titleList.clear();
                            for (QuestionIndex.QuestionRankingBean questionRankingBean : questionIndex.getQuestionRanking()) {
                                titleList.add(questionRankingBean.getNickName());
                            }
                            binding.latestSearch.setTextList(titleList);
                            binding.latestSearch.startAutoScroll();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.latestSearch.stopAutoScroll();
    }
}
