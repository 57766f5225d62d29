/*
 * Public title and content strings; being Serializable, it can go into an Intent extra.
 */
package com.alsaria.app.web.bean;

import java.io.Serializable;

public class WebHtmlBean implements Serializable {
    public String title;
    public String content;
}
