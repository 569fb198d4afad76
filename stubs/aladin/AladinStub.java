/*
 * Stand-in for the two outside book servers the site calls (not part of the site):
 *  - the book API's ItemLookUp (HTTPS): GET /ttb/api/ItemLookUp.aspx?ItemId=ISBN answers the book of
 *    books.tsv with that ISBN as text/plain JSON ending in ";", or the errorCode 8 reply for an
 *    unknown ISBN;
 *  - the holdings ("collect") API (HTTP): GET /collect/detail?abbr_id=X&page=P&row=R answers
 *    {"data":[...]} with the rows of holdings.tsv whose abbr_id is X, paged by page and row.
 * The data files sit beside this file. On first start it makes its own TLS keystore with keytool
 * (stub-keystore.p12, password changeit), which the site trusts through javax.net.ssl.trustStore.
 *
 * Run: java stubs/aladin/AladinStub.java [httpPort=18081] [httpsPort=18443]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves only ItemLookUp on the book API side. A request to ItemSearch.aspx, which the real book
 * API answers, gets the HTTP server's 404 here, because no context is created for that path.
 */
public class AladinStub {

    static final Path DIR = Path.of(System.getProperty("stub.dir", "stubs/aladin"));
    static final char[] PASSWORD = "changeit".toCharArray();

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 18081;
        int httpsPort = args.length > 1 ? Integer.parseInt(args[1]) : 18443;

        HttpServer collect = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        collect.createContext("/collect/detail", AladinStub::holdings);
        collect.start();

        HttpsServer api = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        api.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        api.createContext("/ttb/api/ItemLookUp.aspx", AladinStub::lookUp);
        api.start();
        System.out.println("holdings API on http://localhost:" + httpPort + ", book API on https://localhost:" + httpsPort);
    }

    static SSLContext sslContext() throws Exception {
        Path keystore = DIR.resolve("stub-keystore.p12");
        if (!Files.exists(keystore)) {
            Process keytool = new ProcessBuilder("keytool", "-genkeypair", "-alias", "stub", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                    "-keystore", keystore.toString(), "-storetype", "PKCS12", "-storepass", "changeit", "-keypass", "changeit")
                    .inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore.toFile())) {
            store.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    static void lookUp(HttpExchange exchange) throws IOException {
        // Only ItemId is read. The ttbkey, Cover, output and other parameters that the real
        // ItemLookUp uses are ignored, so the cover URL is whatever books.tsv holds at any
        // requested size, and the body always takes the JavaScript-style form with a trailing
        // semicolon, whatever output was asked for.
        String isbn = query(exchange).getOrDefault("ItemId", "");
        String body = "{\"version\":\"20131101\",\"errorCode\":8,\"errorMessage\":\"잘못된 ItemId 입니다.\"}";
        for (Map<String, String> book : rows("books.tsv")) {
            if (book.get("isbn13").equals(isbn) || book.get("isbn").equals(isbn)) {
                body = "{\"version\":\"20131101\",\"item\":[" + json(book) + "]}";
            }
        }
        send(exchange, "text/plain", body + ";");
    }

    static void holdings(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int row = Integer.parseInt(query.getOrDefault("row", "10"));
        List<Map<String, String>> matching = new ArrayList<>();
        for (Map<String, String> holding : rows("holdings.tsv")) {
            if (holding.get("abbr_id").equals(query.get("abbr_id"))) {
                matching.add(holding);
            }
        }
        StringJoiner data = new StringJoiner(",", "{\"data\":[", "]}");
        for (int i = (page - 1) * row; i >= 0 && i < Math.min(matching.size(), page * row); i++) {
            data.add(json(matching.get(i)));
        }
        send(exchange, "application/json", data.toString());
    }

    /** The rows of a tab-separated file whose first line names the columns. */
    static List<Map<String, String>> rows(String file) throws IOException {
        List<String> lines = Files.readAllLines(DIR.resolve(file), StandardCharsets.UTF_8);
        String[] columns = lines.get(0).split("\t");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) {
                continue;
            }
            String[] values = line.split("\t", -1);
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < columns.length; i++) {
                row.put(columns[i], i < values.length ? values[i] : "");
            }
            rows.add(row);
        }
        return rows;
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    static String json(Map<String, String> row) {
        StringJoiner object = new StringJoiner(",", "{", "}");
        row.forEach((key, value) -> object.add(quote(key) + ":" + quote(value)));
        return object.toString();
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
