/*
 * Stand-in for the app maker's backend server, which can't be had. A small working replacement:
 * an HTTP server (JDK HttpServer + Gson) that serves every path of the app's Retrofit interfaces
 * in services/api, keeps its state in memory and computes each answer from the request and that
 * state. It also plays the bank's payment page (a billing stand-in): that page answers unpaid
 * unless test code assigns a paying predicate to {@link #bank}.
 *
 * Run alone: java -cp <classes>:<gson.jar> backend.BackendServer 8080
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class BackendServer {

    /** The bank's decision for a transaction id. Unpaid unless test code assigns a paying one. */
    public static volatile Predicate<String> bank = id -> false;

    private static final ZoneId EET = ZoneId.of("Europe/Sofia");
    private static final DateTimeFormatter PLAIN = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final double KMH = 70.0;
    private static final String CURRENCY = "BGN";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private volatile String lastAcceptLanguage;

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<String> passwordResets = new ArrayList<>();
    private final Map<String, String[]> countries = new LinkedHashMap<>();
    private final List<JsonObject> products = new ArrayList<>();
    private final List<Sale> sales = new ArrayList<>();
    private final Map<String, JsonObject> routes = new HashMap<>();
    private final List<Place> places = new ArrayList<>();
    private final Map<String, List<JsonObject>> announcements = new HashMap<>();

    /** A purchase: PENDING until the bank page answers, then ACTIVE (paid) or FAILED. */
    public static final class Sale {
        public final String transactionId;
        public final String username;
        public final boolean routePass;
        public final String createdOn;
        public final int sequence;
        public final List<Row> rows = new ArrayList<>();
        public volatile String status = "PENDING";

        Sale(String transactionId, String username, boolean routePass, int sequence) {
            this.transactionId = transactionId;
            this.username = username;
            this.routePass = routePass;
            this.sequence = sequence;
            this.createdOn = ZonedDateTime.now(EET).format(STAMP);
        }
    }

    /** One vignette or route pass of a sale. */
    public static final class Row {
        public final String id = UUID.randomUUID().toString();
        public String lpn;
        public String countryCode;
        public String email;
        public JsonObject product;
        public LocalDateTime validFrom;
        public LocalDateTime validTo;
        public String vignetteId;
        public JsonObject route;
        public String kapschId;
    }

    private static final class Place {
        final String en;
        final String bg;
        final String category;
        final double lat;
        final double lng;

        Place(String en, String bg, String category, double lat, double lng) {
            this.en = en;
            this.bg = bg;
            this.category = category;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private BackendServer(int port) throws IOException {
        seed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public String lastAcceptLanguage() {
        return lastAcceptLanguage;
    }

    public synchronized List<Sale> sales() {
        return new ArrayList<>(sales);
    }

    public synchronized Map<String, JsonObject> users() {
        return new LinkedHashMap<>(users);
    }

    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
    }

    // ---------------------------------------------------------------- state shipped with it

    private void seed() {
        String[][] list = {{"Bulgaria", "BG"}, {"Romania", "RO"}, {"Greece", "GR"}, {"Serbia", "RS"},
                {"North Macedonia", "MK"}, {"Turkey", "TR"}, {"Germany", "DE"}, {"Austria", "AT"},
                {"Hungary", "HU"}, {"Poland", "PL"}};
        for (String[] c : list) {
            countries.put(c[1], c);
        }

        // vehicle type, its texts, base price of a week, whether it has emission classes
        Object[][] types = {
                {"car", "Car", "Vehicles up to 3.5 t", 15.0, false},
                {"trailer", "Trailer", "Trailers towed by vehicles up to 3.5 t", 15.0, false},
                {"hgvn2", "HGV N2", "Goods vehicles 3.5 t to 12 t", 40.0, true},
                {"hgvn3", "HGV N3", "Goods vehicles over 12 t", 60.0, true}};
        // validity type, its text, factor on the weekly price
        Object[][] periods = {{"weekend", "Weekend", 0.67}, {"weekly", "Weekly", 1.0},
                {"monthly", "Monthly", 2.0}, {"quarterly", "Quarterly", 3.6}, {"annual", "Annual", 6.47}};
        Object[][] emissions = {{"eur0", "EURO 0-2", 1.2}, {"eur3", "EURO 3 and above", 1.0}};
        int id = 1;
        for (Object[] t : types) {
            Object[][] classes = (Boolean) t[4] ? emissions : new Object[][]{{null, null, 1.0}};
            for (Object[] e : classes) {
                for (Object[] p : periods) {
                    JsonObject pr = new JsonObject();
                    pr.addProperty("id", id++);
                    pr.addProperty("vehicleType", (String) t[0]);
                    pr.addProperty("vehicleTypeText", (String) t[1]);
                    pr.addProperty("categoryDescriptionText", (String) t[2]);
                    pr.addProperty("emissionClass", (String) e[0]);
                    pr.addProperty("emissionClassText", (String) e[1]);
                    pr.addProperty("validityType", (String) p[0]);
                    pr.addProperty("validityTypeText", (String) p[1]);
                    BigDecimal amount = BigDecimal.valueOf((Double) t[3] * (Double) p[2] * (Double) e[2])
                            .setScale(2, RoundingMode.HALF_UP);
                    pr.add("price", price(amount));
                    products.add(pr);
                }
            }
        }

        places.add(new Place("Sofia", "София", "SETTLEMENT", 42.6977, 23.3219));
        places.add(new Place("Plovdiv", "Пловдив", "SETTLEMENT", 42.1354, 24.7453));
        places.add(new Place("Varna", "Варна", "SETTLEMENT", 43.2141, 27.9147));
        places.add(new Place("Burgas", "Бургас", "SETTLEMENT", 42.5048, 27.4626));
        places.add(new Place("Ruse", "Русе", "SETTLEMENT", 43.8356, 25.9657));
        places.add(new Place("Stara Zagora", "Стара Загора", "SETTLEMENT", 42.4258, 25.6345));
        places.add(new Place("Pleven", "Плевен", "SETTLEMENT", 43.4170, 24.6067));
        places.add(new Place("Veliko Tarnovo", "Велико Търново", "SETTLEMENT", 43.0757, 25.6172));
        places.add(new Place("Blagoevgrad", "Благоевград", "SETTLEMENT", 42.0209, 23.0943));
        places.add(new Place("Vidin", "Видин", "SETTLEMENT", 43.9962, 22.8679));
        places.add(new Place("Kapitan Andreevo", "Капитан Андреево", "BORDER_CROSSING", 41.7197, 26.3147));
        places.add(new Place("Kalotina", "Калотина", "BORDER_CROSSING", 42.9930, 22.8670));
        places.add(new Place("Kulata", "Кулата", "BORDER_CROSSING", 41.3917, 23.3653));
        places.add(new Place("Danube Bridge Ruse", "Дунав мост Русе", "BORDER_CROSSING", 43.8826, 25.9681));
        places.add(new Place("Lesovo", "Лесово", "BORDER_CROSSING", 41.9725, 26.5553));

        JsonObject works = new JsonObject();
        works.addProperty("url", "/road-works");
        works.addProperty("messageEn", "Road works on some first class roads. Expect detours.");
        works.addProperty("messageBg", "Ремонтни дейности по някои пътища от първи клас. Възможни са отклонения.");
        announcements.put("ROUTE_PASS", Collections.singletonList(works));
        JsonObject maintenance = new JsonObject();
        maintenance.addProperty("url", "/vignette-maintenance");
        maintenance.addProperty("messageEn", "Planned maintenance tonight: vignette sales may pause for an hour.");
        maintenance.addProperty("messageBg", "Планирана профилактика тази нощ: продажбата на винетки може да спре за час.");
        announcements.put("E_VIGNETTE", Collections.singletonList(maintenance));
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String language = ex.getRequestHeaders().getFirst("Accept-Language");
            if (language != null) {
                lastAcceptLanguage = language;
            }
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            synchronized (this) {
                if (method.equals("POST")) {
                    JsonObject body = body(ex);
                    switch (path) {
                        case "/user/register": register(ex, body); return;
                        case "/user/authenticate/mobile": authenticate(ex, body); return;
                        case "/user/password/reset": resetPassword(ex, body); return;
                        case "/user/update": updateUser(ex, body); return;
                        case "/purchasePayment": purchase(ex, body); return;
                        case "/calculate-route": calculateRoute(ex, body); return;
                        case "/register-route-pass": registerRoutePass(ex, body); return;
                        default: break;
                    }
                } else if (method.equals("GET")) {
                    switch (path) {
                        case "/user/details": userDetails(ex); return;
                        case "/user/sales": userSales(ex, q); return;
                        case "/countries": countries(ex); return;
                        case "/products": json(ex, 200, toArray(products)); return;
                        case "/vignette/validateapi/": validate(ex, q); return;
                        case "/route-pass": routePasses(ex, q); return;
                        case "/route-pass-location": locations(ex, q); return;
                        case "/mobile-announcement": announcements(ex, q); return;
                        case "/bank": bankPage(ex, q); return;
                        case "/buy-vignette":
                        case "/buy-route-pass":
                        case "/failed-transaction": resultPage(ex, q); return;
                        default:
                            if (path.startsWith("/route-pass/")) {
                                routePass(ex, path.substring(12));
                                return;
                            }
                    }
                }
            }
            text(ex, 404, "text/plain", "No " + method + " " + path);
        } catch (IllegalArgumentException | IllegalStateException | ClassCastException
                | java.time.DateTimeException | UnsupportedOperationException e) {
            text(ex, 400, "text/plain", "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            text(ex, 500, "text/plain", "Server error: " + e);
        }
    }

    // ---------------------------------------------------------------- users

    private void register(HttpExchange ex, JsonObject body) throws IOException {
        String username = str(body, "username");
        String password = str(body, "password");
        if (isBlank(username) || isBlank(password)) {
            text(ex, 400, "text/plain", "username and password are required");
        } else if (users.containsKey(username)) {
            text(ex, 409, "text/plain", "username taken");
        } else {
            users.put(username, body.deepCopy());
            text(ex, 200, "text/plain", "");
        }
    }

    private void authenticate(HttpExchange ex, JsonObject body) throws IOException {
        String username = str(body, "username");
        JsonObject user = username == null ? null : users.get(username);
        if (user == null || !str(user, "password").equals(str(body, "password"))) {
            text(ex, 401, "text/plain", "wrong username or password");
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, username);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        json(ex, 200, answer);
    }

    private void resetPassword(HttpExchange ex, JsonObject body) throws IOException {
        String username = str(body, "username");
        if (isBlank(username)) {
            text(ex, 400, "text/plain", "username is required");
        } else if (!users.containsKey(username)) {
            text(ex, 404, "text/plain", "no such user");
        } else {
            passwordResets.add(username);
            text(ex, 200, "text/plain", "");
        }
    }

    private void userDetails(HttpExchange ex) throws IOException {
        String username = user(ex);
        if (username == null) {
            text(ex, 401, "text/plain", "unauthorized");
            return;
        }
        JsonObject details = users.get(username).deepCopy();
        details.remove("password");
        json(ex, 200, details);
    }

    private void updateUser(HttpExchange ex, JsonObject body) throws IOException {
        String username = user(ex);
        if (username == null) {
            text(ex, 401, "text/plain", "unauthorized");
            return;
        }
        String newName = str(body, "username");
        if (!isBlank(newName) && !newName.equals(username) && users.containsKey(newName)) {
            text(ex, 409, "text/plain", "username taken");
            return;
        }
        JsonObject user = users.remove(username);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonPrimitive() && !e.getValue().isJsonNull()) {
                continue;
            }
            boolean blank = e.getValue().isJsonNull() || e.getValue().getAsString().trim().isEmpty();
            if (!(blank && (e.getKey().equals("password") || e.getKey().equals("username")))) {
                user.add(e.getKey(), e.getValue());
            }
        }
        String name = str(user, "username");
        users.put(name, user);
        tokens.replaceAll((token, owner) -> owner.equals(username) ? name : owner);
        text(ex, 200, "text/plain", "");
    }

    /** The user of the bearer token, or null for a missing or unknown token (a guest). */
    private String user(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        return tokens.get(header.substring(7).trim());
    }

    // ---------------------------------------------------------------- vignettes

    private void countries(HttpExchange ex) throws IOException {
        JsonArray list = new JsonArray();
        for (String[] c : countries.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("countryName", c[0]);
            o.addProperty("countryCode", c[1]);
            list.add(o);
        }
        json(ex, 200, list);
    }

    private void purchase(HttpExchange ex, JsonObject body) throws IOException {
        JsonArray rows = body.has("saleRows") && body.get("saleRows").isJsonArray()
                ? body.getAsJsonArray("saleRows") : new JsonArray();
        if (rows.size() == 0) {
            throw new IllegalArgumentException("saleRows are required");
        }
        Sale sale = new Sale(UUID.randomUUID().toString(), user(ex), false, sales.size() + 1);
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            Row row = new Row();
            int productId = r.has("kapschProductId") && !r.get("kapschProductId").isJsonNull()
                    ? r.get("kapschProductId").getAsInt() : -1;
            row.product = products.stream().filter(p -> p.get("id").getAsInt() == productId).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("unknown product " + productId));
            vehicle(row, r.getAsJsonObject("vehicle"));
            row.email = str(r, "email");
            String activation = str(r, "activationDate");
            if (activation == null || activation.length() < 19) {
                throw new IllegalArgumentException("activationDate is required");
            }
            row.validFrom = LocalDateTime.parse(activation.substring(0, 19), PLAIN);
            row.validTo = row.validFrom.plus(validity(str(row.product, "validityType")));
            sale.rows.add(row);
        }
        sales.add(sale);
        text(ex, 200, "text/plain", bankUrl(ex, sale));
    }

    private static Period validity(String type) {
        switch (type) {
            case "weekend": return Period.ofDays(2);
            case "weekly": return Period.ofDays(7);
            case "monthly": return Period.ofMonths(1);
            case "quarterly": return Period.ofMonths(3);
            default: return Period.ofYears(1);
        }
    }

    private void vehicle(Row row, JsonObject vehicle) {
        row.lpn = vehicle == null ? null : str(vehicle, "lpn");
        row.countryCode = vehicle == null ? null : str(vehicle, "countryCode");
        if (isBlank(row.lpn) || row.countryCode == null || !countries.containsKey(row.countryCode)) {
            throw new IllegalArgumentException("a vehicle with a plate and a known country code is required");
        }
    }

    private void validate(HttpExchange ex, Map<String, String> q) throws IOException {
        String lpn = q.get("lpn");
        String country = q.get("countryCode");
        LocalDateTime now = LocalDateTime.now(EET);
        JsonArray list = new JsonArray();
        for (Sale sale : sales) {
            if (sale.routePass || !sale.status.equals("ACTIVE")) {
                continue;
            }
            for (Row row : sale.rows) {
                if (!row.lpn.equalsIgnoreCase(String.valueOf(lpn)) || !row.countryCode.equals(country)
                        || !now.isBefore(row.validTo)) {
                    continue;
                }
                int code = now.isBefore(row.validFrom) ? 2 : 1;
                JsonObject o = new JsonObject();
                o.addProperty("vignetteCode", row.vignetteId);
                o.addProperty("vehicleClass", str(row.product, "vehicleTypeText"));
                o.addProperty("price", row.product.getAsJsonObject("price").get("amount").getAsBigDecimal());
                o.addProperty("statusCode", code);
                o.addProperty("status", code == 1 ? "Valid" : "Not yet valid");
                o.addProperty("validityStart", row.validFrom.format(PLAIN));
                o.addProperty("validityEnd", row.validTo.format(PLAIN));
                list.add(o);
            }
        }
        json(ex, 200, list);
    }

    private void userSales(HttpExchange ex, Map<String, String> q) throws IOException {
        String username = user(ex);
        if (username == null) {
            text(ex, 401, "text/plain", "unauthorized");
            return;
        }
        List<Sale> mine = owned(username, false);
        if ("ASC".equalsIgnoreCase(q.get("sorting_direction"))) {
            Collections.reverse(mine);
        }
        List<JsonObject> rows = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now(EET);
        for (Sale sale : mine) {
            for (Row row : sale.rows) {
                boolean paid = sale.status.equals("ACTIVE");
                JsonObject o = new JsonObject();
                o.addProperty("saleId", sale.transactionId);
                o.addProperty("saleSequence", String.valueOf(sale.sequence));
                o.addProperty("vignetteId", row.vignetteId);
                o.addProperty("createdOn", sale.createdOn);
                o.addProperty("email", row.email);
                o.addProperty("productType", "E_VIGNETTE");
                o.addProperty("active", paid && !now.isAfter(row.validTo));
                o.addProperty("status", !paid || now.isAfter(row.validTo) ? "INACTIVE"
                        : now.isBefore(row.validFrom) ? "UNUSED" : "ACTIVE");
                if (sale.status.equals("FAILED")) {
                    o.addProperty("failureMessage", "Payment not completed");
                }
                o.add("productsResponse", row.product.deepCopy());
                JsonObject props = new JsonObject();
                props.add("vehicle", vehicleJson(row));
                JsonObject validity = new JsonObject();
                validity.addProperty("validityStartDateTimeEET", row.validFrom.format(PLAIN));
                validity.addProperty("validityEndDateTimeEET", row.validTo.format(PLAIN));
                validity.addProperty("validityStartDateTimeUTC", utc(row.validFrom));
                validity.addProperty("validityEndDateTimeUTC", utc(row.validTo));
                props.add("validity", validity);
                props.add("price", row.product.get("price").deepCopy());
                o.add("kapschProperties", props);
                rows.add(o);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("saleRows", toArray(page(rows, q)));
        answer.addProperty("totalElements", rows.size());
        json(ex, 200, answer);
    }

    // ---------------------------------------------------------------- route passes

    private void locations(HttpExchange ex, Map<String, String> q) throws IOException {
        String text = q.getOrDefault("searchText", "").toLowerCase(Locale.ROOT);
        String category = q.get("locationCategory");
        boolean bg = "bg".equals(q.get("lang"));
        int max = q.containsKey("maxSize") ? Integer.parseInt(q.get("maxSize")) : 10;
        JsonArray list = new JsonArray();
        for (Place p : places) {
            boolean hit = p.en.toLowerCase(Locale.ROOT).contains(text) || p.bg.toLowerCase(Locale.ROOT).contains(text);
            if (hit && (category == null || category.equals(p.category)) && list.size() < max) {
                JsonObject o = new JsonObject();
                o.addProperty("address", bg ? p.bg : p.en);
                o.add("location", latLng(p.lat, p.lng));
                list.add(o);
            }
        }
        json(ex, 200, list);
    }

    private void calculateRoute(HttpExchange ex, JsonObject body) throws IOException {
        List<String> errors = new ArrayList<>();
        JsonObject info = body.has("routePassInfo") && body.get("routePassInfo").isJsonObject()
                ? body.getAsJsonObject("routePassInfo") : new JsonObject();
        List<double[]> points = new ArrayList<>();
        addPoint(points, info.get("start"));
        if (info.has("intermediatePoints") && info.get("intermediatePoints").isJsonArray()) {
            for (JsonElement e : info.getAsJsonArray("intermediatePoints")) {
                addPoint(points, e);
            }
        }
        addPoint(points, info.get("end"));
        if (!info.has("start") || !info.has("end") || points.size() < 2) {
            errors.add("A start and an end point are required.");
        }
        BigDecimal rate = rate(str(body, "vehicleClass"));
        if (rate == null) {
            errors.add("Unknown vehicle class: " + str(body, "vehicleClass"));
        }
        String startDate = str(info, "startDate");
        if (startDate == null) {
            errors.add("A start date is required.");
        } else if (OffsetDateTime.parse(startDate, STAMP).isBefore(OffsetDateTime.now().minusMinutes(5))) {
            errors.add("The start date is in the past.");
        }
        JsonObject answer = new JsonObject();
        if (!errors.isEmpty()) {
            answer.add("errors", gson.toJsonTree(errors));
            json(ex, 200, answer);
            return;
        }
        // Straight segments between the waypoints; a long one counts as highway, a short one as
        // a second class road, which is not charged.
        double total = 0;
        double highway = 0;
        double firstClass = 0;
        double charged = 0;
        JsonArray geometry = new JsonArray();
        JsonArray chargeObjects = new JsonArray();
        for (int i = 0; i < points.size(); i++) {
            geometry.add(latLng(points.get(i)[0], points.get(i)[1]));
            if (i == 0) {
                continue;
            }
            double km = haversine(points.get(i - 1), points.get(i));
            String roadClass = km >= 100 ? "HIGHWAY" : km >= 20 ? "FIRST_CLASS" : "SECOND_CLASS";
            total += km;
            highway += km >= 100 ? km : 0;
            firstClass += roadClass.equals("FIRST_CLASS") ? km : 0;
            charged += roadClass.equals("SECOND_CLASS") ? 0 : km;
            JsonObject charge = new JsonObject();
            charge.addProperty("roadClass", roadClass);
            JsonArray shape = new JsonArray();
            shape.add(latLng(points.get(i - 1)[0], points.get(i - 1)[1]));
            shape.add(latLng(points.get(i)[0], points.get(i)[1]));
            charge.add("shape", shape);
            chargeObjects.add(charge);
        }
        if (total == 0) {
            // A routing engine finds no route when every waypoint is the same place.
            answer.add("errors", gson.toJsonTree(Collections.singletonList("No route: all waypoints are at one place.")));
            json(ex, 200, answer);
            return;
        }
        String id = UUID.randomUUID().toString();
        answer.addProperty("routePassID", id);
        answer.addProperty("length", km(total));
        answer.addProperty("highwaysLength", km(highway));
        answer.addProperty("firstClassRoadsLength", km(firstClass));
        answer.addProperty("distanceCharged", km(charged));
        answer.addProperty("distanceNotCharged", km(total - charged));
        answer.addProperty("durationMinutes", Math.round(total / KMH * 60));
        answer.addProperty("price", rate.multiply(BigDecimal.valueOf(charged)).setScale(2, RoundingMode.HALF_UP));
        answer.add("geoPositionList", geometry);
        answer.add("chargeObjects", chargeObjects);
        answer.add("errors", new JsonArray());
        JsonObject stored = answer.deepCopy();
        stored.add("request", body.deepCopy());
        routes.put(id, stored);
        json(ex, 200, answer);
    }

    /** Price per charged km by the vehicle's class; null for an unknown class. */
    private static BigDecimal rate(String vehicleClass) {
        if (vehicleClass == null) {
            return null;
        }
        switch (vehicleClass) {
            case "HGV_UP_TO_12T": return new BigDecimal("0.16");
            case "SMALL_HGV_MORE_THAN_12T": return new BigDecimal("0.22");
            case "LARGE_HGV_MORE_THAN_12T": return new BigDecimal("0.30");
            case "SMALL_PASSENGER_VEHICLE": return new BigDecimal("0.10");
            case "LARGE_PASSENGER_VEHICLE": return new BigDecimal("0.14");
            default: return null;
        }
    }

    private void registerRoutePass(HttpExchange ex, JsonObject body) throws IOException {
        JsonArray requests = body.has("confirmRequests") && body.get("confirmRequests").isJsonArray()
                ? body.getAsJsonArray("confirmRequests") : new JsonArray();
        if (requests.size() == 0) {
            throw new IllegalArgumentException("confirmRequests are required");
        }
        Sale sale = new Sale(UUID.randomUUID().toString(), user(ex), true, sales.size() + 1);
        BigDecimal amount = BigDecimal.ZERO;
        JsonArray details = new JsonArray();
        JsonArray ids = new JsonArray();
        for (JsonElement e : requests) {
            JsonObject r = e.getAsJsonObject();
            String routeId = str(r, "routePassID");
            JsonObject route = routeId == null ? null : routes.get(routeId);
            if (route == null || findRoute(routeId) != null) {
                throw new IllegalArgumentException("unknown or already registered route pass " + routeId);
            }
            Row row = new Row();
            vehicle(row, r.getAsJsonObject("kapschVehicle"));
            row.email = str(body, "email");
            row.route = route;
            row.kapschId = String.format(Locale.ROOT, "RP%06d%02d", sale.sequence, sale.rows.size() + 1);
            sale.rows.add(row);
            amount = amount.add(route.get("price").getAsBigDecimal());
            JsonObject set = new JsonObject();
            set.addProperty("kapschId", row.kapschId);
            set.addProperty("lpn", row.lpn);
            details.add(set);
            ids.add(routeId);
        }
        sales.add(sale);
        JsonObject answer = new JsonObject();
        answer.addProperty("amount", amount);
        answer.addProperty("currency", CURRENCY);
        answer.addProperty("free", amount.signum() == 0);
        answer.addProperty("paymentURL", bankUrl(ex, sale));
        answer.add("detailsSet", details);
        answer.add("routePassIDs", ids);
        answer.add("errors", new JsonArray());
        json(ex, 200, answer);
    }

    private void routePasses(HttpExchange ex, Map<String, String> q) throws IOException {
        String username = user(ex);
        if (username == null) {
            text(ex, 401, "text/plain", "unauthorized");
            return;
        }
        List<JsonObject> list = new ArrayList<>();
        for (Sale sale : owned(username, true)) {
            for (Row row : sale.rows) {
                JsonObject request = row.route.getAsJsonObject("request");
                JsonObject info = request.getAsJsonObject("routePassInfo");
                JsonObject o = routePassCommon(sale, row);
                o.addProperty("start", placeName(info.get("start"), request));
                JsonArray mid = new JsonArray();
                if (info.has("intermediatePoints") && info.get("intermediatePoints").isJsonArray()) {
                    for (JsonElement p : info.getAsJsonArray("intermediatePoints")) {
                        mid.add(placeName(p, request));
                    }
                }
                o.add("midPoints", mid);
                o.addProperty("end", placeName(info.get("end"), request));
                list.add(o);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("elements", toArray(page(list, q)));
        answer.addProperty("totalElements", list.size());
        json(ex, 200, answer);
    }

    private void routePass(HttpExchange ex, String id) throws IOException {
        String username = user(ex);
        if (username == null) {
            text(ex, 401, "text/plain", "unauthorized");
            return;
        }
        Object[] found = findRoute(id);
        if (found == null || !username.equals(((Sale) found[0]).username)) {
            text(ex, 404, "text/plain", "no such route pass");
            return;
        }
        Sale sale = (Sale) found[0];
        Row row = (Row) found[1];
        JsonObject info = row.route.getAsJsonObject("request").getAsJsonObject("routePassInfo");
        JsonObject o = routePassCommon(sale, row);
        o.addProperty("saleID", sale.transactionId);
        o.addProperty("saleRowID", row.id);
        o.addProperty("userID", sale.username);
        o.addProperty("username", sale.username);
        o.add("start", info.get("start"));
        o.add("end", info.get("end"));
        o.add("intermediatePoints", info.has("intermediatePoints") ? info.get("intermediatePoints") : new JsonArray());
        o.add("geoPositionList", row.route.get("geoPositionList"));
        o.add("chargeObjects", row.route.get("chargeObjects"));
        json(ex, 200, o);
    }

    private JsonObject routePassCommon(Sale sale, Row row) {
        String startDate = str(row.route.getAsJsonObject("request").getAsJsonObject("routePassInfo"), "startDate");
        boolean paid = sale.status.equals("ACTIVE");
        JsonObject o = new JsonObject();
        o.addProperty("id", str(row.route, "routePassID"));
        o.addProperty("kapschId", row.kapschId);
        o.addProperty("active", paid);
        o.addProperty("status", !paid ? "INACTIVE"
                : OffsetDateTime.now().isBefore(OffsetDateTime.parse(startDate, STAMP)) ? "UNUSED" : "ACTIVE");
        o.addProperty("startDate", startDate);
        o.addProperty("createdOn", sale.createdOn);
        o.addProperty("price", row.route.get("price").getAsBigDecimal());
        o.add("vehicle", vehicleJson(row));
        return o;
    }

    private Object[] findRoute(String routeId) {
        for (Sale sale : sales) {
            for (Row row : sale.rows) {
                if (row.route != null && routeId.equals(str(row.route, "routePassID"))) {
                    return new Object[]{sale, row};
                }
            }
        }
        return null;
    }

    /** The name of a shipped place within 1 km of the point, else its coordinates. */
    private String placeName(JsonElement point, JsonObject request) {
        JsonObject p = point.getAsJsonObject();
        double[] at = {p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()};
        for (Place place : places) {
            if (haversine(at, new double[]{place.lat, place.lng}) < 1) {
                return "bg".equals(str(request, "lang")) ? place.bg : place.en;
            }
        }
        return String.format(Locale.ROOT, "%.5f, %.5f", at[0], at[1]);
    }

    // ---------------------------------------------------------------- announcements

    private void announcements(HttpExchange ex, Map<String, String> q) throws IOException {
        String type = q.get("productType");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : announcements.entrySet()) {
            if (type == null || type.equals(e.getKey())) {
                e.getValue().forEach(list::add);
            }
        }
        json(ex, 200, list);
    }

    // ---------------------------------------------------------------- bank page stand-in

    private String bankUrl(HttpExchange ex, Sale sale) {
        return origin(ex) + "/bank?transactionId=" + sale.transactionId;
    }

    /** Sends the browser to the app's success or failure URL, as the bank's decision says. */
    private void bankPage(HttpExchange ex, Map<String, String> q) throws IOException {
        String id = q.getOrDefault("transactionId", "");
        Sale sale = sales.stream().filter(s -> s.transactionId.equals(id)).findFirst().orElse(null);
        if (sale != null && sale.status.equals("PENDING")) {
            sale.status = bank.test(id) ? "ACTIVE" : "FAILED";
            for (int i = 0; sale.status.equals("ACTIVE") && !sale.routePass && i < sale.rows.size(); i++) {
                sale.rows.get(i).vignetteId = String.format(Locale.ROOT, "EV%06d%02d", sale.sequence, i + 1);
            }
        }
        String target = sale == null || !sale.status.equals("ACTIVE") ? "/failed-transaction?transactionId=" + id
                : (sale.routePass ? "/buy-route-pass?transactionId=" : "/buy-vignette?transactionId=") + id;
        ex.getResponseHeaders().set("Location", origin(ex) + target);
        text(ex, 302, "text/html", "<a href=\"" + target + "\">continue</a>");
    }

    private void resultPage(HttpExchange ex, Map<String, String> q) throws IOException {
        String id = q.getOrDefault("transactionId", "");
        String status = sales.stream().filter(s -> s.transactionId.equals(id)).map(s -> s.status)
                .findFirst().orElse("UNKNOWN");
        text(ex, 200, "text/html", "<html><body><p>Transaction " + id + ": " + status + "</p></body></html>");
    }

    // ---------------------------------------------------------------- helpers

    private List<Sale> owned(String username, boolean routePass) {
        List<Sale> mine = new ArrayList<>();
        for (Sale sale : sales) {
            if (username.equals(sale.username) && sale.routePass == routePass) {
                mine.add(sale);
            }
        }
        mine.sort(Comparator.comparingInt((Sale s) -> s.sequence).reversed());
        return mine;
    }

    private static <T> List<T> page(List<T> all, Map<String, String> q) {
        long number = Long.parseLong(q.getOrDefault("page_number", "0"));
        long size = Long.parseLong(q.getOrDefault("page_size", String.valueOf(Integer.MAX_VALUE)));
        if (number < 0 || size <= 0) {
            throw new IllegalArgumentException("page_number must be >= 0 and page_size > 0");
        }
        long from = Math.min(all.size(), number * size);
        long to = Math.min(all.size(), from + size);
        return all.subList((int) from, (int) to);
    }

    private static JsonObject vehicleJson(Row row) {
        JsonObject v = new JsonObject();
        v.addProperty("lpn", row.lpn);
        v.addProperty("countryCode", row.countryCode);
        return v;
    }

    private static JsonObject price(BigDecimal amount) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", amount);
        p.addProperty("currency", CURRENCY);
        return p;
    }

    private static JsonObject latLng(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("latitude", lat);
        o.addProperty("longitude", lng);
        return o;
    }

    private static void addPoint(List<double[]> points, JsonElement e) {
        if (e != null && e.isJsonObject() && e.getAsJsonObject().has("latitude") && e.getAsJsonObject().has("longitude")) {
            points.add(new double[]{e.getAsJsonObject().get("latitude").getAsDouble(),
                    e.getAsJsonObject().get("longitude").getAsDouble()});
        }
    }

    /** Great-circle distance in km. */
    private static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    private static String km(double km) {
        return String.format(Locale.ROOT, "%.1f km", km);
    }

    private static String utc(LocalDateTime eet) {
        return eet.atZone(EET).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime().format(PLAIN);
    }

    private static String origin(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            byte[] bytes = in.readAllBytes();
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) {
                throw new IllegalArgumentException("a JSON object is expected");
            }
            return e.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new IllegalArgumentException("malformed JSON", e);
        }
    }

    private void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        text(ex, code, "application/json; charset=utf-8", gson.toJson(body));
    }

    private static void text(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
