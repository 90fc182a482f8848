// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime's one interface).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
