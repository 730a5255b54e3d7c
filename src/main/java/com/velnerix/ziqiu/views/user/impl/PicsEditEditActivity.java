/*
 * Edits one of three photo lists (face photos, full-body photos or a photo wall, chosen by the
 * "from" extra), shown as a grid backed by dataList, where one shared add Drawable marks the
 * trailing add tile. Tapping a tile opens either a multi-select photo picker (adding to the wall)
 * or a dialog offering camera, album or delete. Camera and album results come back through
 * onActivityResult, pass through HanderEditorTool and are placed by addData. The done button walks
 * dataList in order through uploadData, uploading local images one at a time and collecting each
 * entry's server path into myPhotes, then hands the list to the presenter and closes.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.OnItemClickListener;
import com.velnerix.ziqiu.adapter.RecyclerListAdapter;
import com.velnerix.ziqiu.adapter.helper.OnStartDragListener;
import com.velnerix.ziqiu.adapter.helper.SimpleItemTouchHelperCallback;
import com.velnerix.ziqiu.adapter.itemdecoration.GridDividerItemDecoration;
import com.velnerix.ziqiu.bean.entities.UserImg;
import com.velnerix.ziqiu.presenters.user.impl.PicsEditPresenterImpl;
import com.velnerix.ziqiu.utils.GSONUtils;
import com.velnerix.ziqiu.utils.HanderEditorTool;
import com.velnerix.ziqiu.utils.UploadImageUtil;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.IPicsEditView;
import com.velnerix.ziqiu.widget.PicsEditDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.iwf.photopicker.PhotoPicker;

/**
 * @des 照片编辑（面部照、全身照、照片墙）
 * @用户选择：拍照 、从相册选择、删除
 */

public class PicsEditEditActivity extends BaseToolbarActivity implements IPicsEditView, OnStartDragListener {

    /**
     * Filled by the injector in initInjector; it also serves as this screen's presenter and
     * network check.
     */
    @Inject
    PicsEditPresenterImpl picsEditPresenterImpl;
    private PicsEditDialog picsEditDialog;
    private RecyclerListAdapter recyclerListAdapter;
    private ItemTouchHelper mItemTouchHelper;
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    /**
     * The add tile. dataList is searched by this exact instance, so the same Drawable object must
     * be reused rather than loaded again.
     */
    private Drawable add;
    /**
     * Position of the tile tapped in the dialog flow, read later by addData when replacing.
     */
    private int picPosition;

    /**
     * Mixed list of UserImg, String paths or URLs, Uri results and the add Drawable, in display
     * and upload order.
     */
    private List<Object> dataList;
    @Bind(R.id.ll_face)
    LinearLayout ll_face;
    @Bind(R.id.ll_body)
    LinearLayout ll_body;
    @Bind(R.id.tv_example)
    TextView tv_example;
    @Bind(R.id.ll_reminder)
    LinearLayout ll_reminder;

    /**
     * True when the dialog was opened on an existing photo; it stays set until the next dialog tap
     * and decides addData's behaviour.
     */
    private boolean isReplace;

    private int from;//面部照是10，全身照是11，照片墙是12
    /**
     * Passed through to HanderEditorTool when handling camera and album results; set to 1, 4 or 2
     * by the face, body or wall branch.
     */
    private int imageWithAspect = 1;
    /**
     * Maximum number of photos: 8 for face and body, 12 for the wall.
     */
    private int totalCount;

