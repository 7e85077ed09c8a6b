/*
 * Part of the stand-in for the app's own server (see Backend): the watch list and continue-watching lists per user
 * (watchlist, clear_watchlist), search over the catalogue with its filters (search, advance_search(2)), and the
 * popular and recent searches counted from the picks the app reports (popular_add, popular_search(2),
 * recent_search(2)).
 *
 * Two reply shapes, as the two search screens parse them: the "2" endpoints and search/search/... (SearchNewActivity)
 * answer home3.ContentResult {offset, totalCount, content: [{category, contents: [card]}]}, one section per catalogue
 * category; the others (SearchActivity) answer home3.ContentListHomeData {offset, totalCount, content: [card]}.
 * offset/totalCount count titles; a page is max_counter titles from current_offset.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class WatchRoutes {

    private WatchRoutes() {
    }

    static void register(Backend b) {
        b.route("watchlist", WatchRoutes::watchlist);
        b.route("clear_watchlist", WatchRoutes::clearWatchlist);
        b.route("search", req -> titles(req, search(new Catalogue(req.backend), req.seg("search_tag"))));
        b.route("advance_search", WatchRoutes::advanceSearch);
        b.route("advance_search2", WatchRoutes::advanceSearch);
        b.route("popular_search", WatchRoutes::popular);
        b.route("popular_search2", WatchRoutes::popular);
        b.route("recent_search", WatchRoutes::recent);
        b.route("recent_search2", WatchRoutes::recent);
        b.route("popular_add", WatchRoutes::popularAdd);
    }

    /**
     * GET .../user_id/{u}/type/watchlist|watching[/cat_id/{c}] (WatchListModel): "category" names the catalogue
     * categories the list holds (the tabs); "content" is a page of the list, of one category when cat_id is given.
     * An empty list is answered as an error, which the screens show as their no-record view.
     */
    static Reply watchlist(Req req) {
        String userId = HomeRoutes.user(req);
        if (userId == null) return Reply.error("Please log in to see your list");
        Catalogue cat = new Catalogue(req.backend);
        boolean watching = "watching".equals(req.seg("type"));
        List<Catalogue.Item> items = new ArrayList<>();
        Map<String, Long> played = new LinkedHashMap<>();
        if (watching) {
            for (JsonObject rec : req.backend.state.watching(userId)) {
                Catalogue.Item item = cat.find(rec.get("content_id").getAsString());
                if (item == null) continue;
                items.add(item);
                played.put(item.id(), rec.get("seconds").getAsLong());
            }
        } else {
            Set<String> ids = req.backend.state.watchlist.get(userId);
            if (ids != null) {
                for (String id : ids.stream().sorted().toArray(String[]::new)) {
                    Catalogue.Item item = cat.find(id);
                    if (item != null) items.add(item);
                }
            }
        }
        if (items.isEmpty()) return Reply.error(watching ? "Nothing to continue watching" : "Your watchlist is empty");

        JsonArray category = new JsonArray();
        for (JsonElement c : cat.root.getAsJsonArray("categories")) {
            String id = c.getAsJsonObject().get("id").getAsString();
            if (items.stream().anyMatch(i -> categoryOf(i).equals(id))) {
                JsonObject tab = new JsonObject();
                tab.addProperty("id", id);
                tab.addProperty("name", c.getAsJsonObject().get("name").getAsString());
                category.add(tab);
            }
        }
        String catId = req.seg("cat_id");
        List<Catalogue.Item> shown = new ArrayList<>();
        for (Catalogue.Item i : items) if (catId == null || catId.equals(categoryOf(i))) shown.add(i);

        int offset = Math.max(0, req.segInt("current_offset", 0));
        int max = Math.max(1, req.segInt("max_counter", 20));
        JsonArray content = new JsonArray();
        for (int i = offset; i < Math.min(shown.size(), offset + max); i++) {
            Catalogue.Item item = shown.get(i);
            content.add(cat.card(item, played.getOrDefault(item.id(), -1L)));
        }
        JsonObject result = new JsonObject();
        result.add("category", category);
        result.addProperty("offset", offset + content.size());
        result.addProperty("totalCount", shown.size());
        result.add("content", content);
        return Reply.ok(result);
    }

    /** An episode counts under its show's category. */
    private static String categoryOf(Catalogue.Item item) {
        return item.str("category");
    }

    /** POST c_id (an id, a comma list, or -1 for all), u_id: removes them from the user's watch list. */
    static Reply clearWatchlist(Req req) {
        String userId = HomeRoutes.user(req);
        String ids = req.param("c_id");
        if (userId == null || ids == null || ids.isEmpty()) return Reply.error("Nothing to clear");
        Set<String> list = req.backend.state.watchlist.get(userId);
        if (list != null) {
            List<String> gone = Arrays.asList(ids.split("\\s*,\\s*"));
            if (gone.contains("-1")) list.clear();
            else list.removeAll(gone);
        }
        return Reply.ok("Removed from watchlist");
    }

    /** Titles whose title, description, language, year, category, genres, cast or director contain the text. */
    private static List<Catalogue.Item> search(Catalogue cat, String text) {
        String q = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Catalogue.Item> out = new ArrayList<>();
        for (Catalogue.Item item : cat.titles()) {
            if (q.isEmpty() || searchText(cat, item).contains(q)) out.add(item);
        }
        return out;
    }

    private static String searchText(Catalogue cat, Catalogue.Item item) {
        StringBuilder sb = new StringBuilder();
        for (String key : new String[]{"title", "des", "language", "year", "director"}) sb.append(item.str(key)).append('\n');
        sb.append(categoryName(cat, item)).append('\n');
        for (JsonElement g : cat.genres(item)) sb.append(g.getAsJsonObject().get("genre_name").getAsString()).append('\n');
        JsonElement cast = item.get("cast");
        if (cast != null) {
            for (JsonElement p : cast.getAsJsonArray()) sb.append(p.getAsJsonObject().get("name").getAsString()).append('\n');
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    private static String categoryName(Catalogue cat, Catalogue.Item item) {
        for (JsonElement c : cat.root.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(item.str("category"))) {
                return c.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /**
     * POST search_tag = {"q": text, "language": [..], "year": [..], "genre": [..], "category": [..]}; an empty
     * value (the app sends [""] when nothing is picked) does not filter. Genre and category may be given by name
     * or id.
     */
    static Reply advanceSearch(Req req) {
        Catalogue cat = new Catalogue(req.backend);
        String tag = req.param("search_tag");
        if (tag == null || tag.isEmpty()) return Reply.error("search_tag is required");
        JsonObject f = JsonParser.parseString(tag).getAsJsonObject();
        List<Catalogue.Item> out = new ArrayList<>();
        for (Catalogue.Item item : search(cat, f.has("q") ? f.get("q").getAsString() : "")) {
            if (!allowed(f, "language", item.str("language"))) continue;
            if (!allowed(f, "year", item.str("year"))) continue;
            if (!allowed(f, "category", item.str("category"), categoryName(cat, item))) continue;
            List<String> genres = new ArrayList<>();
            for (JsonElement g : cat.genres(item)) {
                genres.add(g.getAsJsonObject().get("id").getAsString());
                genres.add(g.getAsJsonObject().get("genre_name").getAsString());
            }
            if (!allowed(f, "genre", genres.toArray(new String[0]))) continue;
            out.add(item);
        }
        return titles(req, out);
    }

    /** Whether the item's values meet filter {@code key}: no non-empty wanted value, or one equal to a value. */
    private static boolean allowed(JsonObject f, String key, String... values) {
        if (!f.has(key)) return true;
        List<String> wanted = new ArrayList<>();
        JsonElement e = f.get(key);
        if (e.isJsonArray()) {
            for (JsonElement w : e.getAsJsonArray()) if (!w.getAsString().trim().isEmpty()) wanted.add(w.getAsString().trim());
        } else if (!e.getAsString().trim().isEmpty()) {
            wanted.add(e.getAsString().trim());
        }
        if (wanted.isEmpty()) return true;
        for (String w : wanted) for (String v : values) if (w.equalsIgnoreCase(v)) return true;
        return false;
    }

    /** The titles ordered by how often they were picked from search results (most first; ties in catalogue order). */
    static Reply popular(Req req) {
        Catalogue cat = new Catalogue(req.backend);
        Map<String, Integer> picks = req.backend.state.searchPicks;
        List<Catalogue.Item> items = cat.titles();
        items.sort(Comparator.comparingInt((Catalogue.Item i) -> -picks.getOrDefault(i.id(), 0)));
        return titles(req, items);
    }

    /** The titles the user picked from search results, latest first. */
    static Reply recent(Req req) {
        String userId = HomeRoutes.user(req);
        if (userId == null) return Reply.error("Please log in to see your recent searches");
        Catalogue cat = new Catalogue(req.backend);
        List<String> ids = new ArrayList<>(req.backend.state.recentPicks.getOrDefault(userId, new java.util.LinkedHashSet<>()));
        java.util.Collections.reverse(ids);
        List<Catalogue.Item> items = new ArrayList<>();
        for (String id : ids) {
            Catalogue.Item item = cat.find(id);
            if (item != null) items.add(item);
        }
        if (items.isEmpty()) return Reply.error("No recent searches");
        return titles(req, items);
    }

    /** POST uid, cid: one pick of a search result; counts toward popular searches and the user's recent ones. */
    static Reply popularAdd(Req req) {
        String cid = req.param("cid");
        if (cid == null || cid.isEmpty() || new Catalogue(req.backend).find(cid) == null) return Reply.error("Unknown content");
        req.backend.state.searchPicks.merge(cid, 1, Integer::sum);
        String userId = HomeRoutes.user(req);
        if (userId != null) {
            java.util.LinkedHashSet<String> mine = req.backend.state.recentPicks
                    .computeIfAbsent(userId, k -> new java.util.LinkedHashSet<>());
            synchronized (mine) {
                mine.remove(cid);
                mine.add(cid);
            }
        }
        return Reply.ok("Search recorded");
    }

    /** A page of titles in the shape the calling screen reads (see the file comment). */
    private static Reply titles(Req req, List<Catalogue.Item> items) {
        Catalogue cat = new Catalogue(req.backend);
        boolean sections = req.name.endsWith("2") || (req.name.equals("search") && !req.segs.isEmpty()
                && req.segs.get(0).equals("search"));
        int offset = Math.max(0, req.segInt("current_offset", 0));
        int max = Math.max(1, req.segInt("max_counter", 15));
        List<Catalogue.Item> page = items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + max));
        JsonArray content = new JsonArray();
        if (sections) {
            Map<String, JsonArray> byCategory = new LinkedHashMap<>();
            for (Catalogue.Item item : page) {
                JsonObject card = cat.card(item, -1);
                // The filter sheet lists these as they are: the category's name rather than its id.
                card.addProperty("categories", categoryName(cat, item));
                byCategory.computeIfAbsent(categoryName(cat, item), k -> new JsonArray()).add(card);
            }
            for (Map.Entry<String, JsonArray> e : byCategory.entrySet()) {
                JsonObject section = new JsonObject();
                section.addProperty("category", e.getKey());
                section.add("contents", e.getValue());
                content.add(section);
            }
        } else {
            for (Catalogue.Item item : page) content.add(cat.card(item, -1));
        }
        JsonObject result = new JsonObject();
        result.addProperty("offset", offset + page.size());
        result.addProperty("totalCount", items.size());
        result.add("content", content);
        return Reply.ok(result);
    }
}
