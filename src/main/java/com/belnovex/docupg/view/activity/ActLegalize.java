/*
 * Hosts a three-step flow in one activity: a job step, an info step and an image step, loaded
 * together into fm_container with one shown at a time. currentShowFM records the visible step, and
 * the toolbar title, the back press and the home button all depend on it. Back or home on step 2
 * returns to step 1. On step 1 both finish the activity, first opening MainActivity unless the
 * alreadyMain extra was set. Static jobType and jobName are reset in onDestroy.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.belnovex.docupg.App;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseActivity;
import com.belnovex.docupg.presenter.LegalizePresenter;
import com.belnovex.docupg.presenter.contract.LegalizeContract;
import com.belnovex.docupg.rxbusentity.LegalizeFMEntity;
import com.belnovex.docupg.view.fragment.FMLegalizeImg;
import com.belnovex.docupg.view.fragment.FMLegalizeInfo;
import com.belnovex.docupg.view.fragment.FMLegalizeJob;

import me.yokeyword.fragmentation.SupportFragment;

public class ActLegalize extends BaseActivity<LegalizePresenter> implements LegalizeContract.View {
    /**
     * Five slots, but initEventAndData fills only indexes 0 to 2, and showHideFM indexes this
     * array directly with getShow and getHide.
     */
    private SupportFragment[] mFragments = new SupportFragment[5];
    private int currentShowFM;
    /**
     * Static, so the value outlives this activity instance; onDestroy puts back -1 and a null
     * jobName.
     */
    public static int jobType = -1;
    public static String jobName;//选择的职业名称
    public static boolean noJump;
    /**
     * Read from the intent extra in initEventAndData and set to false once a back or home press on
     * step 0 or 1 reads it; being static, it keeps its value across instances until then.
     */
    public static boolean alreadyMain;

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private LegalizeFMEntity legalizeFMEntity;

    @Override
    protected int getLayout() {
        return R.layout.act_legalize;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        alreadyMain = getIntent().getBooleanExtra("alreadyMain", false);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Reused by back and home presses on step 2, which set it to show 1 and hide 2 before
        // passing it to showHideFM.
        legalizeFMEntity = new LegalizeFMEntity(0, 0);

        mFragments[0] = FMLegalizeJob.newInstance();
        mFragments[1] = FMLegalizeInfo.newInstance();
        mFragments[2] = FMLegalizeImg.newInstance();

        // All three fragments are added as roots at once with index 0 shown, so later step changes
        // only show and hide them without recreating them.
        loadMultipleRootFragment(R.id.fm_container, 0, mFragments[0], mFragments[1], mFragments[2]);
        showHideFragment(mFragments[0], mFragments[0]);
        currentShowFM = 0;
    }

    @Override
    public void showHideFM(LegalizeFMEntity rxBusEntity) {
        // Shows the fragment at getShow, hides the one at getHide and records the shown index; the
        // title is set only for indexes 0, 1 and 2.
        showHideFragment(mFragments[rxBusEntity.getShow()], mFragments[rxBusEntity.getHide()]);
        currentShowFM = rxBusEntity.getShow();
        switch (currentShowFM) {
            case 0:
                toolbarTitle.setText("身份选择");
                break;
            case 1:
                toolbarTitle.setText("完善资料");
                break;
            case 2:
                toolbarTitle.setText("实名认证");
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Example: on step 2 the entity becomes show 1, hide 2, and the call after the switch
        // brings back the info step and its title without finishing.
        switch (currentShowFM) {
            case 0:
                if (alreadyMain) {
                    alreadyMain = false;
                    finish();

                } else {
                    finish();
                }
                break;
            case 1:
                if (alreadyMain) {
                    alreadyMain = false;

                } else {
                    startActivity(new Intent(ActLegalize.this, MainActivity.class));
                }
                // Finishing happens in both branches; without alreadyMain, MainActivity is started
                // first so leaving this step opens the main screen.
                finish();
                break;
            case 2:
                legalizeFMEntity.setShow(1);
                legalizeFMEntity.setHide(2);
                break;
        }

        showHideFM(legalizeFMEntity);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        jobName = null;
        jobType = -1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            switch (currentShowFM) {
                case 0:
                    if (alreadyMain) {
                        alreadyMain = false;
                        finish();

                    } else {
                        // Unlike the back press, home on step 0 without alreadyMain opens
                        // LoginOrRegActivity and asks App to remove all its tracked activities.
                        alreadyMain = false;
                        startActivity(new Intent(this, LoginOrRegActivity.class));
                        App.getInstance().removeAllActivity();
                    }
                    break;
                case 1:
                    if (alreadyMain) {
                        alreadyMain = false;

                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                    finish();
                    break;
                case 2:
                    legalizeFMEntity.setShow(1);
                    legalizeFMEntity.setHide(2);
                    break;
            }

            showHideFM(legalizeFMEntity);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the image step at index 2, whatever the request code.
        mFragments[2].onActivityResult(requestCode, resultCode, data);
    }
}
