/*
 * Listens for Bluetooth pairing-request broadcasts and passes the requesting device to the
 * listener given through setReceiverMessageListener.
 */
package com.tang.fx2023.blue;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the Bluetooth scale's pairing request and hands its device to the listener, which
 * connects to it.
 */
public class BleBroadcastReceiver extends BroadcastReceiver {

    private BluetoothReceiverMessage receiverMessage;

    public void setReceiverMessageListener(BluetoothReceiverMessage receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, and so is any broadcast that arrives before a listener is
        // set. The device comes from the intent's EXTRA_DEVICE extra.
        if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(intent.getAction()) && receiverMessage != null) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            receiverMessage.setMessage(device);
        }
    }

    public interface BluetoothReceiverMessage {
        void setMessage(BluetoothDevice bluetoothDevice);
    }
}
