/*
 * Holds one daily question and its answer options as serializable nested beans, plus two
 * data-binding adapters that style option views. QuestionDetail wraps a CmsDailyQuestionBean,
 * whose optionList holds OptionListBean items. Each option has a pos index that getPosString turns
 * into a letter label, and a memberChoose state that showPosString reads. The static adapters let
 * layouts map an int state from 0 to 3 either to an icon's visibility and image or to a background
 * drawable. Values outside 0 to 3 change nothing.
 */
package com.belnovex.docupg.model.responseBean;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belnovex.docupg.R;

import java.io.Serializable;
import java.util.List;

public class QuestionDetail implements Serializable {


    /**
     * cmsDailyQuestion : {"id":3,"content":"string","result":0,"state":0,"subjectTm":0,"okScore":0,"shareScore":0,"creatTm":0,"isChoose":0,"creator":"string","answerAnalysis":"string","optionList":[{"id":0,"questionId":0,"option":"string","sort":0,"isAnswer":0,"memberChoose":0}]}
     */

    private CmsDailyQuestionBean cmsDailyQuestion;

    public CmsDailyQuestionBean getCmsDailyQuestion() {
        return cmsDailyQuestion;
    }

    public void setCmsDailyQuestion(CmsDailyQuestionBean cmsDailyQuestion) {
        this.cmsDailyQuestion = cmsDailyQuestion;
    }

    /**
     * Serializable like its parent, so the whole question, options included, can go through Java
     * serialization. optionList starts null until set.
     */
    public static class CmsDailyQuestionBean implements Serializable {
        /**
         * id : 3
         * content : string
         * result : 0
         * state : 0
         * subjectTm : 0
         * okScore : 0
         * shareScore : 0
         * creatTm : 0
         * isChoose : 0
         * creator : string
         * answerAnalysis : string
         * optionList : [{"id":0,"questionId":0,"option":"string","sort":0,"isAnswer":0,"memberChoose":0}]
         */

        //题目id
        private int id;

        //题目文本内容
        private String content;

        //题目发布时间
        private long subjectTm;

        //殿主答对的奖励值
        private int okScore;

        //殿主转发的奖励值
        private int shareScore;

        //创建时间
        private long creatTm;

        //创建者：默认0:队列创建，否则为用户id
        private String creator;

        //答案解析
        private String answerAnalysis;

        //题目状态 0未发布 1已发布 2已删除
        private int state;

        //答案选项列表
        private List<OptionListBean> optionList;

        //殿主是否已处理该题, 1.已处理, 0.未处理
        private int isChoose;

        //殿主处理结果 0 默认   1 答对    2 答错
        private int result;

        /**
         * The class does not derive result from isChoose or from the options' isAnswer values;
         * each is set on its own through its setter.
         */
        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public int getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(int isChoose) {
            this.isChoose = isChoose;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getSubjectTm() {
            return subjectTm;
        }

        public void setSubjectTm(long subjectTm) {
            this.subjectTm = subjectTm;
        }

        public int getOkScore() {
            return okScore;
        }

        public void setOkScore(int okScore) {
            this.okScore = okScore;
        }

        public int getShareScore() {
            return shareScore;
        }

        public void setShareScore(int shareScore) {
            this.shareScore = shareScore;
        }

        public long getCreatTm() {
            return creatTm;
        }

        public void setCreatTm(long creatTm) {
            this.creatTm = creatTm;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getAnswerAnalysis() {
            return answerAnalysis;
        }

        public void setAnswerAnalysis(String answerAnalysis) {
            this.answerAnalysis = answerAnalysis;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Returns the stored list itself, so setting pos or memberChoose on its items changes this
         * question's data in place.
         */
        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public void setOptionList(List<OptionListBean> optionList) {
            this.optionList = optionList;
        }

    }

    /**
     * Static nested option bean. Besides the sample's fields it carries pos, which is not in the
     * sample and changes only through setPos.
     */
    public static class OptionListBean implements Serializable {
        /**
         * id : 0
         * questionId : 0
         * option : string
         * sort : 0
         * isAnswer : 0
         * memberChoose : 0
         */

        //答案选项id
        private int id;

        //题目id
        private int questionId;

        //选项内容
        private String option;

        //排序值
        private int sort;

        // 是否为正确答案：1是  0 不是
        private int isAnswer;

        /**
         * memberChoose is an int that starts at 0, a value showPosString answers with
         * View.VISIBLE. An option whose state was never set therefore reads as visible.
         */
        private int memberChoose;

        // 0, A; 1, B; 2, C; 3, D
        private int pos;

        /**
         * pos defaults to 0, so getPosString labels an option whose setPos was never called as
         * "A.".
         */
        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        /**
         * The result is a visibility value. Choice states 0 and 3 give View.VISIBLE; every other
         * value, including 1 and 2, gives View.INVISIBLE.
         */
        public int showPosString() {
            if (memberChoose == 0 || memberChoose == 3) {
                return View.VISIBLE;
            }
            return View.INVISIBLE;
        }

        /**
         * Maps pos through a switch, so 2 gives "C.". Any value outside 0 to 3, for example 4 or
         * -1, falls through to the default "A. ", which has a trailing space that the case 0 label
         * lacks.
         */
        public String getPosString() {

            switch (pos) {
                case 0:
                    return "A.";
                case 1:
                    return "B.";
                case 2:
                    return "C.";
                case 3:
                    return "D.";
            }
            return "A. ";
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        // 是否为正确答案：1是  0 不是
        public int getIsAnswer() {
            return isAnswer;
        }

        public void setIsAnswer(int isAnswer) {
            this.isAnswer = isAnswer;
        }

        public int getMemberChoose() {
            return memberChoose;
        }

        public void setMemberChoose(int memberChoose) {
            this.memberChoose = memberChoose;
        }
    }

    /**
     * Adapter for the setOptionImg layout attribute. A state of 1 or 2 makes the icon visible and
     * sets question_icon5 or question_icon6. A state of 0 or 3 hides the icon with INVISIBLE,
     * which keeps its layout space and leaves the last image set. Any other value matches no case,
     * so a view bound before keeps its earlier look.
     */
    @BindingAdapter("setOptionImg")
    public static void binding(ImageView iv, int val) {

        switch (val) {
            case 0:
                iv.setVisibility(View.INVISIBLE);
                break;
            case 1:
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.mipmap.question_icon5);
                break;
            case 2:
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.mipmap.question_icon6);
                break;
            case 3:
                iv.setVisibility(View.INVISIBLE);
                break;

        }
    }

    /**
     * Adapter for setOptionBg, which overloads binding by parameter type. States 0 to 3 each
     * select their own background drawable; for example, 2 gives radius_ffe2da_bg. Unlike
     * setOptionImg, 3 gets a look of its own here, and other values leave the current background
     * in place.
     */
    @BindingAdapter("setOptionBg")
    public static void binding(LinearLayout ll, int val) {
        switch (val) {
            case 0:
                ll.setBackgroundResource(R.drawable.radius_f5f5f5_bg);
                break;
            case 1:
                ll.setBackgroundResource(R.drawable.radius_ccf0f0_bg);
                break;
            case 2:
                ll.setBackgroundResource(R.drawable.radius_ffe2da_bg);
                break;

            case 3:
                ll.setBackgroundResource(R.drawable.radius_d0f0f0_bg);
                break;
        }
    }

}
