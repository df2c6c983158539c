/*
 * Holds the details of one article as plain mutable state: a flat set of scalar fields plus three
 * nested Serializable types for its category, its topic category and its writers. Every getter and
 * setter reads or writes one field with no check or conversion. Values therefore come back exactly
 * as they were stored, which means null for unset object fields and 0 or false for unset
 * primitives. The one derived value is WriterBean.getNameColor, which picks a color string from
 * the writer id.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field changes that value, and instances serialized before such a
 * change then fail to deserialize.
 */
public class ArticleDetailBean implements Serializable {

    /**
     * Nested category object; it stays null until setCategories is called, so callers must check
     * it before reading its fields.
     */
    private CategoriesBean categories;
    private String author;
    private String introduction;
    /**
     * Counters such as countReply, forwardCount, readtimes, liketimes and collecttimes are
     * primitives that default to 0, so an unset count cannot be told apart from a real zero.
     */
    private int countReply;
    /**
     * Time-like values here and in liveBeginTm, liveEndTm, createtime and sortTm are kept as
     * Strings; this class never parses or validates them.
     */
    private String limitTime;
    private String orderId;
    /**
     * The only boxed numeric field, so it can be null. Assigning the result of getArticleTpCd to
     * an int unboxes it and throws NullPointerException when nothing was set.
     */
    private Integer articleTpCd;
    /**
     * Each type/amount pair stores the type as an int code and the amount as a String, so any
     * arithmetic on an amount needs the caller to parse it first. integralType and integralMoney
     * follow the same pattern.
     */
    private int weChatType;
    private String weChatMoney;
    private int integralType;
    private String integralMoney;
    private String content;
    private int forwardCount;
    private String newTopicName;
    private int relatedArticleCount;
    private String title;
    private int readtimes;
    private int playBackType;
    private String writerids;
    /**
     * Flags such as isHaveTopic, isAttend, isCollect, isShare and isrepost are ints, while isPay
     * and isExistNotPay are Strings. A comparison must match the stored type, for example 1 versus
     * "1".
     */
    private int isHaveTopic;
    private String nib;
    private int collecttimes;
    private String liveBeginTm;
    private String liveEndTm;
    private int isAttend;
    private int readingConditions;
    private int id;
    private String pullAddress;
    private int liketimes;
    private int isCollect;
    /**
     * writer and writers are independent. Setting one never updates the other, so code that reads
     * both must keep them consistent itself.
     */
    private WriterBean writer;
    private String playBackAddress;
    private String liveBroadcastState;
    private String material;
    private String isPay;
    private String isExistNotPay;
    private int isShare;
    private int videoConditions;
    private String videoMinutes;
    private String videoCvrImg;
    private int type;
    private int isrepost;
    private String firstPicSourceUrl;
    /**
     * coins is another numeric-looking value held as a String, returned unparsed.
     */
    private String coins;
    private String pic;
    private String createtime;
    private String sortTm;
    private String sourceurlDir;
    private String sourceurl;
    private String source;
    private String summary;
    private TopicCategoriesBean topicCategories;
    private List<WriterBean> writers;

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getWeChatType() {
        return weChatType;
    }

    public void setWeChatType(int weChatType) {
        this.weChatType = weChatType;
    }

    public String getWeChatMoney() {
        return weChatMoney;
    }

    public void setWeChatMoney(String weChatMoney) {
        this.weChatMoney = weChatMoney;
    }

    public int getIntegralType() {
        return integralType;
    }

    public void setIntegralType(int integralType) {
        this.integralType = integralType;
    }

    public String getIntegralMoney() {
        return integralMoney;
    }

