/*
 * Shows one body-part tag from a numeric code, using the same code-to-label table as
 * FavoruiterPartOthersViewHolder. The background is chosen by the logged-in user's sex instead of
 * a shared field.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.app.ZqApplication;

public class FavoruiterPartViewHolder extends EfficientViewHolder<Integer> {

    public FavoruiterPartViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, Integer object) {
        TextView tv = findViewByIdEfficient(R.id.tv_part);
        String part = "";
        // Code 8 gives 身高 (height). Codes outside 1 to 10 leave the label empty, and a null code
        // throws when unboxed.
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
        // Reads the login user from the application singleton on every bind, so a user must be
        // logged in. Sex 1 selects light blue, anything else pink.
        if (ZqApplication.getIns().getLoginUser().getSex() == 1) {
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
