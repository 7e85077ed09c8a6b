// Stand-in for NPAW Youbora lib6's offline Event entity (the Youbora SDK is not served): one stored row of
// the Event table as the bundled DAO reads and writes it (uid, json_events, date_update, offline_id).
package com.npaw.youbora.lib6.persistence.entity;

public class Event {
    private final int uid;
    private final String jsonEvents;
    private final long dateUpdate;
    private final int offlineId;

    public Event(int uid, String jsonEvents, long dateUpdate, int offlineId) {
        this.uid = uid;
        this.jsonEvents = jsonEvents;
        this.dateUpdate = dateUpdate;
        this.offlineId = offlineId;
    }

    public String a() {
        return jsonEvents;
    }

    public int b() {
        return offlineId;
    }
}
