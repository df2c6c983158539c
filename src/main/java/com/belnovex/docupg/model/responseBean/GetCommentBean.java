package com.belnovex.docupg.model.responseBean;

/**
 * A page of comments (cms/getArticleReplys), the same reply as CommentList.
 */
public class GetCommentBean extends CommentList {
}
