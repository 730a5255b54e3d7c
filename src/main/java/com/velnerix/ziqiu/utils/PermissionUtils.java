package com.velnerix.ziqiu.utils;

import android.hardware.Camera;

public class PermissionUtils {

    /**
     * True when the camera can be opened and configured, which fails without the permission.
     */
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
