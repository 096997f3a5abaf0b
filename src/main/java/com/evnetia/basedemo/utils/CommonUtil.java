/*
 * Saves a bitmap as a full-quality JPEG, named by the current time in milliseconds, in the shared
 * Pictures directory. It then broadcasts a media scan for the file so gallery apps can pick it up,
 * and returns the file Uri, or null if writing fails.
 */
package com.evnetia.basedemo.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 通用工具
 */
public class CommonUtil {

    /**
     * 把图片保存到相册目录(Pictures)，通知媒体库扫描，返回文件 Uri；失败返回 null
     */
    public static Uri saveBitmap2file(Bitmap bitmap, Activity activity) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Uri uri = Uri.fromFile(file);
        // The scan broadcast is sent only after the file has been fully written.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return uri;
    }
}
