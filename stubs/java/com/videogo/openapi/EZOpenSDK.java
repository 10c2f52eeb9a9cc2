// Stand-in for com.videogo.openapi.EZOpenSDK (EZVIZ open SDK). No camera service is reached: it
// holds the access token and hands out players that show no video (see EZPlayer).
package com.videogo.openapi;

public class EZOpenSDK {
    private static final EZOpenSDK sInstance = new EZOpenSDK();
    private String mAccessToken;

    private EZOpenSDK() {
    }

    public static EZOpenSDK getInstance() {
        return sInstance;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public void logout() {
        mAccessToken = null;
    }
}
