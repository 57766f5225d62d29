/*
 * Serializable response for an image upload. It has the same envelope fields as CommonBean plus a
 * nested result that holds the file path, suffix and name strings. The nested ResultBean is
 * Serializable too, so the whole object can be serialized.
 */
package com.alsaria.app.common.bean;

import java.io.Serializable;

public class UploadImageBean implements Serializable {
    /**
     * success : true
     * code : 0
     * timestamp : 1552018013327
     * message : 返回成功
     * result : {"filePath":"","suffix":"","enName":""}
     * bizCode : 0000
     */

    public boolean success;
    public int code;
    public long timestamp;
    public String message;
    public ResultBean result;
    public String bizCode;

    public static class ResultBean implements Serializable {
        /**
         * filePath :
         * suffix :
         * enName :
         */

        public String filePath;
        public String suffix;
        public String enName;
    }
}
