package com.zhihu.matisse.engine.impl;

/**
 * Stand-in for Matisse's Glide image engine (see com.zhihu.matisse.Matisse); the system picker
 * draws its own thumbnails, so it has nothing to do.
 */
public class GlideEngine {
}
