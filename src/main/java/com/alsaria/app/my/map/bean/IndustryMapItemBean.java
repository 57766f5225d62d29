/*
 * One search hit: a company's name, address and coordinates, all as strings.
 */
package com.alsaria.app.my.map.bean;

import java.io.Serializable;

public class IndustryMapItemBean implements Serializable {
	public String company_name;
	public String company_address;
	public String lng;
	public String lat;
}
