/*
 * Collects a feedback form (a problem type, a text, the shown phone number and up to nine optional
 * pictures) and posts it to the feedback API. Tapping the save button runs save(), which validates
 * the form and fills the shared request body. Without pictures, it posts feedback() at once. With
 * pictures, initLuBanIO() compresses them one after another, uplaodImg() sends them as Base64 and
 * stores the returned references in the body, and only then does feedback() post the form and
 * close the screen.
 */
package com.belnovex.docupg.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.FeedbackBinding;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.FeedBackBody2;
import com.belnovex.docupg.model.requestBody.UpLoadImg;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.FeedBackType;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.FileUtils;
import com.belnovex.docupg.utils.ImageUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.GridImageAdapter;
import com.belnovex.docupg.view.widget.MyTextWatcher;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FeedBackActivity extends BindingBaseActivity<FeedbackBinding> {
    GridImageAdapter adapter;
    MemberInfoResponse memberInfoResponse;
    private TagAdapter tagAdapter;
    /**
     * The one limit given both to the grid adapter and to the gallery picker, so neither allows
     * more than nine pictures.
     */
    private int maxSelectNum = 9;
    /**
     * The current picks, shared by the grid adapter, the picker (as its preselection) and the
     * full-screen preview; onActivityResult swaps in a new list object and hands it to the adapter
     * again.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Problem types, whose indexes must match the FlowLayout tag positions, because save() maps
     * the selected position back into this list to get the code.
     */
    private List<FeedBackType> list = new ArrayList<>();
    /**
     * Request body built once per screen and filled step by step: local picture paths on picking,
     * the text fields in save(), and uploaded picture references in uplaodImg().
     */
    FeedBackBody2 body;

    @Override
    public int getLayoutId() {
        return R.layout.feedback;
    }

    @Override
    public void initData() {
        body = new FeedBackBody2();
        // The member info cached in Hawk is only used to prefill the phone field; with no cache
        // the field stays as the user leaves it.
        memberInfoResponse = (MemberInfoResponse) Hawk.get("MemberInfoResponse", null);
        if (memberInfoResponse != null) {
            binding.phone.setText(memberInfoResponse.getUserInfo().getMobile() + "");
        }
        binding.titleBarView.topBarView.config("意见反馈", true);
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.imgRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        binding.imgRecyclerView.setAdapter(adapter);
        // The watcher is given the content field, the limit 500 and the counter view, which the
        // layout shows next to the text.
        binding.content.addTextChangedListener(new MyTextWatcher(binding.content, 500, binding.contentNum, this));
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        adapter.setOnItemClickListener((position, v) -> {
            // Taps on a picked picture open the preview only for media whose type maps to 1; other
            // types do nothing.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                if (pictureType == 1) {
                    //预览图片
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                }
            }
        });
        // Display text and server code pairs; for example, picking the tag at position 2 ("医生工具")
        // later sends code "212-03".
        list.add(new FeedBackType("咨询服务","212-01"));
        list.add(new FeedBackType("学术圈文章","212-02"));
        list.add(new FeedBackType("医生工具","212-03"));
        list.add(new FeedBackType("其他","212-04"));
        tagAdapter = new TagAdapter<FeedBackType>(list) {

            @Override
            public View getView(FlowLayout parent, int position, FeedBackType s) {
                View view = View.inflate(FeedBackActivity.this, R.layout.feedback_type_item, null);
                TextView title = (TextView) view.findViewById(R.id.time);
                title.setText(s.getValue());
                return view;
            }

            // Selection is shown only by the text colour of the tag's TextView: teal when
            // selected, grey when not.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                ((TextView) view.findViewById(R.id.time)).setTextColor(Color.parseColor("#FF12B3B3"));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                ((TextView) view.findViewById(R.id.time)).setTextColor(Color.parseColor("#BBBBBB"));
            }
        };
        binding.flowlayout.setAdapter(tagAdapter);

    }
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Passing selectList as the preselection means the picker returns the whole chosen
            // set, not just new picks, so onActivityResult replaces rather than appends.
            PictureSelector.create(FeedBackActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(false)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(false)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .freeStyleCropEnabled(true)// 裁剪是否可拖动
                    .selectionMedia(selectList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Local paths are rebuilt from the fresh result so that pictures dropped in
                    // the picker are not sent.
                    if (body.getImgRscLcal() != null) {
                        body.getImgRscLcal().clear();
                    }
                    for (LocalMedia l : selectList) {
                        Log.i("图片-----》", l.getPath());
                        body.getImgRscLcal().add(l.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void save() {
        // Both checks return early with a toast, so no body field is set and nothing is sent until
        // a type is chosen and the text is non-empty.
        if (binding.flowlayout.getSelectedList().size() == 0) {
            ToastUtil.show("请选择问题类型");
            return;
        }
        if (TextUtils.isEmpty(binding.content.getText().toString())) {
            ToastUtil.show("请输入反馈的问题");
            return;
        }
        body.setFeedbackCntnt(binding.content.getText().toString());
        body.setMobile(binding.phone.getText().toString());
        // getSelectedList() returns positions; the first one is used as an index into list to get
        // the type code.
        body.setFeedbackTpCd(list.get(binding.flowlayout.getSelectedList().iterator().next()).getCode());
        // The picture branch defers feedback() until compression and upload finish; it also
        // guarantees initLuBanIO gets a non-empty list, which its final pop() needs.
        if (body.getImgRscLcal().size() > 0) {
            initLuBanIO(this, body.getImgRscLcal());
        } else {
            feedback();
        }
    }

    //意见反馈
    private void feedback() {
        // Posts the whole body as JSON; the screen closes only in onSuccess, so on a failed
        // request the user stays on the form with the wait dialog as JsonCallback leaves it.
        OkGo.<BaseResponse<CommonBean>>post("https://api.example/lyjbapi/api/v1/feedback/feedback").tag(this).upJson(gson.toJson(body)).execute(new JsonCallback<BaseResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                WaitDialog.dismiss();
                ToastUtil.show("问题已反馈");
                finish();
            }
        });
    }

    /**
     * Runs after compression, so the paths read here are the compressed files that initLuBanIO
     * stored in the body.
     */
    private void uplaodImg() {
        UpLoadImg img = new UpLoadImg();
        List<String> list = new ArrayList<>();
        {
            for (int i = 0; i < body.getImgRscLcal().size(); i++) {
                // This local list shadows the field of feedback types and holds one Base64 string
                // per picture, in the same order as the paths.
                list.add(ImageUtil.imageToBase64(body.getImgRscLcal().get(i)));
            }
        }
        img.setHeadImgArray(list);
        OkGo.<BaseResponse<UpLoadImg>>post("https://api.example/lyjbapi/api/v1/batch/uploadImgList").tag(this).upJson(gson.toJson(img))
                .execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                        // The server's returned picture array becomes imgRsc, and feedback() is
                        // chained only from here, so a failed upload never posts the form.
                        body.setImgRsc(response.body().content.getHeadImgArray());
                        Logger.i(body.getImgRsc().size() + "");
                        feedback();
                    }
                });
    }

    /**
     * Shows the wait dialog, then builds one compression task per path and runs them strictly one
     * at a time. Each success starts the next task, and the last one triggers the upload.
     */
    private void initLuBanIO(Context context, List<String> list) {
        WaitDialog.show(this, "上传中...");
        String newPath = FileUtils.createFile(getApplicationContext());
        //使用链表存储任务队列
        LinkedList<Runnable> taskList = new LinkedList<Runnable>();
        List<String> newList = new ArrayList<>();
        //通过Handler的post方法将任务添加到UI线程当中（Handler运行在UI线程中）
        Handler handler = new Handler();
        for (String l : list) {
            // A local Runnable class, so each task keeps its own path from the loop.
            class Task implements Runnable {
                String path;

                public Task(String path) {
                    this.path = path;
                }

                @Override
                public void run() {
                    // ignoreBy(80) tells Luban to leave files under 80 KB uncompressed; output
                    // files go to the directory created above.
                    Luban.with(context).load(path).ignoreBy(80).setTargetDir(newPath)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    newList.add(file.getPath());
                                    // Worked run with three pictures A, B, C: A is posted at the
                                    // end of the method; A's success pops and posts B, B's success
                                    // posts C, and C's success finds the queue empty and moves on
                                    // to the upload with three compressed paths.
                                    if (!taskList.isEmpty()) {
                                        //从列表头部取出任务，并执行任务
                                        Runnable runnable = taskList.pop();
                                        handler.post(runnable);
                                    } else {
                                        for (String l : newList) {
                                            Logger.i(l + "::::");
                                        }
                                        // The compressed paths replace the picked originals in the
                                        // body, so uplaodImg encodes the smaller files.
                                        body.setImgRscLcal(newList);
                                        uplaodImg();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e("图片压缩", "compress failed: " + path, e);
                                    // A failure dismisses the dialog and does not pop the next
                                    // task, so the chain stops; the remaining pictures are not
                                    // compressed and nothing is uploaded or posted.
                                    WaitDialog.dismiss();
                                    ToastUtil.show("图片处理失败，请重新选择图片");
                                }
                            }).launch();
                }
            }
            taskList.add(new Task(l));
        }
        // Starts the chain with the first task. pop() on an empty LinkedList throws
        // NoSuchElementException, which save() avoids by calling this only when pictures exist.
        handler.post(taskList.pop());
    }
}
