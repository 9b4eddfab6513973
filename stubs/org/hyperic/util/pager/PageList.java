/* Stand-in for the base console's type of this name: a plain replacement so the enterprise module builds and runs. */
package org.hyperic.util.pager;

import java.util.ArrayList;
import java.util.List;

/** One page of a list. */
public class PageList<T> extends ArrayList<T> {
    public PageList(List<T> all, PageControl pc) {
        int from = pc.getPagesize() < 0 ? 0 : Math.min(all.size(), pc.getPagenum() * pc.getPagesize());
        int to = pc.getPagesize() < 0 ? all.size() : Math.min(all.size(), from + pc.getPagesize());
        addAll(all.subList(from, to));
    }
}
