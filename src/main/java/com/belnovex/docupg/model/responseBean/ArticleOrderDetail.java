/*
 * Wraps one article order and turns its raw codes and time stamps into display text. The nested
 * order bean holds the stored values. Its label helpers map the paymentMethod, purchaseMethod and
 * orderStatus codes to fixed Chinese captions, and the time helpers prefix a caption to a stamp
 * formatted through DateUtil. Two static data-binding adapters style a TextView from an order
 * status int, so one status value can drive both the label from orderStatusString and its
 * coloring.
 */
package com.belnovex.docupg.model.responseBean;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.utils.DateUtil;

import java.io.Serializable;

/**
 * A thin holder for a single nested order, which stays null until setCmsArticleOrder is called.
 */
public class ArticleOrderDetail  implements Serializable {

    private CmsArticleOrderBean cmsArticleOrder;

    public CmsArticleOrderBean getCmsArticleOrder() {
        return cmsArticleOrder;
    }

    public void setCmsArticleOrder(CmsArticleOrderBean cmsArticleOrder) {
        this.cmsArticleOrder = cmsArticleOrder;
    }

    /**
     * Besides the plain accessors, every helper here reads only this object's fields, and the two
     * binding adapters read only their arguments.
     */
    public static class CmsArticleOrderBean implements Serializable {

        private int id;
        private int articleId;
        private int memberId;
        private int purchaseMethod;
        private int paymentMethod;
        /**
         * Order, due and paid amounts are Strings and are never parsed here; payAmountType joins
         * payAmount into text as stored.
         */
        private String orderAmount;
        private String amountDue;
        private String payAmount;
        private String paymentOrderno;
        private String paymenttime;
        private String orderNumber;
        private String creattime;
        private String cancellationtime;
        private int orderStatus;
        private String title;
        private String url;
        private String articleTpCd;
        private String inviteTitle;
        private int type;



        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
        /**
         * Only 0 selects the first label; every other value, including negative or unknown codes,
         * falls to the points-payment label.
         */
        public String paymentMethodString() {
            if (paymentMethod == 0) {
                return "微信支付";
            } else {
                return "积分支付";
            }
        }
        /**
         * Uses the same 0-versus-other split as paymentMethodString. With payAmount "9.9", method
         * 0 gives "¥9.9" and method 1 gives "9.9积分". A null payAmount is rendered by string
         * concatenation as the text "null".
         */
        public String payAmountType() {
            if (paymentMethod == 0) {
                return "¥"+payAmount;
            } else {
                return payAmount+"积分";
            }
        }
        /**
         * 0 maps to the pending-payment label and 1 to the paid label. Any other value, such as 2
         * or -1, is shown as cancelled.
         */
        public String orderStatusString() {
            if (orderStatus == 0) {
                return "待支付";
            } else if(orderStatus == 1){
                return "已支付";
            }else {
                return "已取消";
            }
        }
        /**
         * Adds the purchase-method caption in front of the same self-pay or paid-by-another choice
         * that purchaseMethodString2 returns; only 0 means self-pay.
         */
        public String purchaseMethodString() {
            return "购买方式："+(purchaseMethod == 0 ? "自付" : "他人代付");
        }
        public String purchaseMethodString2() {
            return (purchaseMethod == 0 ? "自付" : "他人代付");
        }
        /**
         * A null stamp yields the caption alone. Otherwise the stored value and the pattern are
         * passed to DateUtil.stampToDateFormat, and its result is appended after the caption.
         */
        public String paymenttimeString() {
            if(paymenttime==null){
                return "支付时间：";
            }else{
                return "支付时间："+ DateUtil.stampToDateFormat(paymenttime,"yyyy-MM-dd HH:mm:ss");
            }

        }
        /**
         * Same null handling and formatting as paymenttimeString, but it reads the cancellation
         * stamp.
         */
        public String cancellationtimeString() {
            if(cancellationtime==null){
                return "取消时间：";
            }else{
                return "取消时间："+ DateUtil.stampToDateFormat(cancellationtime,"yyyy-MM-dd HH:mm:ss");
            }
        }
        /**
         * Same null handling and formatting, but it reads the creation stamp.
         */
        public String creattimeString() {
            if(creattime==null){
                return "创建时间：";
            }else{
                return "创建时间："+ DateUtil.stampToDateFormat(creattime,"yyyy-MM-dd HH:mm:ss");
            }
        }
        /**
         * The creation time without a caption; a null stamp gives an empty string rather than a
         * caption.
         */
        public String creattimeString2() {
            if(creattime==null){
                return "";
            }else{
                return DateUtil.stampToDateFormat(creattime,"yyyy-MM-dd HH:mm:ss");
            }
        }

        /**
         * A data-binding adapter for the orderStatus layout attribute, which must be static so
         * binding code can call it with the bound TextView and value. Status 0, status 1 and every
         * other value each set a distinct text color. The branches match orderStatusString, so the
         * text and its color stay in step.
         */
        @BindingAdapter("orderStatus")
        public static void statusColor(TextView textView,int status){
            if(status==0){
                textView.setTextColor(Color.parseColor("#f20e0e"));
            }else if(status==1){
                textView.setTextColor(Color.parseColor("#12b3b3"));
            }else {
                textView.setTextColor(Color.parseColor("#333333"));
            }
        }
        /**
         * Variant bound to orderStatus2. Status 0 sets a drawable background resource, while the
         * other branches set a plain background color. Every branch sets both the text color and
         * the background, because a recycled view would otherwise keep styling from an earlier
         * status.
         */
        @BindingAdapter("orderStatus2")
        public static void statusColor2(TextView textView,int status){
            if(status==0){
                textView.setTextColor(Color.parseColor("#ffffff"));
                textView.setBackgroundResource(R.drawable.radius_ff4000_90dp_bg);
            }else if(status==1){
                textView.setTextColor(Color.parseColor("#12b3b3"));
                textView.setBackgroundColor(Color.parseColor("#ffffff"));
            }else {
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setBackgroundColor(Color.parseColor("#ffffff"));

            }
        }



        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getPurchaseMethod() {
            return purchaseMethod;
        }

        public void setPurchaseMethod(int purchaseMethod) {
            this.purchaseMethod = purchaseMethod;
        }

        public int getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(int paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getAmountDue() {
            return amountDue;
        }

        public void setAmountDue(String amountDue) {
            this.amountDue = amountDue;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getPaymentOrderno() {
            return paymentOrderno;
        }

        public void setPaymentOrderno(String paymentOrderno) {
            this.paymentOrderno = paymentOrderno;
        }

        public String getPaymenttime() {
            return paymenttime;
        }

        public void setPaymenttime(String paymenttime) {
            this.paymenttime = paymenttime;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getCreattime() {
            return creattime;
        }

        public void setCreattime(String creattime) {
            this.creattime = creattime;
        }

        public String getCancellationtime() {
            return cancellationtime;
        }

        public void setCancellationtime(String cancellationtime) {
            this.cancellationtime = cancellationtime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getArticleTpCd() {
            return articleTpCd;
        }

        public void setArticleTpCd(String articleTpCd) {
            this.articleTpCd = articleTpCd;
        }

        public String getInviteTitle() {
            return inviteTitle;
        }

        public void setInviteTitle(String inviteTitle) {
            this.inviteTitle = inviteTitle;
        }
    }
}
