/*
 * Turns picked album files into multipart form parts tagged image/jpeg, each carrying its file
 * name. The two public methods differ only in how the field name is formed: one shared key, or the
 * key with an index appended. Both keep the list order and share toPart.
 */
package com.evdevex.baoshihui.util;

import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 把选择的图片组装成上传用的MultipartBody.Part
 */
public class RxPartMapUtils {

    private static final MediaType IMAGE = MediaType.parse("image/jpeg");

    /**
     * 所有图片使用同一个键名，如 "pics[]"
     */
    public static List<MultipartBody.Part> toRequestBodyOfImageList(String key, List<AlbumFile> list) {
        // An empty list gives an empty part list.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (AlbumFile albumFile : list) {
            parts.add(toPart(key, albumFile));
        }
        return parts;
    }

    /**
     * 键名后加序号，如 "pics_12[0]"、"pics_12[1]"
     */
    public static List<MultipartBody.Part> toRequestBodyOfImageListWithIndex(String key, List<AlbumFile> list) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Example: key "pics_12" with two files gives "pics_12[0]" and "pics_12[1]", in list
            // order.
            parts.add(toPart(key + "[" + i + "]", list.get(i)));
        }
        return parts;
    }

    private static MultipartBody.Part toPart(String key, AlbumFile albumFile) {
        File file = new File(albumFile.getPath());
        // The sent file name is the last segment of the album path. The body reads the file itself
        // when the request is written.
        return MultipartBody.Part.createFormData(key, file.getName(), RequestBody.create(IMAGE, file));
    }
}
