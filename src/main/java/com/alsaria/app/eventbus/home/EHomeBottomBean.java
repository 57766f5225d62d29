/*
 * Serializable holder of a page number, a list of sample item records and a boolean flag; with no
 * constructor, the fields start as 0, null and false.
 */
package com.alsaria.app.eventbus.home;

import com.alsaria.app.home.bean.ProductSampleItemBean;

import java.io.Serializable;
import java.util.List;

public class EHomeBottomBean implements Serializable{

    public int page;
    public List<ProductSampleItemBean> sampleItemRecords;
    public boolean isSample;
}
