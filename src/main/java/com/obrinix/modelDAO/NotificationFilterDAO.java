/*
 * Bundles a filter string, a sort string and paging values for notifications. The fields are named
 * with capital letters, unlike the lower-case constructor parameters, so each assignment refers to
 * the field name directly.
 */
package com.obrinix.modelDAO;

public class NotificationFilterDAO {

    private String Filters;

    private String Sorts;

    /**
     * Page number and page size are stored as given, and nothing here keeps them positive.
     */
    private int PageNumber;

    private int PageSize;

    public NotificationFilterDAO(String filters, String sorts, int pageNumber, int pageSize) {
        this.Filters = filters;
        this.Sorts = sorts;
        this.PageNumber = pageNumber;
        this.PageSize = pageSize;
    }

    public String getFilters() {
        return Filters;
    }

    public void setFilters(String filters) {
        Filters = filters;
    }

    public String getSorts() {
        return Sorts;
    }

    public void setSorts(String sorts) {
        Sorts = sorts;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
