// Stand-in for Fragmentation (me.yokeyword.fragmentation): a support-library Fragment that a SupportActivity loads.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
