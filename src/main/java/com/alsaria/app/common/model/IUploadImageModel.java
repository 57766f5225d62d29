/*
 * Single-method callback that delivers an UploadImageBean through onSuccess.
 */
package com.alsaria.app.common.model;

import com.alsaria.app.common.bean.UploadImageBean;

public interface IUploadImageModel {
    void onSuccess(UploadImageBean result);
}
