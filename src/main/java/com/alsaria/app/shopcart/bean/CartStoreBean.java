/*
 * Plain serializable record for the store a cart belongs to, reached through
 * ShopCartBean.ResultBean.store; all fields are public and it has no logic, so code reads and
 * writes the fields directly.
 */
package com.alsaria.app.shopcart.bean;

import java.io.Serializable;

/**
 * 购物车实体类
 *
 */

public class CartStoreBean implements Serializable{
	public int id;
	public int businessId;
	public int storecategoryId;
	public String logo;
	public int version;
	public String introduction;
	public int status;
	public int storerankId;
	public String keyword;
	public String mobile;
	public String name;
	public int sample;
	public String phone;
	public String email;
	public double bailpaid;
	public int type;
	public String address;
	public int capacity;
	public long enddate;
	public long createddate;
	public long lastmodifieddate;
	public boolean isenabled;
	public String zipcode;
}
