package com.evnetia.basedemo.utils;

import android.content.Context;
import android.net.Uri;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 图片 Uri 对应的文件路径（裁剪结果 UCrop.getOutput 是 file:// Uri）
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        return uri == null ? null : uri.getPath();
    }
}
