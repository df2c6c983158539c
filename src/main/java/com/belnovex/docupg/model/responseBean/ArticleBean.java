/*
 * Bean holding one article item: counts, type codes, author and timing text, and live broadcast
 * start and end stamps. Instance helpers turn these raw fields into display values: counts
 * shortened to 万 units, a period number, a category label, a live time range and a relative create
 * time. The static load overloads are data-binding adapters. The adapters on ImageView set a rank
 * image for a position. The adapters on TextView render HTML text, optionally prefixed with an
 * inline status image picked from a status code and a playback type.
 */
package com.belnovex.docupg.model.responseBean;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.utils.DateUtil;

import java.io.Serializable;
import java.text.DecimalFormat;

public class ArticleBean implements Serializable {

    /**
     * Rank position read by showPosNum; any value above 3 switches that method's result from 4 to
     * 0.
     */
    private int position;

    /**
     * The four-argument TextView adapter takes a separate int parameter of the same name, which
     * picks among three images when status is "0".
     */
    private int playBackType;
    private int subscriptionNumber;//用户订阅数
    private int readingConditions;//可查看文章状态： 0：无订阅关系 1：正常订阅关系 2：过期

    public int getPlayBackType() {
        return playBackType;
    }

    public void setPlayBackType(int playBackType) {
        this.playBackType = playBackType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSubscriptionNumber() {
        return subscriptionNumber;
    }

    public void setSubscriptionNumber(int subscriptionNumber) {
        this.subscriptionNumber = subscriptionNumber;
    }

    public int getReadingConditions() {
        return readingConditions;
    }

    public void setReadingConditions(int readingConditions) {
        this.readingConditions = readingConditions;
    }

    /**
     * Read counts of 100000 or more are shown in units of ten thousand rounded to the nearest
     * whole, e.g. 123456 gives 12.3456, rounded to "12万"; smaller counts are shown as plain
     * digits, e.g. 99999 stays "99999".
     */
    public String formatReadNum() {
        if (readtimes >= 100000) {
            long size = Math.round(readtimes / 10000.0);
            return size + "万";
        } else {
            return readtimes + "";
        }
    }

    /**
     * Subscriber counts of 10000 or more are divided by ten thousand and shown with one decimal
     * place, e.g. 15000 gives "1.5万" and 10000 gives "1.0万"; below that the raw number is
     * returned.
     */
    public String formatSubscriptionNumber() {
        if (subscriptionNumber >= 10000) {
            double size = Math.floor(subscriptionNumber) / 10000.0;
            // The "#.0" pattern always prints exactly one fractional digit, so 12345 / 10000.0 =
            // 1.2345 is printed as "1.2".
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            return decimalFormat.format(size) + "万";
        } else {
            return subscriptionNumber + "";
        }
    }

    /**
     * 会议期数
     *
     * @return
     */
    public int formatPeriods() {
        // Null or empty periods yield 0 instead of attempting a parse.
        if (TextUtils.isEmpty(periods)) {
            return 0;
        } else {
            // Any text that is not a plain integer makes Integer.valueOf throw
            // NumberFormatException out of this method.
            return Integer.valueOf(periods);
        }
    }

    /**
     * Builds the live time label from the begin and end stamps through DateUtil; both stamps must
     * be set, since each is passed straight into the formatters.
     */
    public String liveTime() {
        // When stampToDate gives the same text for both stamps, the end is shown with
        // stampToDateTime and joined by " - "; otherwise both ends use stampToDate3 and are joined
        // by " 至 ".
        if (DateUtil.stampToDate(liveBeginTm).equals(DateUtil.stampToDate(liveEndTm))) {
            return "直播时间：" + DateUtil.stampToDate3(liveBeginTm) + " - " + DateUtil.stampToDateTime(liveEndTm);
        } else {
            return "直播时间：" + DateUtil.stampToDate3(liveBeginTm) + " 至 " + DateUtil.stampToDate3(liveEndTm);
        }
    }

    /**
     * 0 预告 1 直播 2 回放
     */
    private String liveBroadcastState;

    /**
     * 直播开始时间
     */
    private String liveBeginTm;

    /**
     * 直播结束时间
     */
    private String liveEndTm;


    public String getLiveBroadcastState() {
        return liveBroadcastState;
    }

    public void setLiveBroadcastState(String liveBroadcastState) {
        this.liveBroadcastState = liveBroadcastState;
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

    /**
     * 是否为直播类型
     *
     * @return
     */
    public boolean liveType() {
        // A null or empty code is not live; among non-empty codes only the exact string "16"
        // counts as live.
        if (TextUtils.isEmpty(articleTpCd)) {
            return false;
        } else if (articleTpCd.equals("16")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否为视频类型
     *
     * @return
     */
    public boolean vedioType() {

        // Only type 2 is treated as video; 0, 1, 3 and any other value return false.
        if (type == 2) {

            return true;

        }

        return false;

    }

    /**
     * 会议期数
     */
    private String periods;

    /**
     * 文章内容
     */
    private String content;

    /**
     * 区域 1:中国大陆 ，2：欧美
     */
    private String area;

    /**
     * 小分型ID
     */
    private String articleSmlTpCd;

    /**
     * 小分型名称
     */
    private String articleSmlTpCdName;

    /**
     * 小分型图片
     */
    private String articleSmlTpCdPic;

    /**
     * 大分型ID
     */
    private String articleTpCd;

    /**
     * 大分型名称
     */
    private String articleTpCdName;

    /**
     * 大分型图片
     */
    private String articleTpCdPic;

    /**
     * 作者
     */
    private String author;

    /**
     * 是否显示作者
     */
    private String authorView;

    /**
     * 金币
     */
    private int coins;

    /**
     * 收藏次数
     */
    private int collecttimes;

    /**
     * 评论次数
     */
    private int commenttimes;

    /**
     * 创建(提交)时间
     */
    private String createtime;

    /**
     * 创建人(提交人)
     */
    private String createuser;

    /**
     * 主键
     */
    private int id;

    /**
     * 是否有收藏 （1=有收藏 0=没有收藏',）
     */
    private int isCollect;

    /**
     * 1: 点过赞 2:没点赞
     */
    private int isLike;

    /**
     * 是否有草稿箱 1:有 0：没有
     */
    private int isdraft;

    /**
     * 是否推荐
     */
    private int isrecommend;

    /**
     * 是否是转载 1 转载 0 原创
     */
    private int isrepost;

    /**
     * 最近更新时间
     */
    private String lasttime;

    /**
     * 最近更新人
     */
    private String lastuser;

    /**
     * 点赞(喜欢)次数
     */
    private int liketimes;

    /**
     * 操作时间
     */
    private String operTime;

    /**
     * 详细图片
     */
    private String pic;

    /**
     * 阅读次数
     */
    private int readtimes;

    /**
     * 相关联的id
     */
    private int relBsnId;

    /**
     * 排序
     */
    private String sortTm;

    /**
     * 来源 1:厂商录入 2,官方录入
     */
    private String source;

    /**
     * 摘要
     */
    private String summary;

    /**
     * 标题
     */
    private String title;

    /**
     * 0：文章 1:音频 2：视频 3_大查房
     */
    private int type;


    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArticleSmlTpCd() {
        return articleSmlTpCd;
    }

    public void setArticleSmlTpCd(String articleSmlTpCd) {
        this.articleSmlTpCd = articleSmlTpCd;
    }

    public String getArticleSmlTpCdName() {
        return articleSmlTpCdName;
    }

    public void setArticleSmlTpCdName(String articleSmlTpCdName) {
        this.articleSmlTpCdName = articleSmlTpCdName;
    }

    public String getArticleSmlTpCdPic() {
        return articleSmlTpCdPic;
    }

    public void setArticleSmlTpCdPic(String articleSmlTpCdPic) {
        this.articleSmlTpCdPic = articleSmlTpCdPic;
    }

    public String getArticleTpCd() {
        return articleTpCd;
    }

    public void setArticleTpCd(String articleTpCd) {
        this.articleTpCd = articleTpCd;
    }

    public String getArticleTpCdName() {
        return articleTpCdName;
    }

    public void setArticleTpCdName(String articleTpCdName) {
        this.articleTpCdName = articleTpCdName;
    }

    public String getArticleTpCdPic() {
        return articleTpCdPic;
    }

    public void setArticleTpCdPic(String articleTpCdPic) {
        this.articleTpCdPic = articleTpCdPic;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorView() {
        return authorView;
    }

    public void setAuthorView(String authorView) {
        this.authorView = authorView;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getCollecttimes() {
        return collecttimes;
    }

    public void setCollecttimes(int collecttimes) {
        this.collecttimes = collecttimes;
    }

    public int getCommenttimes() {
        return commenttimes;
    }

    public void setCommenttimes(int commenttimes) {
        this.commenttimes = commenttimes;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreateuser() {
        return createuser;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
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

    public int getIsdraft() {
        return isdraft;
    }

    public void setIsdraft(int isdraft) {
        this.isdraft = isdraft;
    }

    public int getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(int isrecommend) {
        this.isrecommend = isrecommend;
    }

    public int getIsrepost() {
        return isrepost;
    }

    public void setIsrepost(int isrepost) {
        this.isrepost = isrepost;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public String getLastuser() {
        return lastuser;
    }

    public void setLastuser(String lastuser) {
        this.lastuser = lastuser;
    }

    public int getLiketimes() {
        return liketimes;
    }

    public void setLiketimes(int liketimes) {
        this.liketimes = liketimes;
    }

    public String getOperTime() {
        return operTime;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getReadtimes() {
        return readtimes;
    }

    public void setReadtimes(int readtimes) {
        this.readtimes = readtimes;
    }

    public int getRelBsnId() {
        return relBsnId;
    }

    public void setRelBsnId(int relBsnId) {
        this.relBsnId = relBsnId;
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


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Maps the major type code to a category label; null, empty or unlisted codes, including the
     * live code "16", fall back to "全部".
     */
    public String getArticleTpCdFormat() {
        if (TextUtils.isEmpty(getArticleTpCd())) {
            return "全部";
        } else {

            // The String switch matches by equals, so the code must match exactly; for example "
            // 2" or "02" falls to the default label.
            switch (getArticleTpCd()) {

                case "20":

                    return "医院科室";
                case "17":

                    return "专题";

                case "18":

                    return "专家";

                case "19":

                    return "MDT";

                case "4":

                    return "其他";

                case "2":

                    return "会议";

                case "15":

                    return "大查房";
                default:

                    return "全部";

            }
        }
    }

    /**
     * Returns 4 for positions up to 3, including zero and negative values, and 0 for anything
     * above 3.
     */
    public int showPosNum() {
        if (position > 3) {
            return 0;
        }
        return 4;
    }

    /**
     * Data binding calls this for a view that sets the showPosImg attribute, passing the bound int
     * as pos.
     */
    @BindingAdapter("showPosImg")
    public static void load(ImageView imageView, int pos) {
        int img = R.mipmap.no1;
        // Positions 2 and 3 get their own images; 1, 0, negatives and all larger values share the
        // no1 image.
        switch (pos) {
            case 1:
            case 0:
            default:
                img = R.mipmap.no1;
                break;
            case 2:
                img = R.mipmap.no2;
                break;
            case 3:
                img = R.mipmap.no3;
                break;
        }
        imageView.setImageResource(img);
        // Positions 4 and up keep the no1 image but hide it with INVISIBLE, which still reserves
        // its layout space; for example pos 5 leaves a blank slot.
        if(pos < 4 ){

            imageView.setVisibility(View.VISIBLE);

        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Relative display of createtime, computed entirely by DateUtil.formatOtherTime.
     */
    public String getTimeFormat() {
        return DateUtil.formatOtherTime(createtime);
    }

    /**
     * Used when a layout binds htmlText and status without playBackType; it delegates with
     * playBackType 0, so status "0" shows live_status3.
     */
    @BindingAdapter({"htmlText", "status"})
    public static void load(TextView tv, String txt, String status) {
        load(tv, txt, status, 0);
    }


    /**
     * @param tv
     * @param txt
     * @param status 0 预告 1 直播 2 回放
     */
    @BindingAdapter({"htmlText", "status", "playBackType"})
    public static void load(TextView tv, String txt, String status, int playBackType) {

        // An empty or null status means no status image, and the text is rendered as HTML alone.
        if (TextUtils.isEmpty(status)) {

            tv.setText(Html.fromHtml(txt));

        } else {

            // the img src carries the drawable resource id
            Html.ImageGetter imgGetter = new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String source) {

                    // The src attribute holds the drawable resource id as decimal text, written
                    // into the tag below. Any other src gets no drawable.
                    int id;
                    try {
                        id = Integer.parseInt(source);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                    // The parsed id is resolved against the TextView's own context resources.
                    Drawable drawable = tv.getContext().getResources().getDrawable(id);
                    // The drawable is drawn at its intrinsic size, and the top offset of -5 lifts
                    // it 5 pixels relative to the text line.
                    drawable.setBounds(0, -5, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                }
            };

            // Stays live_status1 for any status other than "0" or "1", e.g. "2".
            int img = R.mipmap.live_status1;

            // Status is non-empty here because of the isEmpty check above, so switching on the
            // String cannot hit a null.
            switch (status) {

                case "0":
                    if (playBackType == 0) {
                        img = R.mipmap.live_status3;
                    } else if (playBackType == 1) {
                        img = R.mipmap.live_status4;
                    } else {
                        img = R.mipmap.live_status5;
                    }
                    break;
                case "1":
                    img = R.mipmap.live_status2;
                    break;


            }


            // The chosen resource id is written as decimal text into src; Html.fromHtml passes
            // only that src value to imgGetter, so the drawn size comes from the getter's
            // setBounds.
            String imgTag = "<img src=\"" + img + "\" align=\"bottom\" " + " width=\"" + "200" + "\" height=\"" + "130" + "\"/>";


            // Two spaces separate the image from the caller's HTML, and the null tag handler
            // leaves unknown tags to Html's defaults.
            tv.setText(Html.fromHtml(imgTag + "  " + txt, imgGetter, null));
        }


    }

    /**
     * Adapter for views that bind only htmlText, with no status image.
     */
    @BindingAdapter("htmlText")
    public static void load(TextView tv, String txt) {

        // Null or empty text clears the view rather than passing nothing to Html.fromHtml.
        if (TextUtils.isEmpty(txt)) {
            tv.setText("");
        } else {
            tv.setText(Html.fromHtml(txt));
        }

    }


}
