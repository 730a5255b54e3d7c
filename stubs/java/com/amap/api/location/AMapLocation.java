// Stand-in for the AMap location SDK (plain stand-in written from this app's callers): a located position with its place names.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String country;
    private final String province;
    private final String city;

    AMapLocation(double latitude, double longitude, String country, String province, String city) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.country = country;
        this.province = province;
        this.city = city;
    }

    /**
     * Always 0 (success) in this stub, unlike the AMap SDK, whose error code is nonzero when
     * locating fails.
     */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getLocationDetail() {
        return "";
    }

    public int getLocationType() {
        return 5;
    }

    public int getSatellites() {
        return 0;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAddress() {
        return country + province + city;
    }

    public String getPoiName() {
        return "";
    }
}
