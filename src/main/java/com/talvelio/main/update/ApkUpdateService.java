/*
 * A bound service that clients reach through MyBinder. Its download method passes the url,
 * directory, file name and callback to a new UpdateAppHttpUtil.
 */
package com.talvelio.main.update;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.NonNull;

import com.vector.update_app.HttpManager;

public class ApkUpdateService extends Service {


    private final MyBinder myIBinder = new MyBinder();
    public class MyBinder extends Binder{

        public Service getService(){
            return ApkUpdateService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every MyBinder returns the enclosing service, so a client casts the binder and calls
        // getService to reach download.
        return new MyBinder();
    }

    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull HttpManager.FileCallback callback){
        UpdateAppHttpUtil updateAppHttpUtil = new UpdateAppHttpUtil();
        // Each call uses its own helper, and results arrive only through the given callback.
        updateAppHttpUtil.download(url,path,fileName,callback);


    }
}
