/*
 * Holds one page of exchange records: four paging counters and a list of DataBean entries named
 * data. Each DataBean describes one record: the merchandise id, name, cover and points, an int
 * material and state, a creation time string, the logistics company and order, and the consignee
 * contact and location fields. Besides accessors, DataBean only adds formatTime, which turns crtTm
 * into display text. Counters and the list are stored as given, without cross-checking.
 */
package com.belnovex.docupg.model.responseBean;

import com.belnovex.docupg.utils.DateUtil;
import java.util.List;

public class ExchangeRecordList {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    /**
     * Null until setData is called; the getter hands back that same list reference rather than a
     * copy.
     */
    private List<DataBean> data;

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

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record. Its consignee fields follow those of CreateOrderResult, but it keeps only the
     * province and city names, with no province or city code fields.
     */
    public static class DataBean {

        private int id;
        private int merchandiseId;
        private String commodityName;
        private String cover;
        /**
         * Whole points as an int, so fractional values cannot be represented here.
         */
        private int exchangePoints;
        private int material;
        /**
         * material and state are plain ints; this class attaches no meaning or range to their
         * values.
         */
        private int state;
        /**
         * Raw creation time as text; formatTime converts it on each call, and the stored value is
         * never changed.
         */
        private String crtTm;
        /**
         * logisticsCompany and logisticsOrder are independent Strings, and either may be null when
         * never set.
         */
        private String logisticsCompany;
        private String logisticsOrder;
        private String consigneeName;
        private String consigneeMobile;
        private String provinceName;
        private String cityName;
        private String consigneeAddress;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMerchandiseId() {
            return merchandiseId;
        }

        public void setMerchandiseId(int merchandiseId) {
            this.merchandiseId = merchandiseId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getExchangePoints() {
            return exchangePoints;
        }

        public void setExchangePoints(int exchangePoints) {
            this.exchangePoints = exchangePoints;
        }

        public int getMaterial() {
            return material;
        }

        public void setMaterial(int material) {
            this.material = material;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(String crtTm) {
            this.crtTm = crtTm;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public String getLogisticsOrder() {
            return logisticsOrder;
        }

        public void setLogisticsOrder(String logisticsOrder) {
            this.logisticsOrder = logisticsOrder;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        /**
         * A null crtTm yields "" and skips DateUtil. Otherwise DateUtil.stampToDate is used, not
         * the stampToDate2 called by CaseListBean and IntegralDetailBean, so these beans do not
         * share one conversion method.
         */
        public String formatTime() {
            return crtTm == null ? "" : DateUtil.stampToDate(crtTm);
        }
    }
}
