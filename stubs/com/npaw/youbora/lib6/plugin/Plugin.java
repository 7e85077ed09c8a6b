// Stand-in for NPAW Youbora lib6's plugin.Plugin (the Youbora SDK is not served): holds the options and the player
// adapter, and keeps the Infinity navigation/events in memory instead of sending them to the analytics service.
package com.npaw.youbora.lib6.plugin;

import android.content.Context;

import com.npaw.youbora.lib6.YouboraLog;
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Plugin {
    private final Options options;
    private final Context context;
    private Exoplayer2Adapter adapter;
    private final Infinity infinity = new Infinity();

    public Plugin(Options options, Context context) {
        this.options = options;
        this.context = context;
    }

    public Options getOptions() {
        return options;
    }

    public void setAdapter(Exoplayer2Adapter adapter) {
        this.adapter = adapter;
    }

    public Exoplayer2Adapter getAdapter() {
        return adapter;
    }

    /** Ends the view of the current adapter. */
    public void fireStop() {
        if (adapter != null) adapter.fireStop();
    }

    public Infinity getInfinity() {
        return infinity;
    }

    /** Infinity: navigation sessions and custom events of the app, recorded while the plugin is enabled. */
    public class Infinity {
        private final List<String> events = new ArrayList<>();
        private String screen;

        private void record(String entry) {
            if (options == null || options.isEnabled()) {
                events.add(entry);
                YouboraLog.log(YouboraLog.Level.DEBUG, entry);
            }
        }

        public void begin(String screenName) {
            screen = screenName;
            record("begin:" + screenName);
        }

        public void fireNav(String screenName) {
            screen = screenName;
            record("nav:" + screenName);
        }

        public void fireEvent(String eventName, Map<String, String> dimensions) {
            fireEvent(eventName, dimensions, null);
        }

        public void fireEvent(String eventName, Map<String, String> dimensions, Map<String, Double> values) {
            record("event:" + eventName + " " + dimensions + (values != null ? " " + values : ""));
        }

        public void end() {
            record("end:" + screen);
            screen = null;
        }

        public String getScreen() {
            return screen;
        }

        public List<String> getEvents() {
            return Collections.unmodifiableList(events);
        }
    }
}
