/*
 * Lets the user pick up to six photos and write a caption, then uploads each photo in turn and
 * submits the caption with the uploaded image details. dataList backs a three-column grid and
 * holds the chosen file paths as Strings, plus the add Drawable as a trailing tile while under the
 * cap. Tapping that tile opens the photo picker, and its result rebuilds the list. The right
 * toolbar action checks for a photo and a network, clears imgList, and starts uploadData at index
 * 0, which uploads one photo per completed step before posting everything and closing on success.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.broil.support.utils.CommonUtils;
import com.hyphenate.util.NetUtils;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.GridDividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.PublishDynamicViewHolder;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.model.bus.PublishDynamicEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.utils.GSONUtils;
import com.velnerix.ziqiu.utils.UploadImageUtil;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发布动态
 */

public class PublishDynamicActivity extends BaseToolbarActivity {

    private static final int REQUEST_IMAGE = 2;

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
     * Recursive step of the upload chain. totalCount is dataList's size including any add tile,
     * and cruIndex is the slot to handle. A String slot is uploaded and the next step runs from
     * onComplete, any other slot is skipped, and reaching totalCount submits. Example: [a.jpg,
     * b.jpg, add] with totalCount 3 uploads a, then b; index 2 is the Drawable and is skipped, and
     * index 3 submits two maps.
     */
    private void uploadData(final int totalCount, final int cruIndex) {

        Object img = null;

        // Keeps dataList.get in range; past the end img stays null and control falls to the submit
        // branch.
        if (cruIndex < totalCount) {
            img = dataList.get(cruIndex);
        }

        if (img instanceof String && cruIndex <= totalCount - 1) {
            String imgUri = "" + img;
            UploadImageUtil.uploadImage(getContext(), new File(imgUri), "上传图片" + (cruIndex + 1), new UploadImageUtil.ProgressListener() {
                // The listener keeps its own copies of the counters, filled by set() right after
                // construction, because the enclosing parameters are final and onComplete must
                // advance the index.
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
                    // Only success records the image and continues the chain, so a failed upload
                    // stops the publish with nothing submitted; the next attempt clears imgList
                    // again.
                    if (isSuccess) {

                        Map<String, Object> map = new HashMap<>();

                        map.put("img", "" + imageMap.get("url"));
                        map.put("width", imageMap.get("image-width"));
                        map.put("height", imageMap.get("image-height"));
                        imgList.add(map);

                        cruIndex++;
                        uploadData(totalCount, cruIndex);
                    } else {
                        showToast("上传失败请重试！");
                        hideProgressBar();
                    }

                }

            }.set(totalCount, cruIndex), "uploads/images/dynamicimg/");
        } else if (cruIndex >= totalCount) {//结束递归

            // imgList order matches the photo order because the uploads run strictly one after
            // another.
            String info = GSONUtils.getString(imgList);

            showProgressBar("上传动态！");

            //请求添加接口
            mActivityComponent.getZiqiuApi().submitUserFacescoreshow(et.getText().toString(), info)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BaseData>() {
                        // The request runs on the io scheduler and results arrive on the main
                        // thread, so these callbacks can touch views and finish the activity.
                        @Override
                        public void call(BaseData baseData) {
                            hideProgressBar();
                            // Only respcode S000 counts as success: it posts a PublishDynamicEvent
                            // on RxBus and closes the screen. Otherwise the server's msg is shown
                            // and the screen stays open for a retry.
                            if ("S000".equals(baseData.respcode)) {
                                showToast("上传成功！");
                                RxBus.getDefault().post(new PublishDynamicEvent());

                                finish();
                            } else {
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
            // A non-String slot, in practice the add Drawable, is skipped without uploading.
            uploadData(totalCount, cruIndex + 1);
        }
    }

    /**
     * With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight without allocating
     * pixels; both are -1 if the file cannot be decoded.
     */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }


    @Override
    protected void onRightClick() {
        // More than one entry is required because the add tile fills a slot whenever fewer than
        // six photos are chosen, so [add] alone means no photo.
        if (dataList != null && dataList.size() > 1) {

            //判断网络状态
            if (!NetUtils.hasNetwork(mContext)) {
                showToast(mContext.getString(R.string.exception_message_no_connection));
                return;
            }

            CommonUtils.closeKeybord(et, mContext);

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

        setTitleText("发布颜值秀");
        setRightText("发布", Color.parseColor("#167ce5"));

        setUpView();
    }

    private void setUpView() {


        // This one Drawable instance is the add tile; contains and remove on dataList find it by
        // reference.
        add = getResources().getDrawable(R.mipmap.add);

        dataList = new ArrayList();

        // dataList is handed to the adapter; later code edits dataList and then calls the
        // adapter's notify methods.
        adapter = new EfficientRecyclerAdapter<Object>(R.layout.item_publish_dynamic, PublishDynamicViewHolder.class, dataList);
        recycle_view.setAdapter(adapter);
        recycle_view.setLayoutManager(new GridLayoutManager(getContext(), 3));


        recycle_view.addItemDecoration(new GridDividerItemDecoration(getResources().getDrawable(R.drawable.divider_item_gift), getResources().getDrawable(R.drawable.divider_item_gift), 3));

        adapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EfficientAdapter adapter, View view, Object object, final int position) {

                // Only the add tile reacts; clicks on photo tiles are ignored.
                if (dataList.get(position) instanceof Drawable) {

                    ArrayList<String> photos = new ArrayList<>();

                    // The current paths are passed as the selection so the picker opens with them
                    // ticked, and setPhotoCount caps the picker at maxNum.
                    for (Object obj : dataList) {
                        if(obj instanceof String) {
                            photos.add("" + obj);
                        }
                    }

                    PhotoPicker.builder()
                            .setPhotoCount(maxNum)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .setSelected(photos)
                            .start(PublishDynamicActivity.this, PhotoPicker.REQUEST_CODE);

                }
            }
        });


