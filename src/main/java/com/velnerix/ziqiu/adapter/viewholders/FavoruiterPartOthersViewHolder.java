/*
 * Shows one body-part tag, such as chest or eyes, from a numeric code. The tag's background comes
 * from a sex value shared through a static field.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;

public class FavoruiterPartOthersViewHolder extends EfficientViewHolder<Integer> {

    /**
     * Shared by every instance, so set it before binding. A value of 1 selects the light blue
     * background and any other value the pink one.
     */
    public static int sex;

    public FavoruiterPartOthersViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, Integer object) {
        TextView tv = findViewByIdEfficient(R.id.tv_part);
        String part = "";
        // Codes 1 to 10 map to a label, e.g. 5 gives 眼睛 (eyes). Any other code leaves the label
        // empty, and a null code fails when the switch unboxes it.
        switch (object) {
            case 1:
                part = "胸";
                break;
            case 2:
                part = "腰";
                break;
            case 3:
                part = "臀";
                break;
            case 4:
                part = "皮肤";
                break;
            case 5:
                part = "眼睛";
                break;
            case 6:
                part = "声音";
                break;
            case 7:
                part = "腹肌";
                break;
            case 8:
                part = "身高";
                break;
            case 9:
                part = "胸肌";
                break;
            case 10:
                part = "腿";
                break;
        }
        Drawable drawable;
        if (sex == 1) {
            drawable = context.getResources().getDrawable(R.drawable.bg_light_blue);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.bg_pink);
        }

        tv.setText(part);
        if (null != drawable) {
            tv.setBackground(drawable);
        }

    }

}
