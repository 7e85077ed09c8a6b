/*
 * Part of the stand-in for the app's own server (see Backend): the titles of data/catalogue.json (movies, music
 * videos, shows with seasons and episodes) and the JSON the app's models read for them - a card
 * (model.model.home3.HomeContentData) and a detail page (model.model.contentdetail.ContentDetails.Content).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds, on each call, the JSON the app reads for catalogue entries, from one catalogue object
 * that is parsed when the class is constructed. An Item wraps a title, or an episode together with
 * its show and season, so that lookups of a field fall back from the episode to the show. find,
 * episodes and firstEpisode locate Items by scanning titles and their seasons in order. card turns
 * an Item into a list entry, and detail starts from card and adds the fields of the detail page.
 * Every image, media and share URL starts with the base URL that is captured at construction.
 */
final class Catalogue {

    /** The layouts the app's rails and banners pick artwork by (layout_thumbs[].layout). */
    static final String[] LAYOUTS = {"rectangle_16x9", "vertical_9x16", "square", "circle", "rectangle_4x3",
            "rectangle_3x2", "vertical_3x4", "banner"};

    /** One playable or listable entry: a movie / music video / show, or an episode with its show and season. */
    static final class Item {
        /**
         * data is the entry itself; show and season are both null for a top-level title and both
         * set for an episode.
         */
        final JsonObject data;
        final JsonObject show;
        final JsonObject season;

        Item(JsonObject data, JsonObject show, JsonObject season) {
            this.data = data;
            this.show = show;
            this.season = season;
        }

        String id() {
            return data.get("id").getAsString();
        }

        /** A field of the item, else of its show (episodes share the show's category, genres, language ...). */
        String str(String key) {
            // A key missing from both the item and its show gives an empty string rather than
            // null, so the string fields of a card are always present.
            if (data.has(key)) return data.get(key).getAsString();
            return show != null && show.has(key) ? show.get(key).getAsString() : "";
        }

        JsonElement get(String key) {
            if (data.has(key)) return data.get(key);
            return show != null ? show.get(key) : null;
        }

        /**
         * An episode is never a show, even if it has seasons, because its show field is set.
         */
        boolean isShow() {
            return show == null && data.has("seasons");
        }

        /**
         * With no age_level on the item or its show, the level is 999; ageTitle and ageDescription
         * then give "" unless the catalogue defines that level.
         */
        int ageLevel() {
            JsonElement e = get("age_level");
            return e == null ? 999 : e.getAsInt();
        }
    }

    final JsonObject root;
    /**
     * The base ends with "/" and prefixes every generated URL.
     */
    private final String base;

    Catalogue(Backend b) {
        root = b.data.json("catalogue").getAsJsonObject();
        // baseUrl reads the server's bound port, so a Catalogue can only be built once the
        // backend's server exists.
        base = b.baseUrl();
    }

    /** The top-level titles (movies, music videos, shows), newest publication first as listed. */
    List<Item> titles() {
        List<Item> out = new ArrayList<>();
        // Each call wraps the JsonObjects held in root itself, so a change to an Item's data
        // changes the catalogue for later calls.
        for (JsonElement e : root.getAsJsonArray("titles")) out.add(new Item(e.getAsJsonObject(), null, null));
        return out;
    }

    /** A title or an episode by id, or null. */
    Item find(String id) {
        if (id == null) return null;
        // Titles are scanned in order, and each title is checked before its episodes; the first id
        // that matches wins.
        for (JsonElement e : root.getAsJsonArray("titles")) {
            JsonObject t = e.getAsJsonObject();
            if (id.equals(t.get("id").getAsString())) return new Item(t, null, null);
            if (t.has("seasons")) {
                for (JsonElement s : t.getAsJsonArray("seasons")) {
                    JsonObject season = s.getAsJsonObject();
                    for (JsonElement ep : season.getAsJsonArray("episodes")) {
                        if (id.equals(ep.getAsJsonObject().get("id").getAsString())) {
                            // A matching episode carries its show and season, so str, get and card
                            // can fill in series fields.
                            return new Item(ep.getAsJsonObject(), t, season);
                        }
                    }
                }
            }
        }
        return null;
    }

