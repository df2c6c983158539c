/*
 * Holds one home search query: a name, a numeric search type and a page position. The only
 * constructor takes all four values, and the object can still be changed through its setters.
 */
package com.belnovex.docupg.model.requestBody;

public class HomeSearchBody {

    private String name;
    /**
     * Stored as given. No code here limits which numbers are accepted, and the same holds for page
     * and pageSize.
     */
    private int searchType;
    private int page;
    private int pageSize;

    public HomeSearchBody(String name, int searchType, int page, int pageSize) {
        this.name = name;
        this.searchType = searchType;
        this.page = page;
        this.pageSize = pageSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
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
