package com.tang.fx2023.ui.activity.main;

import android.app.admin.DeviceAdminReceiver;

/**
 * Empty subclass, so every device-admin callback keeps the DeviceAdminReceiver default.
 */
public class AdminReceiver extends DeviceAdminReceiver {
}
