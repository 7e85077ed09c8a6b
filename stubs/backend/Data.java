/*
 * Part of the stand-in for the app's own server (see Backend): the data files in stubs/backend/data, read as
 * JSON; "{BASE}" in a file stands for the server's base URL, so links and images point back at it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Data {
    private final Path dir;
    private final Backend backend;
    private final Map<String, String> texts = new ConcurrentHashMap<>();

    Data(Path dir, Backend backend) {
        this.dir = dir;
        this.backend = backend;
    }

    /** A fresh copy of data/<name>.json, free for the caller to change. */
    public JsonElement json(String name) {
        return JsonParser.parseString(text(name).replace("{BASE}", backend.baseUrl()));
    }

    /** The file's text as stored, "{BASE}" left in. */
    public String text(String name) {
        return texts.computeIfAbsent(name, n -> {
            try {
                return Files.readString(dir.resolve(n + ".json"), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
