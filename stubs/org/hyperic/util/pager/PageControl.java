/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.util.pager;

public class PageControl {
    public static final PageControl PAGE_ALL = new PageControl(0, -1);

    private final int pagenum;
    private final int pagesize;

    public PageControl(int pagenum, int pagesize) {
        this.pagenum = pagenum;
        this.pagesize = pagesize;
    }

    public int getPagenum() {
        return pagenum;
    }

    public int getPagesize() {
        return pagesize;
    }

    public String toString() {
        return "PageControl[pagenum=" + pagenum + ", pagesize=" + pagesize + "]";
    }
}
