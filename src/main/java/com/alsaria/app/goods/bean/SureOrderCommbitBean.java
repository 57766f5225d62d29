/*
 * Holds a response envelope whose result is a list of order records, each with amounts,
 * quantities, shipping and invoice details.
 */
package com.alsaria.app.goods.bean;

import java.io.Serializable;
import java.util.List;

public class SureOrderCommbitBean implements Serializable{


    public long timestamp;
    public int code;
    public String bizCode;
    public String message;
    public boolean success;
    /**
     * Stays null unless set, so check it before iterating.
     */
    public List<ResultBean> result;

    public static class ResultBean implements Serializable{

        public boolean isusecouponcode;
        public String zipcode;
        public int exchangepoint;
        public String areaname;
        /**
         * amountPayable, amount and price are double, but amountpaid, refundamount,
         * coupondiscount, promotiondiscount, fee, tax, freight and offsetamount are int, so only
         * the first three can hold fractional values.
         */
        public double amountPayable;
        public int returnedquantity;
        public int amountpaid;
        /**
         * memberId and id are long here, while storeId, areaId and shippingmethodId are int.
         */
        public long memberId;
        public boolean isreviewed;
        public int shippingmethodId;
        public int weight;
        public int promotiondiscount;
        public boolean isallocatedstock;
        public String type;
        public String address;
        public int shippedquantity;
        public String invoicetitle;
        public long lastmodifieddate;
        public int refundamount;
        public int rewardpoint;
        public String sn;
        public int storeId;
        public String memo;
        public int coupondiscount;
        public double amount;
        public String contractPath;
        /**
         * status and type are Strings, not numeric codes.
         */
        public String status;
        public long createddate;
        public int areaId;
        public int fee;
        public int version;
        public String consignee;
        public String phone;
        public long id;
        public int tax;
        public int offsetamount;
        public boolean isexchangepoint;
        public double price;
        public String invoicetaxnumber;
        public int freight;
        public boolean isGroup;
        public int quantity;
    }
}
