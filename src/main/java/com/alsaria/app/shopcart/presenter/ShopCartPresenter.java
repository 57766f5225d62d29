/*
 * Loads the user's cart through HttpUtils and hands the ShopCartBean to the IShopCartMode given at
 * construction. Both public methods return without sending a request when GetTokenUtil reports no
 * login, so in that case the listener gets neither onSuccess nor onFail. The two methods send the
 * same request and differ only in how they handle errors. getShopCartInfo passes the error to
 * NoLogoutExceptionUtil.onErrorNoMsg before calling onFail, while getProductDisplayShopCartNum
 * calls onFail alone.
 */
package com.alsaria.app.shopcart.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.exception.NoLogoutExceptionUtil;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;
import com.alsaria.app.shopcart.bean.ShopCartBean;
import com.alsaria.app.shopcart.model.IShopCartMode;

public class ShopCartPresenter
{
    
    /**
     * Shared by both methods; may be null, in which case results and failures are discarded.
     */
    IShopCartMode successModel;
    public ShopCartPresenter(IShopCartMode successModel)
    {
        this.successModel = successModel;
    }
    
    public void getShopCartInfo(Context mContext)
    {
        if (GetTokenUtil.isNotLogin(mContext))
            return;
        HttpUtils.requestShopCartInfoByGet(GetTokenUtil.getToken(mContext), new BaseSubscriber<ShopCartBean>() {
            @Override
            public void onCompleted()
            {
                
            }
            
            @Override
            public void onError(Throwable e)
            {
                // The error goes to the exception util first, then the listener is told.
                NoLogoutExceptionUtil.onErrorNoMsg(e);
                if (successModel != null)
                {
                    successModel.onFail();
                }
            }
            
            @Override
            public void onNext(ShopCartBean bean)
            {
                if (successModel != null)
                {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
    
    public void getProductDisplayShopCartNum(Context mContext)
    {
        if (GetTokenUtil.isNotLogin(mContext))
            return;
        HttpUtils.requestShopCartInfoByGet(GetTokenUtil.getToken(mContext), new BaseSubscriber<ShopCartBean>() {
            @Override
            public void onCompleted()
            {
                
            }
            
            @Override
            public void onError(Throwable e)
            {
                // Neither super.onError nor the exception util runs here, so the failure is
                // reported only through onFail.
                if (successModel != null)
                {
                    successModel.onFail();
                }
            }
            
            @Override
            public void onNext(ShopCartBean bean)
            {
                if (successModel != null)
                {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

}