        dataList.add(add);

        adapter.notifyDataSetChanged();

    }

    int maxNum = 6;

    /**
     * Returning false leaves the editor action unconsumed, so the TextView's default handling
     * still runs.
     */
    @OnEditorAction(R.id.et)
    boolean et(TextView v, int actionId, KeyEvent event) {
        return false;

    }

    private Drawable add;
    private int type;
    private Uri uri;
    /**
     * A raw list that mixes String photo paths with the add Drawable, which is kept last whenever
     * it is present.
     */
    private List dataList;
    private List<Map<String, Object>> imgList = new ArrayList<>();




    /**
     * Adds a path before the add tile, or removes the entry at position; position is ignored when
     * adding. With five photos plus the tile, adding a sixth gives seven entries, which is over
     * maxNum, so the tile is dropped. Removing a photo from a full list puts the tile back.
     */
    public void addUri(String nUri, int position, boolean isAdd) {

        if (isAdd) {

            //添加图片
            if (dataList.contains(add)) {
                dataList.add(dataList.size() - 1, nUri);
            } else {

                dataList.add(nUri);
            }


            //超过上限时去掉添加按钮
            if (dataList.size() > maxNum) {
                dataList.remove(add);
            }

        } else {
            //移除图片
            dataList.remove(position);
            adapter.notifyItemRangeRemoved(position, 1);
            //判断是否有添加按钮
            if (!dataList.contains(add)) {
                dataList.add(add);
                adapter.notifyItemRangeInserted(position + 1, 1);
            }
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only a successful picker result is handled; a cancelled picker leaves the grid as it
        // was.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {


            // The picker returns the whole selection rather than only the new photos, so the list
            // is rebuilt from scratch.
            dataList.clear();

            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);

                for (String p : photos) {
                    dataList.add(p);
                }

                // The add tile returns only below the cap, so six photos leave no tile.
                if (dataList.size() < maxNum) {
                    dataList.add(add);
                }

                adapter.notifyDataSetChanged();
            }
        }

    }
}
