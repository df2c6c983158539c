/*
 * An article-list query. The constructor sets paging, sorting, title and type, while the filters
 * tagcds, maxcds, startTime and endTime stay null until their setters run. toString prints every
 * field, nulls included.
 */
package com.belnovex.docupg.model.requestBody;

import java.util.List;

public class GetArticleListBody {

    private int page;
    private int pageSize;
    private int sortType;
    private int sortkey;
    private String title;
    private int type;
    /**
     * The setters store both lists by reference, so changes the caller makes afterwards appear in
     * this body.
     */
    private List<String> tagcds;
    private List<String> maxcds;
    /**
     * startTime and endTime are plain strings. The class imposes no date format and no order
     * between them.
     */
    private String startTime;
    private String endTime;

    /**
     * Four ints sit next to each other here (page, pageSize, sortType, sortkey), so swapping two
     * of them still compiles.
     */
    public GetArticleListBody(int page, int pageSize, int sortType, int sortkey, String title, int type) {
        this.page = page;
        this.pageSize = pageSize;
        this.sortType = sortType;
        this.sortkey = sortkey;
        this.title = title;
        this.type = type;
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

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getSortkey() {
        return sortkey;
    }

    public void setSortkey(int sortkey) {
        this.sortkey = sortkey;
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

    public List<String> getTagcds() {
        return tagcds;
    }

    public void setTagcds(List<String> tagcds) {
        this.tagcds = tagcds;
    }

    public List<String> getMaxcds() {
        return maxcds;
    }

    public void setMaxcds(List<String> maxcds) {
        this.maxcds = maxcds;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // For example, new GetArticleListBody(1, 10, 0, 0, "x", 2) prints
        // GetArticleListBody{page=1, pageSize=10, sortType=0, sortkey=0, title='x', type=2,
        // tagcds=null, maxcds=null, startTime='null', endTime='null'}, so unset strings show as
        // 'null' inside quotes.
        return "GetArticleListBody{" +
                "page=" + page +
                ", pageSize=" + pageSize +
                ", sortType=" + sortType +
                ", sortkey=" + sortkey +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", tagcds=" + tagcds +
                ", maxcds=" + maxcds +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
