package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's CaptureStrategy (see com.zhihu.matisse.Matisse): where a camera capture
 * would be stored. The stand-in picker leaves capture to the system picker, so nothing reads it.
 */
public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
