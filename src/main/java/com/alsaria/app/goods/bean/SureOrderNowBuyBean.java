/*
 * Holds a response envelope whose result is a list of order previews. Each one has a receiver
 * address, payment and shipping choices, and a list of order items.
 */
package com.alsaria.app.goods.bean;

import com.alsaria.app.my.bean.AddressItemBean;

import java.io.Serializable;
import java.util.List;

public class SureOrderNowBuyBean implements Serializable {


    public long timestamp;
    public int code;
    public String bizCode;
    public String message;
    public boolean success;
    public List<ResultBean> result;

    public static class ResultBean implements Serializable {

        public int paymentmethodtype;
        public boolean isusecouponcode;
        /**
         * The payment and shipping method ids are ints, kept alongside their display names.
         */
        public int paymentmethodId;
        public int returnedquantity;
        public int amountpaid;
        public long memberId;
        public String paymentmethodname;
        public boolean isreviewed;
        public int shippingmethodId;
        public int weight;

        /**
         * Typed as AddressItemBean from the my.bean package, so this bean depends on that package.
         */
        public AddressItemBean receiver;
        public int promotiondiscount;
        public boolean isallocatedstock;
        public String type;
        public int shippedquantity;
        public String invoicetitle;
        public String shippingmethodname;
        public int refundamount;
        public int coupondiscount;
        public double amount;
        public int fee;
        public int tax;
        public int offsetamount;
        public boolean isexchangepoint;
        public double price;
        public int freight;

        /**
         * Each item is a SureOrderOrderitemListBean, which in turn nests a DetailStoreBean for its
         * store.
         */
        public List<SureOrderOrderitemListBean> orderitemList;
    }
}
