/*
 * Adds a bottom share sheet and UMeng social sharing to the toolbar activity. showSharePopwin
 * stores the title, text, image URL and target URL, then builds a new popup and shows it at the
 * bottom of the given view. Tapping a grid cell picks a platform by its position, and
 * doActionShare sends the stored content through a ShareAction. ShareCallback posts code 0, 1 or 2
 * to a static ShareHandler, which toasts on the activity it holds weakly. On destroy the popup is
 * dismissed and UMeng's static dialog and context are cleared if they point at this activity.
 */
package com.velnerix.ziqiu.views.core;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.broil.support.utils.CommonUtils;
import com.broil.support.utils.ViewUtils;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ContextUtil;
import com.velnerix.ziqiu.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity基类
 */
public abstract class BaseShareActivity extends BaseToolbarActivity {
    private PopupWindow sharePopupWindow;
    private ShareAction shareAction;
    /**
     * Static and shared by every instance. Each doActionShare replaces it, so callback results go
     * to whichever activity shared last.
     */
    private static ShareHandler shareHandler;
    /**
     * Set by showSharePopwin and read by doActionShare; they hold whatever the last
     * showSharePopwin call passed.
     */
    private String title, text, imageUrl, url;
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests every entry of mPermissionList with request code 100 each time the activity is
        // created.
        ActivityCompat.requestPermissions(this, mPermissionList, 100);
    }
    
    String[] mPermissionList = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,            Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,  Manifest.permission.GET_ACCOUNTS
                };
                

    protected void doActionShare(final SHARE_MEDIA shareMedia) {
        // UMeng's ContextUtil is set only when empty, so a context already stored by another
        // activity stays; releaseShareContext clears it on destroy.
        if(ContextUtil.getContext()== null){
            ContextUtil.setContext(mContext);
        }

        UMImage image = new UMImage(BaseShareActivity.this,imageUrl);
        // Created before the share starts so ShareCallback reaches this activity's handler.
        shareHandler = new ShareHandler(mContext);
          shareAction = new ShareAction(this).setPlatform(shareMedia).withText(text)//内容
                    .withTitle(title)//title
                    .withTargetUrl(url)//目标链接接口
                    .withMedia(image)
                    .setCallback(new ShareCallback());
            shareAction.share();
    }


    /**
     * 分享回调
     */
    public static class ShareCallback implements UMShareListener {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // ShareCallback is static and holds no activity; it reaches one only through
            // shareHandler's weak reference. Code 2 means success, 1 means error and 0 means
            // cancel.
            shareHandler.sendEmptyMessage(2);
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            t.printStackTrace();
            // Errors are only printed; code 1 produces no toast in ShareHandler.
            shareHandler.sendEmptyMessage(1);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            shareHandler.sendEmptyMessage(0);
        }

    }




    /**
     * Holds the activity weakly so a late share result does not keep a destroyed activity alive;
     * once the activity is collected, the message is dropped.
     */
    private static class ShareHandler extends Handler {
        private final WeakReference<BaseActivity> mActivity;

        public ShareHandler(BaseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    activity.showToast("取消分享");
                    break;
                case 1:
                    break;
                case 2:
                    activity.showToast("分享成功");

                    break;

            }
        }
    }



    private void initSharePopWindow() {

        // The order of these four entries fixes grid positions 0 to 3, which ItemClick maps to
        // WEIXIN, WEIXIN_CIRCLE, QQ and QZONE; change both together.
        List<Map<String, Object>> sharelists = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        map.put("name", "微信好友");
        map.put("icon", R.mipmap.share_icon_wechat);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("name", "朋友圈");
        map2.put("icon", R.mipmap.share_icon_wechat_circle);
        Map<String, Object> map3 = new HashMap<>();
        map3.put("name", "QQ");
        map3.put("icon", R.mipmap.share_icon_tecent);
        Map<String, Object> map4 = new HashMap<>();
        map4.put("name", "QQ空间");
        map4.put("icon", R.mipmap.share_icon_qzone);

        sharelists.add(map);
        sharelists.add(map2);
        sharelists.add(map3);
        sharelists.add(map4);

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View shareContent = layoutInflater.inflate(R.layout.popwin_share_layout, null);
        ItemClick itemClick = new ItemClick();
        TextView cancle = (TextView) shareContent.findViewById(R.id.share_cancel);
        GridView gridView = (GridView) shareContent.findViewById(R.id.share_gridview);

        // Each map's "name" fills share_text and "icon" fills share_icon.
        SimpleAdapter adapter = new SimpleAdapter(mContext, sharelists,
                R.layout.popwin_item_share, new String[]{"name", "icon"},
                new int[]{R.id.share_text, R.id.share_icon});
        gridView.setAdapter(adapter);
        ViewUtils.setGridViewHeightBasedOnChildren(gridView,mContext);

        gridView.setOnItemClickListener(itemClick);

        // Full width, and as tall as its content.
        sharePopupWindow = new PopupWindow(shareContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        sharePopupWindow.setOnDismissListener(() -> sharePopupWindow.dismiss());


        ColorDrawable dw = new ColorDrawable(0xb0000000);
        sharePopupWindow.setBackgroundDrawable(dw);
        sharePopupWindow.setTouchable(true);
        // Together with the background drawable, these settings let a touch outside the popup
        // dismiss it.
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(true);
        // 设置动画效果
        sharePopupWindow.setAnimationStyle(R.style.style_popwin_select);


        // Touches that reach the root view without being taken by the grid or the cancel button
        // close the popup on finger-up; returning true consumes them.
        shareContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                sharePopupWindow.dismiss();
            }
            return true;
        });

        //点击取消
        cancle.setOnClickListener(v -> sharePopupWindow.dismiss());
    }


    /**
     * 弹出分享框
     */
    public void showSharePopwin(String title, String text, String imageUrl, String url, View contentView) {
        this.title =title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
        showPopWindow(contentView);
    }


    private void showPopWindow(View contentView) {
        // A new PopupWindow is built on every show and replaces the previous instance.
        initSharePopWindow();
        sharePopupWindow.showAtLocation(contentView,  Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL , 0, 0);
    }


    /**
     * Does nothing when the popup was never built or is already hidden.
     */
    private void dismiss() {
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
        }

    }


    public class ItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The popup closes before any platform check, even when sharing is then refused.
            sharePopupWindow.dismiss();
            switch (position) {
                case 0:
                    // Positions 0 and 1 first check that package com.tencent.mm is installed and
                    // only show a toast otherwise; positions 2 and 3 share with no install check.
                    if (!CommonUtils.isAppInstalled(mContext, "com.tencent.mm")) {
                        showToast("未安装微信客户端");
                    }else {
                        showToast("正在分享...");
                        doActionShare(SHARE_MEDIA.WEIXIN);
                    }
                    break;
                case 1:
                    if (!CommonUtils.isAppInstalled(mContext, "com.tencent.mm")) {
                        showToast("未安装微信客户端");
                    }else {
                        showToast("正在分享...");
                        doActionShare(SHARE_MEDIA.WEIXIN_CIRCLE);

                    }
                    break;
                case 2:
                    showToast("正在分享...");
                    doActionShare(SHARE_MEDIA.QQ);
                    break;
                case 3:
                    showToast("正在分享...");
                    doActionShare(SHARE_MEDIA.QZONE);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before the activity is torn down, and UMeng's static references
        // are released after super.onDestroy.
        dismiss();
        super.onDestroy();
        releaseShareContext(mContext);
    }


    public static void releaseShareContext(Context context){
        // Each reference is cleared only when it belongs to the given context, so another
        // activity's dialog or context is left in place.
        if (Config.dialog != null && Config.dialog.getContext().equals(context)){
            Config.dialog = null;
        }
        if (ContextUtil.getContext() != null && ContextUtil.getContext().equals(context)){
            ContextUtil.setContext(null);
        }
    }

}
