// Stand-in for androidx-era android.viewbinding (com.android.databinding:viewbinding), which DataBinding 9.5.0's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
