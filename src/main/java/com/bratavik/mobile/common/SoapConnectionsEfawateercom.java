/*
 * Fills a caller-supplied request object with session, device and hash fields. authMethod takes
 * the client ID, language, customer number and session number from SessionManager. It takes brand,
 * serial, model and OS release from Build. It then returns the same object it was given, not a
 * copy.
 */
package com.bratavik.mobile.common;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

import java.util.HashMap;

public class SoapConnectionsEfawateercom {

    private Context context;

    public SoapConnectionsEfawateercom(Activity act) {
        this.context = act;
    }

    public com.bratavik.efawatercom.datatransfer.RequestCommonDT authMethod(com.bratavik.efawatercom.datatransfer.RequestCommonDT reqCommnDT, String wsMethod, String url)  {

        RequestCommonDT request;
        SessionManager session = new SessionManager(context);
        // get user data from session
        HashMap<String, String> user = session.getSessionDetails();
        /*
         * To get the local bluetooth device
         */
        BluetoothAdapter bluetooth;
        bluetooth = BluetoothAdapter.getDefaultAdapter();
        request = reqCommnDT;
        request.setBrand(Build.BRAND);
        request.setSerialDevice(Build.SERIAL);
        request.setPassword("");
        request.setChannelId("");
        request.setClientId(user.get(SessionManager.CLI_ID));
        request.setWsMethod(wsMethod);
        request.setLang(user.get(SessionManager.LANG));
        request.setCustomerNo(user.get(SessionManager.CUS_NUM));
        request.setOsRelease(Build.VERSION.RELEASE);
        request.setModel(Build.MODEL);
        // The device name defaults to the model and is replaced by the Bluetooth adapter name when
        // an adapter exists; a SecurityException keeps the model.
        String deviceName = Build.MODEL;
        try {
            if (bluetooth != null) {
                deviceName = bluetooth.getName();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        request.setDeviceName(deviceName);

        // Client ID, session number and serial are joined with no separator; a missing session
        // value adds the text "null".
        String messageToDecrypt = user.get(SessionManager.CLI_ID) + user.get(SessionManager.SESS_NUM) + Build.SERIAL;

        try {
            String encryptedializtion = HashingSession.encrypt(messageToDecrypt);

            request.setHashValue(encryptedializtion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

}
