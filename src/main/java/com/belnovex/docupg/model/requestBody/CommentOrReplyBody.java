/*
 * Request body that carries the conent text plus two groups of integer ids: articleid, bereplyid
 * and parentid, and separately topicId and postId.
 */
package com.belnovex.docupg.model.requestBody;

public class CommentOrReplyBody {
    private int articleid;//回复的文章ID
    private int bereplyid;//被回复的评论ID
    private String conent;//内容,回复的内容
    private int parentid;//从属父级ID


    /**
     * No constructor sets topicId or postId; they stay 0 unless their setters are called.
     */
    private int topicId;
    private int postId;
    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public CommentOrReplyBody() {
    }

    /**
     * Fills the first id group and the content. With the no-arg constructor every int is 0 and
     * conent is null until the setters run.
     */
    public CommentOrReplyBody(int articleid, int bereplyid, String conent, int parentid) {
        this.articleid = articleid;
        this.bereplyid = bereplyid;
        this.conent = conent;
        this.parentid = parentid;
    }

    public int getArticleid() {
        return articleid;
    }

    public void setArticleid(int articleid) {
        this.articleid = articleid;
    }

    public int getBereplyid() {
        return bereplyid;
    }

    public void setBereplyid(int bereplyid) {
        this.bereplyid = bereplyid;
    }

    public String getConent() {
        return conent;
    }

    public void setConent(String conent) {
        this.conent = conent;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }
}
