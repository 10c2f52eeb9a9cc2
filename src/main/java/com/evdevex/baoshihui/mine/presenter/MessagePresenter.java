/*
 * Holds a UcenterService created at construction for a message screen whose view interface
 * declares no callbacks of its own; msglists takes no arguments and starts no request.
 */
package com.evdevex.baoshihui.mine.presenter;

import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.UcenterService;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public class MessagePresenter extends Presenter<MessagePresenter.MessageView> {
    public interface MessageView extends IView {
    }

    private UcenterService ucenterService;


    public MessagePresenter() {
        ucenterService = RetrofitProvider.create(UcenterService.class);
    }

    public void msglists() {
    }


}
