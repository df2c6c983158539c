/*
 * Hosts two FMWsDeal fragments for one consultation type, created with flags 0 and 1, and two tabs
 * that switch between them. Both fragments are loaded once and afterwards only shown or hidden, so
 * each keeps its state across tab switches. current holds the index of the fragment that is
 * visible.
 */
package com.belnovex.docupg.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.fragment.FMWsDeal;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The consultations of one type ("consultTpCd"): the pending ones and the processed ones.
 */
public class ActWsList extends SupportActivity {

    private SupportFragment[] mFragments = new SupportFragment[2];
    private TextView[] tabs = new TextView[2];
    /**
     * Starts at 0, matching the fragment shown first and the tab selected in onCreate.
     */
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ws_list);
        String consultTpCd = getIntent().getStringExtra("consultTpCd");
        mFragments[0] = FMWsDeal.newInstance(consultTpCd, 0);
        mFragments[1] = FMWsDeal.newInstance(consultTpCd, 1);
        // Loads both fragments into the container and shows the one at index 0; the other stays
        // hidden.
        loadMultipleRootFragment(R.id.fm_container, 0, mFragments[0], mFragments[1]);
        tabs[0] = findViewById(R.id.tvPending);
        tabs[1] = findViewById(R.id.tvProcessed);
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a final local so that each listener keeps its own index.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabs[0].setSelected(true);
    }

    private void select(int index) {
        // A tap on the tab already shown does nothing.
        if (index == current) {
            return;
        }
        showHideFragment(mFragments[index], mFragments[current]);
        tabs[current].setSelected(false);
        tabs[index].setSelected(true);
        current = index;
    }
}
