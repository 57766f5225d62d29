/*
 * Response envelope for a cart request: the status fields code, bizCode, success and message sit
 * beside result, which holds the cart with its item list and its store.
 */
package com.alsaria.app.shopcart.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCartBean implements Serializable {
	public int code;
	public String bizCode;
	public long timestamp;
	public boolean success;
	public String message;
	public ResultBean result;

	public static class ResultBean implements Serializable {
		public long lastmodifieddate;
		public long createddate;
		public long id;
		public List<CartitemsBean> cartitems;
		public int version;
		public long memberId;
		public String cartkey;
		public CartStoreBean store;
	}
}
