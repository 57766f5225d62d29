/*
 * Holds a named specification with a list of EntrieBean entries, each carrying a value, an id and
 * an isSelected flag.
 */
package com.alsaria.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class SpecificationitemsBean implements Serializable {

    public String name;
    public List<EntrieBean> entries;

    public static class EntrieBean implements Serializable {
        public String value;
        public boolean isSelected;
        public int id;
    }
}
