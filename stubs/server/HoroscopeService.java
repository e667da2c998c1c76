// Stand-in for the horoscope web service that the app POSTs to (Constants.BASE_URL), which can't
// be reached from here. It answers what the app asks: POST / with the query parameters sign and
// day, and composes that sign's reading for that day's date. Point the app at it with the system
// property horoscopes.base_url. Run alone: java stubs/server/HoroscopeService.java 8080
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class HoroscopeService {

    static final List<String> SIGNS = Arrays.asList("aries", "taurus", "gemini", "cancer", "leo",
            "virgo", "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces");
    static final List<String> DAYS = Arrays.asList("yesterday", "today", "tomorrow");

    private static final String[] MOODS = {"bold", "calm", "curious", "hopeful", "playful",
            "thoughtful", "restless", "generous", "patient", "daring"};
    private static final String[] AREAS = {"your work", "an old friendship", "money matters",
            "your home", "a creative plan", "your health", "a short trip", "a family talk",
            "a new idea", "love"};
    private static final String[] ADVICE = {"say what you mean", "take the first step",
            "listen before you answer", "finish what you started", "ask for help",
            "rest early", "trust your instinct", "keep your plans simple", "be kind to yourself",
            "let a small worry go"};
    private static final String[] COLOURS = {"red", "green", "gold", "silver", "blue", "violet",
            "orange", "white", "teal", "rose"};

    private final HttpServer server;

    private HoroscopeService(HttpServer server) {
        this.server = server;
    }

    /** Starts the service on 127.0.0.1 at the given port; 0 takes any free port. */
    public static HoroscopeService start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", HoroscopeService::handle);
        server.start();
        return new HoroscopeService(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The date a day word stands for, counted from the service's own clock. */
    public static LocalDate dateOf(String day) {
        return LocalDate.now().plusDays(DAYS.indexOf(day) - 1);
    }

    /** Composes a sign's reading for a date: the same sign and date always read the same. */
    public static String reading(String sign, LocalDate date) {
        Random pick = new Random(((long) SIGNS.indexOf(sign) << 32) ^ date.toEpochDay());
        String name = Character.toUpperCase(sign.charAt(0)) + sign.substring(1);
        return name + ", " + date.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH))
                + ": a " + MOODS[pick.nextInt(MOODS.length)] + " day. " + "The stars turn your eyes to "
                + AREAS[pick.nextInt(AREAS.length)] + "; " + ADVICE[pick.nextInt(ADVICE.length)]
                + ". Lucky number " + (1 + pick.nextInt(99)) + ", lucky colour "
                + COLOURS[pick.nextInt(COLOURS.length)] + ".";
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String sign = query.get("sign"), day = query.get("day");
        if (!"POST".equals(exchange.getRequestMethod()) || !"/".equals(exchange.getRequestURI().getPath())) {
            reply(exchange, 404, "Only POST / is served.");
        } else if (!SIGNS.contains(sign)) {
            reply(exchange, 400, "Unknown sign: " + sign);
        } else if (!DAYS.contains(day)) {
            reply(exchange, 400, "Unknown day: " + day);
        } else {
            reply(exchange, 200, "{\"description\": \"" + reading(sign, dateOf(day)) + "\"}");
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HoroscopeService service = start(Integer.parseInt(args[0]));
        System.out.println("Horoscope service stand-in listening on http://127.0.0.1:" + service.port() + "/");
    }
}
