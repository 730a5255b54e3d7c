/*
 * Lets the user add up to six photos, each taken with the camera or chosen from the album through
 * an action sheet, and publish them with a caption. dataList feeds a three-column grid of photo
 * Uris, with the add Drawable as a trailing tile while under the cap. HanderEditorTool opens the
 * camera or album, and its result handler hands each processed Uri to addUri. The right toolbar
 * action clears imgList and runs uploadData, which uploads each Uri's file in turn, collects url
 * and size maps, and then submits them with the caption.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.GridDividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.PublishDynamicViewHolder;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.model.bus.PublishDynamicEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.utils.GSONUtils;
import com.velnerix.ziqiu.utils.HanderEditorTool;
import com.velnerix.ziqiu.utils.UploadImageUtil;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发布动态
 */

public class PublishDynamicActivityBak extends BaseToolbarActivity {


    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;


    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    public void initInjector() {

    }


    /**
     * Walks dataList one slot per step. A Uri slot uploads the file at its path, and the
     * listener's onComplete starts the next step; any other slot, such as the add tile, is
     * skipped. Reaching totalCount submits. Example: [u1, add] with totalCount 2 uploads u1, skips
     * index 1, and submits one map at index 2.
     */
    private void uploadData(final int totalCount, final int cruIndex) {

        Object img = null;

        // Bounds guard: past the end img stays null, which routes control to the submit branch.
        if (cruIndex < totalCount) {
            img = dataList.get(cruIndex);
        }

        if (img instanceof Uri && cruIndex <= totalCount - 1) {
            // The File is built from the Uri's path component, so only Uris whose path names a
            // local file work here.
            String imgUri = ((Uri) img).getPath();
            UploadImageUtil.uploadImage(getContext(), new File(imgUri), "上传图片" + (cruIndex + 1), new UploadImageUtil.ProgressListener() {
                // The listener stores its own counters through set() because the outer parameters
                // are final and onComplete has to advance the index.
                int totalCount, cruIndex;

                public UploadImageUtil.ProgressListener set(int totalCount, int cruIndex) {
                    this.totalCount = totalCount;
                    this.cruIndex = cruIndex;
                    return this;
                }


                @Override
                public void onRequestProgress(long bytesWrite, long contentLength) {//上传进度监听

                }

                @Override
                public void onComplete(boolean isSuccess, String result, Map<String, Object> imageMap) {
                    // A failed upload stops the chain before submit; a new tap on the toolbar
                    // action clears imgList and starts over from index 0.
                    if (isSuccess) {

                        Map<String, Object> map = new HashMap<>();

                        // Each entry keeps the server url as a String and passes the reported
                        // width and height through unchanged.
                        map.put("img", "" + imageMap.get("url"));
                        map.put("width", imageMap.get("image-width"));
                        map.put("height", imageMap.get("image-height"));
                        imgList.add(map);

                        cruIndex++;
                        uploadData(totalCount, cruIndex);
                    } else {
                        showToast("上传失败请重试！");
                    }

                }

            }.set(totalCount, cruIndex), "uploads/images/dynamicimg/");
        } else if (cruIndex >= totalCount) {//结束递归

            String info = GSONUtils.getString(imgList);

            showProgressBar("上传动态！");

            //请求添加接口
            mActivityComponent.getZiqiuApi().submitUserFacescoreshow(et.getText().toString(), info)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData baseData) {
                            // Only respcode S000 is treated as success: it posts a
                            // PublishDynamicEvent on RxBus and finishes. Any other code shows the
                            // server's msg.
                            if ("S000".equals(baseData.respcode)) {
                                hideProgressBar();
                                showToast("上传成功！");

                                RxBus.getDefault().post(new PublishDynamicEvent());

                                finish();
                            } else {
                                hideProgressBar();
                                showToast(baseData.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            hideProgressBar();
                            showToast("异常");
                        }
                    });


        } else {
            uploadData(totalCount, cruIndex + 1);
        }
    }

    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }


    @Override
    protected void onRightClick() {
        // Needs more than one entry because the add tile occupies a slot whenever fewer than six
        // photos are present.
        if (dataList != null && dataList.size() > 1) {

            imgList.clear();
            uploadData(dataList.size(), 0);
        } else {
            showToast("请添加照片！");
        }
    }

    private EfficientRecyclerAdapter adapter;
    @Override
    public void initUiAndListener() {

        //初始化注解框架
        ButterKnife.bind(this);

        setTitleText("发布动态");
        setRightText("保存", Color.parseColor("#167ce5"));

        setUpView();
    }

    private void setUpView() {


        // One Drawable instance serves as the add tile, so contains and remove match it by
        // reference.
        add = getResources().getDrawable(R.mipmap.add);

        dataList = new ArrayList();

        adapter = new EfficientRecyclerAdapter<Object>(R.layout.item_publish_dynamic, PublishDynamicViewHolder.class, dataList);
        recycle_view.setAdapter(adapter);
        recycle_view.setLayoutManager(new GridLayoutManager(getContext(), 3));


        recycle_view.addItemDecoration(new GridDividerItemDecoration(getResources().getDrawable(R.drawable.divider_item_gift), getResources().getDrawable(R.drawable.divider_item_gift), 3));

        adapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EfficientAdapter adapter, final View view, Object object, final int position) {

                // The add tile opens a two-item sheet; any other tile gets its delete button armed
                // instead.
                if (dataList.get(position) instanceof Drawable) {
                    String[] stringItems = {"拍照", "从手机相册选择"};

                    final ActionSheetDialog exitdialog = new ActionSheetDialog(getContext(), stringItems, null);

                    exitdialog.isTitleShow(false);
                    exitdialog.show();

                    exitdialog.setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0://拍照
                                    // The camera Uri is kept so onActivityResult can pass it to
                                    // HanderEditorTool when the capture returns.
                                    uri = HanderEditorTool.openCamera(PublishDynamicActivityBak.this);

                                    type = 0;
                                    break;
                                case 1://相册
                                    HanderEditorTool.openAlbum(PublishDynamicActivityBak.this);

                                    type = 1;
                                    break;
                                default:
                                    break;
                            }
                            exitdialog.dismiss();
                        }
                    });
                } else {
                    // The delete listener is attached only after a photo tile has been clicked
                    // once, so that first click arms the button.
                    view.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when delete is tapped rather than taken from
                            // the earlier click, because removals since then may have shifted
                            // tiles; NO_POSITION means the view is no longer laid out, and the tap
                            // is ignored.
                            int current = recycle_view.getChildAdapterPosition(view);
                            if (current != RecyclerView.NO_POSITION) {
                                addUri(null, current, false);
                            }
                        }
                    });
                }
            }
        });


        dataList.add(add);

        adapter.notifyDataSetChanged();

    }


    @OnEditorAction(R.id.et)
    boolean et(TextView v, int actionId, KeyEvent event) {

        return false;
    }

    private Drawable add;
    private int type;
    private Uri uri;
    private List dataList;
    private List<Map<String, Object>> imgList = new ArrayList<>();





    /**
     * Changes go through the adapter's add, remove and removeAt rather than editing dataList
     * directly. Adding inserts before the add tile when it is present, and the tile is dropped
     * once entries exceed six, for example six photos plus the tile. Removing re-appends the tile
     * if it was missing.
     */
    private void addUri(Uri nUri, int position, boolean isAdd) {

        if (isAdd) {

            //添加图片
            if (dataList.contains(add)) {
                adapter.add(dataList.size() - 1, nUri);
            } else {

                adapter.add(nUri);
            }

            //超过6项时去掉添加按钮
            if (dataList.size() > 6) {
                adapter.remove(add);
            }

        } else {
            //移除图片
            adapter.removeAt(position);
            //判断是否有添加按钮
            if (!dataList.contains(add)) {
                adapter.add(add);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes through HanderEditorTool with the saved camera uri; each processed
        // image reaches onSuccess and is appended through addUri, whose position argument is
        // ignored when adding.
        HanderEditorTool.onActivityResultJump(this, uri, resultCode, requestCode, data, new HanderEditorTool.HandleCropListener() {
            @Override
            public void onSuccess(Uri handleCropUri) {

                //添加图片
               addUri(handleCropUri, 0, true);
            }

            @Override
            public void onFail(String msg) {
            }
        }, 2);
        // The superclass result handling runs after the image handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
