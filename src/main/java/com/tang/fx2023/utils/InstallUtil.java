package com.tang.fx2023.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.tang.fx2023.control.ActivityStack;
import com.tang.fx2023.ui.BaseActivity;

import java.io.File;

public class InstallUtil {
    private Activity mAct;

    public static InstallUtil INSTANCE;

    /**
     * Only the first call creates the instance. Later calls return it and update the path,
     * without changing the activity.
     */
    public static InstallUtil getInstance(Activity act,String path) {
        if(INSTANCE == null){
            INSTANCE = new InstallUtil(act,path);
        }
        InstallUtil.mPath = path;
        return INSTANCE;
    }

    private InstallUtil(Activity act,String path){
        mAct = act;
        InstallUtil.mPath = path;
    }

    /**
     * Shared by every static method and null until getInstance has run.
     */
    private static String mPath;

    /**
     * Request code passed when the unknown-sources settings screen is started for a result in
     * startInstallO.
     */
    public static int UNKNOWN_CODE = 2018;

    public static void install() {
        // O is checked first because devices at O or later also pass the N check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startInstallO();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startInstallN();
        } else {
            startInstall();
        }
    }

    private static void startInstall() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + mPath), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((BaseActivity) ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size()-1)).startActivity(intent);
    }

    private static void startInstallN() {
        // Nothing happens if the activity list is null or empty.
        if (ActivityStack.getInstance().getActivities() != null && ActivityStack.getInstance().getActivities().size() > 0) {
            // The installer reads the file through this content URI, which works only together
            // with the read-URI grant added below.
            Uri apkUri = FileProvider.getUriForFile((Context) ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size()-1), "com.tang.yc2023.fileProvider", new File(mPath));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 授予安装程序读取该Uri的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            /* 设置Uri和类型 */
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            ((BaseActivity) ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size()-1)).startActivity(intent);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void startInstallO() {
        if (ActivityStack.getInstance().getActivities() != null && ActivityStack.getInstance().getActivities().size() > 0) {
            BaseActivity baseActivity = (BaseActivity) ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size()-1);
            //是否有安装未知来源应用的权限
            boolean haveInstallPermission = baseActivity.getPackageManager().canRequestPackageInstalls();
            // With the permission, installation goes on along the N route. Without it, a
            // non-cancelable dialog is shown, and this method does not retry the install
            // afterwards.
            if (haveInstallPermission) {
                startInstallN();
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(ActivityStack.getInstance().activities.get(ActivityStack.getInstance().activities.size() - 1)).setCancelable(false)
                        .setTitle("安装应用需要打开未知来源权限，请去设置中开启权限")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the unknown-sources settings page for this package and
                                // starts it for a result with UNKNOWN_CODE.
                                Uri packageURI = Uri.parse("package:" + "com.tang.yc2023");
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                ((BaseActivity)ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size()-1)).startActivityForResult(intent, UNKNOWN_CODE);
                            }
                        }).show();

            }
        }
    }

}
