/*
 * Holds one classification entry whose productcategories list nests ProductcategoriesBean
 * children, and each child carries a further productcategories list of its own.
 */
package com.alsaria.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeProductClassifyItemBean implements Serializable {
    public String seokeywords;
    public String treepath;
    public int id;
    public int grade;
    public String name;
    public long lastmodifieddate;
    public String chinaHash;
    public long createddate;
    public int orders;
    public int version;
    public List<ProductcategoriesBean> productcategories;

    public static class ProductcategoriesBean {
        public int parentId;
        public int grade;
        public int orders;
        public String name;
        public double generalrate;
        public String treepath;
        public double selfrate;
        public String chinaHash;
        public long createddate;
        public int id;
        public int version;
        public long lastmodifieddate;
        /**
         * Typed only as List<?>, so deeper levels come with no declared element type and callers
         * must cast what they read.
         */
        public List<?> productcategories;
    }
}
