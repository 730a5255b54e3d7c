/*
 * Builds a dialog around a CityPickerLayout with a title, a confirm label and a cancel icon. The
 * Builder collects picker flags, optional left and right string lists with starting positions, and
 * starting province and city ids; create() forwards them all to the picker and sizes the window to
 * 80% of the screen width. Both callbacks receive the same seven values read from the picker when
 * tapped, so they reflect the current selection rather than what was given to the Builder.
 */
package com.velnerix.ziqiu.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Region;
import com.velnerix.ziqiu.dbutils.DBManager;
import com.velnerix.ziqiu.utils.ScreenUtils;

import java.util.ArrayList;

public class ZiqiuDialog extends Dialog {
	public ZiqiuDialog(Context context, int theme) {
		super(context, theme);
	}

	public ZiqiuDialog(Context context) {
		super(context);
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
		 * Starting indexes sent along with the left and right lists; they have no effect unless
		 * the matching list is set.
		 */
		private int leftPosition = 1;
		private int rightPosition = 1;

		/**
		 * Defaults forwarded to the picker when neither setProvinceId nor setCityId is called;
		 * cityId -1 is passed unchanged.
		 */
		private long provinceId = 1;
		private long cityId = -1;

		private OnCertainClickListenter oncertainClickListener;
		private OnCancelClickListener onCancelClickListener;
		private boolean isSingler;
		private boolean isProvince = true;
		private boolean isArea;
		private boolean isAllCtiy;
		/**
		 * Optional; when null create() skips the matching picker setter entirely.
		 */
		private ArrayList<String> leftData;
		private ArrayList<String> rightData;
		private CityPickerLayout cpl;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setProvince(boolean isProvince) {
			this.isProvince = isProvince;
			return this;
		}

		/**
		 * Set the Dialog title from resource
		 */
		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		public Builder setLeftPosition(int position) {
			this.leftPosition = position;
			return this;
		}

		public Builder setRightPosition(int position) {
			this.rightPosition = position;
			return this;
		}

		/**
		 * Set the Dialog title from String
		 */

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setIsArea(boolean isArea) {
			this.isArea = isArea;
			return this;
		}

		public Builder setIsAllCtiy(boolean isAllCtiy) {
			this.isAllCtiy = isAllCtiy;
			return this;
		}

		public Builder setLeftData(ArrayList<String> leftData) {
			this.leftData = leftData;
			return this;
		}

		public Builder setRightData(ArrayList<String> rightData) {
			this.rightData = rightData;
			return this;
		}

		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		public Builder setIsSingler(boolean isSingler) {
			this.isSingler = isSingler;
			return this;
		}

		/**
		 * Set the positive button text and its listener
		 */
		public Builder setCertainButton(String positiveButtonText,
				OnCertainClickListenter listener) {
			this.positiveButtonText = positiveButtonText;
			this.oncertainClickListener = listener;
			return this;
		}

		public Builder setCertainButton(OnCertainClickListenter listener) {
			this.oncertainClickListener = listener;
			return this;
		}

		public Builder setCancelButton(String negativeButtonText,
				OnCancelClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.onCancelClickListener = listener;
			return this;
		}

		public Builder setCancelButton(OnCancelClickListener listener) {
			this.onCancelClickListener = listener;
			return this;
		}

		/**
		 * @return the provinceId
		 */
		public long getProvinceId() {
			return provinceId;
		}

		/**
		 * @param provinceId
		 *            the provinceId to set
		 */
		public Builder setProvinceId(long provinceId) {
			this.provinceId = provinceId;
			return this;
		}

		/**
		 * @return the cityId
		 */
		public long getCityId() {
			return cityId;
		}

		/**
		 * Sets the cityId and derives the provinceId from the region type.
		 */
		public Builder setCityId(long cityId) {
			// Uses the context from the constructor for the DBManager lookup and overwrites
			// provinceId whenever a region of a known type is found, so only a later setProvinceId
			// call can override the derived value.
			this.cityId = cityId;

			Region region = DBManager.getInstance(context).get(cityId);

			// A "country" region maps to the province id -2, a "city" to its parent id and a
			// "state" to its own id; e.g. a city whose parent is 5 sets provinceId to 5. An
			// unknown id or any other type leaves provinceId as it was.
			if (region != null && "country".equals(region.getType())) {
				provinceId = -2;
			} else if (region != null && "city".equals(region.getType())) {
				provinceId = region.getParentId();
			} else if (region != null && "state".equals(region.getType())) {
				provinceId = region.getId();
			}
			return this;
		}

		/**
		 * Create the custom dialog
		 */
		public ZiqiuDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final ZiqiuDialog dialog = new ZiqiuDialog(context,
					R.style.myDialogTheme);
			View layout = inflater.inflate(R.layout.dialog_two, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// Kept on the Builder so the click handlers can read the live selection; each create()
			// call replaces it, and handlers from every dialog built by this Builder read the
			// field at tap time.
			cpl = (CityPickerLayout) layout.findViewById(R.id.city_picker);

			cpl.setIsAllCtiy(isAllCtiy);

			cpl.setProvince(isProvince);

			cpl.setCityId(cityId);
			cpl.setProvinceId(provinceId);
			cpl.setIsArea(isArea);
			cpl.setIsSingler(isSingler);

			// Each list is passed only when set, together with its starting position, which
			// defaults to 1.
			if (leftData != null) {
				cpl.setLeftData(leftData, leftPosition);
			}

			if (rightData != null) {
				cpl.setRightData(rightData, rightPosition);
			}

			WindowManager.LayoutParams params = dialog.getWindow()
					.getAttributes();
			// 80% of the value from ScreenUtils.getScreenW, truncated to an int: 1080 gives 864.
			int w = (int) (ScreenUtils.getScreenW(context) * 0.8);

			params.width = w;
			dialog.getWindow().setAttributes(params);
			((TextView) layout.findViewById(R.id.tv_title)).setText(title);
			// set the confirm button

			if (oncertainClickListener != null) {
				((TextView) layout.findViewById(R.id.tv_certain))
						.setOnClickListener(new View.OnClickListener() {
							// Values are pulled from the picker on every tap; the dialog is not
							// dismissed here, so the listener has to do it.
							public void onClick(View v) {
								oncertainClickListener.onClick(dialog,
										cpl.getProvince(), cpl.getProvinceId(),
										cpl.getLeftId(), cpl.getCity(),
										cpl.getCityId(), cpl.getRightId());
							}
						});
			}
			// set the cancel button
			if (onCancelClickListener != null) {
				// The cancel icon reports the same selection values as confirm, letting the
				// listener see what was chosen when the user backed out.
				layout.findViewById(R.id.iv_cancel).setOnClickListener(
						new View.OnClickListener() {
							public void onClick(View v) {
								onCancelClickListener.onClick(dialog,
										cpl.getProvince(), cpl.getProvinceId(),
										cpl.getLeftId(), cpl.getCity(),
										cpl.getCityId(), cpl.getRightId());
							}
						});
			}
			dialog.setContentView(layout);
			return dialog;
		}
	}

	/**
	 * Confirm callback receiving province and city names, their int ids, and the leftId and
	 * rightId values the picker reports for its two columns.
	 */
	public interface OnCertainClickListenter {
		public void onClick(DialogInterface dialog, String provinceName,
				int provinceId, long leftId, String cityName, int cityId,
				long rightId);
	}

	/**
	 * Receives the same values as OnCertainClickListenter, read at the moment the cancel icon is
	 * tapped.
	 */
	public interface OnCancelClickListener {
		public void onClick(DialogInterface dialog, String provinceName,
				int provinceId, long leftId, String cityName, int cityId,
				long rightId);
	}

}