    /** The episodes of a season (by season id), or an empty list. */
    List<Item> episodes(String seasonId) {
        List<Item> out = new ArrayList<>();
        // Season ids are matched across every show, and an unknown id gives an empty list.
        for (Item t : titles()) {
            if (!t.isShow()) continue;
            for (JsonElement s : t.data.getAsJsonArray("seasons")) {
                JsonObject season = s.getAsJsonObject();
                if (!season.get("id").getAsString().equals(seasonId)) continue;
                for (JsonElement ep : season.getAsJsonArray("episodes")) {
                    out.add(new Item(ep.getAsJsonObject(), t.data, season));
                }
            }
        }
        return out;
    }

    /** The first episode of a show, which the show's detail page plays. */
    Item firstEpisode(Item show) {
        // This expects at least one season whose first entry has an episode; get(0) on an empty
        // array throws.
        JsonObject season = show.data.getAsJsonArray("seasons").get(0).getAsJsonObject();
        return new Item(season.getAsJsonArray("episodes").get(0).getAsJsonObject(), show.data, season);
    }

    JsonArray genres(Item item) {
        JsonArray out = new JsonArray();
        // For an episode with no genres of its own, the show's list is used; the output follows
        // that list's order, ids with no catalogue genre are skipped, and each match is
        // deep-copied so the card does not share the catalogue's objects.
        JsonElement ids = item.get("genres");
        if (ids == null) return out;
        for (JsonElement id : ids.getAsJsonArray()) {
            for (JsonElement g : root.getAsJsonArray("genres")) {
                if (g.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) out.add(g.deepCopy());
            }
        }
        return out;
    }

    String categoryType(Item item) {
        for (JsonElement c : root.getAsJsonArray("categories")) {
            // The category id comes from item.str, so an episode uses its show's category; a
            // missing or unknown id falls through to "movies".
            if (c.getAsJsonObject().get("id").getAsString().equals(item.str("category"))) {
                return c.getAsJsonObject().get("type").getAsString();
            }
        }
        return "movies";
    }

    String ageTitle(int level) {
        // Returns the title of the first age group whose level equals the given level, else "".
        for (JsonElement a : root.getAsJsonArray("age_groups")) {
            if (a.getAsJsonObject().get("level").getAsInt() == level) return a.getAsJsonObject().get("title").getAsString();
        }
        return "";
    }

    /** Artwork per layout: one placeholder image URL per layout, named after the title and the layout. */
    JsonArray layoutThumbs(String id) {
        JsonArray out = new JsonArray();
        // This makes 8 layouts with 2 sizes each; for id m1 with vertical_9x16 small, the URL is
        // base + "images/m1_vertical_9x16_small.png" at 320x480, and large is 1280x1920. Every
        // layout not starting with "vertical", square and circle included, gets 320x180 and
        // 1280x720, given as strings.
        for (String layout : LAYOUTS) {
            JsonObject thumb = new JsonObject();
            thumb.addProperty("layout", layout);
            thumb.addProperty("platform", "android");
            JsonArray sizes = new JsonArray();
            for (String size : new String[]{"small", "large"}) {
                JsonObject s = new JsonObject();
                s.addProperty("url", base + "images/" + id + "_" + layout + "_" + size + ".png");
                s.addProperty("identifier", size);
                s.addProperty("width", size.equals("small") ? "320" : "1280");
                s.addProperty("height", layout.startsWith("vertical") ? (size.equals("small") ? "480" : "1920")
                        : (size.equals("small") ? "180" : "720"));
                sizes.add(s);
            }
            thumb.add("image_size", sizes);
            out.add(thumb);
        }
        return out;
    }

