/*
 * A paging body with an optional time and choose. Both are primitives, so when unset they stay 0
 * rather than being absent.
 */
package com.belnovex.docupg.model.requestBody;

public class CommonListBody {

    private int page;
    private int pageSize;
    private long time;
    private int choose;

    public CommonListBody(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * For example, new CommonListBody(1, 20) leaves time and choose at 0. This overload also sets
     * time, while choose is set only through setChoose.
     */
    public CommonListBody(int page, int pageSize, long time) {
        this.page = page;
        this.pageSize = pageSize;
        this.time = time;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }
}
