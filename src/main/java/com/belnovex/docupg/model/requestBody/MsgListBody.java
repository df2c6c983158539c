/*
 * Holds a paged message-list request filtered by a bType string, with every value given to the
 * constructor.
 */
package com.belnovex.docupg.model.requestBody;

public class MsgListBody {

    /**
     * The accessors keep the lowercase b as getbType and setbType, the same spelling as the item
     * bean in AllMessage.
     */
    private String bType;
    private int page;
    private int pageSize;

    public MsgListBody(String bType, int page, int pageSize) {
        this.bType = bType;
        this.page = page;
        this.pageSize = pageSize;
    }

    public String getbType() {
        return bType;
    }

    public void setbType(String bType) {
        this.bType = bType;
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
}
