/*
 * Shows a non-cancelable update dialog with the version, size and release notes, and on
 * confirmation downloads and installs the new APK. creatDialog builds the dialog and wires its two
 * buttons. The update button swaps the button row for a progress row and binds ApkUpdateService;
 * the connection callback then starts the download with the constructor's url, path and file name.
 * The download callback drives the progress views, unbinds the service on error or completion, and
 * on completion starts an install intent built for the running platform version. creatDialog must
 * run before any click, since the callbacks use the dialog and views it sets.
 */
package com.talvelio.main.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.talvelio.main.R;
import com.vector.update_app.HttpManager;

import java.io.File;

public class UpdateAppDialog {
    private Activity mActivity;
    private String mVersion;
    private String mContent;
    /**
     * Shown verbatim after the size label with no unit conversion, so a value of 12.5 is displayed
     * as the label followed by 12.5.
     */
    private double mSize;
   private DialogPlus dialog;
    private TextView tvVersion;
    private TextView tvContent;
    private TextView tvSize;
    private ProgressBar pdUpdate;
    private TextView tvProgress;
    private LinearLayout llOkCancle;
    private LinearLayout llPdTv;
    private String url;
    private String filename;
    private String path;

    /**
     * Only stores the values; no views exist until creatDialog is called.
     */
    public UpdateAppDialog(Activity activity, String version, String content, double size, @NonNull String url, @NonNull String path, @NonNull String fileName) {
        this.mActivity = activity;
        this.mVersion = version;
        this.mContent = content;
        this.mSize = size;
        this.filename = fileName;
        this.path = path;
        this.url = url;

    }
   /**
    *
    * 创建dialog
    */
  public DialogPlus creatDialog(){
      ViewHolder holder = new ViewHolder(R.layout.dialog_apkupdate);
     // With cancelable off, back presses and outside touches leave it open, so it closes only
     // through the cancel button or the download callbacks.
     dialog = DialogPlus.newDialog(mActivity)
              .setContentHolder(holder)
              .setGravity(Gravity.CENTER)
              .setCancelable(false)
              .setContentBackgroundResource(R.color.white)
              .create();

      // These fields are filled from the holder view after create and are read later by the
      // download callbacks, so they must be set before downloading starts.
      View mHolderView = dialog.getHolderView();
       tvVersion = (TextView) mHolderView.findViewById(R.id.tv_version);
       tvContent = (TextView) mHolderView.findViewById(R.id.tv_updateContent);
       tvSize = (TextView) mHolderView.findViewById(R.id.update_size);
       pdUpdate = (ProgressBar) mHolderView.findViewById(R.id.pd_update);
       tvProgress = (TextView) mHolderView.findViewById(R.id.tv_progress);
       llOkCancle = (LinearLayout) mHolderView.findViewById(R.id.ll_ok_cancle);
       llPdTv = (LinearLayout) mHolderView.findViewById(R.id.ll_pb_tv);
      tvVersion.setText("更新至"+mVersion+"版本");
      tvSize.setText("新版本大小"+mSize);
      tvContent.setText(mContent);

      /**
       * 点击取消
       */
      mHolderView.findViewById(R.id.btn_updateCancle).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              dialog.dismiss();

          }
      });
      /**
       * 点击更新
       */
      mHolderView.findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

              // Hiding the button row keeps the update button from being pressed again, which
              // would bind the service a second time during a download.
              llOkCancle.setVisibility(View.GONE);
              llPdTv.setVisibility(View.VISIBLE);
              Intent intent =  new Intent(mActivity,ApkUpdateService.class);
              // BIND_AUTO_CREATE starts the service if needed; the download itself begins only
              // when onServiceConnected runs.
              mActivity.bindService(intent,myLocalServiceConnection, Context.BIND_AUTO_CREATE);
          }
      });
      return dialog;

  };


    private ServiceConnection myLocalServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because ApkUpdateService hands out a MyBinder and runs in this
            // process.
            ApkUpdateService.MyBinder myIBinder = (ApkUpdateService.MyBinder) service;
            ApkUpdateService apkUpdateService=(ApkUpdateService)myIBinder.getService();
            apkUpdateService.download(url,path,filename, new HttpManager.FileCallback() {
                @Override
                public void onBefore() {

                }

                @Override
                public void onError(String error) {
                    Log.i("错误111",error);
                    // Unbinding on both error and completion releases this client's binding so the
                    // service can be torn down.
                    mActivity.unbindService(myLocalServiceConnection);
                    dialog.dismiss();
                }

                @Override
                public void onResponse(File file) {
                    tvProgress.setText("下载完成");
                    mActivity.unbindService(myLocalServiceConnection);
                    Intent it = new Intent(Intent.ACTION_VIEW);
                    Log.i("downloadURL1",file.getPath());
                    File file1 = new File(file.getPath());
                    // Below Android 7.0 a plain file Uri is passed. From 7.0 on, handing a file
                    // Uri to another app throws, so a FileProvider content Uri is used instead.
                    // Its authority must match a provider the app declares, and the read grant
                    // lets the installer open the file.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        it.setDataAndType(Uri.parse("file://"+file.toString()),
                                "application/vnd.android.package-archive");
                    }else {
                        Uri apkUri = FileProvider.getUriForFile(mActivity, "com.talvelio.main.fileprovider", file1);//包名.fileprovider
                        //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        it.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        // On 8.0 and later, installProcess checks the install permission and
                        // starts the intent itself, so this path returns before the flag and
                        // startActivity below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            installProcess(it);
                            dialog.dismiss();
                            return;
                        }
                    }
                    // Reached only below 8.0: either on the file Uri branch or on the 7.x
                    // FileProvider branch.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(it);
                    dialog.dismiss();

                }

                @Override
                public void onProgress(float progress, long total) {
                    Log.i("progress",progress+"");
                    // progress is a fraction scaled to percent and truncated, so 0.374 shows
                    // 37/100 and sets the bar to 37.
                    tvProgress.setText((int) (100 * progress) + "/100");

                    pdUpdate.setProgress((int) (100 * progress));
                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        // The package Uri opens the unknown-sources setting for this app alone, while
        // installProcess opens the general list. The result comes back to the activity under code
        // 10086.
        Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        mActivity.startActivityForResult(intent,10086);
    }

    /**
     * On 8.0 and later, when the app may not request installs, it shows an alert offering the
     * settings page. The alert does not block: the startActivity at the end runs whether or not
     * the permission is present.
     */
    private void installProcess(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = mActivity.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {//没有权限
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(mActivity);
                normalDialog.setTitle("提示");
                normalDialog.setCancelable(true);
                normalDialog.setMessage("安装应用需要打开权限，请去设置中开启权限");
                normalDialog.setNeutralButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //打开设置页面
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                                // The result arrives at mActivity's onActivityResult under code
                                // 10086; this class does not read it.
                                mActivity.startActivityForResult(intent, 10086);

                            }
                        });
                normalDialog.setNegativeButton("关闭",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                normalDialog.create().show();
            }
        }
        mActivity.startActivity(intent);
    }

}
