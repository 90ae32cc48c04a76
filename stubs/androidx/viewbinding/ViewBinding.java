// Stand-in for androidx.viewbinding (not served on this host).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
