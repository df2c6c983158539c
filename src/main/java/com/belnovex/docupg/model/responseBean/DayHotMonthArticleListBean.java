package com.belnovex.docupg.model.responseBean;

/**
 * The hot articles of one month: a page of articles, as ArticleListBean.
 */
public class DayHotMonthArticleListBean extends ArticleListBean {
}
