// Stand-in for com.yanzhenjie.fragment.NoFragment (com.yanzhenjie:fragment 1.0.1, which Album 2.0.2 needs and
// no registry serves): the base class of Album's fragments, which the class loader needs to load AlbumActivity.
package com.yanzhenjie.fragment;

import android.support.v4.app.Fragment;

public class NoFragment extends Fragment {
}
