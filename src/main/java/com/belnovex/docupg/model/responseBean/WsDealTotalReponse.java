/*
 * Wraps one XcstConsultInfoTotalsBean holding four int counts and an Object-typed consultTpCd.
 * Values are stored as given, and nothing links the counts to each other.
 */
package com.belnovex.docupg.model.responseBean;

public class WsDealTotalReponse {

    /**
     * Null until set, so reading the counts through getXcstConsultInfoTotals needs a null check
     * first.
     */
    private XcstConsultInfoTotalsBean xcstConsultInfoTotals;

    public XcstConsultInfoTotalsBean getXcstConsultInfoTotals() {
        return xcstConsultInfoTotals;
    }

    public void setXcstConsultInfoTotals(XcstConsultInfoTotalsBean xcstConsultInfoTotals) {
        this.xcstConsultInfoTotals = xcstConsultInfoTotals;
    }

    public static class XcstConsultInfoTotalsBean {

        /**
         * Typed Object, so any value fits and readers must check its type before use.
         */
        private Object consultTpCd;
        private int disposeNumber;
        private int finishedNumber;
        private int processedNumber;
        /**
         * Not computed from disposeNumber, finishedNumber or processedNumber; all four ints read 0
         * when unset.
         */
        private int totalize;

        public int getFinishedNumber() {
            return finishedNumber;
        }

        public void setFinishedNumber(int finishedNumber) {
            this.finishedNumber = finishedNumber;
        }

        public int getTotalize() {
            return totalize;
        }

        public void setTotalize(int totalize) {
            this.totalize = totalize;
        }

        public Object getConsultTpCd() {
            return consultTpCd;
        }

        public void setConsultTpCd(Object consultTpCd) {
            this.consultTpCd = consultTpCd;
        }

        public int getProcessedNumber() {
            return processedNumber;
        }

        public void setProcessedNumber(int processedNumber) {
            this.processedNumber = processedNumber;
        }

        public int getDisposeNumber() {
            return disposeNumber;
        }

        public void setDisposeNumber(int disposeNumber) {
            this.disposeNumber = disposeNumber;
        }
    }
}
