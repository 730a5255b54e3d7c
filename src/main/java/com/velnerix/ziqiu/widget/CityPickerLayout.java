/*
 * Rebuilds its two NumberPicker wheels from parallel name and id lists. Each area setter stores
 * its flag and calls loadArea, which in area mode refills the left wheel from the region database
 * and then the right one through loadCities; turning the left wheel calls loadCities again. fill
 * keeps each name list, id list and picker range in step. Every setter reloads with the values
 * stored so far.
 */
package com.velnerix.ziqiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.velnerix.ziqiu.bean.entities.Region;
import com.velnerix.ziqiu.dbutils.DBManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Two wheels side by side. In area mode the left one lists the provinces of the region database
 * (after 全国 when all-country is on) and the right one the cities of the chosen province (after
 * 全省, standing for the whole province, when province picks are on). Otherwise the wheels show the
 * lists given to setLeftData / setRightData, and single mode hides the right wheel. The getters
 * give the current names, positions and ids (region ids in area mode, else the positions).
 */
public class CityPickerLayout extends LinearLayout {
    private final NumberPicker mLeft;
    private final NumberPicker mRight;
    /**
     * Parallel to the id lists below: index i of a wheel's names and ids belongs to picker value
     * i.
     */
    private final List<String> mLeftNames = new ArrayList<>();
    private final List<String> mRightNames = new ArrayList<>();
    /**
     * Empty in list mode, where id() falls back to the position.
     */
    private final List<Long> mLeftIds = new ArrayList<>();
    private final List<Long> mRightIds = new ArrayList<>();
    private boolean mArea;
    private boolean mProvince;
    private boolean mAllCity;
    /**
     * 1 is both the key whose region list holds the provinces and the id given to the 全国 entry.
     */
    private long mProvinceId = 1;
    /**
     * -1 matches no id, so indexOf yields -1 and fill clamps it to the first entry.
     */
    private long mCityId = -1;

    public CityPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeft = wheel();
        mRight = wheel();
        mLeft.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mArea) {
                    loadCities();
                }
            }
        });
    }

    private NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(getContext());
        // Blocks focus to the picker's inner text field, so the wheel only scrolls.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 splits the row evenly between the two wheels. When the right
        // one is GONE, the left takes the full width.
        addView(picker, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setIsAllCtiy(boolean allCity) {
        mAllCity = allCity;
        loadArea();
    }

    public void setProvince(boolean province) {
        mProvince = province;
        loadArea();
    }

    public void setCityId(long cityId) {
        mCityId = cityId;
        loadArea();
    }

    /** -2 stands for the whole country. */
    public void setProvinceId(long provinceId) {
        // Mapping -2 to 1 selects the 全国 entry, whose id is 1.
        mProvinceId = provinceId == -2 ? 1 : provinceId;
        loadArea();
    }

    public void setIsArea(boolean area) {
        mArea = area;
        loadArea();
    }

    public void setIsSingler(boolean single) {
        mRight.setVisibility(single ? GONE : VISIBLE);
    }

    public void setLeftData(ArrayList<String> data, int pos) {
        fill(mLeft, mLeftNames, mLeftIds, data, new ArrayList<Long>(), pos);
    }

    public void setRightData(ArrayList<String> data, int pos) {
        fill(mRight, mRightNames, mRightIds, data, new ArrayList<Long>(), pos);
    }

    private void loadArea() {
        if (!mArea) {
            return;
        }
        List<String> names = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        if (mAllCity) {
            names.add("全国");
            ids.add(1L);
        }
        for (Region region : DBManager.getInstance(getContext()).getRegionList(1L)) {
            names.add(region.getName());
            ids.add(region.getId());
        }
        // When mProvinceId is missing from ids, for example 1 with all-country off, indexOf gives
        // -1 and the first province is shown.
        fill(mLeft, mLeftNames, mLeftIds, names, ids, ids.indexOf(mProvinceId));
        loadCities();
    }

    private void loadCities() {
        long province = mLeftIds.get(mLeft.getValue());
        List<String> names = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        // Example: on 全国 (id 1), the right wheel shows only 全国 with id 1. On a province with id 5
        // and province picks on, it shows 全省 with id 5, then that province's cities.
        if (province == 1 || mProvince) {
            names.add(province == 1 ? "全国" : "全省");
            ids.add(province);
        }
        if (province != 1) {
            for (Region region : DBManager.getInstance(getContext()).getRegionList(province)) {
                names.add(region.getName());
                ids.add(region.getId());
            }
        }
        fill(mRight, mRightNames, mRightIds, names, ids, ids.indexOf(mCityId));
    }

    private static void fill(NumberPicker picker, List<String> names, List<Long> ids,
                             List<String> newNames, List<Long> newIds, int pos) {
        names.clear();
        names.addAll(newNames);
        ids.clear();
        ids.addAll(newIds);
        // NumberPicker requires its label array to cover the whole min..max range, so the labels
        // are cleared before the range changes and set again afterwards.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, names.size() - 1));
        picker.setDisplayedValues(names.isEmpty() ? null : names.toArray(new String[names.size()]));
        // Clamped into range: -1 becomes 0, and 7 with three names becomes 2.
        picker.setValue(Math.max(0, Math.min(pos, names.size() - 1)));
    }

    private static String name(List<String> names, NumberPicker picker) {
        return names.isEmpty() ? null : names.get(picker.getValue());
    }

    private static long id(List<Long> ids, NumberPicker picker) {
        return ids.isEmpty() ? picker.getValue() : ids.get(picker.getValue());
    }

    public String getProvince() {
        return name(mLeftNames, mLeft);
    }

    public int getProvinceId() {
        // The wheel position, not a region id; getLeftId gives the id.
        return mLeft.getValue();
    }

    public long getLeftId() {
        return id(mLeftIds, mLeft);
    }

    public String getCity() {
        return name(mRightNames, mRight);
    }

    public int getCityId() {
        return mRight.getValue();
    }

    public long getRightId() {
        return id(mRightIds, mRight);
    }
}
