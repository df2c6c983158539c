/*
 * Models one comment thread entry: a root comment, its latest reply, a reply list and a text
 * field, where each comment is a CommentBean that also prepares values for data-bound views.
 * CommentBean extends BaseObservable, but only the like-count and like-flag setters notify
 * observers. Changing any other field after binding does not refresh the view by itself. Display
 * helpers turn raw fields into labels and visibility flags from the reply-count text, the like
 * count, the authorization code and the anonymity flag. Both classes are Serializable, so any
 * field type added to them must be serializable too.
 */
package com.belnovex.docupg.model.responseBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.belnovex.docupg.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

public class CommentListBean implements Serializable {

    private CommentBean comment;
    private CommentBean lastReply;

    private String nib;
    /**
     * Kept apart from lastReply; nothing here keeps the two in step, so lastReply need not equal
     * the last element of this list.
     */
    private List<CommentBean> replayList;

    public String getNib() {
        return nib;
    }

    public void setNib(String nib) {
        this.nib = nib;
    }

    public List<CommentBean> getReplayList() {
        return replayList;
    }

    public void setReplayList(List<CommentBean> replayList) {
        this.replayList = replayList;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public CommentBean getLastReply() {
        return lastReply;
    }

    public void setLastReply(CommentBean lastReply) {
        this.lastReply = lastReply;
    }

    public static class CommentBean extends BaseObservable implements Serializable {

        private int id;
        /**
         * The reply count is held as text, yet the show checks parse it with Integer.valueOf; any
         * non-null value that is not a whole number makes those checks throw
         * NumberFormatException.
         */
        private String countReply;
        private int allFabulousNumber;
        private int isFabulous;
        private String sexCd;
        private String creatememberarea;
        private int state;
        private String memberheader;
        private String content;
        private String memberloginname;
        private String createtime;
        private int bid;
        private int memberisexpert;
        private int reAnonymous;
        private int creatememberid;
        private int articleid;
        private String membernickname;
        private int rate;
        private int anonymous;
        private String repMemberNickname;//回复者名
        private String repMebmemberId;//回复者id
        private String authStCd;

        public String getSexCd() {
            return sexCd;
        }

        public void setSexCd(String sexCd) {
            this.sexCd = sexCd;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getReAnonymous() {
            return reAnonymous;
        }

        public void setReAnonymous(int reAnonymous) {
            this.reAnonymous = reAnonymous;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public String isAnonymousName() {
            // When anonymous is 1 a fixed anonymous-author label is returned; any other value,
            // such as 0 or 2, shows membernickname, which may be null.
            return anonymous == 1 ? "匿名用户（作者）" : membernickname;
        }

        @Bindable
        public int getAllFabulousNumber() {
            return allFabulousNumber;
        }

        public void setAllFabulousNumber(int allFabulousNumber) {
            this.allFabulousNumber = allFabulousNumber;
            // notifyPropertyChanged takes a data-binding field id, and here it is a literal rather
            // than a named constant. The id ties this setter to the generated binding ids, so
            // adding or renaming bindable properties can require updating it.
            notifyPropertyChanged(6);
        }

        @Bindable
        public int getIsFabulous() {
            return isFabulous;
        }

        public void setIsFabulous(int isFabulous) {
            this.isFabulous = isFabulous;
            // Same literal-id notification as the like count, with its own id; views bound to
            // isFabulous refresh from this call.
            notifyPropertyChanged(11);

        }

        /**
         * Declared mid-class but part of the same bean; commentType is the only one of these read
         * by a helper.
         */
        private int commentType;
        private int postId;
        private int topicid;
        private int deleteState;
        private int type;
        private String articleTpCd;

        public String formatCommentType() {
            // Example: commentType 0 or any negative value gives the expert-reply tag, and 1 or
            // more gives the platform-reply tag.
            return commentType < 1 ? "#专家回复" : "#平台回复";
        }

        public int getCommentType() {
            return commentType;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        public int getPostId() {
            return postId;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public int getTopicid() {
            return topicid;
        }

        public void setTopicid(int topicid) {
            this.topicid = topicid;
        }

        public int getDeleteState() {
            return deleteState;
        }

        public void setDeleteState(int deleteState) {
            this.deleteState = deleteState;
        }

        public String getRepMemberNickname() {
            return repMemberNickname;
        }

        public void setRepMemberNickname(String repMemberNickname) {
            this.repMemberNickname = repMemberNickname;
        }

        public String getRepMebmemberId() {
            return repMebmemberId;
        }

        public void setRepMebmemberId(String repMebmemberId) {
            this.repMebmemberId = repMebmemberId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getArticleTpCd() {
            return articleTpCd;
        }

        public void setArticleTpCd(String articleTpCd) {
            this.articleTpCd = articleTpCd;
        }

        public int getBid() {
            return bid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public boolean isShowCountRoot() {
            // Null is checked first, so it short-circuits before parsing; "1" gives true and "0"
            // gives false.
            if (countReply != null && Integer.valueOf(countReply) > 0) {
                return true;
            } else {
                return false;
            }
        }


        public boolean isShowCount() {
            // Uses a threshold of 2 rather than 0: "3" gives true and "2" gives false.
            if (countReply != null && Integer.valueOf(countReply) > 2) {
                return true;
            } else {
                return false;
            }
        }

        public boolean isShowCountLike() {
            // Reads the field that setAllFabulousNumber updates, but that setter notifies only its
            // own id, so views bound to this method may not refresh on their own.
            if (allFabulousNumber > 0) {
                return true;
            } else {
                return false;
            }
        }

        public boolean isShowVip() {
            // The null check comes first so a missing code returns false instead of throwing; only
            // an exact string match returns true.
            return authStCd != null && authStCd.equals("59-04");
        }

        public boolean isShowVip2() {
            // A second fixed code for a separate badge; since both checks use exact equality, a
            // given value matches at most one of them.
            return authStCd != null && authStCd.equals("60-00");
        }


        public String fotmatName() {
            // Wraps the nickname in h3 tags for HTML rendering; a null nickname yields the text
            // null inside the tags.
            return "<h3>" + membernickname + "</h3>";
        }

        public String getAuthStCd() {
            return authStCd;
        }

        public void setAuthStCd(String authStCd) {
            this.authStCd = authStCd;
        }

        public int getArticleid() {
            return articleid;
        }

        public void setArticleid(int articleid) {
            this.articleid = articleid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCountReply() {
            // A count of "0" becomes an empty string so zero is not shown; null is returned as
            // null, which getCountReplyText relies on.
            return "0".equals(countReply) ? "" : countReply;
        }

        public void setCountReply(String countReply) {
            this.countReply = countReply;
        }

        /**
         * The reply-count label: " · " and getCountReply, or an empty text when the count is null.
         */
        public String getCountReplyText() {
            // Example: a countReply of "5" gives " · 5".
            return getCountReply() != null ? " · " + getCountReply() : "";
        }

        public String getCreatememberarea() {
            return creatememberarea;
        }

        public void setCreatememberarea(String creatememberarea) {
            this.creatememberarea = creatememberarea;
        }

        public int getCreatememberid() {
            return creatememberid;
        }

        public void setCreatememberid(int creatememberid) {
            this.creatememberid = creatememberid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMemberheader() {
            return memberheader;
        }

        public void setMemberheader(String memberheader) {
            this.memberheader = memberheader;
        }

        public int getMemberisexpert() {
            return memberisexpert;
        }

        public void setMemberisexpert(int memberisexpert) {
            this.memberisexpert = memberisexpert;
        }

        public String getMemberloginname() {
            return memberloginname;
        }

        public void setMemberloginname(String memberloginname) {
            this.memberloginname = memberloginname;
        }

        public String getMembernickname() {
            return membernickname;
        }

        public void setMembernickname(String membernickname) {
            this.membernickname = membernickname;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public String getTimeFormat() {
            // Passes the raw createtime text to DateUtil.stampToDate2 for display; the stored
            // field itself is left unchanged.
            return DateUtil.stampToDate2(createtime);
        }

        public void comment(View view) {

        }
    }
}
