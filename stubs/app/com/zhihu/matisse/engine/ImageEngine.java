package com.zhihu.matisse.engine;

/**
 * Stand-in for Matisse's ImageEngine (not served). Android's own picker draws its
 * thumbnails itself, so the engine is only handed on.
 */
public interface ImageEngine {
}
