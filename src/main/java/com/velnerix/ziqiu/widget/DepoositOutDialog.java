/*
 * Builds a dialog from the dialog_deposit_out layout that sits at the bottom of the screen and
 * spans its full width. Callers chain setters on the Builder to store listeners, then call
 * create(). create() inflates the layout, keeps its input and label views in the builder for the
 * getters, sizes the window and wires the confirm and close views. The view fields are filled only
 * inside create(), so the getters return null until it has run. Each later create() call points
 * them at the newest dialog's views.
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
import android.widget.EditText;
import android.widget.TextView;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.utils.ScreenUtils;

/**
 * Both constructors only pass through to Dialog; the Builder uses the themed one, so every built
 * dialog gets myDialogTheme.
 */
public class DepoositOutDialog extends Dialog {

	public DepoositOutDialog(Context context) {
		super(context);
	}

	public DepoositOutDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String positiveButtonText;
		private String negativeButtonText;
		private View contentView;

		/**
		 * Each listener is optional; when one is null, create() leaves the matching view without a
		 * click handler, so tapping it does nothing.
		 */
		private DialogInterface.OnClickListener oncertainClickListener;
		private DialogInterface.OnClickListener onCancelClickListener;

		/**
		 * Views from the most recently created dialog's layout, exposed so callers can read the
		 * typed amount and fill in the labels after create().
		 */
		private EditText et;
		private TextView tv_count;
		private TextView tv_money;
		private TextView tv_vip;

		public Builder(Context context) {
			this.context = context;
		}

		public EditText getEt() {
			return et;
		}

		public TextView getTv_money() {
			return tv_money;
		}

		public TextView getTv_vip() {
			return tv_vip;
		}

		public TextView getTv_count() {
			return tv_count;
		}

		/**
		 * Set the Dialog title from resource
		 * 
		 * @param title
		 * @return
		 */
		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		/**
		 * Set the Dialog title from String
		 * 
		 * @param title
		 * @return
		 */

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		/**
		 * Set the positive button and it's listener
		 * 
		 * @param positiveButtonText
		 * @param listener
		 * @return
		 */
		public Builder setCertainButton(String positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.oncertainClickListener = listener;
			return this;
		}

		public Builder setCertainButton(
				DialogInterface.OnClickListener listener) {
			this.oncertainClickListener = listener;
			return this;
		}

		/**
		 * Set the negative button and it's listener
		 * 
		 * @param negativeButtonText
		 * @param listener
		 * @return
		 */
		public Builder setCancelButton(String negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.onCancelClickListener = listener;
			return this;
		}

		public Builder setCancelButton(
				DialogInterface.OnClickListener listener) {
			this.onCancelClickListener = listener;
			return this;
		}

		/**
		 * Each call returns a new dialog; stored settings stay in the builder, so several dialogs
		 * built from one builder share the same listeners.
		 */
		public DepoositOutDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final DepoositOutDialog dialog = new DepoositOutDialog(context,
					R.style.myDialogTheme);
			View layout = inflater.inflate(R.layout.dialog_deposit_out, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

			et = (EditText) layout.findViewById(R.id.et);
			tv_count = (TextView) layout.findViewById(R.id.tv_count);
			tv_money = (TextView) layout.findViewById(R.id.tv_money);
			tv_vip = (TextView) layout.findViewById(R.id.tv_vip);

			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams params = dialogWindow.getAttributes();
			// Bottom gravity plus the screen-wide width set below makes the dialog appear as a
			// sheet along the lower edge.
			dialogWindow.setGravity(Gravity.BOTTOM);

			// params is the window's own attributes object; its width is edited here and then
			// reapplied through setAttributes, which makes the new width take effect.
			params.width = ScreenUtils.getScreenW(context);

			dialog.getWindow().setAttributes(params);

			// set the confirm button
			if (oncertainClickListener != null) {
				layout.findViewById(R.id.btn_depositout).setOnClickListener(
						new View.OnClickListener() {
							public void onClick(View v) {
								// The which argument is 0 for both confirm and close, so one
								// listener set for both cannot tell them apart by that code.
								// Neither handler dismisses the dialog; the listener must do so if
								// needed.
								oncertainClickListener.onClick(dialog, 0);
							}
						});
			}
			// set the cancel button
			if (onCancelClickListener != null) {
				layout.findViewById(R.id.iv_close).setOnClickListener(
						new View.OnClickListener() {
							public void onClick(View v) {
								onCancelClickListener.onClick(dialog, 0);
							}
						});
			}
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