    String streamUrl(Item item) {
        return base + "media/" + item.id() + "/master.m3u8";
    }

    /** The URL a share or deep link names: /<category type>/<slug>/<id>, the form SplashActivity.handleDeepLink reads. */
    String shareUrl(Item item) {
        // An episode takes its show's title and category for the path but keeps its own id. For
        // example, "The Long Night!" becomes "the long night!" and then "the-long-night-", with
        // the trailing hyphen kept.
        Item top = item.show != null ? new Item(item.show, null, null) : item;
        String slug = top.str("title").toLowerCase().replaceAll("[^a-z0-9]+", "-");
        return base + categoryType(top) + "/" + slug + "/" + item.id();
    }

    /** A card as the rails, banners and lists read it (HomeContentData). {@code played} seconds or -1. */
    JsonObject card(Item item, long played) {
        JsonObject c = new JsonObject();
        c.addProperty("id", item.id());
        // id and k_id both carry the item's id.
        c.addProperty("k_id", item.id());
        c.addProperty("title", item.str("title"));
        c.addProperty("des", item.str("des"));
        c.addProperty("language", item.str("language"));
        c.addProperty("meta_language", item.str("language"));
        c.add("genre", genres(item));
        c.addProperty("year", item.str("year"));
        c.addProperty("created", item.str("published"));
        c.addProperty("publish_date", item.str("published"));
        c.addProperty("categories", item.str("category"));
        // Shows get an empty duration and url (see below), because playback goes through their
        // episodes.
        c.addProperty("duration", item.isShow() ? "" : item.str("duration"));
        // With played -1, play_duration is "0" and watch is "0"; with played 0, play_duration is
        // "0" but watch is "1".
        c.addProperty("play_duration", played >= 0 ? String.valueOf(played) : "0");
        c.addProperty("watch", played >= 0 ? "1" : "0");
        c.addProperty("share_url", shareUrl(item));
        c.addProperty("url", item.isShow() ? "" : streamUrl(item));
        // Every item gets a trailer URL, shows included.
        c.addProperty("trailer_url", base + "media/" + item.id() + "/trailer.m3u8");
        c.addProperty("access_type", item.str("access_type"));
        c.addProperty("drm", "0");
        // A rental title names its rental package (0: none).
        c.addProperty("rental", item.get("rental") == null ? 0 : item.get("rental").getAsInt());
        c.addProperty("is_favourite", "0");
        c.addProperty("is_ad", "0");
        c.addProperty("source", "vod");
        c.addProperty("download_expiry", "30");
        // The level goes out as a string, "999" when none is set.
        c.addProperty("age_group", String.valueOf(item.ageLevel()));
        c.addProperty("is_group", item.isShow() ? "1" : "0");
        c.add("layout_thumbs", layoutThumbs(item.id()));
        if (item.show != null) {
            // This needs the show to have title and des, and the season to have id, title and
            // number.
            c.addProperty("series_title", item.show.get("title").getAsString());
            c.addProperty("series_des", item.show.get("des").getAsString());
            c.addProperty("season_id", item.season.get("id").getAsString());
            c.addProperty("season_title", item.season.get("title").getAsString());
            c.addProperty("season_number", item.season.get("number").getAsString());
            c.addProperty("episode_number", String.valueOf(episodeNumber(item)));
        } else {
            // Other items get these keys as empty strings; series_des is set only for episodes.
            for (String k : new String[] {"series_title", "season_id", "season_title", "season_number", "episode_number"}) c.addProperty(k, "");
        }
        if (item.isShow()) {
            // Only shows carry a groupInfo on their card, with artwork keyed by the show id and an
            // empty global_thumb.
            JsonObject group = new JsonObject();
            group.addProperty("id", item.id());
            group.addProperty("name", item.str("title"));
            group.add("thumbs", layoutThumbs(item.id()));
            group.add("global_thumb", new JsonArray());
            c.add("groupInfo", group);
        }
        JsonArray publish = new JsonArray();
        // The countries a title is licensed in, when it names them (none: everywhere).
        JsonElement countries = item.get("countries");
        if (countries != null) {
            // Each listed country element is added as it stands, one object per country.
            for (JsonElement country : countries.getAsJsonArray()) {
                JsonObject p = new JsonObject();
                p.add("country_name", country);
                publish.add(p);
            }
        }
        c.add("content_publish", publish);
        // The card's own layout, which a grid without a section layout takes (a poster).
        JsonArray layouts = new JsonArray();
        // Every card gets the same single android vertical_9x16 entry.
        JsonObject poster = new JsonObject();
        poster.addProperty("platform", "android");
        poster.addProperty("layout", "vertical_9x16");
        layouts.add(poster);
        c.add("multiple_layout", layouts);
        return c;
    }

