/*
 * A dialog about a lost connection. It is built through getInstance, which puts the address into
 * the fragment arguments, so the address survives when the fragment is recreated after a
 * configuration change.
 */
package com.seltevik.tempvision.nord;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Tells the user that the connection to a device (address in the arguments) was lost.
 */
public class LinkLossFragment extends DialogFragment {
    private static final String ARG_ADDRESS = "address";

    /**
     * Use this factory rather than the constructor; without arguments, getArguments() is null and
     * onCreateDialog fails.
     */
    public static LinkLossFragment getInstance(String deviceAddress) {
        LinkLossFragment fragment = new LinkLossFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ADDRESS, deviceAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button has a null listener, so it only closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle("连接丢失")
                .setMessage("与设备 " + getArguments().getString(ARG_ADDRESS) + " 的连接已丢失，请靠近设备后重试。")
                .setPositiveButton("确定", null)
                .create();
    }
}
