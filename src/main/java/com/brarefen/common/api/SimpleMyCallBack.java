package com.brarefen.common.api;

import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;

/**
 * What a presenter does with the answer of a request; a failure shows its message.
 */
public abstract class SimpleMyCallBack<T> {
    public void onError(APIException ex) {
        ToastUtils.showShort(ex.getMessage());
    }

    public abstract void onNext(T t);
}
