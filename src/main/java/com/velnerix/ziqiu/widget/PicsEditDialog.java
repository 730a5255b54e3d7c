/*
 * Builds a photo action dialog from the dialog_picsedit layout, anchored to the bottom of the
 * screen and as wide as the screen. The builder stores a type code, a replace flag and one item
 * listener. create() inflates the layout and uses type to choose the example images, captions and
 * height of the error row. It uses the replace flag to show or hide the delete entry. Each entry's
 * click is routed into the single listener with its own which code. Without a setType call, type
 * stays 0, so the error row and reminder are hidden.
 */
package com.velnerix.ziqiu.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.utils.ScreenUtils;

public class PicsEditDialog extends Dialog {

	public PicsEditDialog(Context context) {
		super(context);
	}

	public PicsEditDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private int type;// 10表示是脸部，11表示全身照
		/**
		 * One listener serves every entry, and the which value passed to it names the tapped one:
		 * 1 for camera, 2 for pics, 3 for del, 0 for cancel.
		 */
		private DialogInterface.OnClickListener OnItemClickListener;
		/**
		 * When false, the default, the delete entry is set to GONE and takes no room in the
		 * layout.
		 */
		private boolean isReplace;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setCameraListener(
				DialogInterface.OnClickListener listener) {
			this.OnItemClickListener = listener;
			return this;
		}

		public Builder setIsReplace(boolean f) {
			this.isReplace = f;
			return this;
		}

		public Builder setType(int type) {
			this.type = type;
			return this;
		}

		public PicsEditDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final PicsEditDialog dialog = new PicsEditDialog(context,
					R.style.myDialogTheme);
			View layout = inflater.inflate(R.layout.dialog_picsedit, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

			LinearLayout ll_error = (LinearLayout) layout
					.findViewById(R.id.ll_error);
			TextView tv_reminder = (TextView) layout
					.findViewById(R.id.tv_reminder);
			RelativeLayout rl_5 = (RelativeLayout) layout
					.findViewById(R.id.rl_5);
			RelativeLayout rl_4 = (RelativeLayout) layout
					.findViewById(R.id.rl_4);

			ImageView iv_1 = (ImageView) layout.findViewById(R.id.iv_1);
			TextView tv_1 = (TextView) layout.findViewById(R.id.tv_1);
			ImageView iv_2 = (ImageView) layout.findViewById(R.id.iv_2);
			TextView tv_2 = (TextView) layout.findViewById(R.id.tv_2);
			ImageView iv_3 = (ImageView) layout.findViewById(R.id.iv_3);
			TextView tv_3 = (TextView) layout.findViewById(R.id.tv_3);

			// This is the row's existing params object; each branch changes its height in place,
			// and the setLayoutParams call after the branches reapplies it so the new height is
			// laid out.
			ViewGroup.LayoutParams lparams = ll_error.getLayoutParams();

			// Type 10 shows all five cells of the error row at a height of 65 dp.
			if (type == 10) {
				ll_error.setVisibility(View.VISIBLE);
				tv_reminder.setVisibility(View.VISIBLE);
				lparams.height = (int) ScreenUtils.dpToPx(context, 65);
				rl_5.setVisibility(View.VISIBLE);
				rl_4.setVisibility(View.VISIBLE);

				iv_1.setImageResource(R.mipmap.error1);
				iv_2.setImageResource(R.mipmap.error2);
				iv_3.setImageResource(R.mipmap.error3);

				tv_1.setText("过度美化");
				tv_2.setText("模糊不清");
				tv_3.setText("占比太小");

			} else if (type == 11) {// 全身照
				ll_error.setVisibility(View.VISIBLE);
				tv_reminder.setVisibility(View.VISIBLE);
				lparams.height = (int) ScreenUtils.dpToPx(context, 86);
				// INVISIBLE, unlike GONE, hides cells 4 and 5 while they still take up their space
				// in the layout; this row is 86 dp tall.
				rl_5.setVisibility(View.INVISIBLE);
				rl_4.setVisibility(View.INVISIBLE);

				iv_1.setImageResource(R.mipmap.errorbody1);
				iv_2.setImageResource(R.mipmap.errorbody2);
				iv_3.setImageResource(R.mipmap.errorbody3);

				tv_1.setText("未展示身材");
				tv_2.setText("看不清身材");
				tv_3.setText("看不出本人");
			} else {
				// Any other type, including the default 0, hides the row and reminder and leaves
				// the row height as the layout set it.
				ll_error.setVisibility(View.GONE);
				tv_reminder.setVisibility(View.GONE);
			}
			ll_error.setLayoutParams(lparams);

			// The delete entry still gets a click handler below even when hidden; a GONE view
			// cannot be tapped, so code 3 arrives only when isReplace was true.
			TextView tv_del = (TextView) layout.findViewById(R.id.tv_del);
			if (isReplace)
				tv_del.setVisibility(View.VISIBLE);
			else
				tv_del.setVisibility(View.GONE);

			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams params = dialogWindow.getAttributes();
			dialogWindow.setGravity(Gravity.BOTTOM);

			params.width = ScreenUtils.getScreenW(context);

			dialog.getWindow().setAttributes(params);

			// set the item buttons
			if (OnItemClickListener != null) {
				layout.findViewById(R.id.tv_camera).setOnClickListener(
						new View.OnClickListener() {
							public void onClick(View v) {
								OnItemClickListener.onClick(dialog, 1);
							}
						});

				layout.findViewById(R.id.tv_pics).setOnClickListener(
						new View.OnClickListener() {
							public void onClick(View v) {
								OnItemClickListener.onClick(dialog, 2);
							}
						});

				layout.findViewById(R.id.tv_del).setOnClickListener(
						new View.OnClickListener() {
							public void onClick(View v) {
								OnItemClickListener.onClick(dialog, 3);
							}
						});

				// set the cancel button
				layout.findViewById(R.id.tv_cancel).setOnClickListener(
						new View.OnClickListener() {
							public void onClick(View v) {
								OnItemClickListener.onClick(dialog, 0);
							}
						});
			}

			dialog.setContentView(layout);
			return dialog;
		}
	}
}
