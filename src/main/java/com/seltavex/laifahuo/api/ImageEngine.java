package com.seltavex.laifahuo.api;

/**
 * 选择图片时的图片加载引擎
 */
public class ImageEngine implements com.zhihu.matisse.engine.ImageEngine {
}
