/*
 * Shows an expert-service menu with three entries: online consultations, price settings and
 * scheduling. Each entry starts its own screen, and only the online entry passes an extra, a
 * consultation type code. The class extends BindingBaseActivity without a type argument, so it
 * casts getBinding() itself and keeps the result in its own field.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.view.View;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.databinding.MyDocServiceBinding;

public class MyDocServiceActivity extends BindingBaseActivity {
    /**
     * This field is separate from any binding the base class holds, and it is only usable after
     * the cast in initData.
     */
    MyDocServiceBinding binding;
    @Override
    public void initData() {
        // The cast depends on getLayoutId returning my_doc_service. A different layout would make
        // this throw ClassCastException.
        binding=(MyDocServiceBinding)getBinding();
        binding.titleBarView.topBarView.config("专家服务",true);
        binding.layoutOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyDocServiceActivity.this, ActWsList.class);
                // The list screen receives "44-02" under the key "consultTpCd"; the other two
                // entries start their screens without extras.
                intent.putExtra("consultTpCd","44-02");
                startActivity(intent);
            }
        });

        binding.setPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyDocServiceActivity.this, SetServicePriceActivity.class);
                startActivity(intent);
            }
        });

        binding.tvSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyDocServiceActivity.this, ActStartSchedule.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_doc_service;
    }
}
