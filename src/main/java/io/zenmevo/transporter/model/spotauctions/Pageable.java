/*
 * Holds paging values in a serializable bean. Each setter stores its value as given, and nothing
 * keeps offset, pageNumber and pageSize consistent with one another.
 */
package io.zenmevo.transporter.model.spotauctions;

import java.io.Serializable;

public class Pageable implements Serializable {
    /**
     * offset and pageNumber are primitive ints that start at 0, while pageSize and paged are boxed
     * and start as null.
     */
    private int offset;
    private int pageNumber;
    private Long pageSize;
    private Boolean paged;

    public Pageable() {
    }

    public int getOffset() {
        return offset;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public Boolean getPaged() {
        return paged;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    public void setPaged(Boolean paged) {
        this.paged = paged;
    }
}
