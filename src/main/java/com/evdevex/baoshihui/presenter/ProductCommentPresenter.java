/*
 * Loads what an order's comment form needs and submits the filled-in comments with pictures for
 * each goods item. Submission turns each comment bean into a JSON string and joins them into one
 * bracketed string. Each goods item's images are packed as multipart parts under a key built from
 * that item's id, so the server can match pictures to goods. A loading indicator is shown before
 * the request starts.
 */
package com.evdevex.baoshihui.presenter;

import com.evdevex.baoshihui.adapter.SubmintCommentAdapter;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.OederCommentBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.GoodsService;
import com.evdevex.baoshihui.util.RxPartMapUtils;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.viewlibrary.adapter.ImageAdapter;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class ProductCommentPresenter extends Presenter<ProductCommentPresenter.ProductCommentView> {
    public interface ProductCommentView extends IView {
        void onProductCommentSuccess(OederCommentBean data);

        void onSubmitCommentSuccess(BaseBean data);
    }

    private GoodsService service = RetrofitProvider.create(GoodsService.class);


    /**
     * Fetches the comment form data for one order, identified by order id and unique key.
     */
    public void shopevaluate(String orderid, String uniquekey) {
        service.shopevaluate(null, null, orderid, uniquekey)
                .enqueue(new RetrofitCallback<BaseBean<OederCommentBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<OederCommentBean> bean) {
                        if (isViewAttached()) {
                            getView().onProductCommentSuccess(bean.data);
                        }
                    }
                });
    }

    /**
     * 提交评论
     *
     * @param orderId
     * @param storeId
     * @param submitBean
     * @param pictureKeys
     */
    public void shopcomment(String orderId, String storeId, Collection<SubmintCommentAdapter.SubmitCommentBean> submitBean, Map<OederCommentBean.GoodsBean, List<ImageAdapter.IImagePic>> pictureKeys) {

        // 打包评论内容的JSON
        List<String> comments = new ArrayList<>();
        for (SubmintCommentAdapter.SubmitCommentBean commentBean : submitBean) {
            // Each bean turns itself into JSON, and the order follows the collection's iteration
            // order.
            comments.add(commentBean.toJsonString());
        }

        List<MultipartBody.Part> partList = new ArrayList<>();
        // Every key must map to a non-null list, since its pictures are iterated without a check.
        for (OederCommentBean.GoodsBean goods : pictureKeys.keySet()) {
            // 提交评论时需要再组装的键名,否则后台认不出那些图片是属于哪个商品的
            List<ImageAdapter.IImagePic> pictures = pictureKeys.get(goods);
            List<AlbumFile> albumFiles = new ArrayList<>();
            for (ImageAdapter.IImagePic pic : pictures) {
                // Only the path is copied into the AlbumFile; no other field is set.
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(pic.imagePath());
                albumFiles.add(albumFile);
            }
            // 把每个商品的图片组装成AlbumFile，并以商品id生成动态的Key值
            String key = String.format("pics_%s", goods.id);
            partList.addAll(RxPartMapUtils.toRequestBodyOfImageListWithIndex(key, albumFiles));
        }

        // Loading is shown only after all parts are built, right before the request.
        if (isViewAttached()){
            getView().showLoading();
        }

        // comments.toString() wraps the JSON strings in square brackets and separates them with ",
        // ", so two comments {a} and {b} become "[{a}, {b}]".
        service.shopcomment(null, null, orderId, storeId, comments.toString(), partList)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean bean) {
                        if (isViewAttached()) {
                            getView().onSubmitCommentSuccess(bean);
                        }
                    }
                });


    }

}
