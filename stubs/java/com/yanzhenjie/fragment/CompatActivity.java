// Stand-in for com.yanzhenjie.fragment.CompatActivity (com.yanzhenjie:fragment 1.0.1, which Album 2.0.2 needs
// and no registry serves): the base class of Album's AlbumActivity, so that Album.image(..).start() can load
// and start that screen. Album's picking screen itself is not served.
package com.yanzhenjie.fragment;

import android.support.v7.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {
}
