// Stand-in for the AMap location SDK (plain stand-in written from this app's callers): location updates.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
