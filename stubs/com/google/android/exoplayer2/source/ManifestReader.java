// Part of the stand-in for ExoPlayer 2 (the media player library is not served): the stand-in's own plain reader
// of HLS playlists and DASH manifests, used by the player (duration, video size), DownloadHelper (variants) and
// the download manager (the files to fetch). Not a class of the library.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads HLS and DASH text through a DataSource and pulls out only the few facts the player,
 * DownloadHelper and the download manager need. readText drains a source opened on the URI into a
 * UTF-8 string and closes it in a finally block. isMasterPlaylist then picks between two HLS
 * parsers. parseVariants lists each EXT-X-STREAM-INF variant, taking the next non-comment line as
 * its URI, followed by the EXT-X-MEDIA renditions that carry a URI. parseMediaPlaylist sums the
 * EXTINF durations and collects segment, key and init-section URIs resolved against the playlist
 * URI, skipping skd: and data: keys. Quoted attribute values lose their quotes, and numbers that
 * cannot be read fall back to -1 or are skipped. DASH manifests are only scanned for
 * mediaPresentationDuration.
 */
public final class ManifestReader {
    private ManifestReader() {}

    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");
    private static final Pattern DASH_DURATION =
            Pattern.compile("mediaPresentationDuration=\"PT(?:(\\d+)H)?(?:(\\d+)M)?(?:([\\d.]+)S)?\"");

    /** One rendition of a master playlist: a video variant, or an audio/subtitle rendition. */
    public static final class Variant {
        public final Uri uri;
        public final String type;
        public final int bandwidth;
        public final int width;
        public final int height;
        public final String language;

        public Variant(Uri uri, String type, int bandwidth, int width, int height, String language) {
            this.uri = uri;
            this.type = type;
            this.bandwidth = bandwidth;
            this.width = width;
            this.height = height;
            this.language = language;
        }
    }

    /** A media playlist: the files it names (keys, init section, segments) and its length. */
    public static final class MediaPlaylist {
        public final List<Uri> files = new ArrayList<>();
        public long durationMs;
    }

    public static String readText(DataSource.Factory factory, Uri uri) throws IOException {
        DataSource dataSource = factory.createDataSource();
        try {
            dataSource.open(new DataSpec(uri));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            dataSource.close();
        }
    }

    public static boolean isHls(MediaItem.LocalConfiguration configuration) {
        return MimeTypes.APPLICATION_M3U8.equalsIgnoreCase(configuration.mimeType)
                || configuration.uri.toString().toLowerCase().contains(".m3u8");
    }

    public static boolean isDash(MediaItem.LocalConfiguration configuration) {
        return MimeTypes.APPLICATION_MPD.equalsIgnoreCase(configuration.mimeType)
                || configuration.uri.toString().toLowerCase().contains(".mpd");
    }

    public static Uri resolve(Uri base, String reference) {
        return Uri.parse(java.net.URI.create(base.toString()).resolve(reference.trim()).toString());
    }

    public static boolean isMasterPlaylist(String text) {
        return text.contains("#EXT-X-STREAM-INF");
    }

    /** The renditions of a master playlist, video variants first in playlist order. */
    public static List<Variant> parseVariants(Uri base, String text) {
        List<Variant> variants = new ArrayList<>();
        List<Variant> renditions = new ArrayList<>();
        String[] lines = text.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                String attributes = line.substring("#EXT-X-STREAM-INF:".length());
                int bandwidth = parseInt(attribute(attributes, "BANDWIDTH"), -1);
                int width = -1;
                int height = -1;
                String resolution = attribute(attributes, "RESOLUTION");
                if (resolution != null && resolution.contains("x")) {
                    width = parseInt(resolution.substring(0, resolution.indexOf('x')), -1);
                    height = parseInt(resolution.substring(resolution.indexOf('x') + 1), -1);
                }
                while (++i < lines.length && (lines[i].trim().isEmpty() || lines[i].trim().startsWith("#"))) {
                    // Skips to the variant's URI line.
                }
                if (i < lines.length) {
                    variants.add(new Variant(resolve(base, lines[i]), "VIDEO", bandwidth, width, height, null));
                }
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                String attributes = line.substring("#EXT-X-MEDIA:".length());
                String uri = attribute(attributes, "URI");
                if (uri != null) {
                    renditions.add(new Variant(resolve(base, uri), attribute(attributes, "TYPE"), -1, -1, -1,
                            attribute(attributes, "LANGUAGE")));
                }
            }
        }
        variants.addAll(renditions);
        return variants;
    }

    public static MediaPlaylist parseMediaPlaylist(Uri base, String text) {
        MediaPlaylist playlist = new MediaPlaylist();
        double durationSeconds = 0;
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring("#EXTINF:".length());
                int comma = value.indexOf(',');
                try {
                    durationSeconds += Double.parseDouble(comma >= 0 ? value.substring(0, comma) : value);
                } catch (NumberFormatException ignored) {
                    // A malformed duration adds nothing.
                }
            } else if (line.startsWith("#EXT-X-KEY:") || line.startsWith("#EXT-X-MAP:")) {
                String uri = attribute(line.substring(line.indexOf(':') + 1), "URI");
                if (uri != null && !uri.startsWith("skd:") && !uri.startsWith("data:")) {
                    Uri resolved = resolve(base, uri);
                    if (!playlist.files.contains(resolved)) {
                        playlist.files.add(resolved);
                    }
                }
            } else if (!line.startsWith("#")) {
                playlist.files.add(resolve(base, line));
            }
        }
        playlist.durationMs = Math.round(durationSeconds * 1000);
        return playlist;
    }

    /** The presentation length of a DASH manifest, or C.TIME_UNSET when it does not say. */
    public static long parseDashDurationMs(String text) {
        Matcher matcher = DASH_DURATION.matcher(text);
        if (!matcher.find()) {
            return C.TIME_UNSET;
        }
        double seconds = 0;
        if (matcher.group(1) != null) {
            seconds += Integer.parseInt(matcher.group(1)) * 3600;
        }
        if (matcher.group(2) != null) {
            seconds += Integer.parseInt(matcher.group(2)) * 60;
        }
        if (matcher.group(3) != null) {
            seconds += Double.parseDouble(matcher.group(3));
        }
        return Math.round(seconds * 1000);
    }

    private static String attribute(String attributes, String name) {
        Matcher matcher = ATTRIBUTE.matcher(attributes);
        while (matcher.find()) {
            if (matcher.group(1).equals(name)) {
                String value = matcher.group(2);
                return value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
