/*
 * Binds one tile of an image grid, choosing how to show it by the item's type. A Drawable is drawn
 * directly with no delete button, a String is loaded as a local file path with a delete button,
 * and any other object is parsed as a Uri. Deleting reports back to the hosting
 * PublishDynamicActivity.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.views.user.impl.PublishDynamicActivity;

public class PublishDynamicViewHolder extends EfficientViewHolder<Object> {


    public PublishDynamicViewHolder(View itemView) {
        super(itemView);

    }
    @Override
    protected void updateView(Context context, Object obj) {
        SimpleDraweeView sdv = (SimpleDraweeView) findViewByIdEfficient(R.id.sdv);
        ImageView iv_delete = (ImageView) findViewByIdEfficient(R.id.iv_delete);
        if(obj instanceof Drawable){
            sdv.setImageDrawable((Drawable) obj);
            iv_delete.setVisibility(View.GONE);
        }else if(obj instanceof String){
            sdv.setImageURI("file://"+obj);
            iv_delete.setVisibility(View.VISIBLE);
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it gives the item's place in the
                    // adapter then, not at bind time. The context must be a PublishDynamicActivity
                    // or the cast fails.
                    int position = getAdapterPosition();
                    ((PublishDynamicActivity)context).addUri(null,position,false);
                }
            });
        }else{
            // This branch sets no listener on the delete button, so the button keeps any listener
            // an earlier bind of this holder attached.
            sdv.setImageURI(Uri.parse(obj.toString()));
            iv_delete.setVisibility(View.VISIBLE);
        }
    }
}
