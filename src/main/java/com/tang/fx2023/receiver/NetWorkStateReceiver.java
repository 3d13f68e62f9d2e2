/*
 * Reacts to connectivity broadcasts by recomputing whether any network is connected. It stores the
 * result in the shared AppInfo singleton and then posts a NetChangeEventBus event. Both branches
 * write the flag before posting, so subscribers that read AppInfo when the event arrives see the
 * new value. Below Lollipop only the Wi-Fi and mobile types are checked; from Lollipop on, every
 * network the ConnectivityManager reports is examined.
 */
package com.tang.fx2023.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.tang.fx2023.event_bus.NetChangeEventBus;
import com.tang.fx2023.net.AppInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络是否连接
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("网络状态发生变化");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Offline only when each of the two types is either absent (null) or not connected.
            if ((wifiNetworkInfo == null || !wifiNetworkInfo.isConnected())
                    && (mobileNetworkInfo == null || !mobileNetworkInfo.isConnected())) {
                AppInfo.getInstance().setHaveNet(false);
            } else {
                AppInfo.getInstance().setHaveNet(true);
            }

            EventBus.getDefault().post(new NetChangeEventBus());
            Log.d("NET_WORK", "NET_WORK");
        } else {
            System.out.println("API level 大于23");
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            StringBuilder sb = new StringBuilder();
            boolean haveNet = false;

            // An empty list sets the flag false here. The loop then runs zero times, and haveNet,
            // still false, is stored again below.
            if (networks.length < 1) {
                AppInfo.getInstance().setHaveNet(false);
            }

            for (Network network : networks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                // Networks whose info comes back null are skipped and do not count as connected.
                if (networkInfo == null) {
                    continue;
                }
                sb.append(networkInfo.getTypeName() + " connect is " + networkInfo.isConnected());
                // One connected network is enough: Wi-Fi disconnected plus mobile connected yields
                // true.
                if (networkInfo.isConnected()) {
                    haveNet = true;
                }
            }
            AppInfo.getInstance().setHaveNet(haveNet);

            EventBus.getDefault().post(new NetChangeEventBus());
            Log.d("NET_WORK", "NET_WORK");
        }


    }

}