    private int episodeNumber(Item ep) {
        // Counts from 1 along the season's episode list, so the third episode listed is number 3.
        int n = 1;
        for (JsonElement e : ep.season.getAsJsonArray("episodes")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(ep.id())) return n;
            n++;
        }
        return n;
    }

    /** A detail page (ContentDetails.content) for a title or episode; a show opens on its first episode. */
    JsonObject detail(Item item, boolean inWatchlist) {
        // A show is replaced by its first episode, so its page is that episode's page; played -1
        // leaves watch at "0".
        Item play = item.isShow() ? firstEpisode(item) : item;
        JsonObject c = card(play, -1);
        c.remove("groupInfo");
        c.addProperty("hls_url", streamUrl(play));
        // A free title replays in full; a paid one falls back to its trailer (the page's replay rule).
        c.addProperty("replay", "free".equals(play.str("access_type")) ? "1" : "0");
        // The page's parental gate compares age_group with the level the parental settings store.
        c.addProperty("age_group", String.valueOf(play.ageLevel()));
        // The page offers its watch-list button when this is set; whether the title is listed comes with user_content_data.
        c.addProperty("is_watchlist", "1");
        // An age level with no matching group leaves the title, description and advisory empty.
        c.addProperty("agegroup_player_title", ageTitle(play.ageLevel()));
        c.addProperty("agegroup_description", ageDescription(play.ageLevel()));
        c.addProperty("content_advisory", ageDescription(play.ageLevel()));
        JsonArray cats = new JsonArray();
        // A single-element list with the item's category id, or its show's when the item has none.
        cats.add(play.str("category"));
        c.add("category_ids", cats);
        // Unlike layout_thumbs, this is one rectangle_16x9 entry whose thumb object maps small,
        // medium and large straight to URLs.
        JsonArray thumbs = new JsonArray();
        JsonObject thumb = new JsonObject();
        thumb.addProperty("name", "rectangle_16x9");
        JsonObject sizes = new JsonObject();
        for (String s : new String[]{"small", "medium", "large"}) {
            sizes.addProperty(s, base + "images/" + play.id() + "_rectangle_16x9_" + s + ".png");
        }
        thumb.add("thumb", sizes);
        thumbs.add(thumb);
        c.add("thumbs", thumbs);
        // price, ad_tag, subtitle and skip_duration are always present but empty.
        c.add("price", new JsonArray());
        c.add("ad_tag", new JsonArray());
        c.add("subtitle", new JsonArray());
        c.add("skip_duration", new JsonArray());
        JsonObject sprite = new JsonObject();
        sprite.addProperty("web", "");
        sprite.addProperty("tv", "");
        c.add("sprite_url", sprite);

        JsonObject meta = new JsonObject();
        StringBuilder genreNames = new StringBuilder();
        // Genre names are joined with ", ", so Drama and Thriller give "Drama, Thriller".
        for (JsonElement g : genres(play)) {
            if (genreNames.length() > 0) genreNames.append(", ");
            genreNames.append(g.getAsJsonObject().get("genre_name").getAsString());
        }
        meta.addProperty("genre", genreNames.toString());
        meta.addProperty("language", play.str("language"));
        meta.addProperty("director", play.str("director"));
        meta.addProperty("year", play.str("year"));
        // country is fixed, whatever countries the title lists in content_publish.
        meta.addProperty("country", "India");
        meta.addProperty("type", categoryType(play));
        meta.addProperty("contentAdvisory", ageDescription(play.ageLevel()));
        JsonArray cast = new JsonArray();
        StringBuilder stars = new StringBuilder();
        JsonElement castList = play.get("cast");
        if (castList != null) {
            for (JsonElement p : castList.getAsJsonArray()) {
                // The cast entry is deep-copied before image, description and banner are added, so
                // the catalogue's own cast objects stay unchanged.
                JsonObject person = p.getAsJsonObject().deepCopy();
                String name = person.get("name").getAsString();
                // The name is lowercased and each space becomes "_", so "Lead Actor" gives base +
                // "images/cast_lead_actor_square.png".
                person.addProperty("image", base + "images/cast_" + name.toLowerCase().replace(' ', '_') + "_square.png");
                person.addProperty("description", "");
                person.addProperty("banner", "");
                cast.add(person);
                if (stars.length() > 0) stars.append(", ");
                stars.append(name);
            }
        }
        meta.addProperty("star_cast", stars.toString());
        meta.add("all_cast", cast);
        c.add("meta", meta);

        // play.show is set only for episodes, which includes the first episode that stands in for
        // a show.
        if (play.show != null) {
            // An episode's page is a group's page (its seasons and episodes); its card stays a single title.
            c.addProperty("is_group", "1");
            JsonObject group = new JsonObject();
            group.addProperty("id", play.show.get("id").getAsString());
            group.addProperty("name", play.show.get("title").getAsString());
            group.add("thumbs", layoutThumbs(play.show.get("id").getAsString()));
            JsonArray children = new JsonArray();
            for (JsonElement s : play.show.getAsJsonArray("seasons")) {
                JsonObject season = s.getAsJsonObject();
                JsonObject child = new JsonObject();
                child.addProperty("id", season.get("id").getAsString());
                child.addProperty("title", season.get("title").getAsString());
                // One range covers the whole season: 12 episodes give "Episodes 1-12", "1-12",
                // offset "0" and limit "12", and an empty season gives "Episodes 1-0" with limit
                // "0".
                int count = season.getAsJsonArray("episodes").size();
                child.addProperty("total_episode", count);
                JsonArray ranges = new JsonArray();
                JsonObject range = new JsonObject();
                range.addProperty("long_title", "Episodes 1-" + count);
                range.addProperty("short_title", "1-" + count);
                range.addProperty("offset", "0");
                range.addProperty("limit", String.valueOf(count));
                ranges.add(range);
                child.add("episode_arrays", ranges);
                JsonArray childThumbs = new JsonArray();
                JsonObject ct = new JsonObject();
                ct.addProperty("name", "rectangle_16x9");
                // Here thumb is a plain URL string, unlike the size objects elsewhere, while
                // banner reuses layoutThumbs keyed by the season id.
                ct.addProperty("thumb", base + "images/" + season.get("id").getAsString() + "_rectangle_16x9.png");
                childThumbs.add(ct);
                child.add("thumbs", childThumbs);
                child.add("banner", layoutThumbs(season.get("id").getAsString()));
                children.add(child);
            }
            group.add("child", children);
            c.add("groupInfo", group);
        }
        return c;
    }

    String ageDescription(int level) {
        // The same lookup as ageTitle, but it returns the group's description, or "" when no group
        // has the level.
        for (JsonElement a : root.getAsJsonArray("age_groups")) {
            if (a.getAsJsonObject().get("level").getAsInt() == level) {
                return a.getAsJsonObject().get("description").getAsString();
            }
        }
        return "";
    }
}
