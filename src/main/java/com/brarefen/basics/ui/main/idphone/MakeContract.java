/*
 * Links the screen to its presenter: the presenter sends an IdPhotoParameter for processing and
 * returns the resulting PKDataBean through getCardBgSuccess.
 */
package com.brarefen.basics.ui.main.idphone;

import com.brarefen.basics.bean.IdPhotoParameter;
import com.brarefen.basics.bean.PKDataBean;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface MakeContract {

    interface View extends BaseView {
        void getCardBgSuccess(PKDataBean result);
    }

    interface Presenter extends BasePresenter {
        void getCardBg(IdPhotoParameter parameter);
    }
}
