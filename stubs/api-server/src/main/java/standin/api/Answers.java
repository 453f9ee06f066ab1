/*
 * Stands in for the app's HTTP API (stubs/api-server): answers the endpoints the app calls, on
 * all its hosts at once (their paths do not overlap), from the data set in data.json. Answers
 * are computed from the request: ids, program and channel filters, date ranges, the search
 * query, paging, comma lists of ids; an unknown id gives 404. Dates are written in each API's
 * format: the public v2 API "/Date(ms)/", the v3 news API "yyyy-MM-dd'T'HH:mm:ss'Z'", the alerts
 * API with a zone offset, the app API ISO-8601.
 */
package standin.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Answers implements HttpHandler {

    /** The time zone of the schedule and of the alerts API. */
    static final ZoneId LOCAL = ZoneId.of("Europe/Stockholm");

    private static final Pattern ISO = Pattern.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final int MAX_DAYS = 31;

    /** How dates are written: per API. */
    private enum Dates { V2, V3, ALERT, ISO }

    /** An answer; soundBytes >= 0: a silent MP3 of that many bytes, written as asked (Range) instead of body. */
    private record Reply(int code, String type, byte[] body, long soundBytes) {
        Reply(int code, String type, byte[] body) {
            this(code, type, body, -1);
        }
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String what) {
            super(what);
        }
    }

    private final JsonObject data;
    private final String base;
    /** The web host of the pages the app shows in its web views (a release build loads only its own domain's). */
    static final String WEB = "https://www.station.example";

    Answers(String base) {
        this.base = base;
        try (Reader in = new InputStreamReader(Answers.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("data.json", e);
        }
        // -Dstandin.remoteconfig=key=value,...: remote-config values added to the template for this run.
        JsonObject parameters = data.getAsJsonObject("remoteconfig").getAsJsonObject("parameters");
        for (String pair : System.getProperty("standin.remoteconfig", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                JsonObject value = new JsonObject();
                value.addProperty("value", pair.substring(eq + 1).trim());
                JsonObject parameter = new JsonObject();
                parameter.add("defaultValue", value);
                parameters.add(pair.substring(0, eq).trim(), parameter);
            }
        }
    }

    // ---- requests -------------------------------------------------------------------------

    private final class Req {
        final String method;
        final String path;
        final String origin;
        final Map<String, String> query = new LinkedHashMap<>();
        final String[] parts;

        Req(HttpExchange exchange) {
            method = exchange.getRequestMethod();
            String p = exchange.getRequestURI().getPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            parts = path.substring(1).split("/");
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.putIfAbsent(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            boolean direct = host == null || host.startsWith("127.0.0.1") || host.startsWith("localhost");
            origin = direct ? base : "https://" + host;
        }

        String q(String name) {
            return query.get(name);
        }

        String required(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) {
                throw new IllegalArgumentException("missing query parameter " + name);
            }
            return value;
        }

        int number(String name, int otherwise) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? otherwise : parseInt(name, value);
        }

        int number(String name) {
            return parseInt(name, required(name));
        }

        LocalDate date(String name, LocalDate otherwise) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) {
                return otherwise;
            }
            try {
                return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
            } catch (RuntimeException e) {
                throw new IllegalArgumentException("not a date: " + name + "=" + value);
            }
        }

        /** This request's URL with one query parameter changed. */
        String with(String name, int value) {
            Map<String, String> changed = new LinkedHashMap<>(query);
            changed.put(name, String.valueOf(value));
            return origin + path + "?" + changed.entrySet().stream()
                    .map(e -> e.getKey() + "=" + java.net.URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                    .collect(Collectors.joining("&"));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static int parseInt(String name, String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a number: " + name + "=" + value);
        }
    }

    private static Set<Integer> idList(String name, String value) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String id : value.split(",")) {
            if (!id.isBlank()) {
                ids.add(parseInt(name, id));
            }
        }
        return ids;
    }

    // ---- the server side ------------------------------------------------------------------

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(new Req(exchange));
        } catch (NotFound e) {
            reply = error(404, e.getMessage());
        } catch (IllegalArgumentException e) {
            reply = error(400, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type());
        if (reply.soundBytes() >= 0) {
            sound(exchange, reply.soundBytes());
        } else if (reply.body().length == 0 || exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(reply.code(), -1);
        } else {
            exchange.sendResponseHeaders(reply.code(), reply.body().length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body());
            }
        }
        exchange.close();
    }

    /** A silent MP3 of the given bytes, whole or the one range of a "Range: bytes=a-[b]" request. */
    private static void sound(HttpExchange exchange, long length) throws IOException {
        long from = 0;
        long to = length - 1;
        int code = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] ends = range.substring(6).split("-", -1);
            from = Long.parseLong(ends[0]);
            to = ends[1].isEmpty() ? to : Math.min(to, Long.parseLong(ends[1]));
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(to - from + 1));
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            Media.writeMp3(out, from, to - from + 1);
        }
    }

    private Reply answer(Req r) {
        String p = r.path;
        if (r.method.equals("DELETE") && p.equals("/v2/user")) {
            return empty();
        }
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) {
            return error(405, r.method + " " + p);
        }
        if (p.startsWith("/v2/")) {
            return json(v2(r), Dates.V2);
        }
        if (p.startsWith("/v3-beta/")) {
            return json(v3(r), Dates.V3);
        }
        if (p.equals("/api/v2/alerts")) {
            JsonObject out = new JsonObject();
            out.addProperty("timestamp", iso(Instant.now()));
            out.add("alerts", data.get("alerts"));
            return json(out, Dates.ALERT);
        }
        if (p.equals("/v1/stream") || p.endsWith("/listenduration") || p.endsWith("/push/open")) {
            return empty();
        }
        if (p.startsWith("/media/") || p.startsWith("/images/") || p.startsWith("/live/") || p.startsWith("/lc/") || p.startsWith("/web/")) {
            return file(r);
        }
        // Unlike the Firebase Remote Config REST service, which needs an OAuth bearer token and
        // sends the template's ETag header with it, this answer ignores any Authorization header,
        // accepts any project id in the path and sets no ETag.
        if (r.parts.length == 4 && p.startsWith("/v1/projects/") && r.parts[3].equals("remoteConfig")) {
            // Firebase Remote Config: the project's template (its parameters and their values).
            return json(data.get("remoteconfig"), Dates.ISO);
        }
        JsonElement answer = appApi(r);
        if (answer == null) {
            answer = startApi(r);
        }
        if (answer == null) {
            throw new NotFound("no such endpoint: " + p);
        }
        return json(answer, Dates.ISO);
    }

    private static Reply empty() {
        return new Reply(200, "text/plain", new byte[0]);
    }

    private static Reply error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("error", error);
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private Reply json(JsonElement answer, Dates dates) {
        JsonElement out = written(answer, dates);
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** A copy for the wire: {base} filled in, dates in the API's format, own (_) keys left out. */
    private JsonElement written(JsonElement e, Dates dates) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getKey().startsWith("_")) {
                    out.add(m.getKey(), written(m.getValue(), dates));
                }
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(written(x, dates)));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().replace("{base}", base);
            if (ISO.matcher(s).matches()) {
                Instant t = Instant.parse(s);
                s = switch (dates) {
                    case V2 -> "/Date(" + t.toEpochMilli() + ")/";
                    case ALERT -> DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").format(t.atZone(LOCAL));
                    case V3, ISO -> s;
                };
            }
            return new JsonPrimitive(s);
        }
        return e;
    }

    private Reply file(Req r) {
        String p = r.path;
        String name = p.substring(p.lastIndexOf('/') + 1);
        if (p.startsWith("/media/") && name.endsWith(".mp3")) {
            int audio = parseInt("audio", name.substring(0, name.length() - 4).replaceFirst("-(lo|hi)$", ""));
            return new Reply(200, "audio/mpeg", null, Media.mp3Length(audioSeconds(audio)));
        }
        if (p.startsWith("/images/") && name.endsWith(".png")) {
            return new Reply(200, "image/png", Media.png(name));
        }
        if (p.startsWith("/live/") && r.parts.length == 2 && name.endsWith(".m3u8")) {
            int id = parseInt("live", name.substring(0, name.length() - 5));
            Instant now = Instant.now();
            Instant since = find("extrabroadcasts", id).map(b -> onAirSince(b, now))
                    .or(() -> find("channels", id).map(c -> onAirSince(c, now)))
                    .orElseThrow(() -> new NotFound("no live stream " + id));
            return new Reply(200, "application/vnd.apple.mpegurl",
                    Media.livePlaylist(String.valueOf(id), since.toEpochMilli(), now.toEpochMilli()).getBytes(StandardCharsets.UTF_8));
        }
        if (p.startsWith("/lc/") && r.parts.length == 2 && name.endsWith(".m3u8")) {
            // The emergency streams, fixed in the app by name (/lc/p1.m3u8): live as a channel's.
            return new Reply(200, "application/vnd.apple.mpegurl",
                    Media.livePlaylist(name.substring(0, name.length() - 5), System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
        }
        if ((p.startsWith("/live/") || p.startsWith("/lc/")) && r.parts.length == 3 && name.endsWith(".mp3")) {
            return new Reply(200, "audio/mpeg", null, Media.mp3Length(Media.SEGMENT_SECONDS));
        }
        if (p.startsWith("/web/")) {
            return new Reply(200, "text/html; charset=utf-8", Media.page(p).getBytes(StandardCharsets.UTF_8));
        }
        throw new NotFound("no such file: " + p);
    }

    // ---- the data set ---------------------------------------------------------------------

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        data.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private java.util.Optional<JsonObject> find(String key, int id) {
        return list(key).stream().filter(o -> o.get("id").getAsInt() == id).findFirst();
    }

    private JsonObject get(String key, int id) {
        return find(key, id).orElseThrow(() -> new NotFound("no " + key + " with id " + id));
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static Instant time(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? Instant.EPOCH : Instant.parse(e.getAsString());
    }

    private static String iso(Instant t) {
        return DateTimeFormatter.ISO_INSTANT.format(t.truncatedTo(java.time.temporal.ChronoUnit.SECONDS));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(key, value);
        return out;
    }

    private static JsonObject ref(JsonObject o, String nameKey) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id(o));
        out.addProperty("name", o.get(nameKey).getAsString());
        return out;
    }

    private int programOf(JsonObject episode) {
        return episode.getAsJsonObject("program").get("id").getAsInt();
    }

    private int categoryOf(JsonObject program) {
        return program.getAsJsonObject("programcategory").get("id").getAsInt();
    }

    private List<JsonObject> latestFirst(List<JsonObject> episodes) {
        List<JsonObject> out = new ArrayList<>(episodes);
        out.sort(Comparator.comparing((JsonObject e) -> time(e, "publishdateutc")).reversed());
        return out;
    }

    private List<JsonObject> mostFirst(List<JsonObject> items, String key) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparing((JsonObject o) -> o.has(key) ? o.get(key).getAsInt() : 0).reversed());
        return out;
    }

    private List<JsonObject> episodes(Predicate<JsonObject> which) {
        return list("episodes").stream().filter(which).collect(Collectors.toList());
    }

    private List<JsonObject> episodesById(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        ids.forEach(id -> find("episodes", id.getAsInt()).ifPresent(out::add));
        return out;
    }

    /**
     * The items of one page, with the v2 pagination object; all of them, with no pagination
     * object, when the request says pagination=false.
     */
    private JsonObject paged(Req r, String key, List<JsonObject> items, int defaultSize) {
        JsonObject out = new JsonObject();
        if ("false".equalsIgnoreCase(r.q("pagination"))) {
            out.add(key, array(items));
            return out;
        }
        int size = Math.max(1, r.number("size", defaultSize));
        int page = Math.max(1, r.number("page", 1));
        int pages = Math.max(1, (items.size() + size - 1) / size);
        int from = Math.min(items.size(), (page - 1) * size);
        out.add(key, array(items.subList(from, Math.min(items.size(), from + size))));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("size", size);
        pagination.addProperty("totalhits", items.size());
        pagination.addProperty("totalpages", pages);
        if (page < pages) {
            pagination.addProperty("nextpage", r.with("page", page + 1));
        }
        if (page > 1) {
            pagination.addProperty("previouspage", r.with("page", page - 1));
        }
        out.add("pagination", pagination);
        return out;
    }

    // ---- public API, v2 -------------------------------------------------------------------

    private JsonElement v2(Req r) {
        String[] s = r.parts;
        switch (r.path) {
            case "/v2/channels":
                return paged(r, "channels", list("channels"), 10);
            case "/v2/extra/broadcasts":
                return obj("broadcasts", array(extraBroadcasts(r.date("date", LocalDate.now(LOCAL)))));
            case "/v2/episodes/getlist":
                return obj("episodes", array(idList("ids", r.required("ids")).stream()
                        .map(id -> find("episodes", id)).flatMap(java.util.Optional::stream).collect(Collectors.toList())));
            case "/v2/episodes/get":
                return obj("episode", get("episodes", r.number("id")));
            case "/v2/episodes/prioritized":
                return paged(r, "episodes", latestFirst(list("episodes")), 10);
            case "/v2/episodes/getmultiplelatest": {
                Set<Integer> programs = idList("programids", r.required("programids"));
                Instant from = r.date("fromdate", LocalDate.EPOCH).atStartOfDay(LOCAL).toInstant();
                return paged(r, "episodes", latestFirst(episodes(e -> programs.contains(programOf(e))
                        && !time(e, "publishdateutc").isBefore(from))), 25);
            }
            case "/v2/episodes/getmostlistened":
                return paged(r, "episodes", mostFirst(list("episodes"), "_listens"), 10);
            case "/v2/episodes/index": {
                int program = id(get("programs", r.number("programid")));
                return paged(r, "episodes", latestFirst(episodes(e -> programOf(e) == program)), 10);
            }
            case "/v2/episodes/group": {
                JsonObject group = get("episodegroups", r.number("id"));
                JsonObject page = paged(r, "episodes", episodesById(group.getAsJsonArray("episodes")), 10);
                JsonObject episodegroup = new JsonObject();
                episodegroup.addProperty("id", id(group));
                episodegroup.add("title", group.get("title"));
                episodegroup.add("description", group.get("description"));
                episodegroup.add("episodes", page.get("episodes"));
                JsonObject out = obj("episodegroup", episodegroup);
                if (page.has("pagination")) {
                    out.add("pagination", page.get("pagination"));
                }
                return out;
            }
            case "/v2/episodes/search":
                return paged(r, "episodes", search(r.required("query")), 25);
            case "/v2/recommendedepisodes/forepisode": {
                JsonObject episode = get("episodes", r.number("episodeid"));
                Set<Integer> related = new LinkedHashSet<>();
                episode.getAsJsonArray("relatedepisodes").forEach(x -> related.add(x.getAsJsonObject().get("id").getAsInt()));
                JsonObject out = paged(r, "episodes", episodes(e -> id(e) != id(episode)
                        && (related.contains(id(e)) || programOf(e) == programOf(episode))), 10);
                return recommended(out, "forepisode-" + id(episode));
            }
            case "/v2/recommendedepisodes/foruser":
                return recommended(paged(r, "episodes", mostFirst(list("episodes"), "_listens"), 10), "foruser");
            case "/v2/recommendedprograms/foruser":
                return recommended(paged(r, "programs", mostFirst(list("programs"), "_popularity"), 10), "foruser");
            case "/v2/user/new": {
                JsonObject out = new JsonObject();
                out.addProperty("id", UUID.randomUUID().toString());
                return out;
            }
            case "/v2/news":
                return paged(r, "programs", list("programs").stream().filter(pr -> categoryOf(pr) == newsCategory())
                        .collect(Collectors.toList()), 10);
            case "/v2/news/episodes": {
                Set<Integer> news = list("programs").stream().filter(pr -> categoryOf(pr) == newsCategory())
                        .map(Answers::id).collect(Collectors.toSet());
                return paged(r, "episodes", latestFirst(episodes(e -> news.contains(programOf(e)))), 10);
            }
            case "/v2/editorialcollections/list": {
                List<JsonObject> collections = new ArrayList<>();
                for (JsonObject c : list("editorialcollections")) {
                    JsonObject shown = c.deepCopy();
                    shown.remove("episodes");
                    shown.addProperty("itemcount", c.getAsJsonArray("episodes").size());
                    collections.add(shown);
                }
                return paged(r, "editorialcollections", collections, 10);
            }
            case "/v2/editorialcollections/index":
                return editorialCollection(r, r.number("id"));
            case "/v2/programs/index":
                return paged(r, "programs", list("programs"), 10);
            case "/v2/programs/popular":
                return paged(r, "programs", mostFirst(list("programs"), "_popularity"), 10);
            case "/v2/playlists/getplaylistbyepisodeid":
                return obj("song", array(episodeSongs(get("episodes", r.number("id")))));
            case "/v2/playlists/getplaylistbychannelid": {
                List<JsonObject> played = channelSongs(get("channels", r.number("id")), Instant.now());
                int size = Math.max(1, r.number("size", 100));
                List<JsonObject> latest = new ArrayList<>(played.subList(0, Math.max(0, played.size() - 1)));
                java.util.Collections.reverse(latest);
                return obj("song", array(latest.subList(0, Math.min(size, latest.size()))));
            }
            case "/v2/playlists/rightnow": {
                List<JsonObject> played = channelSongs(get("channels", r.number("channelid")), Instant.now());
                JsonObject playlist = new JsonObject();
                int now = played.size() - 2;
                playlist.add("previoussong", now > 0 ? played.get(now - 1) : null);
                playlist.add("song", now >= 0 ? played.get(now) : null);
                playlist.add("nextsong", now >= 0 ? played.get(now + 1) : null);
                return obj("playlist", playlist);
            }
            case "/v2/scheduledepisodes/rightnow": {
                if (r.q("channelid") != null) {
                    return obj("channel", rightNow(get("channels", r.number("channelid"))));
                }
                JsonArray channels = new JsonArray();
                list("channels").forEach(c -> channels.add(rightNow(c)));
                return obj("channels", channels);
            }
            case "/v2/scheduledepisodes": {
                JsonObject channel = get("channels", r.number("channelid"));
                LocalDate today = LocalDate.now(LOCAL);
                LocalDate from = r.date("fromdate", r.date("date", today));
                LocalDate to = r.date("todate", from);
                if (to.isBefore(from) || to.isAfter(from.plusDays(MAX_DAYS))) {
                    throw new IllegalArgumentException("todate must be from fromdate to " + MAX_DAYS + " days after");
                }
                List<JsonObject> schedule = new ArrayList<>();
                for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                    schedule.addAll(scheduleOn(channel, day));
                }
                return paged(r, "schedule", schedule, 10);
            }
            default:
                break;
        }
        if (s.length == 3 && s[1].equals("programs")) {
            return obj("program", get("programs", parseInt("id", s[2])));
        }
        if (s.length == 4 && s[1].equals("editorialcollections") && s[2].equals("foruser")) {
            return editorialCollection(r, parseInt("id", s[3]));
        }
        throw new NotFound("no such endpoint: " + r.path);
    }

    private int newsCategory() {
        return id(list("categories").get(0));
    }

    private static JsonObject recommended(JsonObject page, String listId) {
        page.addProperty("listid", listId);
        page.addProperty("provider", "standin");
        return page;
    }

    private JsonObject editorialCollection(Req r, int id) {
        JsonObject c = get("editorialcollections", id);
        JsonObject out = paged(r, "episodes", episodesById(c.getAsJsonArray("episodes")), 10);
        out.addProperty("id", id);
        out.add("title", c.get("title"));
        out.add("description", c.get("description"));
        return out;
    }

    /** Episodes whose title, description, text or program name holds every word of the query. */
    private List<JsonObject> search(String query) {
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        return latestFirst(episodes(e -> {
            String text = (e.get("title").getAsString() + " " + e.get("description").getAsString() + " "
                    + e.get("text").getAsString() + " " + e.getAsJsonObject("program").get("name").getAsString())
                    .toLowerCase(Locale.ROOT);
            for (String word : words) {
                if (!text.contains(word)) {
                    return false;
                }
            }
            return true;
        }));
    }

    private static Instant at(LocalDate day, String time) {
        return (time.equals("24:00") ? day.plusDays(1).atStartOfDay(LOCAL)
                : day.atTime(LocalTime.parse(time)).atZone(LOCAL)).toInstant();
    }

    private List<JsonObject> extraBroadcasts(LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : list("extrabroadcasts")) {
            JsonObject shown = b.deepCopy();
            shown.remove("start");
            shown.remove("end");
            shown.addProperty("localstarttime", iso(at(day, b.get("start").getAsString())));
            shown.addProperty("localstoptime", iso(at(day, b.get("end").getAsString())));
            out.add(shown);
        }
        return out;
    }

    /** The channel's day of schedule on one local date. */
    private List<JsonObject> scheduleOn(JsonObject channel, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray template = data.getAsJsonObject("schedule").getAsJsonArray(String.valueOf(id(channel)));
        if (template == null) {
            return out;
        }
        for (JsonElement t : template) {
            JsonObject slot = t.getAsJsonObject();
            JsonObject program = get("programs", slot.get("programid").getAsInt());
            JsonObject e = new JsonObject();
            if (slot.has("episodeid")) {
                e.add("episodeid", slot.get("episodeid"));
            }
            e.add("title", slot.get("title"));
            e.add("subtitle", slot.get("subtitle"));
            e.add("description", slot.get("description"));
            e.addProperty("starttimeutc", iso(at(day, slot.get("start").getAsString())));
            e.addProperty("endtimeutc", iso(at(day, slot.get("end").getAsString())));
            e.add("program", ref(program, "name"));
            e.add("channel", ref(channel, "name"));
            e.add("imageurl", program.get("programimage"));
            e.add("imageurltemplate", program.get("programimagetemplate"));
            e.add("socialimage", program.get("socialimage"));
            out.add(e);
        }
        return out;
    }

    /** The channel with what it plays before, now and after, by the clock. */
    private JsonObject rightNow(JsonObject channel) {
        LocalDate today = LocalDate.now(LOCAL);
        List<JsonObject> slots = new ArrayList<>(scheduleOn(channel, today.minusDays(1)));
        slots.addAll(scheduleOn(channel, today));
        slots.addAll(scheduleOn(channel, today.plusDays(1)));
        Instant now = Instant.now();
        JsonObject out = ref(channel, "name");
        for (int i = 1; i < slots.size() - 1; i++) {
            if (!now.isBefore(time(slots.get(i), "starttimeutc")) && now.isBefore(time(slots.get(i), "endtimeutc"))) {
                out.add("previousscheduledepisode", info(slots.get(i - 1)));
                out.add("currentscheduledepisode", info(slots.get(i)));
                out.add("nextscheduledepisode", info(slots.get(i + 1)));
                break;
            }
        }
        return out;
    }

    /**
     * When the programme on air now began: the channel's schedule slot, or the extra broadcast,
     * that holds now; now itself when nothing is on air.
     */
    private Instant onAirSince(JsonObject live, Instant now) {
        LocalDate today = LocalDate.now(LOCAL);
        for (LocalDate day : List.of(today.minusDays(1), today)) {
            List<JsonObject> slots = new ArrayList<>();
            if (live.has("start")) {
                JsonObject slot = new JsonObject();
                slot.addProperty("starttimeutc", iso(at(day, live.get("start").getAsString())));
                slot.addProperty("endtimeutc", iso(at(day, live.get("end").getAsString())));
                slots.add(slot);
            } else {
                slots.addAll(scheduleOn(live, day));
            }
            for (JsonObject slot : slots) {
                if (!now.isBefore(time(slot, "starttimeutc")) && now.isBefore(time(slot, "endtimeutc"))) {
                    return time(slot, "starttimeutc");
                }
            }
        }
        return now;
    }

    private static JsonObject info(JsonObject slot) {
        JsonObject out = slot.deepCopy();
        out.remove("channel");
        out.remove("imageurl");
        out.remove("imageurltemplate");
        return out;
    }

    private JsonObject song(int id, Instant start) {
        JsonObject song = get("songs", id).deepCopy();
        song.addProperty("starttimeutc", iso(start));
        song.addProperty("stoptimeutc", iso(start.plusSeconds(song.get("_seconds").getAsLong())));
        return song;
    }

    private List<JsonObject> episodeSongs(JsonObject episode) {
        List<JsonObject> out = new ArrayList<>();
        if (!episode.has("_songs")) {
            return out;
        }
        JsonObject broadcast = episode.getAsJsonObject("broadcasttime");
        Instant start = broadcast != null ? time(broadcast, "starttimeutc") : time(episode, "publishdateutc");
        for (JsonElement id : episode.getAsJsonArray("_songs")) {
            JsonObject song = song(id.getAsInt(), start);
            start = time(song, "stoptimeutc");
            out.add(song);
        }
        return out;
    }

    /**
     * The songs a channel has played since local midnight, in turn from its list, up to the one
     * playing now and the one after it (the last two items). Empty for a channel with no songs.
     */
    private List<JsonObject> channelSongs(JsonObject channel, Instant now) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray turn = data.getAsJsonObject("channelsongs").getAsJsonArray(String.valueOf(id(channel)));
        if (turn == null || turn.isEmpty()) {
            return out;
        }
        Instant start = LocalDate.now(LOCAL).atStartOfDay(LOCAL).toInstant();
        for (int i = 0; ; i++) {
            JsonObject song = song(turn.get(i % turn.size()).getAsInt(), start);
            out.add(song);
            if (start.isAfter(now)) {
                return out;
            }
            start = time(song, "stoptimeutc");
        }
    }

    // ---- news API, v3 ---------------------------------------------------------------------

    private JsonElement v3(Req r) {
        String[] s = r.parts;
        if (r.path.equals("/v3-beta/news")) {
            JsonArray items = new JsonArray();
            if (r.q("localchannelid") != null) {
                JsonObject channel = get("channels", r.number("localchannelid"));
                items.add(collectionItem(r, "/v3-beta/news/local/" + id(channel), "Nyheter från " + channel.get("name").getAsString(),
                        "local", localArticles(id(channel))));
            }
            for (JsonObject c : list("newscollections")) {
                String type = c.get("type").getAsString();
                items.add(collectionItem(r, "/v3-beta/news/" + type, c.get("title").getAsString(), type, articlesOf(type)));
            }
            return obj("data", obj("items", items));
        }
        if (r.path.equals("/v3-beta/news/curated")) {
            JsonArray items = new JsonArray();
            for (JsonObject c : list("curatedcollections")) {
                items.add(collectionItem(r, "/v3-beta/news/curated/" + id(c), c.get("title").getAsString(), "curated",
                        curatedArticles(c)));
            }
            return obj("data", obj("items", items));
        }
        if (r.path.equals("/v3-beta/articles/live")) {
            JsonArray out = new JsonArray();
            list("livearticles").forEach(l -> out.add(liveArticle(l)));
            return out;
        }
        if (s.length == 4 && s[1].equals("news") && s[2].equals("curated")) {
            JsonObject c = get("curatedcollections", parseInt("id", s[3]));
            return obj("data", collection(String.valueOf(id(c)), "curated", c.get("title").getAsString(), curatedArticles(c)));
        }
        if (s.length == 4 && s[1].equals("news") && s[2].equals("local")) {
            JsonObject channel = get("channels", parseInt("localchannelid", s[3]));
            return obj("data", collection("local-" + id(channel), "local", "Nyheter från " + channel.get("name").getAsString(),
                    localArticles(id(channel))));
        }
        if (s.length == 3 && s[1].equals("news")) {
            // A news collection, or the collection that a news playlist (genre, language) of the app API names by its type.
            List<JsonObject> named = new ArrayList<>(list("newscollections"));
            named.addAll(list("genres"));
            named.addAll(list("languages"));
            JsonObject c = named.stream().filter(x -> x.get("type").getAsString().equals(s[2])).findFirst()
                    .orElseThrow(() -> new NotFound("no news collection " + s[2]));
            return obj("data", collection(c.get("id").getAsString(), s[2], c.get("title").getAsString(), articlesOf(s[2])));
        }
        if ((s.length == 3 || s.length == 4 && s[3].equals("related-articles")) && s[1].equals("article")) {
            JsonObject article = get("articles", parseInt("id", s[2]));
            if (s.length == 4) {
                return obj("data", array(related(article).stream().map(a -> article(r, a)).collect(Collectors.toList())));
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("copyright", "Stand-in data");
            JsonObject out = obj("meta", meta);
            out.add("data", article(r, article));
            return out;
        }
        throw new NotFound("no such endpoint: " + r.path);
    }

    private List<JsonObject> latestArticlesFirst(List<JsonObject> articles) {
        List<JsonObject> out = new ArrayList<>(articles);
        out.sort(Comparator.comparing((JsonObject a) -> time(a, "publishDate")).reversed());
        return out;
    }

    private List<JsonObject> articlesOf(String type) {
        return latestArticlesFirst(list("articles").stream()
                .filter(a -> a.getAsJsonArray("_collections").contains(new JsonPrimitive(type))).collect(Collectors.toList()));
    }

    private List<JsonObject> localArticles(int channel) {
        return latestArticlesFirst(list("articles").stream()
                .filter(a -> a.has("_localchannelid") && a.get("_localchannelid").getAsInt() == channel).collect(Collectors.toList()));
    }

    private List<JsonObject> curatedArticles(JsonObject collection) {
        List<JsonObject> out = new ArrayList<>();
        collection.getAsJsonArray("articles").forEach(id -> find("articles", id.getAsInt()).ifPresent(out::add));
        return out;
    }

    /** Other articles in a collection of this one. */
    private List<JsonObject> related(JsonObject article) {
        JsonArray mine = article.getAsJsonArray("_collections");
        return latestArticlesFirst(list("articles").stream().filter(a -> id(a) != id(article)).filter(a -> {
            for (JsonElement c : a.getAsJsonArray("_collections")) {
                if (mine.contains(c)) {
                    return true;
                }
            }
            return false;
        }).collect(Collectors.toList()));
    }

    private JsonObject article(Req r, JsonObject article) {
        JsonObject out = article.deepCopy();
        JsonObject articles = new JsonObject();
        articles.addProperty("count", related(article).size());
        articles.addProperty("url", r.origin + "/v3-beta/article/" + id(article) + "/related-articles");
        out.add("relations", obj("articles", articles));
        return out;
    }

    private JsonObject collectionItem(Req r, String path, String title, String type, List<JsonObject> articles) {
        JsonObject out = new JsonObject();
        out.addProperty("url", r.origin + path);
        out.addProperty("title", title);
        out.addProperty("type", type);
        out.add("images", articles.isEmpty() ? new JsonArray() : articles.get(0).get("images"));
        return out;
    }

    private JsonObject collection(String id, String type, String title, List<JsonObject> articles) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("type", type);
        out.addProperty("title", title);
        out.add("items", array(articles));
        return out;
    }

    private JsonObject liveArticle(JsonObject live) {
        JsonObject article = get("articles", live.get("article").getAsInt());
        JsonObject channel = get("channels", live.get("channelid").getAsInt());
        JsonObject out = new JsonObject();
        out.addProperty("id", id(article));
        out.add("htmlUrl", article.get("htmlUrl"));
        out.add("liveMode", live.get("liveMode"));
        out.add("newsValue", live.get("newsValue"));
        out.add("title", article.get("title"));
        out.add("theme", article.get("theme"));
        JsonObject picture = article.getAsJsonArray("images").get(0).getAsJsonObject();
        String url = picture.getAsJsonArray("variants").get(0).getAsJsonObject().get("url").getAsString();
        JsonObject image = new JsonObject();
        image.addProperty("url", url);
        image.addProperty("squareUrl", url);
        image.addProperty("thumbnailUrl", url);
        image.add("photographer", picture.get("photographer"));
        image.addProperty("type", "image");
        out.add("image", image);
        out.add("description", article.get("description"));
        out.add("publisher", article.get("publisher"));
        JsonObject now = rightNow(channel).getAsJsonObject("currentscheduledepisode");
        JsonObject episode = new JsonObject();
        episode.addProperty("id", now.has("episodeid") ? now.get("episodeid").getAsInt() : 0);
        episode.addProperty("htmlUrl", base + "/web/channel/" + id(channel));
        episode.add("title", now.get("title"));
        episode.add("startTime", now.get("starttimeutc"));
        episode.add("stopTime", now.get("endtimeutc"));
        episode.add("program", now.get("program"));
        episode.add("channel", channel);
        out.add("episode", episode);
        return out;
    }

    // ---- app API --------------------------------------------------------------------------

    /** The three image shapes of the app API, for one image. */
    private static JsonObject appImages(String url, String alt) {
        JsonObject out = new JsonObject();
        String[][] shapes = {{"square1x1", "400", "400"}, {"wide16x9", "640", "360"}, {"tall5x7", "400", "560"}};
        for (String[] shape : shapes) {
            JsonObject variant = new JsonObject();
            variant.addProperty("url", url);
            variant.addProperty("width", Integer.parseInt(shape[1]));
            variant.addProperty("height", Integer.parseInt(shape[2]));
            JsonObject image = new JsonObject();
            image.addProperty("altText", alt);
            image.addProperty("photographer", "");
            JsonArray variants = new JsonArray();
            variants.add(variant);
            image.add("variants", variants);
            out.add(shape[0], image);
        }
        return out;
    }

    private JsonObject category(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.add("image", appImages("{base}/images/category-" + id(c) + ".png", c.get("name").getAsString()));
        return out;
    }

    private JsonObject programCard(JsonObject program) {
        JsonObject out = ref(program, "name");
        out.add("description", program.get("description"));
        out.add("images", appImages(program.get("programimagetemplate").getAsString(), program.get("name").getAsString()));
        return out;
    }

    private JsonObject programCollection(int id, String title, List<JsonObject> programs) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("title", title);
        out.add("items", array(programs.stream().map(this::programCard).collect(Collectors.toList())));
        return out;
    }

    private JsonElement appApi(Req r) {
        String[] s = r.parts;
        switch (r.path) {
            case "/status":
                return data.get("status");
            case "/program-categories":
                return obj("items", array(list("categories").stream().map(this::category).collect(Collectors.toList())));
            case "/programcollectionview/premium":
                return programCollection(0, "Utvalda program", mostFirst(list("programs").stream()
                        .filter(p -> p.has("_premium")).collect(Collectors.toList()), "_popularity"));
            case "/news-playlists/genres":
                return obj("items", data.get("genres"));
            case "/news-playlists/other-languages":
                return obj("items", data.get("languages"));
            case "/webview-configs/sports":
            case "/webview-configs/news":
                return webView(WEB + "/web/" + s[1], true);
            case "/webview-configs/local": {
                String url = WEB + "/web/local";
                if (r.q("localChannelId") != null) {
                    url += "?localChannelId=" + id(get("channels", r.number("localChannelId")));
                }
                return webView(url, true);
            }
            case "/webview-configs/pod-explore":
            case "/webview-configs/campaign":
                return webView(WEB + "/web/" + s[1], false);
            case "/program-promotions": {
                JsonArray promotions = new JsonArray();
                for (JsonObject p : list("promotions")) {
                    JsonObject program = get("programs", p.get("programId").getAsInt());
                    JsonObject out = p.deepCopy();
                    out.add("image", appImages(program.get("programimagetemplate").getAsString(), p.get("altText").getAsString()));
                    promotions.add(out);
                }
                return obj("promotions", promotions);
            }
            default:
                break;
        }
        if (s.length == 4 && s[0].equals("programcollectionview") && s[1].equals("category") && s[3].equals("most-started")) {
            JsonObject c = get("categories", parseInt("id", s[2]));
            return programCollection(id(c), "Mest startade: " + c.get("name").getAsString(), mostFirst(list("programs").stream()
                    .filter(p -> categoryOf(p) == id(c)).collect(Collectors.toList()), "_popularity"));
        }
        if (s.length == 2 && s[0].equals("articles")) {
            return appArticle(get("articles", parseInt("id", s[1])));
        }
        if ((s.length == 5 || s.length == 6 && s[5].equals("exists")) && s[0].equals("episode") && s[2].equals("audio")
                && s[4].equals("transcript")) {
            JsonObject episode = get("episodes", parseInt("episodeId", s[1]));
            int audio = parseInt("audioId", s[3]);
            JsonArray segments = audioIds(episode).contains(audio)
                    ? data.getAsJsonObject("transcripts").getAsJsonArray(String.valueOf(audio)) : null;
            if (s.length == 6) {
                JsonObject out = new JsonObject();
                out.addProperty("exists", segments != null);
                return out;
            }
            if (segments == null) {
                throw new NotFound("no transcript for audio " + audio + " of episode " + s[1]);
            }
            JsonObject program = get("programs", programOf(episode));
            JsonObject out = new JsonObject();
            out.add("episodeTitle", episode.get("title"));
            out.add("programName", program.get("name"));
            out.add("imageUrl", episode.get("imageurltemplate"));
            out.add("segments", segments);
            return out;
        }
        return null;
    }

    /** The length in seconds, as the data gives it, of the sound file with this id (an episode's or an article's). */
    private double audioSeconds(int audio) {
        List<JsonObject> files = new ArrayList<>();
        for (JsonObject e : list("episodes")) {
            if (e.has("broadcast")) {
                JsonObject broadcast = e.getAsJsonObject("broadcast");
                broadcast.getAsJsonArray("broadcastfiles").forEach(f -> files.add(f.getAsJsonObject()));
                if (broadcast.has("playlist")) {
                    files.add(broadcast.getAsJsonObject("playlist"));
                }
            }
            for (String pod : new String[] {"listenpodfile", "downloadpodfile"}) {
                if (e.has(pod)) {
                    files.add(e.getAsJsonObject(pod));
                }
            }
        }
        list("articles").forEach(a -> a.getAsJsonArray("audios").forEach(f -> files.add(f.getAsJsonObject())));
        return files.stream().filter(f -> id(f) == audio).findFirst()
                .orElseThrow(() -> new NotFound("no sound file " + audio)).get("duration").getAsDouble();
    }

    /** The ids of the episode's sound files (broadcast and pod). */
    private static Set<Integer> audioIds(JsonObject episode) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (episode.has("broadcast")) {
            episode.getAsJsonObject("broadcast").getAsJsonArray("broadcastfiles").forEach(f -> ids.add(id(f.getAsJsonObject())));
        }
        for (String pod : new String[] {"listenpodfile", "downloadpodfile"}) {
            if (episode.has(pod)) {
                ids.add(id(episode.getAsJsonObject(pod)));
            }
        }
        return ids;
    }

    private static JsonObject webView(String url, boolean withEnabled) {
        JsonObject out = new JsonObject();
        if (withEnabled) {
            out.addProperty("webViewEnabled", true);
        }
        out.addProperty("webViewUrl", url);
        return out;
    }

    private JsonObject appArticle(JsonObject article) {
        JsonObject program = get("programs", article.getAsJsonObject("program").get("id").getAsInt());
        JsonObject out = new JsonObject();
        out.addProperty("id", id(article));
        out.add("title", article.get("title"));
        out.add("text", article.get("body"));
        out.add("byline", article.get("publisher"));
        out.add("theme", article.get("theme"));
        JsonArray audios = article.getAsJsonArray("audios");
        if (!audios.isEmpty()) {
            JsonObject a = audios.get(0).getAsJsonObject();
            // The data lists each article audio's variants lowest bitrate first; the app API names them by that rank.
            JsonArray ranked = a.getAsJsonArray("variants");
            JsonObject variants = new JsonObject();
            String[] ranks = {"low", "standard", "high"};
            for (int i = 0; i < ranks.length; i++) {
                JsonObject v = ranked.get(i).getAsJsonObject();
                JsonObject variant = new JsonObject();
                variant.add("url", v.get("url"));
                variant.add("bitrate", v.get("bitrate"));
                variants.add(ranks[i], variant);
            }
            JsonObject audio = new JsonObject();
            audio.add("id", a.get("id"));
            audio.addProperty("mimeType", "audio/mpeg");
            audio.add("duration", obj("seconds", a.get("duration")));
            audio.add("variants", variants);
            out.add("audio", audio);
        }
        JsonObject compact = new JsonObject();
        compact.addProperty("id", id(program));
        compact.add("title", program.get("name"));
        compact.add("image", appImages(program.get("programimagetemplate").getAsString(), program.get("name").getAsString()));
        compact.add("publisher", program.getAsJsonObject("channel").get("name"));
        JsonArray categories = new JsonArray();
        categories.add(category(get("categories", categoryOf(program))));
        compact.add("programCategories", categories);
        out.add("program", compact);
        JsonArray images = new JsonArray();
        for (JsonElement i : article.getAsJsonArray("images")) {
            images.add(appImages(i.getAsJsonObject().getAsJsonArray("variants").get(0).getAsJsonObject().get("url").getAsString(),
                    article.get("title").getAsString()));
        }
        out.add("images", images);
        out.add("published", article.get("publishDate"));
        out.add("url", article.get("htmlUrl"));
        return out;
    }

    // ---- start service and push service -----------------------------------------------------

    private JsonElement startApi(Req r) {
        String[] s = r.parts;
        switch (r.path) {
            case "/StartPageConfiguration": {
                JsonObject out = webView(WEB + "/web/start", true);
                out.addProperty("updateIntervalInMinutes", 15);
                return out;
            }
            case "/api/weather": {
                JsonObject weather = data.getAsJsonObject("weather");
                if (r.q("localChannelId") == null) {
                    return obj("items", weather.entrySet().iterator().next().getValue());
                }
                int channel = r.number("localChannelId");
                if (!weather.has(String.valueOf(channel))) {
                    throw new NotFound("no weather for local channel " + channel);
                }
                return obj("items", weather.get(String.valueOf(channel)));
            }
            case "/greeting": {
                int hour = java.time.ZonedDateTime.now(LOCAL).getHour();
                JsonObject out = new JsonObject();
                out.addProperty("greeting", hour < 5 ? "God natt" : hour < 10 ? "God morgon" : hour < 18 ? "God dag" : "God kväll");
                return out;
            }
            case "/startpagestructure":
                return data.get("startpagestructure");
            case "/news": {
                JsonArray collections = new JsonArray();
                for (JsonObject c : list("newscollections")) {
                    JsonObject out = startCollection(id(c), c.get("title").getAsString(), articlesOf(c.get("type").getAsString()));
                    out.add("genre", c.get("genre"));
                    collections.add(out);
                }
                return obj("data", collections);
            }
            case "/mixed-top-news": {
                List<JsonObject> articles = new ArrayList<>(articlesOf("latest"));
                if (r.q("localChannelId") != null) {
                    int channel = id(get("channels", r.number("localChannelId")));
                    localArticles(channel).stream().filter(a -> !articles.contains(a)).forEach(articles::add);
                }
                return obj("data", startCollection(0, "Toppnyheter", articles));
            }
            case "/podservice/push/settings": {
                JsonObject out = data.getAsJsonObject("push").deepCopy();
                JsonArray items = new JsonArray();
                for (JsonObject p : list("programs")) {
                    if (p.get("haspod").getAsBoolean()) {
                        JsonObject item = new JsonObject();
                        item.addProperty("programId", id(p));
                        item.add("programName", p.get("name"));
                        item.add("programimagetemplate", p.get("programimagetemplate"));
                        items.add(item);
                    }
                }
                out.add("items", items);
                return out;
            }
            default:
                break;
        }
        if (s.length == 2 && s[0].equals("news")) {
            JsonObject c = get("newscollections", parseInt("id", s[1]));
            return obj("data", startCollection(id(c), c.get("title").getAsString(), articlesOf(c.get("type").getAsString())));
        }
        return null;
    }

    private JsonObject startCollection(int id, String title, List<JsonObject> articles) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("collectionTitle", title);
        out.addProperty("articleTitle", articles.isEmpty() ? "" : articles.get(0).get("title").getAsString());
        out.add("image", articles.isEmpty() ? null : articles.get(0).getAsJsonArray("images").get(0));
        out.addProperty("numberOfItems", articles.size());
        out.add("theme", articles.isEmpty() ? null : articles.get(0).get("theme"));
        JsonArray items = new JsonArray();
        for (JsonObject a : articles) {
            JsonObject item = new JsonObject();
            for (String key : new String[] {"id", "htmlUrl", "title", "description", "body", "publisher", "theme", "publishDate", "program"}) {
                item.add(key, a.get(key));
            }
            item.add("image", a.getAsJsonArray("images").get(0));
            item.add("audio", a.getAsJsonArray("audios").isEmpty() ? null : a.getAsJsonArray("audios").get(0));
            items.add(item);
        }
        out.add("items", items);
        return out;
    }
}
