/*
 * Describes one order, as found in a list page's records or in a detail response's result. It
 * nests an OrderPaymentBean, an OrderShippingBean, a DetailStoreBean and a list of
 * OrderitemListBean lines. One object therefore carries the order's totals, discounts, recipient,
 * payment, shipping, store and per-item data together. The class and its nested line type
 * implement Serializable, like the payment and shipping beans in this package.
 */
package com.alsaria.app.my.order.bean;

import com.alsaria.app.goods.bean.DetailStoreBean;

import java.io.Serializable;
import java.util.List;

public class OrderItemBean implements Serializable {

    public long memberId;
    public OrderPaymentBean orderpayment;
    public String address;
    public double amount;
    public double amountpaid;
    public int areaId;
    public String areaname;
    public String consignee;
    public double coupondiscount;
    public long createddate;
    public double fee;
    public double freight;
    public long id;
    public String invoicetaxnumber;
    public String invoicetitle;
    public boolean isGroup;
    public boolean isallocatedstock;
    public boolean isexchangepoint;
    public boolean isreviewed;
    public boolean isusecouponcode;
    public long lastmodifieddate;
    public String memo;
    public double offsetamount;
    public OrderShippingBean ordershipping;
    public String paymentmethodname;
    public String phone;
    public double price;
    public double promotiondiscount;
    public int quantity;
    public double refundamount;
    public int returnedquantity;
    public int rewardpoint;
    public int shippedquantity;
    public int shippingmethodId;
    public String sn;
    public String status;
    public DetailStoreBean store;
    public int storeId;
    public double tax;
    public String type;
    public int version;
    public int weight;
    public String zipcode;
    /**
     * Holds one entry per line of the order; each entry keeps its own price and quantity counters
     * next to the order-level totals above.
     */
    public List<OrderitemListBean> orderitemList;
    public int exchangepoint;
    public String contractPath;



    /**
     * Describes one line of an order: its SKU number, name, specifications, thumbnail and unit
     * price. It also holds separate counters for ordered, shipped and returned units and the two
     * commission totals.
     */
    public static class OrderitemListBean implements Serializable {


        public long createddate;
        public double distributioncommissiontotals;
        public long id;
        public boolean isdelivery;
        public long lastmodifieddate;
        public String name;
        public long orders;
        public double platformcommissiontotals;
        public double price;
        public int quantity;
        public int returnedquantity;
        public int shippedquantity;
        public int skuId;
        public String sn;
        public String specifications;
        public String thumbnail;
        public String type;
        public int version;
        public int weight;
    }
}
