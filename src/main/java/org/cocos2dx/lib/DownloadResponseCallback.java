/*
 * Handles the HTTP reply for one DownloadTask and reports through the task's callback, with
 * onProgress per read and a final onFinish. A non-empty range means a file download: the body
 * streams into the temp file, which is then renamed to the final file. An empty range means an
 * in-memory download whose bytes go to onFinish. After a successful finish, runNextTaskIfExists is
 * called.
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DownloadResponseCallback implements Callback {



    final DownloadTask downloadTask;

    DownloadResponseCallback(DownloadTask task){
        downloadTask = task;
    }
    @Override
    public void onFailure(Call call, IOException e) {
        // Status 0 with a non-null message marks failure here; successful finishes below pass 0
        // with a null message.
        downloadTask.callback.onFinish(downloadTask.taskId, 0, e.toString(), null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        byte[] buf = new byte[4096];
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            // Any status from 200 to 206 is accepted, which includes 206 Partial Content for
            // ranged requests; anything else reports -2 with the reason phrase.
            if(response.code() < 200 || response.code() > 206) {
                downloadTask.callback.onFinish(downloadTask.taskId, -2, response.message(), null);
                return;
            }

            long total = response.body().contentLength();
            // The first ranged response for a URL records whether the server sent a known length
            // (OkHttp gives -1 when unknown), and later responses never overwrite that entry.
            if(downloadTask.range.length() > 0 && !Cocos2dxDownloader._resumingSupport.containsKey(downloadTask.url)) {
                Cocos2dxDownloader._resumingSupport.put(downloadTask.url, total > 0);
            }

            // The sum starts at the bytes already on disk, so it counts the whole file: 1000 bytes
            // resumed plus a 500-byte read gives 1500. The total is only this response's length.
            long sum = downloadTask.downloadedBytes;
            is = response.body().byteStream();

            if (downloadTask.range.length() > 0) {
                // Append only when resuming; otherwise truncate so stale temp data is not kept.
                if (downloadTask.downloadedBytes > 0) {
                    fos = new FileOutputStream(downloadTask.tempFile, true);
                } else {
                    fos = new FileOutputStream(downloadTask.tempFile, false);
                }

                int len = 0;
                while ((len = is.read(buf)) != -1) {
                    sum += len;
                    fos.write(buf, 0, len);

                    downloadTask.callback.onProgress(downloadTask.taskId, len, sum, total);
                }
                fos.flush();

                String errorMessage = null;

                // An existing regular file at the final path is deleted first; if deletion fails
                // the temp file is left in place and an error message is set.
                if(downloadTask.finalFile.exists()) {
                    if(!downloadTask.finalFile.isDirectory()) {
                        if (downloadTask.finalFile.delete()) {
                            downloadTask.tempFile.renameTo(downloadTask.finalFile);
                        } else {
                            errorMessage = "Can't remove old file:" + downloadTask.finalFile.getAbsolutePath();
                        }
                    }
                } else {
                    downloadTask.tempFile.renameTo(downloadTask.finalFile);
                }

                if(errorMessage == null) {
                    downloadTask.callback.onFinish(downloadTask.taskId, 0, null, null);
                    downloadTask.callback.runNextTaskIfExists();
                } else {
                    // A failed delete reports status 0 with the message and does not start the
                    // next task.
                    downloadTask.callback.onFinish(downloadTask.taskId, 0, errorMessage, null);
                }
            } else {
                ByteArrayOutputStream bos;
                // The buffer is presized to the advertised length when known, else to 4096 bytes,
                // and grows as needed.
                if(total > 0) {
                    bos = new ByteArrayOutputStream((int)total);
                } else {
                    bos = new ByteArrayOutputStream(buf.length);
                }

                int len = 0;
                while ((len = is.read(buf)) != -1) {
                    sum += len;
                    bos.write(buf, 0, len);

                    downloadTask.callback.onProgress(downloadTask.taskId, len, sum, total);
                }
                downloadTask.callback.onFinish(downloadTask.taskId, 0, null, bos.toByteArray());
                downloadTask.callback.runNextTaskIfExists();
            }
        }  catch (IOException e) {
            // A read or write error mid-stream reports the exception text, and the next task is
            // not started.
            e.printStackTrace();
            downloadTask.callback.onFinish(downloadTask.taskId, 0, e.toString(), null);
        } finally {
            // Both streams are closed whatever the outcome, and a close error is only logged.
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.e("Cocos2dxDownloader", e.toString());
            }
        }
    }
}
