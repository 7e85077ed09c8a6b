// Stands in for com.sadfxg.fasg.App, the application base class an app packer put under
// ApplicationController (no registry serves it): a plain Application, so the app's own onCreate runs.
package com.sadfxg.fasg;

import android.app.Application;

public class App extends Application {

    public App(int mode) {
        super();
    }
}
