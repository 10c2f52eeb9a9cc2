// Stand-in for cn.sharesdk.onekeyshare.OnekeyShare (MobTech ShareSDK one-key share sheet). No
// share service is run: show() logs what would be shared and to which platforms.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class OnekeyShare {
    private static final String TAG = "OnekeyShare";
    private final List<String> hiddenPlatforms = new ArrayList<>();
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;

    public void addHiddenPlatform(String platform) {
        hiddenPlatforms.add(platform);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        Log.i(TAG, "share title=" + title + " titleUrl=" + titleUrl + " text=" + text + " imageUrl=" + imageUrl
                + " url=" + url + " hidden=" + hiddenPlatforms);
    }
}
