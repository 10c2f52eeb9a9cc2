/*
 * Event holding one CarServiceBean.SonBean. CarService2Fragment posts it through EventBus whenever
 * a service item's selection changes.
 */
package com.evdevex.baoshihui.event;

import com.evdevex.baoshihui.bean.CarServiceBean;

public class CarServiceEvent {
    private CarServiceBean.SonBean sonBean;
    public CarServiceEvent(CarServiceBean.SonBean sonBean){
        this.sonBean = sonBean;
    }

    public CarServiceBean.SonBean getCarServiceEvent() {
        return sonBean;
    }

    public void setCarServiceEvent(CarServiceBean.SonBean sonBean) {
        this.sonBean = sonBean;
    }
}
