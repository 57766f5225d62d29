/*
 * Status fields around a list of stores. Each ResultBean feeds one row of
 * CollectStoreRecyclerViewAdapter, which shows logo and name and sends id as the id extra.
 */
package com.alsaria.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class CollectStoreBean implements Serializable {

    public String bizCode;
    public int code;
    public String message;
    public boolean success;
    public long timestamp;
    public List<ResultBean> result;

    public static class ResultBean implements Serializable {

        public String address;
        public long enddate;
        public int id;
        public String introduction;
        public boolean isenabled;
        public String keyword;
        public long lastmodifieddate;
        public String logo;
        public String mobile;
        public String name;
        public String phone;
        /**
         * Handed by reference to a CollectStoreGridViewAdapter for each row. A null list is
         * replaced by an empty one and skips grid sizing.
         */
        public List<CollectStoreProductBean> productList;
    }
}
