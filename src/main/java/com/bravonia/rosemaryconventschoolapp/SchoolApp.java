/*
 * Initialises DBFlow once at app start, before getLoginUser queries the stored login table.
 */
package com.bravonia.rosemaryconventschoolapp;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;

public class SchoolApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this);
    }
}
