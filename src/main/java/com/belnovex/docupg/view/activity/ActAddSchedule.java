/*
 * Screen for creating a schedule: the user picks days on a calendar dialog, a start and end time
 * on a wheel dialog, a service count and a switch-selected type code, then submits an
 * AddScheduleRequest through the injected presenter. Both dialogs are built once in
 * initEventAndData and write into shared fields (list for the chosen yyyyMMdd days, mStarTime and
 * mEndTime for HH:mm times), which the submit click combines into parallel begin and end timestamp
 * arrays. Submission is refused until a valid time range has been confirmed, and
 * addScheduleSuccess, the contract's success callback, closes the screen. Two static helpers
 * format a day offset from today as a date or a weekday.
 */
package com.belnovex.docupg.view.activity;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.github.airsaid.calendarview.widget.CalendarView;
import com.suke.widget.SwitchButton;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseActivity;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.requestBody.AddScheduleRequest;
import com.belnovex.docupg.presenter.AddSchedulePresenter;
import com.belnovex.docupg.presenter.contract.AddScheduleContract;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.widget.ClearEditText;
import com.belnovex.docupg.view.widget.CustomDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ActAddSchedule extends BaseActivity<AddSchedulePresenter> implements AddScheduleContract.View {


    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvSetDate)
    TextView tvSetDate;
    /**
     * The four wheel selections as two-digit strings; they hold the initial wheel positions until
     * a wheel is scrolled.
     */
    private String startHour;
    private String startMinute;
    private String endHour;
    private String endMinute;
    /**
     * Confirmed range in HH:mm form; set only when the time dialog accepts the range and reset to
     * null when it rejects one, which blocks submission.
     */
    private String mStarTime;
    private String mEndTime;
    private String mdate;
    @BindView(R.id.tvSetTime)
    TextView tvSetTime;
    @BindView(R.id.edtNum)
    ClearEditText edtNum;
    @BindView(R.id.buttonSwitch)
    SwitchButton buttonSwitch;
    /**
     * Built once per activity and reused for every submit, so the type code set by the switch
     * persists between submissions.
     */
    private AddScheduleRequest addScheduleRequest;
    private OptionsPickerView optionsPickerView;

    private CustomDialog customDialog;
    private CustomDialog weekDialog;

    /**
     * Days chosen in the calendar dialog, as yyyyMMdd strings; starts empty and is replaced on
     * each confirm of that dialog.
     */
    CalendarView mCalendarView;
    List<String> list;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_add_schedule;
    }

    @Override
    protected void initEventAndData() {
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        addScheduleRequest = new AddScheduleRequest();
        // The switch reports only changes, so this default must match its initial off state.
        addScheduleRequest.setSchedulingTpCd("68-01");
        buttonSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    addScheduleRequest.setSchedulingTpCd("68-02");
                } else {
                    addScheduleRequest.setSchedulingTpCd("68-01");
                }
            }
        });
        // Must exist before initWeekDialog, which hands it to the calendar as the preselected
        // days.
        this.list = new ArrayList<>();
        initCustomDialog();
        initWeekDialog();
    }

    @OnClick({R.id.layoutDate, R.id.layoutTime, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutDate:
                weekDialog.show();
                break;
            case R.id.layoutTime:
                customDialog.show();
                break;
            case R.id.tvSubmit:
                if (mStarTime == null || mEndTime == null) {
                    ToastUtil.show("请设置接诊时间");
                } else {
                    ArrayList<Long> list1 = new ArrayList<>();
                    ArrayList<Long> list2 = new ArrayList<>();
                    // Each selected day gets both times joined to it, so index i of the begin
                    // array pairs with index i of the end array; e.g. two days with 08:30-17:30
                    // give two begin/end pairs 9 hours (32400 seconds) apart. With no days
                    // selected, both arrays are sent empty.
                    for (String date : list) {
                        Long begTm = date2TimeStamp(date + " " + mStarTime, "yyyyMMdd HH:mm");
                        Long endTm = date2TimeStamp(date + " " + mEndTime, "yyyyMMdd HH:mm");
                        list1.add(begTm);
                        list2.add(endTm);
                    }
                    Long[] a1 = new Long[list1.size()];
                    list1.toArray(a1);

                    Long[] a2 = new Long[list2.size()];
                    list2.toArray(a2);
                    addScheduleRequest.setBegTm(a1);
                    addScheduleRequest.setEndTm(a2);
                    // An empty or non-numeric count sends 0.
                    int quantity = 0;
                    try {
                        quantity = Integer.parseInt(edtNum.getText().toString().trim());
                    } catch (NumberFormatException e) {
                    }
                    addScheduleRequest.setServiceQuantity(quantity);
                    mPresenter.addSchedule(addScheduleRequest);
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's navigation arrow arrives as android.R.id.home and closes the screen.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addScheduleSuccess() {
        finish();
    }

    /**
     * 将时间转换为时间戳
     */
    public long date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(date_str).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds 365 labels starting today, each year, month, day and a weekday suffix, and an options
     * picker whose selection shows the label and stores DateUtil.getInnerStrNumbers of it in
     * mdate.
     */
    private void initDatePickerView() {

        //定义存放当前日历的对象
        Calendar calendar = Calendar.getInstance();
        StringBuffer sb = new StringBuffer("");
        List<String> data = new ArrayList<>();
        //添加当前日期
        for (int i = 0; i < 365; i++) {        //获取一年内日期
            // The first pass keeps today; each later pass advances one day, so the list covers
            // today plus the next 364 days.
            if (i != 0) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);//每次加一天
            }
            sb.delete(0, sb.length());
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives 0 to
            // 6 with Sunday first.
            switch (calendar.get(Calendar.DAY_OF_WEEK) - 1) {
                case 0:
                    sb.append(" 星期日");
                    break;
                case 1:
                    sb.append(" 星期一");
                    break;
                case 2:
                    sb.append(" 星期二");
                    break;
                case 3:
                    sb.append(" 星期三");
                    break;
                case 4:
                    sb.append(" 星期四");
                    break;
                case 5:
                    sb.append(" 星期五");
                    break;
                case 6:
                    sb.append(" 星期六");
                    break;
            }

            // MONTH is zero-based, hence the +1 before the month suffix.
            data.add(new StringBuilder().append(calendar.get(Calendar.YEAR)).append("年").append(calendar.get(Calendar.MONTH) + 1).append("月").append(calendar.get(Calendar.DAY_OF_MONTH)).append("日").append(sb).toString());

        }
        //选项选择器
        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvSetDate.setText(data.get(option1));
                mdate = DateUtil.getInnerStrNumbers(data.get(option1));
            }

        })
                .setBackgroundId(0xffffff)
                .build();
        optionsPickerView.setPicker(data);
    }


    /**
     * Builds the bottom time dialog with four wheels; each wheel's listener writes its field, and
     * the right button validates the start/end pair before publishing it to mStarTime, mEndTime
     * and tvSetTime.
     */
    private void initCustomDialog() {
        View view = View.inflate(this, R.layout.custom_dialog_content, null);
        customDialog = new CustomDialog(this, "", view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        WheelView startHourWv = view.findViewById(R.id.startHourWv);
        WheelView startMinuteWv = view.findViewById(R.id.startMinuteWv);
        WheelView endHourWv = view.findViewById(R.id.endHourWv);
        WheelView endMinuteWv = view.findViewById(R.id.endMinuteWv);

        final List<String> hour = new ArrayList<String>();
        // Zero-padded values ("00" to "23", "00" to "59") so concatenation yields HH:mm, which
        // date2TimeStamp's pattern expects.
        for (int i = 0; i < 24; i++) {
            String hh;
            if (i < 10) {
                hh = "0" + i;
            } else {
                hh = i + "";
            }
            hour.add(hh);
        }
        final List<String> minute = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            String mm;
            if (i < 10) {
                mm = "0" + i;
            } else {
                mm = i + "";
            }
            minute.add(mm);
        }
        startHourWv.setAdapter(new ArrayWheelAdapter<String>(hour));
        // The field is set together with the wheel position because the listener fires only on a
        // change; confirming an untouched dialog therefore gives 08:30-17:30.
        startHourWv.setCurrentItem(8);// 初始化时显示的数据
        startHour = hour.get(8);
        startHourWv.setLabel(":");
        startMinuteWv.setAdapter(new ArrayWheelAdapter<String>(minute));
        startMinuteWv.setCurrentItem(30);
        startMinute = minute.get(30);

        endHourWv.setAdapter(new ArrayWheelAdapter<String>(hour));
        endHourWv.setCurrentItem(17);// 初始化时显示的数据
        endHour = hour.get(17);
        endHourWv.setLabel(":");
        endMinuteWv.setAdapter(new ArrayWheelAdapter<String>(minute));
        endMinuteWv.setCurrentItem(30);
        endMinute = minute.get(30);

        startHourWv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                startHour = hour.get(index);
            }
        });
        startMinuteWv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                startMinute = minute.get(index);
            }
        });
        endHourWv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endHour = hour.get(index);
            }
        });
        endMinuteWv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endMinute = minute.get(index);
            }
        });
        customDialog.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // Hours are compared first and minutes only when the hours are equal; e.g. 09:45
                // to 09:30 is rejected, while 09:30 to 09:30 is accepted since only a strictly
                // later start fails. A rejection clears both times and leaves the dialog open.
                if (Integer.parseInt(startHour) > Integer.parseInt(endHour)) {
                    ToastUtil.show("起始时间大于结束时间");
                    mStarTime = null;
                    mEndTime = null;
                } else if (Integer.parseInt(startHour) == Integer.parseInt(endHour)) {
                    if (Integer.parseInt(startMinute) > Integer.parseInt(endMinute)) {
                        ToastUtil.show("起始时间大于结束时间");
                        mStarTime = null;
                        mEndTime = null;
                    } else {
                        mStarTime = startHour + ":" + startMinute;
                        mEndTime = endHour + ":" + endMinute;

                        tvSetTime.setText(mStarTime + "-" + mEndTime);
                        customDialog.dismiss();
                    }
                } else {
                    mStarTime = startHour + ":" + startMinute;
                    mEndTime = endHour + ":" + endMinute;

                    tvSetTime.setText(mStarTime + "-" + mEndTime);
                    customDialog.dismiss();
                }
            }
        });

    }


    /**
     * Builds the bottom calendar dialog with only its right button, seeded with list as the
     * selected days. Its own confirm handler calls this method again, so weekDialog and
     * mCalendarView are replaced by a fresh dialog carrying the new selection.
     */
    private void initWeekDialog() {
        WindowManager wm = ActAddSchedule.this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        final View dialogContentView = View.inflate(this, R.layout.week_layout, null);
        weekDialog = new CustomDialog(this, "", dialogContentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        weekDialog.setLeftBtnVisibility(View.GONE);
        TextView dateTx = (TextView) dialogContentView.findViewById(R.id.txt_date);
        mCalendarView = (CalendarView) dialogContentView.findViewById(R.id.calendarView);
        mCalendarView.setSelectDate(list);
        Calendar calendar = mCalendarView.getCalendar();//返回日历控件最上方日期
        // Adding zero months leaves the calendar's top month as returned by getCalendar.
        calendar.add(Calendar.MONTH, 0);//日历控件最上方日期
        mCalendarView.setCalendar(calendar);//设置日历控件最上方日期
        mCalendarView.setTypeface(Typeface.SERIF);
        mCalendarView.setDayBackground(getResources().getDrawable(R.drawable.bg_day_un_selected));
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean isUnSelect, int year, int month, int dayOfMonth) {
            }
        });

        mCalendarView.setChangeDateStatus(true);//设置是否 可以选择
        mCalendarView.setOnDataClickListener(new CalendarView.OnDataClickListener() {
            @Override
            public void onDataClick(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
            }
        });
        mCalendarView.setClickable(true);//设置可以点击

        //月份从0开始
        //例如：mCalendarView.getMonth()+1 为当前月份
        dateTx.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
        weekDialog.setOnRightButtonClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view1) {
                // Each selected yyyyMMdd day is reformatted as MM-dd and joined with spaces for
                // the label; a day that fails to parse is left out of the label but stays in the
                // list used on submit.
                List<String> strDay = mCalendarView.getSelectDate();
                //选中的list
                String date = "";
                for (String day : strDay) {
                    try {
                        SimpleDateFormat format0 = new SimpleDateFormat("yyyyMMdd");
                        Date date0 = format0.parse(day);
                        //要转换后的格式定义
                        SimpleDateFormat format1 = new SimpleDateFormat("MM-dd");
                        //用新的格式转换原日期
                        date += format1.format(date0) + " ";
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }
                Logger.i(date);
                tvSetDate.setText(date.trim());
                // The dialog is cancelled before list is replaced and the dialog rebuilt, so the
                // rebuilt calendar starts with the days just chosen.
                weekDialog.cancel();
                list = strDay;
                initWeekDialog();
            }
        });
        // Only the dialog's button closes it; touches outside are ignored.
        weekDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Sets DAY_OF_YEAR to today's value plus the offset; Calendar's default lenient mode rolls
     * past the year's ends, so negative offsets give earlier days and large ones reach the next
     * year. Returns the result as yyyy-MM-dd.
     */
    public static String getFetureDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        return result;
    }

    /**
     * 日期转星期
     */

    public static String dateToWeek(int past) {
        // The date goes through a yyyy-MM-dd string and back, so only the day matters; if parsing
        // failed, cal would keep the current day. The weekday index 0 to 6 selects from weekDays
        // with Sunday first, e.g. offset 0 on a Monday gives index 1.
        String datetime = getFetureDate(past);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"日", "一", "二", "三", "四", "五", "六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            datet = simpleDateFormat.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 指示一个星期中的某天。
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 获得一个星期中的某天，星期日为一个星期的第一天故需要减一
        if (w < 0) w = 0;
        return weekDays[w];
    }


}
