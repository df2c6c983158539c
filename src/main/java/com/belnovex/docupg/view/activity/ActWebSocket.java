/*
 * Runs a chat screen for one consultation over a bound WebSocketService, with this activity acting
 * as the service's IWebSocket callback. initEventAndData takes the consultation id from the launch
 * intent, or asks the presenter for a push message and reads the id from its payload. Either way
 * it builds the login and history requests and binds the service. Once bound, the service
 * connects, connectSuccess sends the login, and the first loginSuccess builds the text and image
 * templates, sets up the chat view and requests history. Live and sent messages are inserted at
 * adapter position 0 on the UI thread, while history pages are appended after them.
 */
package com.belnovex.docupg.view.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.responseBean.GetPushMsgByIdResponse;
import com.belnovex.docupg.model.responseBean.GetPushMsgContentResponse;
import com.belnovex.docupg.model.responseBean.JPushConfirmBestAnswerBean;
import com.belnovex.docupg.presenter.WebSocketPresenter;
import com.belnovex.docupg.presenter.contract.WebSocketContract;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.ImageUtil;
import com.belnovex.docupg.websocket.models.request.HistoryMsgRequest;
import com.belnovex.docupg.websocket.models.request.ImgMsgRequest;
import com.belnovex.docupg.websocket.models.request.LoginRequest;
import com.belnovex.docupg.websocket.models.request.TextMsgRequest;
import com.belnovex.docupg.websocket.models.response.HistoryMsgResponse;
import com.belnovex.docupg.websocket.models.response.LoginResponse;
import com.belnovex.docupg.websocket.models.response.MessageResponse;
import com.belnovex.docupg.websocket.service.IWebSocket;
import com.belnovex.docupg.websocket.service.WebSocketService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ActWebSocket extends RootActivity<WebSocketPresenter> implements WebSocketContract.View, View.OnTouchListener, EasyPermissions.PermissionCallbacks, SensorEventListener, IWebSocket {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private Window mWindow;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private InputMethodManager mImm;
    private PowerManager mPowerManager;
    /**
     * Proximity screen-off wake lock, created in registerProximitySensorListener; setScreenOn
     * releases and nulls it, and setScreenOff recreates it if needed and acquires it.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Log tag, also passed as the wake lock tag.
     */
    private String TAG = "ws";
    private HeadsetDetectReceiver mReceiver;

    //webSocket连接相关
    private String TOKEN;
    /**
     * Consultation id from the "cstConsultInfoId" extra or from the push payload. It keys the
     * login, history and message requests and is passed on to the prescription editor.
     */
    private String cstConsultInfoId;
    /**
     * Push message id from the "id" extra. It is used only when no consultation id was passed, and
     * again on retry.
     */
    private String id;
    private LoginRequest loginRequest;
    /**
     * Stays null until the first loginSuccess; initChatView reads the nickname from it, so it must
     * run after login.
     */
    private LoginResponse loginResponse;
    private ImgMsgRequest imgMsgRequest;
    /**
     * Both templates are null until loginSuccess builds them, which is why the send button checks
     * for null first.
     */
    private TextMsgRequest textMsgRequest;
    private HistoryMsgRequest historyMsgRequest;
    private WebSocketService.MyBinder myBinder;
    /**
     * Set in onServiceConnected; every send goes through it, so it is null until the binding
     * completes.
     */
    private WebSocketService webSocketService;

    //图片获取相关
    private final int RC_RECORD_VOICE = 0x01;
    private final int RC_CAMERA = 0x02;
    private final int RC_PHOTO = 0x03;
    /**
     * Decoded from the compressed file in lubanCompress and then encoded to Base64 for the image
     * request.
     */
    private Bitmap mBitmap;
    /**
     * Local paths of sent images, newest first, matching the list order.
     */
    private ArrayList<String> imgUrlList = new ArrayList();
    private int pageNumber = 1; //请求历史消息需要的pageNumber
    private RecyclerView recyclerView;
    /**
     * Each row shows either the text of a message or, when msgType is "IMAGE", the loaded picture.
     */
    private BaseQuickAdapter<MessageResponse, BaseViewHolder> mAdapter = new BaseQuickAdapter<MessageResponse, BaseViewHolder>(R.layout.item_websocket_msg) {
        @Override
        protected void convert(BaseViewHolder helper, MessageResponse item) {
            // An image message's content is the picture's URL.
            boolean image = "IMAGE".equals(item.getMsgType());
            // Rows are recycled, so both the text and the image visibility are reset on every
            // bind; otherwise an image row could keep an earlier row's text.
            helper.setText(R.id.tvContent, image ? "" : item.getMsgContext());
            helper.getView(R.id.ivImage).setVisibility(image ? View.VISIBLE : View.GONE);
            if (image) {
                ImageLoader.load(mContext, item.getMsgContext(), (ImageView) helper.getView(R.id.ivImage));
            }
        }
    };

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        // Laid out from the bottom: position 0 is the newest message, as history comes newest first.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        recyclerView.setAdapter(mAdapter);
        final EditText etMsg = findViewById(R.id.etMsg);
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending is ignored until the service is bound and the first login has built the
                // text template.
                if (textMsgRequest == null || webSocketService == null) {
                    return;
                }
                // The same template object is reused for every send, so only its content changes
                // between messages.
                textMsgRequest.setMsgContext(etMsg.getText().toString());
                webSocketService.sendMessage(textMsgRequest);
                // Shown at once: the sent frame read as a message (it carries msgType and msgContext).
                mAdapter.addData(0, new Gson().fromJson(new Gson().toJson(textMsgRequest), MessageResponse.class));
                etMsg.setText("");
                scrollToBottom();
            }
        });

        // Token stored under "token" in Hawk; it goes into the login, history and message
        // requests.
        TOKEN = Hawk.get("token");
        cstConsultInfoId = getIntent().getStringExtra("cstConsultInfoId");
        id = getIntent().getStringExtra("id");
        // With a consultation id the socket is set up at once. Without one, the id must first come
        // from the push message, whose success path repeats these steps.
        if (cstConsultInfoId != null) {
            loginRequest = new LoginRequest("B", TOKEN, cstConsultInfoId, "");
            // Page size is 10; the page number is the current pageNumber, which starts at 1.
            historyMsgRequest = new HistoryMsgRequest(cstConsultInfoId, pageNumber, 10, TOKEN, "LOADHISMSG");
            bindService(new Intent(this, WebSocketService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            mPresenter.getPushMsgById(id);
        }
    }

    @Override
    public void btnRetryClick() {
        // Repeats the push message lookup with the same id.
        mPresenter.getPushMsgById(id);
    }

    @Override
    public void getPushMsgByIdSuccess(GetPushMsgByIdResponse response) {
        try {
            // The payload is JSON nested twice: the response's msg is parsed for its content, and
            // that content is parsed again for the consultation id. Any exception is printed and
            // the service is then not bound, so no connection starts.
            GetPushMsgContentResponse getPushMsgContentResponse = (new Gson()).fromJson(response.getMsg(), GetPushMsgContentResponse.class);
            JPushConfirmBestAnswerBean jPushConfirmBestAnswerBean = (new Gson()).fromJson(getPushMsgContentResponse.getContent(), JPushConfirmBestAnswerBean.class);
            cstConsultInfoId = jPushConfirmBestAnswerBean.getCstConsultId();
            loginRequest = new LoginRequest("B", TOKEN, cstConsultInfoId, "");
            historyMsgRequest = new HistoryMsgRequest(cstConsultInfoId, pageNumber, 10, TOKEN, "LOADHISMSG");
            bindService(new Intent(this, WebSocketService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on the UI thread from loginSuccess, after loginResponse is set. The headset receiver
     * registered here is unregistered in onDestroy.
     */
    public void initChatView() {
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mWindow = getWindow();
        registerProximitySensorListener();
        toolbarTitle.setText(loginResponse.getUserInfo().getCstDetailInfo().getNickname());
        //注册广播接收插拔耳机消息
        mReceiver = new HeadsetDetectReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(mReceiver, intentFilter);
    }

    /**
     * 听筒
     */
    private void registerProximitySensorListener() {
        try {
            mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // The lock is created here but not acquired. A failure anywhere in this block leaves
            // the later fields null and is only printed.
            mWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);
            mSensorManager = ((SensorManager) getSystemService(Context.SENSOR_SERVICE));
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setScreenOn() {
        if (mWakeLock != null) {
            // Turning off reference counting lets one release drop the lock however many times it
            // was acquired. Nulling it makes setScreenOff create a fresh one.
            mWakeLock.setReferenceCounted(false);
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    private void setScreenOff() {
        if (mWakeLock == null) {
            // Depends on mPowerManager having been set by registerProximitySensorListener.
            mWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);
        }
        mWakeLock.acquire();
    }

    @Override
    protected int getLayout() {
        return R.layout.act_websocket_chat;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the view's normal handling still runs.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when a permission was permanently denied; ordinary
        // denials do nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @OnClick(R.id.tvPrescribe)
    public void onViewClicked() {
        // Opens the prescription editor for this consultation in edit mode.
        Intent intent = new Intent(this, ActEditPrescribe.class);
        intent.putExtra("cstConsultInfoId", cstConsultInfoId);
        intent.putExtra("isEdit", true);
        startActivity(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private class HeadsetDetectReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                if (intent.hasExtra("state")) {
                    int state = intent.getIntExtra("state", 0);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Unbinds the service, unregisters the headset receiver and stops the sensor listener.
            // Exceptions are printed, not rethrown.
            unbindService(serviceConnection);
            unregisterReceiver(mReceiver);
            mSensorManager.unregisterListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scrollToBottom() {
        // The list is reversed, so position 0 is the bottom of the screen, where the newest
        // message sits.
        recyclerView.scrollToPosition(0);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getPushMsgByIdFailure() {

    }

    @Override
    public void getMessageSuccess(final MessageResponse response) {
        // Adapter changes run on the UI thread, and the message goes to position 0 as the newest.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.addData(0, response);
                scrollToBottom();
            }
        });
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast needs WebSocketService to return its MyBinder. The callback is set before
            // connect so that connectSuccess and later events reach this activity.
            myBinder = (WebSocketService.MyBinder) service;
            webSocketService = myBinder.getService();
            webSocketService.setiWebSocket(ActWebSocket.this);
            webSocketService.connect();
        }
    };

    @Override
    public void connectSuccess() {
        // The server's answer to this login comes back through loginSuccess or loginFailed.
        webSocketService.sendMessage(loginRequest);
    }

    @Override
    public void connectFailed() {

    }

    @Override
    public void loginSuccess(LoginResponse response) {
        // 只处理第一次登录回调
        if (loginResponse != null) {
            return;
        }

        // Stored so that later calls return early and the templates and history request are not
        // rebuilt.
        loginResponse = response;
        // Both templates address the consultation user by openid with type "C". The "hi" content
        // is a placeholder; setMsgContext replaces it before sending.
        imgMsgRequest = new ImgMsgRequest(TOKEN, "IMAGE", "hi", cstConsultInfoId, "", Arrays.asList(new ImgMsgRequest.ReceiveUsersBean(loginResponse.getUserInfo().getCstDetailInfo().getOpenid(), "C")));
        textMsgRequest = new TextMsgRequest(TOKEN, "TEXT", "hi", cstConsultInfoId, "", Arrays.asList(new TextMsgRequest.ReceiveUsersBean(loginResponse.getUserInfo().getCstDetailInfo().getOpenid(), "C")));

        // initChatView touches views, so it is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initChatView();
            }
        });

        // History is requested only after login; its reply arrives in getHistoryMsgSuccess.
        webSocketService.sendMessage(historyMsgRequest);
    }

    @Override
    public void loginFailed() {
        Log.e(TAG, "登录失败");
    }

    @Override
    public void sendMessageSuccess() {
        Log.e(TAG, "sendMessageSuccess");
    }

    @Override
    public void getHistoryMsgSuccess(final HistoryMsgResponse response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Appended at the end, which in the reversed list is the top, so older history
                // stacks above the messages already shown.
                mAdapter.addData(response.getMsgList());
            }
        });
    }

    @Override
    public void getHistoryMsgFailed() {
        // Steps pageNumber back and ends the pull-to-refresh as failed.
        pageNumber--;
        smartRefreshLayout.finishRefresh(false);
    }

    //这个方法可以将一个本地的文件压缩
    private void lubanCompress(String path) {
        // Compresses the file with Luban at gear 3, then sends the result as a Base64 image over
        // the socket. This needs loginSuccess to have built imgMsgRequest and the service to be
        // bound.
        Luban.compress(this, new File(path))
                .putGear(3)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        mBitmap = BitmapFactory.decodeFile(file.getPath());
                        imgMsgRequest.setMsgContext(ImageUtil.bitmapToBase64(mBitmap));
                        // The extension is the text after the last dot: "a.jpg" gives ".jpg". With
                        // no dot, lastIndexOf returns -1 and the whole name follows the dot, so
                        // "a" gives ".a".
                        imgMsgRequest.setImgExt("." + file.getName().substring(file.getName().lastIndexOf(".") + 1));
                        webSocketService.sendMessage(imgMsgRequest);
                        // The newest path goes first.
                        imgUrlList.add(0, file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }
}
