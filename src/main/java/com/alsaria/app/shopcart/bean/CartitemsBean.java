/*
 * One cart line: the quantity of one SKU in the cart named by cartId, with the product and SKU
 * records it refers to nested inside. The nested classes are serializable like the outer one,
 * which Java serialization needs in order to write the whole object graph. All fields are public
 * and none carries logic.
 */
package com.alsaria.app.shopcart.bean;

import java.io.Serializable;

public class CartitemsBean implements Serializable {
	public long id;
	public int version;
	public long lastmodifieddate;
	public long createddate;
	public int quantity;
	/**
	 * skuId is an int while id and cartId are long; the SKU record's own id field is also an int.
	 */
	public int skuId;
	public long cartId;

	public ProductBean product;
	public SkuBean sku;

	public boolean isCheck;

	public static class ProductBean implements Serializable {
		public int id;
		public boolean isGroup;
		public int version;
		public String parametervalues;
		public double score;
		public String keyword;
		public int totalscore;
		public String attributevalue0;
		public double maxcommission;
		public boolean istop;
		public String specificationitems;
		public boolean ismarketable;
		public int monthhits;
		public int weekhits;
		/**
		 * Product dates are Strings here, whereas the item and SKU dates are long numbers, so code
		 * comparing them must convert one side.
		 */
		public String createddate;
		public String name;
		public String lastmodifieddate;
		public int isAudit;
		public String unit;
		public String attributevalue1;
		public String attributevalue2;
		public int sourceProId;
		public boolean isdelivery;
		public int scorecount;
		public String type;
		public int hits;
		public String sn;
		public boolean islist;
		public String introduction;
		public int newProId;
		public int monthsales;
		public int weeksales;
		public String weekhitsdate;
		public String weeksalesdate;
		public String monthsalesdate;
		public int sales;
		public String monthhitsdate;
		public int productcategoryId;
		public String chinaHash;
		public double marketprice;
		public int storeId;
		public String productimages;
		public boolean isactive;
		public int weight;
		public boolean isPurch;
		public double price;
	}

	public static class SkuBean implements Serializable {
		public long createddate;
		public int allocatedstock;
		public double price;
		public String unit;
		public String specificationvalues;
		public long lastmodifieddate;
		public int totalUnit;
		public double marketprice;
		public double maxcommission;
		public int productId;
		public int version;
		/** 兑换积分 */
		public int exchangepoint;
		public boolean isdefault;
		public int id;
		public String sn;
		public int sample;
		/** 赠送积分 */
		public int rewardpoint;
		/** 库存 */
		public int stock;
	}
}
