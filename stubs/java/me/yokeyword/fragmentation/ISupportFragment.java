// Stand-in for Fragmentation (me.yokeyword.fragmentation): a fragment that a SupportActivity loads and shows.
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    /** Return true when the fragment has handled the back press itself. */
    boolean onBackPressedSupport();
}
