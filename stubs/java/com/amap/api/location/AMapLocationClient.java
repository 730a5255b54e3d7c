// Stand-in for the AMap location SDK (plain stand-in for the device and the location server, written from this app's callers): the position comes from the system properties ziqiu.lat, ziqiu.lng, ziqiu.province and ziqiu.city (default Shanghai).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(getLastKnownLocation());
                }
            });
        }
    }

    public AMapLocation getLastKnownLocation() {
        return new AMapLocation(Double.parseDouble(System.getProperty("ziqiu.lat", "31.23")),
                Double.parseDouble(System.getProperty("ziqiu.lng", "121.47")), "中国",
                System.getProperty("ziqiu.province", "上海市"), System.getProperty("ziqiu.city", "上海市"));
    }
}
