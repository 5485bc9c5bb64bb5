/*
 * Shows toasts with MyApplication's context rather than a screen's, so no live Activity is needed.
 */
package com.landeza.util

import android.widget.Toast

import com.landeza.app.MyApplication

object ToastUtils {

    /** Safe from any thread: the toast is shown on the main thread. */
    fun showToast(msg: String) {
        AppExecutors.getInstance().mainThread().execute {
            Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }
}
