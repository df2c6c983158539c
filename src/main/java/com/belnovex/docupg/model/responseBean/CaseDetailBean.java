/*
 * Wraps one post detail, which in turn holds a linked article bean. The post detail adds two
 * derived values: a poster name that honours the anonymous flag and a creation time formatted
 * through DateUtil. Both nested beans implement Serializable but the outer wrapper does not, so a
 * post detail can be serialized apart from it.
 */
package com.belnovex.docupg.model.responseBean;

import com.belnovex.docupg.utils.DateUtil;
import java.io.Serializable;
import java.util.List;

public class CaseDetailBean {

    /**
     * Null until set, so callers must check it before reaching into the post.
     */
    private CmsPostDetailResponseBean cmsPostDetailResponse;

    public CmsPostDetailResponseBean getCmsPostDetailResponse() {
        return cmsPostDetailResponse;
    }

    public void setCmsPostDetailResponse(CmsPostDetailResponseBean cmsPostDetailResponse) {
        this.cmsPostDetailResponse = cmsPostDetailResponse;
    }

    /**
     * A static nested class, so it holds no reference to a CaseDetailBean. Its article bean is
     * also Serializable, so the whole post serializes as long as the runtime postImgs list does
     * too.
     */
    public static class CmsPostDetailResponseBean implements Serializable {

        private int id;
        private int memberId;
        private String nickName;
        private String headImg;
        private String sexCd;
        /**
         * Only the value 1 selects the fixed label in isAnonymousName. 0, 2 or any other number
         * falls back to nickName, which may itself be null.
         */
        private int anonymous;
        private String postAppeal;
        private String postSub;
        /**
         * Held by reference as given and left null until set. The class neither copies the list
         * nor checks the strings inside it.
         */
        private List<String> postImgs;
        private int expertId;
        private String expertName;
        private int deleteAlert;
        /**
         * Kept as a raw string. formatTime is the only place in the class where it is converted.
         */
        private String createtime;
        /**
         * Null until set, so code that follows the post to its article must check for that.
         */
        private CmsPostArticleResponseBean cmsPostArticleResponse;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getSexCd() {
            return sexCd;
        }

        public void setSexCd(String sexCd) {
            this.sexCd = sexCd;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public String getPostAppeal() {
            return postAppeal;
        }

        public void setPostAppeal(String postAppeal) {
            this.postAppeal = postAppeal;
        }

        public String getPostSub() {
            return postSub;
        }

        public void setPostSub(String postSub) {
            this.postSub = postSub;
        }

        public List<String> getPostImgs() {
            return postImgs;
        }

        public void setPostImgs(List<String> postImgs) {
            this.postImgs = postImgs;
        }

        public int getExpertId() {
            return expertId;
        }

        public void setExpertId(int expertId) {
            this.expertId = expertId;
        }

        public String getExpertName() {
            return expertName;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public int getDeleteAlert() {
            return deleteAlert;
        }

        public void setDeleteAlert(int deleteAlert) {
            this.deleteAlert = deleteAlert;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public CmsPostArticleResponseBean getCmsPostArticleResponse() {
            return cmsPostArticleResponse;
        }

        public void setCmsPostArticleResponse(CmsPostArticleResponseBean cmsPostArticleResponse) {
            this.cmsPostArticleResponse = cmsPostArticleResponse;
        }

        /**
         * The name shown for the poster: a fixed label when the post is anonymous (flag 1), else nickName.
         */
        public String isAnonymousName() {
            return anonymous == 1 ? "匿名用户" : nickName;
        }

        /**
         * Returns an empty string when createtime is null, so stampToDate2 is never called with
         * null. Any other value, even an empty string, goes straight to that method, and its
         * result is returned unchanged.
         */
        public String formatTime() {
            return createtime == null ? "" : DateUtil.stampToDate2(createtime);
        }

        /**
         * Also static nested and Serializable. It holds an id, a type, a title, a picture and an
         * articleTpCd for the article attached to a post.
         */
        public static class CmsPostArticleResponseBean implements Serializable {

            /**
             * No serialVersionUID is declared, so, as with its enclosing bean, the serialized
             * identity is computed from the members and changes whenever a field is added or
             * removed.
             */
            private int id;
            private int type;
            private String title;
            private String pic;
            private String articleTpCd;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getArticleTpCd() {
                return articleTpCd;
            }

            public void setArticleTpCd(String articleTpCd) {
                this.articleTpCd = articleTpCd;
            }
        }
    }
}
