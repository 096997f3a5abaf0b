// Stand-in for the region picker's com.github.iron.library.linkage.LinkageItem (not served by any registry):
// one entry of a multi-level list (e.g. province → city → district).
package com.github.iron.library.linkage;

import java.util.List;

public interface LinkageItem {
    String getLinkageName();

    String getLinkageId();

    /** The next level, or null when this item has none. */
    List<LinkageItem> getChild();
}
