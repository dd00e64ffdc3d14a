// Stand-in: the app's base activity.
package com.weltetia.common;

import android.app.Activity;

public class BaseActivity extends Activity {
    public void post(Runnable task) { new android.os.Handler(getMainLooper()).post(task); }
    public Activity getCurrentMyActivity() { return this; }
}
