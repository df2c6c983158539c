package com.belnovex.docupg.model.responseBean;

/**
 * Search results (cms/fullTextSearch): a page of articles, as ArticleListBean.
 */
public class HomeSearchBean extends ArticleListBean {
}
