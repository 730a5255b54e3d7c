/*
 * Builds a dialog, pinned to the bottom of the screen, where the user types an amount, picks one
 * of two payment rows and confirms. The Builder only stores callbacks; create() inflates
 * dialog_topup_custom, formats the typed amount live into tv_money, keeps the two rows mutually
 * exclusive and wires the confirm and close buttons to whichever callbacks were set. The pay
 * callback receives "1" or "2" for the selected row and the raw typed text, so converting that
 * text is left to the receiver.
 */
package com.velnerix.ziqiu.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.utils.ScreenUtils;
import com.velnerix.ziqiu.utils.Utils;

import java.text.DecimalFormat;

public class TopUpCustomDialog extends Dialog {
	public TopUpCustomDialog(Context context, int theme) {
		super(context, theme);
	}

	public TopUpCustomDialog(Context context) {
		super(context);
	}

	/**
	 * Confirm callback: pay_type is "1" when ll_aliPay is selected and "2" otherwise, money is the
	 * EditText content exactly as typed (possibly empty), and dialog lets the receiver dismiss it,
	 * since nothing here dismisses it.
	 */
	public interface PayListener {
		public void pay(String pay_type, String money, DialogInterface dialog);
	}

	/**
	 * Helper class for creating a custom dialog
	 */
	public static class Builder {

		private Context context;
		private String title;
		private String positiveButtonText;
		private String negativeButtonText;
		private View contentView;

		/**
		 * Plain dialog callbacks; each is invoked with the dialog and a which value of 0 rather
		 * than a button constant.
		 */
		private android.content.DialogInterface.OnClickListener oncertainClickListener;
		private android.content.DialogInterface.OnClickListener onCancelClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Set the Dialog title from resource
		 */
		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		/**
		 * Set the Dialog title from String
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
		 * Set the positive button text and its listener
		 */
		public Builder setCertainButton(String positiveButtonText,
				android.content.DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.oncertainClickListener = listener;
			return this;
		}

		public Builder setCertainButton(
				android.content.DialogInterface.OnClickListener listener) {
			this.oncertainClickListener = listener;
			return this;
		}

		/**
		 * When set, this takes over the confirm button from oncertainClickListener, because
		 * create() attaches its handler later and a view keeps only its last OnClickListener.
		 */
		private PayListener mPayListener;

		public Builder setCertainButton(PayListener listener) {
			this.mPayListener = listener;
			return this;
		}

		public Builder setCancelButton(String negativeButtonText,
				android.content.DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.onCancelClickListener = listener;
			return this;
		}

		public Builder setCancelButton(
				android.content.DialogInterface.OnClickListener listener) {
			this.onCancelClickListener = listener;
			return this;
		}

		/**
		 * Create the custom dialog
		 */
		public TopUpCustomDialog create() {
			// Each call inflates a new layout and builds a new dialog; the caller still has to
			// show it.
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final TopUpCustomDialog dialog = new TopUpCustomDialog(context,
					R.style.myDialogTheme);
			View layout = inflater.inflate(R.layout.dialog_topup_custom, null);
			final LinearLayout ll_aliPay = (LinearLayout) layout
					.findViewById(R.id.ll_alipay);
			final LinearLayout ll_wechat = (LinearLayout) layout
					.findViewById(R.id.ll_wechat);
			final TextView tv_money = (TextView) layout
					.findViewById(R.id.tv_money);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			final EditText et = (EditText) layout.findViewById(R.id.et);
			et.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {

				}

				// The entered value is read as hundredths: "1234" becomes 1234 * 0.01 = 12.34 and
				// shows as "￥12.34", while "5" shows "￥0.05"; the pattern forces at least one
				// integer digit and exactly two decimals. An empty field resets the label to
				// "￥0.00" instead of formatting empty text.
				@Override
				public void afterTextChanged(Editable s) {
					// show the entered amount divided by 100 as the price
					if (s.length() > 0) {
						DecimalFormat df = new DecimalFormat("######0.00");
						String s_money = df.format(new Double(
								Utils.toDouble(s.toString())) * 0.01)
								+ "";
						tv_money.setText("￥" + s_money);
					} else {
						tv_money.setText("￥0.00");
					}

				}
			});

			// The window is anchored to the bottom and its width set to the value from
			// ScreenUtils.getScreenW.
			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams params = dialogWindow.getAttributes();
			dialogWindow.setGravity(Gravity.BOTTOM);
			int w = ScreenUtils.getScreenW(context);

			params.width = w;
			dialog.getWindow().setAttributes(params);

			// set the confirm button
			if (oncertainClickListener != null) {
				layout.findViewById(R.id.btn_depositout)
						.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								oncertainClickListener.onClick(dialog, 0);
							}
						});
			}
			// set the cancel button
			if (onCancelClickListener != null) {
				layout.findViewById(R.id.iv_close)
						.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								onCancelClickListener.onClick(dialog, 0);
							}
						});
			}
			dialog.setContentView(layout);

			// ll_aliPay starts selected, and each row's handler selects itself and clears the
			// other only when it is not already selected, so exactly one row is selected at a time
			// and tapping the selected row changes nothing.
			ll_aliPay.setSelected(true);
			ll_aliPay.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(!ll_aliPay.isSelected()){
						ll_aliPay.setSelected(true);
						ll_wechat.setSelected(false);
					}
					
				}
			});
			
			ll_wechat.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(!ll_wechat.isSelected()){
						ll_wechat.setSelected(true);
						ll_aliPay.setSelected(false);
					}
				}
			});
			
			
			// Registered after the oncertainClickListener handler on the same button, so when both
			// are set only this one runs.
			if (mPayListener != null) {
				layout.findViewById(R.id.btn_depositout)
						.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								// Both the selected row and the text are read at tap time, so the
								// last choice and the latest input are what is reported.
								mPayListener.pay(ll_aliPay.isSelected()?"1":"2", et.getText().toString(), dialog);
							}
						});

			}
			// set the cancel button
			if (onCancelClickListener != null) {
				layout.findViewById(R.id.iv_close)
						.setOnClickListener(new View.OnClickListener() {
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
