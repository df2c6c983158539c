package com.belnovex.docupg.model.responseBean;

/**
 * The articles of a meeting (cate/listMeetingArticles): a page of articles, as ArticleListBean.
 */
public class MeetingListBean extends ArticleListBean {
}
