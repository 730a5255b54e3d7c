/*
 * Builds a bottom-anchored dialog that shows a preset price and count and lets the user pick one
 * of two payment rows before confirming. The Builder stores the price string, the count string and
 * the callbacks; create() inflates dialog_topup, fills the two labels, keeps the rows mutually
 * exclusive and wires the confirm and close buttons. The confirm callback receives the stored
 * qiuCount as its money argument, not anything typed by the user.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.utils.ScreenUtils;

public class TopUpDialog extends Dialog {
	public TopUpDialog(Context context, int theme) {
		super(context, theme);
	}

	public TopUpDialog(Context context) {
		super(context);
	}

	/**
	 * pay_type is "1" when ll_aliPay is selected and "2" otherwise; dialog is passed so the
	 * receiver can dismiss it.
	 */
	public interface PayListener {
		public void pay(String pay_type, String money, DialogInterface dialog);
	}

	/**
	 * Helper class for creating a custom dialog
	 */
	public static class Builder {

		private Context context;
		private String positiveButtonText;
		private String negativeButtonText;
		private View contentView;
		/**
		 * Shown after a "￥" prefix exactly as given, so it must arrive already formatted, e.g.
		 * "12.00" shows as "￥12.00".
		 */
		private String money;
		/**
		 * Shown verbatim in tv_bicount and also handed back as the money argument of
		 * PayListener.pay; stays null if never set.
		 */
		private String qiuCount;

		private android.content.DialogInterface.OnClickListener onCancelClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setMoney(String money) {
			this.money = money;
			return this;
		}

		public Builder setQiuCount(String qiuCount) {
			this.qiuCount = qiuCount;
			return this;
		}

		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		private PayListener mPayListener;

		public Builder setCertainButton(String positiveButtonText,
				PayListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.mPayListener = listener;
			return this;
		}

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
		public TopUpDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final TopUpDialog dialog = new TopUpDialog(context,
					R.style.myDialogTheme);
			View layout = inflater.inflate(R.layout.dialog_topup, null);
			final LinearLayout ll_aliPay = (LinearLayout) layout
					.findViewById(R.id.ll_alipay);
			final LinearLayout ll_wechat = (LinearLayout) layout
					.findViewById(R.id.ll_wechat);
			final TextView tv_money = (TextView) layout
					.findViewById(R.id.tv_money);
			final TextView tv_bicount = (TextView) layout
					.findViewById(R.id.tv_bicount);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams params = dialogWindow.getAttributes();
			// The window is anchored to the bottom with its width set to the value from
			// ScreenUtils.getScreenW.
			dialogWindow.setGravity(Gravity.BOTTOM);
			int w = ScreenUtils.getScreenW(context);

			params.width = w;
			dialog.getWindow().setAttributes(params);

			// show the price and the amount, or a placeholder when unknown
			if (money == null) {
				// Each label falls back to a fixed placeholder message when its value was never
				// set, so a missing price never shows as "￥null".
				tv_money.setText("暂时获取不到数据");
			} else {

				tv_money.setText("￥" + money);
			}

			if (qiuCount == null) {
				tv_bicount.setText("暂时获取不到数据");
			} else {
				tv_bicount.setText(qiuCount);
			}

			// ll_aliPay begins selected and each handler switches only when its own row is not yet
			// selected, leaving exactly one row selected.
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
			
			
			// Without a PayListener the confirm button gets no handler, and without a cancel
			// listener the close icon does nothing.
			if (mPayListener != null) {
				layout.findViewById(R.id.btn_depositout)
						.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								// qiuCount is read from the Builder at tap time, so changing it
								// after create() changes what is passed here but not what
								// tv_bicount already shows.
								mPayListener.pay(ll_aliPay.isSelected()?"1":"2", qiuCount, dialog);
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
