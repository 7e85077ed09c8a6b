/*
 * A single-method interface whose notifyDone call signals that some work has finished.
 */
package com.app.ui;

public interface Callback {
    void notifyDone();
}
