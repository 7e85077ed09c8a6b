/*
 * Part of the stand-in for the app's own server (see Backend): the media of the catalogue's titles as HLS that the
 * player and the offline downloader fetch (media/<id>/master.m3u8 and trailer.m3u8, one media playlist per variant
 * and its segments), and the renewal of a download's expiry (renew_download).
 *
 * A title's playlists add up to its "duration" (a show plays its first episode); a trailer lasts a minute. The
 * variants are 360p, 480p and 720p, the heights the download quality rule (HD/SD) looks for. Segments are small
 * blocks of bytes made from the title, variant and segment number.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class DownloadRoutes {

    /** Variant heights with their widths and bandwidths. */
    static final int[][] VARIANTS = {{640, 360, 800000}, {854, 480, 1400000}, {1280, 720, 2800000}};
    /** Longest segment, seconds. */
    static final int SEGMENT_SECONDS = 600;
    static final int TRAILER_SECONDS = 60;
    static final int SEGMENT_BYTES = 1024;

    private DownloadRoutes() {
    }

    static void register(Backend b) {
        // The player's and the downloader's HTTP requests carry no session token.
        b.openRoute("media", DownloadRoutes::media);
        b.route("renew_download", DownloadRoutes::renew);
    }

    /**
     * media/<id>/master.m3u8 | trailer.m3u8 | <kind>/<height>/index.m3u8 | <kind>/<height>/seg<n>.ts, where kind is
     * "main" or "trailer".
     */
    static Reply media(Req req) {
        if (req.segs.isEmpty()) return notFound("No title");
        Catalogue cat = new Catalogue(req.backend);
        Catalogue.Item item = cat.find(req.segs.get(0));
        if (item == null) return notFound("Content not found");
        if (item.isShow()) item = cat.firstEpisode(item);
        String file = req.segs.size() == 2 ? req.segs.get(1) : null;
        if ("master.m3u8".equals(file)) return playlist(master("main"));
        if ("trailer.m3u8".equals(file)) return playlist(master("trailer"));
        if (req.segs.size() != 4) return notFound("No such media file");
        String kind = req.segs.get(1);
        int height = Req.toInt(req.segs.get(2), -1);
        String name = req.segs.get(3);
        if (!kind.equals("main") && !kind.equals("trailer") || variant(height) == null) {
            return notFound("No such variant");
        }
        int seconds = kind.equals("main") ? seconds(item.str("duration")) : TRAILER_SECONDS;
        int count = (seconds + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS;
        if (name.equals("index.m3u8")) return playlist(mediaPlaylist(seconds));
        if (name.startsWith("seg") && name.endsWith(".ts")) {
            int n = Req.toInt(name.substring(3, name.length() - 3), -1);
            if (n < 0 || n >= count) return notFound("No such segment");
            return Reply.binary("video/mp2t", segment(item.id() + "/" + kind + "/" + height + "/" + n));
        }
        return notFound("No such media file");
    }

    /** The master playlist: one variant per height, each pointing at its media playlist (relative URI). */
    static String master(String kind) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        for (int[] v : VARIANTS) {
            sb.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(v[2]).append(",RESOLUTION=").append(v[0]).append('x')
                    .append(v[1]).append('\n').append(kind).append('/').append(v[1]).append("/index.m3u8\n");
        }
        return sb.toString();
    }

    /** A VOD media playlist whose segments add up to {@code seconds}. */
    static String mediaPlaylist(int seconds) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(Math.min(seconds, SEGMENT_SECONDS)).append("\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        int n = 0;
        for (int left = seconds; left > 0; left -= SEGMENT_SECONDS, n++) {
            sb.append("#EXTINF:").append(Math.min(left, SEGMENT_SECONDS)).append(".0,\nseg").append(n).append(".ts\n");
        }
        return sb.append("#EXT-X-ENDLIST\n").toString();
    }

    static int[] variant(int height) {
        for (int[] v : VARIANTS) {
            if (v[1] == height) return v;
        }
        return null;
    }

    /** "HH:MM:SS" (or "MM:SS") in seconds; anything else gives the trailer's length. */
    static int seconds(String duration) {
        String[] parts = duration == null ? new String[0] : duration.split(":");
        if (parts.length < 2) return TRAILER_SECONDS;
        int total = 0;
        for (String p : parts) {
            int v = Req.toInt(p, -1);
            if (v < 0) return TRAILER_SECONDS;
            total = total * 60 + v;
        }
        return total > 0 ? total : TRAILER_SECONDS;
    }

    /** SEGMENT_BYTES bytes repeating the segment's name, so each segment's content is its own. */
    static byte[] segment(String name) {
        byte[] src = ("segment " + name + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[SEGMENT_BYTES];
        for (int i = 0; i < out.length; i++) out[i] = src[i % src.length];
        return out;
    }

    static Reply playlist(String text) {
        return Reply.binary("application/vnd.apple.mpegurl", text.getBytes(StandardCharsets.UTF_8));
    }

    static Reply notFound(String message) {
        return Reply.status(404, Reply.errorJson(message));
    }

    /**
     * renew_download/.../uid/{user}/cid/{content}/pid/{package}: a download may be renewed by whoever may play the
     * title (free titles: everyone, paid ones: a running subscription). The result is the number of days the
     * download stays valid from today, the title's download_expiry, which the app adds to today's date.
     */
    static Reply renew(Req req) {
        Catalogue cat = new Catalogue(req.backend);
        Catalogue.Item item = cat.find(req.param("cid"));
        if (item == null) return Reply.error("Content not found");
        String userId = HomeRoutes.user(req);
        if (userId == null) return Reply.error("Please sign in to renew downloads");
        if (!HomeRoutes.mayPlay(req, item, userId)) return Reply.error("A subscription is needed to renew this download");
        JsonObject card = cat.card(item, -1);
        return Reply.ok(card.get("download_expiry").getAsString());
    }
}
