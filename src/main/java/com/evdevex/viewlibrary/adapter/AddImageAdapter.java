/*
 * The view type depends on whether a position falls inside the image data or at the extra cell
 * after it. The count includes that extra cell only while fewer than maxSize images are held.
 * Clicking the extra cell opens Album multi-choice. The images picked there are appended to the
 * inherited data list as AddImagePic wrappers before the listener is told.
 */
package com.evdevex.viewlibrary.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

/**
 * 可添加图片的图片列表：已选的图片之后跟一个“添加图片”格子，最多 maxSize 张，满了不再显示该格子。
 * 点击“添加图片”打开相册多选（最多还能选 maxSize - 已选张数），选中的图片追加显示，
 * 并把相册的结果交给 setActionListener 设置的监听。
 */
public class AddImageAdapter extends ImageAdapter {

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    private final int maxSize;
    private Action<ArrayList<AlbumFile>> actionListener;

    public AddImageAdapter(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * 相册选择结果的监听
     */
    public void setActionListener(Action<ArrayList<AlbumFile>> actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemViewType(int position) {
        // E.g. with 2 images and maxSize 3, positions 0 and 1 are images and position 2 is the add
        // cell.
        return position < data.size() ? TYPE_IMAGE : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        // At 3 of 3 images the count is 3 and the add cell disappears; with maxSize 0 the list
        // shows nothing.
        return data.size() < maxSize ? data.size() + 1 : data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            return super.onCreateViewHolder(parent, viewType);
        }
        TextView addView = new TextView(parent.getContext());
        int size = dp2px(parent, IMAGE_SIZE_DP);
        addView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        addView.setGravity(Gravity.CENTER);
        addView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView.setTextColor(Color.parseColor("#999999"));
        addView.setText(R.string.lib_add_image);
        // The selection limit is computed when clicked, e.g. maxSize 9 with 4 images held allows 5
        // more.
        addView.setOnClickListener(v -> Album.image(v.getContext())
                .multipleChoice()
                .selectCount(maxSize - data.size())
                .columnCount(3)
                .onResult((requestCode, result) -> {
                    for (AlbumFile albumFile : result) {
                        // Picked images go after the current ones in the album's order. The full
                        // refresh then recounts, which drops the add cell once maxSize is reached.
                        data.add(new AddImagePic(albumFile));
                    }
                    notifyDataSetChanged();
                    if (actionListener != null) {
                        actionListener.onAction(requestCode, result);
                    }
                })
                .start());
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(addView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add cell needs no binding, since its click handler was set when it was created.
        if (getItemViewType(position) == TYPE_IMAGE) {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * 相册选中的一张图片
     */
    public static class AddImagePic implements IImagePic {
        private final AlbumFile albumFile;

        public AddImagePic(AlbumFile albumFile) {
            this.albumFile = albumFile;
        }

        @Override
        public String imagePath() {
            // The picked file's local path, from AlbumFile.
            return albumFile.getPath();
        }
    }
}
