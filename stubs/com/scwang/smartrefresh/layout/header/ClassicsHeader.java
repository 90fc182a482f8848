// Stand-in for SmartRefreshLayout 1's com.scwang.smartrefresh.layout.header.ClassicsHeader: SmartRefreshLayout 2's classic header under the old name.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
