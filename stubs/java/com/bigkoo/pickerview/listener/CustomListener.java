// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener.CustomListener), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Gets the inflated custom layout, to wire its buttons. */
    void customLayout(View v);
}
