/*
 * Application subclass whose onCreate only calls the superclass.
 */
package com.zalmera.colorlvwallpaper.wallactivity;

import android.app.Application;

public class WaspLigation extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