    public void setIntegralMoney(String integralMoney) {
        this.integralMoney = integralMoney;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getIsExistNotPay() {
        return isExistNotPay;
    }

    public void setIsExistNotPay(String isExistNotPay) {
        this.isExistNotPay = isExistNotPay;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getVideoConditions() {
        return videoConditions;
    }

    public void setVideoConditions(int videoConditions) {
        this.videoConditions = videoConditions;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    /**
     * Reads nowTopicId, which is declared further down. Java fields are visible throughout the
     * class whatever their position.
     */
    public int getNowTopicId() {
        return nowTopicId;
    }

    public void setNowTopicId(int nowTopicId) {
        this.nowTopicId = nowTopicId;
    }

    public String getNewTopicName() {
        return newTopicName;
    }

    public void setNewTopicName(String newTopicName) {
        this.newTopicName = newTopicName;
    }

    /**
     * An ordinary instance field that happens to sit between methods; it defaults to 0 like the
     * other int fields.
     */
    private int nowTopicId;

    public int getRelatedArticleCount() {
        return relatedArticleCount;
    }

    public void setRelatedArticleCount(int relatedArticleCount) {
        this.relatedArticleCount = relatedArticleCount;
    }

    public int getReadtimes() {
        return readtimes;
    }

    public void setReadtimes(int readtimes) {
        this.readtimes = readtimes;
    }

    public int getPlayBackType() {
        return playBackType;
    }

    public void setPlayBackType(int playBackType) {
        this.playBackType = playBackType;
    }

    public int getIsHaveTopic() {
        return isHaveTopic;
    }

    public void setIsHaveTopic(int isHaveTopic) {
        this.isHaveTopic = isHaveTopic;
    }

    public int getIsAttend() {
        return isAttend;
    }

    public void setIsAttend(int isAttend) {
        this.isAttend = isAttend;
    }

    public int getReadingConditions() {
        return readingConditions;
    }

    public void setReadingConditions(int readingConditions) {
        this.readingConditions = readingConditions;
    }

    public String getNib() {
        return nib;
    }

    public void setNib(String nib) {
        this.nib = nib;
    }

    public String getLiveBeginTm() {
        return liveBeginTm;
    }

    public void setLiveBeginTm(String liveBeginTm) {
        this.liveBeginTm = liveBeginTm;
    }

    public String getLiveEndTm() {
        return liveEndTm;
    }

    public void setLiveEndTm(String liveEndTm) {
        this.liveEndTm = liveEndTm;
    }

    public String getPullAddress() {
        return pullAddress;
    }

    public void setPullAddress(String pullAddress) {
        this.pullAddress = pullAddress;
    }

    public String getPlayBackAddress() {
        return playBackAddress;
    }

    public void setPlayBackAddress(String playBackAddress) {
        this.playBackAddress = playBackAddress;
    }

    public String getLiveBroadcastState() {
        return liveBroadcastState;
    }

    public void setLiveBroadcastState(String liveBroadcastState) {
        this.liveBroadcastState = liveBroadcastState;
    }

    /**
     * May return null. See the field note on articleTpCd.
     */
    public Integer getArticleTpCd() {
        return articleTpCd;
    }

    public void setArticleTpCd(Integer articleTpCd) {
        this.articleTpCd = articleTpCd;
    }

    public int getCountReply() {
        return countReply;
    }

    public void setCountReply(int countReply) {
        this.countReply = countReply;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getVideoMinutes() {
        return videoMinutes;
    }

    public void setVideoMinutes(String videoMinutes) {
        this.videoMinutes = videoMinutes;
    }

    public String getVideoCvrImg() {
        return videoCvrImg;
    }

    public void setVideoCvrImg(String videoCvrImg) {
        this.videoCvrImg = videoCvrImg;
    }

    public int getLiketimes() {
        return liketimes;
    }

    public void setLiketimes(int liketimes) {
        this.liketimes = liketimes;
    }

    public int getCollecttimes() {
        return collecttimes;
    }

    public void setCollecttimes(int collecttimes) {
        this.collecttimes = collecttimes;
    }

    public String getSourceurlDir() {
        return sourceurlDir;
    }

    public void setSourceurlDir(String sourceurlDir) {
        this.sourceurlDir = sourceurlDir;
    }

    public String getFirstPicSourceUrl() {
        return firstPicSourceUrl;
    }

    public void setFirstPicSourceUrl(String firstPicSourceUrl) {
        this.firstPicSourceUrl = firstPicSourceUrl;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public CategoriesBean getCategories() {
        return categories;
    }

    public void setCategories(CategoriesBean categories) {
        this.categories = categories;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    /**
     * Placed among the accessors but initialized like any other field, to 0 until setIsLike is
     * called.
     */
    private int isLike;

    public int getIsrepost() {
        return isrepost;
    }

    public void setIsrepost(int isrepost) {
        this.isrepost = isrepost;
    }


    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }


    public String getSortTm() {
        return sortTm;
    }

    public void setSortTm(String sortTm) {
        this.sortTm = sortTm;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceurl() {
        return sourceurl;
    }

    public void setSourceurl(String sourceurl) {
        this.sourceurl = sourceurl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TopicCategoriesBean getTopicCategories() {
        return topicCategories;
    }

    public void setTopicCategories(TopicCategoriesBean topicCategories) {
        this.topicCategories = topicCategories;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WriterBean getWriter() {
        return writer;
    }

    public void setWriter(WriterBean writer) {
        this.writer = writer;
    }

    public String getWriterids() {
        return writerids;
    }

    public void setWriterids(String writerids) {
        this.writerids = writerids;
    }

    /**
     * Returns the stored list reference itself, not a copy. Adding or removing elements through it
     * changes this bean, and the result is null if setWriters was never called.
     */
    public List<WriterBean> getWriters() {
        return writers;
    }

    /**
     * Stores the caller's list as is. Later changes the caller makes to that list show up here,
     * and a non-serializable list implementation prevents the whole bean from serializing.
     */
    public void setWriters(List<WriterBean> writers) {
        this.writers = writers;
    }

    /**
     * Five plain fields with no derived values. subscribe defaults to false when it is not set.
     */
    public static class CategoriesBean implements Serializable {
        private String cd;
        private String dsc;
        private String tp;
        private String pic;
        private boolean subscribe;

        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public String getDsc() {
            return dsc;
        }

        public void setDsc(String dsc) {
            this.dsc = dsc;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public boolean isSubscribe() {
            return subscribe;
        }

        public void setSubscribe(boolean subscribe) {
            this.subscribe = subscribe;
        }
    }

    /**
     * Holds the same five fields as CategoriesBean, but it is a separate type. One cannot be
     * assigned to the other, so moving data between them means copying each field.
     */
    public static class TopicCategoriesBean implements Serializable {
        private String dsc;
        private String pic;
        private String tp;
        private String cd;
        private boolean subscribe;

        public String getDsc() {
            return dsc;
        }

        public void setDsc(String dsc) {
            this.dsc = dsc;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public boolean isSubscribe() {
            return subscribe;
        }

        public void setSubscribe(boolean subscribe) {
            this.subscribe = subscribe;
        }
    }

    /**
     * Writer record used both for the single writer field and for each entry of the writers list.
     */
    public static class WriterBean implements Serializable {
        private int id;
        private String nickname;
        private String headimg;
        private String realname;
        /**
         * Stored flag only; getNameColor does not consult it.
         */
        private boolean hideDot;


        /**
         * Recomputed from id on every call, with no caching. A positive id returns the first
         * eight-digit hex color string, while 0 or a negative id returns the second. For example,
         * id 15 yields "#FF1F8CF1", and an unset id, which is 0, yields "#FF042626".
         */
        public String getNameColor() {
            if (id > 0) {
                return "#FF1F8CF1";
            } else {
                return "#FF042626";
            }
        }

        public boolean isHideDot() {
            return hideDot;
        }

        public void setHideDot(boolean hideDot) {
            this.hideDot = hideDot;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public int getId() {
            return id;
        }

        /**
         * Because getNameColor reads id directly, changing the id here switches the color it
         * returns on the next call.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

    }
}