    /**
     * Initial entries parsed from the "data" extra; UserImg items for face and body, plain strings
     * for the wall.
     */
    List<Object> tempUsers;
    /**
     * Collected upload results, cleared at the start of each submit.
     */
    private List<PicsEditPresenterImpl.MyPhote> myPhotes = new ArrayList<>();

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_act_facepics;
    }

    @Override
    public void initInjector() {
        // Binding must come before the visibility calls below, which touch bound views.
        ButterKnife.bind(this);
        mActivityComponent.inject(this);
        mIPresenter = picsEditPresenterImpl;
        picsEditPresenterImpl.attachView(this);
        setRightImage(R.mipmap.done);
        setLeftImage(R.mipmap.dialog_close);

        // A missing extra yields -1, which takes the wall branch below but not the setWall(true)
        // call in setUpView, which checks for 12 exactly.
        from = getIntent().getIntExtra("from", -1);
        String json = getIntent().getStringExtra("data");
        if (from == 10) {//面部照片
            tempUsers = GSONUtils.getObjectByString(json, new TypeToken<List<UserImg>>() {
            }.getType());
            imageWithAspect = 1;
            setTitleText("面部照");
            ll_face.setVisibility(View.VISIBLE);
            tv_example.setVisibility(View.VISIBLE);
            ll_reminder.setVisibility(View.VISIBLE);
            totalCount = 8;
        } else if (from == 11) {//全身照片
            tempUsers = GSONUtils.getObjectByString(json, new TypeToken<List<UserImg>>() {
            }.getType());
            imageWithAspect = 4;
            setTitleText("全身照");
            ll_body.setVisibility(View.VISIBLE);
            tv_example.setVisibility(View.VISIBLE);
            ll_reminder.setVisibility(View.VISIBLE);
            totalCount = 8;
        } else {//相片墙
            tempUsers = GSONUtils.getObjectByString(json, new TypeToken<List<String>>() {
            }.getType());
            imageWithAspect = 2;
            setTitleText("照片墙");
            tv_example.setVisibility(View.GONE);
            ll_reminder.setVisibility(View.GONE);
            totalCount = 12;
        }
        // Runs after tempUsers and totalCount are set, since the grid is built from both.
        setUpView();
    }


    /**
     * Builds dataList and the 4-column grid and wires tap and drag handling.
     */
    private void setUpView() {
        dataList = new ArrayList<>();
        // If parsing produced null, the grid starts empty with no add tile.
        if (tempUsers != null) {
            for (int i = 0; i < tempUsers.size(); i++) {
                dataList.add(tempUsers.get(i));
            }
            // Example: face with 3 photos gives 3 items plus the add tile; with 8 photos no add
            // tile is added.
            if (dataList.size() < totalCount) {
                add = getResources().getDrawable(R.mipmap.add);
                dataList.add(add);
            }
        }
        recyclerListAdapter = new RecyclerListAdapter(getContext(), this, dataList);
        if (from == 12) {
            recyclerListAdapter.setWall(true);
        }
        recycle_view.setAdapter(recyclerListAdapter);
        recycle_view.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycle_view.addItemDecoration(new GridDividerItemDecoration(
                getResources().getDrawable(R.drawable.divider_item_face_h), getResources().getDrawable(R.drawable.divider_item_face_v), 4));
        //点击图片
        recyclerListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnClick(boolean isAdd, int picposition) {
                // Wall adds go to the multi-select picker, preselecting local entries (not
                // Drawable, not starting with "http") so the result replaces them as a whole.
                if (from == 12 && isAdd) {
                    //照片墙添加时可选择多张
                    ArrayList<String> selecteds = new ArrayList<>();
                    for (Object object : dataList) {
                        if (!(object instanceof Drawable) && !object.toString().startsWith("http")) {
                            //排除加号
                            selecteds.add(object.toString());
                        }
                    }
                    PhotoPicker.builder()
                            .setPhotoCount(12)
                            .setShowCamera(true)
                            .setSelected(selecteds)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(PicsEditEditActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    // All other taps use the dialog; the tap's position and add/replace mode are
                    // saved before acting so later results know where to go.
                    picsEditDialog = new PicsEditDialog.Builder(getContext())
                            .setCameraListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    picPosition = picposition;
                                    //是否替换
                                    isReplace = !isAdd;
                                    dialog.dismiss();
                                    actionbyChoose(which, picposition);
                                }
                            }).setIsReplace(!isAdd).setType(from)
                            .create();
                    picsEditDialog.show();

                }
            }
        });

        // Drag support; the adapter asks for a drag through onStartDrag.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(recyclerListAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recycle_view);
    }

    /**
     * Target of the camera capture, kept so the later result can be handed to HanderEditorTool.
     */
    private Uri uri;

    /**
     * Acts on the dialog choice: 1 camera, 2 album, 3 delete; other values do nothing.
     */
    private void actionbyChoose(int which, int picposition) {
        switch (which) {
            case 1: // 拍照
                uri = HanderEditorTool.openCamera(PicsEditEditActivity.this);
                break;
            case 2: // 相册
                HanderEditorTool.openAlbum(PicsEditEditActivity.this);
                break;
            case 3: // 删除
                dataList.remove(picposition);
                // After a delete there is room again, so the add tile is restored at the end,
                // created here if setUpView never made it. Example: 8 photos and no tile, delete
                // one, giving 7 photos plus the tile.
                if (!dataList.contains(add)) {
                    if (add == null) {
                        add = getResources().getDrawable(R.mipmap.add);
                    }
                    dataList.add(add);
                }
                recyclerListAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRightClick() {
        // Submits only when the presenter reports a connection; otherwise nothing changes.
        if (picsEditPresenterImpl.checkInternet()) {
            //先移除加号
            dataList.remove(add);
            int cou;
            if (dataList.contains(add)) {
                //包含了＋号
                cou = dataList.size() - 1;
            } else {
                cou = dataList.size();
            }
            // Clearing makes a retry after a failed upload start with an empty result list.
            myPhotes.clear();
            uploadData(cou, 0);
        }
    }

    /**
     * Recursive upload chain over indexes 0 to totalCount-1, one entry per call. Local entries are
     * uploaded and the chain continues only from the upload callback, so uploads run one at a
     * time. Existing entries are recorded directly. Once the index passes the end, the results go
     * to the presenter and the screen finishes.
     */
    private void uploadData(final int totalCount, final int cruIndex) {
        Object object = null;
        if (cruIndex < totalCount) {
            object = dataList.get(cruIndex);
        }
        if (object != null && !(object instanceof UserImg) && !(object.toString().startsWith("http")) && cruIndex <= (totalCount - 1)) {
            String path = Uri.parse(object + "").getPath();
            UploadImageUtil.uploadImage(getContext(), new File(path), "上传图片" + (cruIndex + 1),
                    new UploadImageUtil.ProgressListener() {
                        // The listener holds its own copies of the count and index, set through
                        // set() when it is created.
                        int cruIndex;
                        int totalCount;

                        public UploadImageUtil.ProgressListener set(int totalCount, int cruIndex) {
                            this.totalCount = totalCount;
                            this.cruIndex = cruIndex;
                            return this;
                        }

                        @Override
                        public void onRequestProgress(long bytesWrite, long contentLength) {
                        }

                        @Override
                        public void onComplete(boolean isSuccess, String result, Map<String, Object> imageMap) {
                            // On success the returned "url" is recorded under this index and the
                            // next entry starts; on failure a toast is shown and the chain stops
                            // without submitting.
                            if (isSuccess) {
                                PicsEditPresenterImpl.MyPhote myPhote = new PicsEditPresenterImpl.MyPhote(cruIndex, imageMap.get("url") + "");
                                myPhotes.add(myPhote);
                                cruIndex++;
                                uploadData(totalCount, cruIndex);
                            } else {
                                showToast("上传失败请重试！");
                            }
                        }
                    }.set(totalCount, cruIndex), "uploads/images/userimg/");
        } else if (cruIndex >= totalCount) {
            // Face and body lists go through submitMyPhoto with their type; the wall goes through
            // updatePhotoWall.
            if (from != 12) {
                picsEditPresenterImpl.submitMyPhoto(myPhotes, from);
            } else {
                picsEditPresenterImpl.updatePhotoWall(myPhotes);
            }
            finish();
        } else {
            // Existing entries keep the part from "/uploads" onward, so for any prefix P, P +
            // "/uploads/a.jpg" is recorded as "/uploads/a.jpg". Each such string must contain
            // "/uploads", otherwise substring(-1) throws.
            if (object instanceof String) {
                String photoPath = object + "";
                photoPath = photoPath.substring(photoPath.indexOf("/uploads"));
                PicsEditPresenterImpl.MyPhote myPhote = new PicsEditPresenterImpl.MyPhote(cruIndex, photoPath);
                myPhotes.add(myPhote);
                uploadData(totalCount, cruIndex + 1);
            } else if (object instanceof UserImg) {
                String photoPath = ((UserImg) object).url;
                photoPath = photoPath.substring(photoPath.indexOf("/uploads"));
                PicsEditPresenterImpl.MyPhote myPhote = new PicsEditPresenterImpl.MyPhote(cruIndex, photoPath);
                myPhotes.add(myPhote);
                uploadData(totalCount, cruIndex + 1);
            } else {
                uploadData(totalCount, cruIndex + 1);
            }
        }
    }

    @Override
    public void initUiAndListener() {
    }

    @Override
    public void getPicByCamera() {
    }

    @Override
    public void getPicByPhoto() {
    }

    //选择照片及裁剪图片回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择照片回来
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
            // The picker returns the full selection, including the preselected local photos, so
            // all local entries are removed and replaced by the returned list.
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra(
                        PhotoPicker.KEY_SELECTED_PHOTOS);
                //先移除加号
                dataList.remove(add);
                List<Object> locationPics = new ArrayList<>();
                for (Object object : dataList) {
                    if (!(object instanceof Drawable) && !object.toString().startsWith("http")) {
                        //排除加号
                        locationPics.add(object.toString());
                    }
                }
                dataList.removeAll(locationPics);
                // Picks are appended until the list holds 12. Example: 5 remote plus 6 picks gives
                // 11 plus the add tile; 5 remote plus 8 picks stops at 12 with no tile.
                for (String photo : photos) {
                    if (!dataList.contains(photo)) {
                        dataList.add(photo);
                    }
                    if (dataList.size() >= 12) {
                        break;
                    }
                }
                if (dataList.size() < 12) {
                    dataList.add(add);
                }
                recyclerListAdapter.notifyDataSetChanged();
            }
        } else {
            // Any other request, or a picker result that is not OK, is handed to HanderEditorTool
            // with the saved camera uri and the aspect value.
            HanderEditorTool.onActivityResultJump(PicsEditEditActivity.this, uri, resultCode, requestCode, data, new HanderEditorTool.HandleCropListener() {
                @Override
                public void onSuccess(Uri handleCropUri) {
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), handleCropUri);
                        // Face and body photos narrower than 600 pixels are rejected with a toast
                        // and not added. If the bitmap cannot be read, the error is only logged
                        // and the photo is still added.
                        if (from != 12 && bitmap.getWidth() < 600) {
                            Toast.makeText(getContext(), "您上传的照片不够清晰，请选择更清晰的照片！", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    addData(handleCropUri);
                }

                @Override
                public void onFail(String msg) {

                }
            }, imageWithAspect);
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    //添加新的数据
    private void addData(Object object) {
        // Replace puts the new item at the tapped position. Add inserts it before the add tile,
        // then drops the tile once the list exceeds totalCount. Example: face with 7 photos plus
        // the tile (8 entries) becomes 9 entries, so the tile is removed, leaving 8 photos.
        if (isReplace) {
            dataList.remove(picPosition);
            dataList.add(picPosition, object);
        } else {
            if (dataList.contains(add)) {
                dataList.add(dataList.size() - 1, object);
            } else {
                dataList.add(object);
            }
            if (dataList.size() > totalCount) {
                dataList.remove(add);
            }
        }
        recyclerListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter to begin a drag on the touched row.
        mItemTouchHelper.startDrag(viewHolder);
    }

    //查看示例
    @OnClick(R.id.tv_example)
    void tv_example(View view) {
        // Face uses the face example panel; every other type uses the body panel.
        LinearLayout ll;
        if (from == 10) {
            ll = ll_face;
        } else {
            ll = ll_body;
        }
        // The selected state tracks whether the example panel is hidden. The panel starts visible,
        // so the first tap hides it and the next shows it again.
        if (view.isSelected()) {
            view.setSelected(false);
            ll.setVisibility(View.VISIBLE);
        } else {
            view.setSelected(true);
            ll.setVisibility(View.GONE);
        }
    }
}
