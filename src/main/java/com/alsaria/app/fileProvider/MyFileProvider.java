/*
 * FileProvider subclass that adds no behavior, so all its work is inherited unchanged.
 */
package com.alsaria.app.fileProvider;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
