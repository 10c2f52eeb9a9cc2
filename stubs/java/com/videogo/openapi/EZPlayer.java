// Stand-in for com.videogo.openapi.EZPlayer (EZVIZ open SDK). No camera is reached, so no video
// is shown and no player message is sent: the screen around it runs, with an empty surface.
package com.videogo.openapi;

import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

public class EZPlayer {
    private static final String TAG = "EZPlayer";
    private final String mDeviceSerial;
    private final int mCameraNo;
    private Handler mHandler;
    private String mVerifyCode;
    private SurfaceHolder mSurfaceHolder;

    EZPlayer(String deviceSerial, int cameraNo) {
        mDeviceSerial = deviceSerial;
        mCameraNo = cameraNo;
    }

    public boolean setHandler(Handler handler) {
        mHandler = handler;
        return true;
    }

    public void setPlayVerifyCode(String verifyCode) {
        mVerifyCode = verifyCode;
    }

    public boolean setSurfaceHold(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        return true;
    }

    /** Starts no stream: there is no camera to play from. */
    public boolean startRealPlay() {
        Log.i(TAG, "startRealPlay " + mDeviceSerial + "/" + mCameraNo + ": no camera service, no video");
        return false;
    }

    public boolean stopRealPlay() {
        return false;
    }

    public void release() {
        mHandler = null;
        mSurfaceHolder = null;
    }
}
