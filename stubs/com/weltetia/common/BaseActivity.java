// Stand-in for the app's base activity (outside code).
package com.weltetia.common;

import android.app.Activity;

public class BaseActivity extends Activity {
    public void post(Runnable task) { new android.os.Handler(getMainLooper()).post(task); }
    public Activity getCurrentMyActivity() { return this; }
}
