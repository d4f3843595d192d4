package com.raldalor.wkb.utils;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.File;

/**
 * Glide configuration that places the disk cache under the app's external pictures directory (its
 * cache directory when external storage is unavailable) in a "glide" folder, capped at
 * diskCacheSize bytes.
 */
public class MyGlideModule implements GlideModule {
    /**
     * 缓存大小200M
     */
    int diskCacheSize = 1024 * 1024 * 200;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        context.getExternalCacheDir();
        File fileDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);//指定的是数据的缓存地址
        // getExternalFilesDir returns null when external storage is unavailable.
        if (fileDir == null) fileDir = context.getCacheDir();
        builder.setDiskCache(new DiskLruCacheFactory(fileDir.getPath(), "glide",diskCacheSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
