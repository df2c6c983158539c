/*
 * Carries one list-page response: topic metadata, subscription and read counts, paging counters
 * and lists of article entries. Three helpers turn stored values into display forms, and all other
 * members store and return their fields unchanged. formatPeriods and formatReadNum parse String
 * fields on each call, so they depend on those fields holding decimal integers.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class ArticleListBean implements Serializable {
    private String url;
    private String topicName;
    private String readtimes;
    private int topicid;
    /**
     * Parses periods on every call. Integer.valueOf throws NumberFormatException when periods is
     * null or is not a plain decimal integer such as "12".
     */
    public int formatPeriods(){
        return Integer.valueOf(periods);
    }
    public int getSubscriptionNumber() {
        return subscriptionNumber;
    }

    public void setSubscriptionNumber(int subscriptionNumber) {
        this.subscriptionNumber = subscriptionNumber;
    }

    private int subscriptionNumber;

    public int getIsSubscription() {
        return isSubscription;
    }

    public void setIsSubscription(int isSubscription) {
        this.isSubscription = isSubscription;
    }

    private int isSubscription;

    public int getTopicid() {
        return topicid;
    }

    public void setTopicid(int topicid) {
        this.topicid = topicid;
    }

    public String getTopicIntroduce() {
        return topicIntroduce;
    }

    public void setTopicIntroduce(String topicIntroduce) {
        this.topicIntroduce = topicIntroduce;
    }

    private String topicIntroduce;

    /**
     * For 100000 reads or more, the count is divided by 10000.0 and Math.round rounds it half up
     * before the ten-thousand unit 万 is appended. "123456" gives 12.3456 and shows as "12万", and
     * "125000" gives 12.5 and shows as "13万". Below the threshold the original string is returned
     * untouched. Null or non-numeric readtimes throws NumberFormatException.
     */
    public String formatReadNum(){
        if(Integer.valueOf(readtimes)>=100000){
            return Math.round(Integer.valueOf(readtimes)/10000.0)+"万";
        }
         return "" + readtimes;
    }
    /**
     * subscriptionNumber is already an int, so the boxing and Math.floor leave it unchanged. From
     * 10000 up it is divided by 10000.0 and printed with one decimal by the "#.0" pattern: 12345
     * becomes "1.2万" and 19999 rounds to "2.0万". Smaller counts return their plain digits.
     */
    public String formatSubscriptionNumber(){
        if(Integer.valueOf(subscriptionNumber)>=10000){
            return new DecimalFormat("#.0").format(Math.floor(Integer.valueOf(subscriptionNumber))/10000.0)+"万";
        }
         return "" + subscriptionNumber;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getReadtimes() {
        return readtimes;
    }

    public void setReadtimes(String readtimes) {
        this.readtimes = readtimes;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public String getTopicIntroduction() {
        return topicIntroduction;
    }

    public void setTopicIntroduction(String topicIntroduction) {
        this.topicIntroduction = topicIntroduction;
    }

    private String periods;
    private String topicIntroduction;
    private long time;
    private int updateCount;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    private ArticleBean article;
    private List<ArticleBean> concernAuthorsList;
    /**
     * Paging values are stored as given; nothing checks that currentPage stays within totalPages
     * or that the list sizes match pageSize.
     */
    private int currentPage;
    private int pageSize;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    private int totalElements;
    private int totalPages;

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public List<ArticleBean> getConcernAuthorsList() {
        return concernAuthorsList;
    }

    public void setConcernAuthorsList(List<ArticleBean> concernAuthorsList) {
        this.concernAuthorsList = concernAuthorsList;
    }

    public List<ArticleBean> getArticlesList() {
        return articlesList;
    }

    public void setArticlesList(List<ArticleBean> articlesList) {
        this.articlesList = articlesList;
    }

    /**
     * An ordinary field declared after its accessors. getArticlesList returns this same list
     * reference, so edits made through it affect the bean.
     */
    private List<ArticleBean> articlesList;

}
