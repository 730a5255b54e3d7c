/*
 * Shows one user photo from a UserImg and marks the first item of the list with a label image.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.UserImg;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;

public class UserImgViewHolder extends EfficientViewHolder<UserImg> {
    public UserImgViewHolder(View itemView) {
        super(itemView);
    }
    @Override
    protected void updateView(Context context, UserImg object) {
        SimpleDraweeView sdv = (SimpleDraweeView) findViewByIdEfficient(R.id.sdv);
        ImageView labelImage = (ImageView) findViewByIdEfficient(R.id.image_label);
        // A null item skips the image load, but the label below is still updated.
        if(object != null){
            SimpleDraweeUtils.setUrl(sdv,"!w200Ah","" + object.url);
        }
        // getLastBindPosition() is this bind's position, so only position 0 shows the label.
        // Setting INVISIBLE for every other position matters because holders are reused.
        labelImage.setVisibility(getLastBindPosition() == 0?View.VISIBLE:View.INVISIBLE);
    }

}
