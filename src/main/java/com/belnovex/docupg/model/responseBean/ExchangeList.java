/*
 * A plain getter/setter holder for a list of point-exchange items, with paging counters alongside
 * the list. Most of the logic lives in the nested item bean, which works out a button state and a
 * time tip by comparing its optional start and end timestamps with the device clock and its stock
 * count with the number already exchanged. btnType yields a code from 0 to 3, and the two static
 * binding adapters turn that code into a label, text colour and background on a TextView. Every
 * derived value reads System.currentTimeMillis at call time, so it changes if the view is bound
 * again later.
 */
package com.belnovex.docupg.model.responseBean;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

public class ExchangeList implements Serializable {

    /**
     * Kept as a String, unlike the int counters below, so it is shown as received and never used
     * in arithmetic here.
     */
    private String allScore;
    private int totalPages;
    private int totalElements;
    private int currentPage;
    private int pageSize;
    /**
     * Untyped, so callers must cast it to whatever type the deserialized value actually has.
     */
    private Object time;
    private int updateCount;
    private List<SnsPointsMerchandisesBean> snsPointsMerchandises;

    public String getAllScore() {
        return allScore;
    }

    public void setAllScore(String allScore) {
        this.allScore = allScore;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public List<SnsPointsMerchandisesBean> getSnsPointsMerchandises() {
        return snsPointsMerchandises;
    }

    public void setSnsPointsMerchandises(List<SnsPointsMerchandisesBean> snsPointsMerchandises) {
        this.snsPointsMerchandises = snsPointsMerchandises;
    }

    public static class SnsPointsMerchandisesBean {

        private int id;
        private String cover;
        private String content;
        private String commodityName;
        private int commodityNumber;
        private int exchangePoints;
        private int limitExchange;
        private int material;
        /**
         * Both bounds are kept as strings but parsed with Long.valueOf and compared against
         * System.currentTimeMillis, so they must hold decimal epoch milliseconds. Otherwise a
         * NumberFormatException escapes from tipsTime and btnType. A null value means that side of
         * the sale window has no bound.
         */
        private String begintm;
        private String endtm;
        private long creattm;
        private Object sort;
        /**
         * Subtracted from commodityNumber to get the remaining stock used by havMount and btnType.
         */
        private int convertedAmount;
        private int state;

        private String coverOne;
        private String coverTwo;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        private int version;

        public String getCoverOne() {
            return coverOne;
        }

        public void setCoverOne(String coverOne) {
            this.coverOne = coverOne;
        }

        public String getCoverTwo() {
            return coverTwo;
        }

        public void setCoverTwo(String coverTwo) {
            this.coverTwo = coverTwo;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        private List<String> imgList;
        //剩余份数
        public String havMount(){
           // For example, commodityNumber 10 and convertedAmount 3 give "仅剩7份". No clamping is
           // done, so 3 and 5 would give "仅剩-2份".
           return "仅剩"+(commodityNumber -convertedAmount)+"份";
        }

        //给右上角状态赋值
        public String tipsTime() {
            // Starts empty and is returned unchanged when no branch sets it, including when both
            // timestamps are null.
            String tip ="";
            //都不为null
            if (begintm!=null&&endtm!=null){
                // The clock is read on every call, so the tip moves from the start label to the
                // end label and then to empty as time passes.
                long s = System.currentTimeMillis();
                long begintm = Long.valueOf(this.begintm);
                long endtm = Long.valueOf(this.endtm);
                // For example, with begintm 1000, endtm 5000 and now 3000, the second branch
                // applies and the formatted end time plus "结束" is returned.
                if ( s < begintm) {
                    // 未开始
                   tip= DateUtil.stampToDateFormat(this.begintm, "MM月dd日 HH:mm") + "开抢";
                } else if (begintm <= s && s < endtm) {
                    // 出售中/已经卖完了
                    tip= DateUtil.stampToDateFormat(this.endtm, "MM月dd日 HH:mm") + "结束";
                } else if (s >= endtm) {
                    //已经结束了
                    tip="";
                }
                return tip;
            }else if (begintm!=null&&endtm==null){
                // With only a start time, the tip disappears once the start has passed, because
                // there is no end to announce.
                long s = System.currentTimeMillis();
                long begintm = Long.valueOf(this.begintm);
                if ( s < begintm) {
                    // 未开始
                    tip=DateUtil.stampToDateFormat(this.begintm, "MM月dd日 HH:mm") + "开抢";
                } else if (begintm <= s) {
                    // 出售中/已经卖完了
                   tip="";
                }

                return tip;
            }else if (begintm==null&&endtm!=null){
                // With only an end time, the end label shows until that moment and is empty
                // afterwards.
                long s = System.currentTimeMillis();
                long endtm = Long.valueOf(this.endtm);
                if ( s < endtm) {
                    // 出售中/已经卖完了//已经售完了
                    tip= DateUtil.stampToDateFormat(this.endtm, "MM月dd日 HH:mm") + "结束";
                } else if (s >= endtm) {
                    //已经结束了
                    tip="";
                }
                return tip;
            } else{
                return tip;
            }
        }
        //是否显示时间
        public boolean showTime() {
            // Calls tipsTime again, so it reads the clock separately from any earlier tipsTime
            // call made during the same bind.
            return !TextUtils.isEmpty(tipsTime());
        }

        /**
         * 兑换按钮类型，0未开始/1立即兑换/2已兑完/3已结束
         */
        //用来判断按钮状态
        public int btnType() {
            //都不为null
            if (begintm!=null&&endtm!=null){
                // Codes match the switch cases in setBackground and setBackground2. For example,
                // with begintm 1000, endtm 5000, now 3000, commodityNumber 10 and convertedAmount
                // 10, the remaining stock is 0 and the result is 2. Once the end time has passed,
                // the result is 3 whatever the stock.
                long s = System.currentTimeMillis();
                long begintm = Long.valueOf(this.begintm);
                long endtm = Long.valueOf(this.endtm);
                if ( s < begintm) {
                    // 未开始
                    return 0;
                } else if (begintm <= s && s < endtm) {
                    // 出售中/已经卖完了
                    if (commodityNumber - convertedAmount > 0) {
                        //未售完
                        return 1;
                    } else {
                        // 已售完
                        return 2;
                    }
                } else {
                    //已经结束了
                    return 3;
                }
            }else if (begintm!=null&&endtm==null){
                // With no end time, the item never reaches code 3. After the start it stays at 1
                // or 2 depending on stock.
                long s = System.currentTimeMillis();
                long begintm = Long.valueOf(this.begintm);
                if ( s < begintm) {
                    // 未开始
                    return 0;
                } else {
                    // 出售中/已经卖完了
                    if (commodityNumber - convertedAmount > 0) {
                        //未售完
                        return 1;
                    } else {
                        // 已售完
                        return 2;
                    }
                }
            }else if (begintm==null&&endtm!=null){
                // With no start time, the item is treated as already open, so code 0 is never
                // returned here.
                long s = System.currentTimeMillis();
                long endtm = Long.valueOf(this.endtm);
                if ( s < endtm) {
                    // 出售中/已经卖完了
                    if (commodityNumber - convertedAmount > 0) {
                        //未售完
                        return 1;
                    } else {
                        // 已售完
                        return 2;
                    }
                } else {
                    //已经结束了
                    return 3;
                }
            } else{
                // With no time bounds at all, only the remaining stock decides between 1 and 2.
                if (commodityNumber - convertedAmount > 0) {
                    //未售完
                    return 1;
                } else {
                    // 已售完
                    return 2;
                }
            }
        }
        /**
         * A data-binding adapter for the initBtn attribute. It expects the value from btnType and
         * sets the background from drawable resources.
         */
        @BindingAdapter("initBtn")
        public static void setBackground(TextView tv, int type) {
            // A code outside 0 to 3 matches no case and leaves the TextView's background, colour
            // and text as they were.
            switch (type) {
                case 0:
                    tv.setBackgroundResource(R.drawable.radius_b7e8e8_90dp_bg);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setText("未开始");
                    break;
                case 1:
                    tv.setBackgroundResource(R.drawable.radius_12b3b3_90dp_bg);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setText("立即兑换");
                    break;
                case 2:
                    tv.setBackgroundResource(R.drawable.radius_eeeeee_90dp_bg);
                    tv.setTextColor(Color.parseColor("#666666"));
                    tv.setText("已兑完");
                    break;
                case 3:
                    tv.setBackgroundResource(R.drawable.radius_eeeeee_90dp_bg);
                    tv.setTextColor(Color.parseColor("#666666"));
                    tv.setText("已结束");
                    break;
            }
        }
        /**
         * Same labels and text colours as setBackground, but it paints flat colours with
         * setBackgroundColor instead of the rounded drawable resources.
         */
        @BindingAdapter("initBtn2")
        public static void setBackground2(TextView tv, int type) {
            switch (type) {
                case 0:
                    tv.setBackgroundColor(Color.parseColor("#b7e8e8"));
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setText("未开始");
                    break;
                case 1:
                    tv.setBackgroundColor(Color.parseColor("#12b3b3"));
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setText("立即兑换");
                    break;
                case 2:
                    tv.setBackgroundColor(Color.parseColor("#eeeeee"));
                    tv.setTextColor(Color.parseColor("#666666"));
                    tv.setText("已兑完");
                    break;
                case 3:
                    tv.setBackgroundColor(Color.parseColor("#eeeeee"));
                    tv.setTextColor(Color.parseColor("#666666"));
                    tv.setText("已结束");
                    break;
            }
        }
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public int getCommodityNumber() {
            return commodityNumber;
        }

        public void setCommodityNumber(int commodityNumber) {
            this.commodityNumber = commodityNumber;
        }

        public int getExchangePoints() {
            return exchangePoints;
        }

        public void setExchangePoints(int exchangePoints) {
            this.exchangePoints = exchangePoints;
        }

        public int getLimitExchange() {
            return limitExchange;
        }

        public void setLimitExchange(int limitExchange) {
            this.limitExchange = limitExchange;
        }

        public int getMaterial() {
            return material;
        }

        public void setMaterial(int material) {
            this.material = material;
        }

        public String getBegintm() {
            return begintm;
        }

        public void setBegintm(String begintm) {
            this.begintm = begintm;
        }

        public String getEndtm() {
            return endtm;
        }

        public void setEndtm(String endtm) {
            this.endtm = endtm;
        }

        public long getCreattm() {
            return creattm;
        }

        public void setCreattm(long creattm) {
            this.creattm = creattm;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public int getConvertedAmount() {
            return convertedAmount;
        }

        public void setConvertedAmount(int convertedAmount) {
            this.convertedAmount = convertedAmount;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
