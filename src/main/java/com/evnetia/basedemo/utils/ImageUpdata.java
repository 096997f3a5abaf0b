/*
 * Uploads local files to an OSS bucket and reports the resulting public URLs through a callback
 * while a loading dialog is shown. updataImage starts one asynchronous put per file and collects
 * each URL in its list slot; once the last upload succeeds, it joins them with commas and hands
 * them on. updataVideo uploads a single file under a "video/" prefix. getFileName gives each
 * upload a time-based name so that repeated uploads get distinct object keys.
 */
package com.evnetia.basedemo.utils;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evnetia.basedemo.BaseApplication;
import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.mdialog.LodingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageUpdata {
    public static void updataImage(Activity context, ArrayList<File> fileList, String type, CallBack callBack) {


        // The context must be a BaseActivity, because the dialog needs its fragment manager; any
        // other Activity throws ClassCastException here.
        LodingDialog.newInstance().show(((BaseActivity) context).getSupportFragmentManager());
        String[] urls = new String[fileList.size()];
        // Counts finished uploads. It is an AtomicInteger so that increments from separate
        // callbacks are not lost.
        AtomicInteger done = new AtomicInteger();
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            // A copy of the loop variable that the callback can capture, so that each upload
            // writes to its own slot in urls.
            int index = i;
            String fileName = getFileName(file.getPath());

            PutObjectRequest putObjectRequest = new PutObjectRequest("example-bucket", type + fileName, file.getPath());

            BaseApplication.oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    urls[index] = "https://example-bucket.oss.example/" + type + fileName;
                    // Only the callback that completes the final upload builds the result, so the
                    // joined string is produced once.
                    if (done.incrementAndGet() == fileList.size()) {
                        String url = "";
                        // The URLs are joined in list order, not completion order. For example,
                        // three files give "u0,u1,u2" even if the third one finishes first.
                        for (int i = 0; i < urls.length; i++) {
                            if (i == 0) {
                                url = urls[i];
                            } else {
                                url = url + "," + urls[i];
                            }
                        }
                        LodingDialog.dismis();
                        callBack.onSuccess(url);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    callBack.onErr("");
                    UIUtil.cancelLoadingDiaoog();

                }


            });

        }


    }


    public static void updataVideo(String url, CallBack callBack) {
        // The loading dialog is attached to whichever activity ActivityManager reports as topmost.
        UIUtil.showLoadingDialog(ActivityManager.getInstance().getTopActivity());

        String fileName = getFileName(url);

        // The object key is "video/" plus a generated name, while the local path is used as the
        // upload source.
        PutObjectRequest putObjectRequest = new PutObjectRequest("example-bucket", "video/" + fileName, url);

        BaseApplication.oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.e("ossss", "http://media.oss.example/video/" + fileName);
                // The returned URL is built from the same generated name used in the object key.
                callBack.onSuccess("http://media.oss.example/video/" + fileName);
                UIUtil.cancelLoadingDiaoog();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                callBack.onErr("");
                UIUtil.cancelLoadingDiaoog();

            }


        });

    }

    // Builds a name from the current time plus a random number, keeping the original extension (".jpg" if none)
    public static String getFileName(String path) {
        int start = path.lastIndexOf(".");
        // A dot only counts as an extension if it comes after the last slash. For example,
        // "/a.b/c" has none and falls through to ".jpg".
        if (start != -1 && start > path.lastIndexOf("/")) {
            // The random value, from 1 to 9999, is added arithmetically to the millisecond time,
            // not appended. For example, time 1000 plus 42 gives 1042.
            long fileName = new Date().getTime() + ((int) (Math.random() * (9999 - 1 + 1) + 1));

            return fileName + "." + path.substring(start + 1);
        } else {
            return (new Date().getTime() + (int) (Math.random() * (9999 - 1 + 1) + 1)) + ".jpg";
        }
    }

    /**
     * Callers receive either the comma-joined URL string or an error message, which is always
     * empty in the calls shown.
     */
    public interface CallBack {
        void onSuccess(String url);

        void onErr(String msg);
    }
}
