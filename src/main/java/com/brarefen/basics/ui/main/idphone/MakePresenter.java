/*
 * Posts the photo parameters to the card background URL with a header interceptor and passes a
 * successful result to the view; any other response ends in a toast.
 */
package com.brarefen.basics.ui.main.idphone;

import com.brarefen.basics.bean.IdPhotoParameter;
import com.brarefen.basics.bean.IdPhotoResult;
import com.brarefen.basics.common.OkhttpHeaderInterceptor;
import com.brarefen.basics.common.VUrl;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;

public class MakePresenter extends BaseCommonPresenter<MakeContract.View> implements MakeContract.Presenter {

    public MakePresenter(MakeContract.View view) {
        super(view);
    }

    @Override
    public void getCardBg(IdPhotoParameter parameter) {
        view.showLoadingDialog();
        String url = VUrl.getCardBgUrl();
        newMyConsumer(mApiWrapper.commonRequest_post_object_onHeader(url, parameter, OkhttpHeaderInterceptor.mInterceptor), new SimpleMyCallBack<Object>() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                // The response arrives as a plain Object, so it is turned into JSON and parsed
                // back to get a typed IdPhotoResult.
                IdPhotoResult idPhotoResult = mGson.fromJson(mGson.toJson(o), IdPhotoResult.class);
                if (idPhotoResult != null) {
                    // Only code 0 counts as success; other codes show the server's message, and a
                    // result that parses to null shows a fixed retry message.
                    if (idPhotoResult.getCode() == 0) {
                        view.getCardBgSuccess(idPhotoResult.getData());
                    } else {
                        ToastUtils.showShort(idPhotoResult.getMsg());
                    }
                }else{
                    ToastUtils.showShort("图片处理异常,请重试");
                }
            }
        });
    }
}
