/*
 * Runnable that re-renders the activity's current pageUrl when it runs.
 */
package com.jd.lib.jiud.view;

class ReloadTask implements Runnable {
    BaseJUDActivity activity;

    ReloadTask(BaseJUDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.render(activity.pageUrl);
    }
}
