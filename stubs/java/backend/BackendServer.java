/*
 * Backend replacement: the app's real REST server can't be had, so this small HTTP server answers the
 * ZiQiuApi paths from state kept in memory (see Store), seeded from backend/seed.json on the class path.
 * One table maps "METHOD path" to a Store method; a path not in the table answers 404. It also serves the
 * uploaded files (serveUpload).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** One API path: answers the object that is sent back as JSON. */
    interface Api {
        Object call(Request q);
    }

    /** One API path for a logged-in caller: me is the token's account. */
    interface UserApi {
        Object call(Store.Account me, Request q);
    }

    /** Query and form parameters (a repeated key keeps every value) and the auth token header. */
    static class Request {
        final Map<String, List<String>> params = new HashMap<>();
        String token;
        /** The location headers the app sends once it has a location; null without. */
        String latitude;
        String longitude;

        String get(String key) {
            List<String> values = params.get(key);
            return values == null ? null : values.get(0);
        }

        void parse(String s) throws UnsupportedEncodingException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String value = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                List<String> values = params.get(key);
                if (values == null) {
                    values = new ArrayList<>();
                    params.put(key, values);
                }
                values.add(value);
            }
        }
    }

    private final Map<String, Api> apis = new HashMap<>();
    private final Store store = new Store();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    private BackendServer() {
        api("GET user/getValidateCode", store::getValidateCode);
        api("POST user/submitRegister", store::submitRegister);
        api("POST user/login", store::login);
        api("GET user/getSign", store::getSign);
        api("GET fans/getFriendsList", store::getFriendsList);
        api("POST user/submitFollowUser", store::submitFollowUser);
        // Each area registers its own paths.
        new FaceArea(this, store);
        new AccountArea(this, store);
        new FansArea(this, store);
        new ShopArea(this, store);
        new JudgeArea(this, store);
        new ProfileArea(this, store);
        new VisitArea(this, store);
        new SettingsArea(this, store);
    }

    /** Registers one path, as "METHOD path". */
    void api(String key, Api api) {
        apis.put(key, api);
    }

    /** Registers one path that needs a logged-in caller; an unknown token answers noAuth(). */
    void api(String key, UserApi api) {
        apis.put(key, q -> {
            Store.Account me = store.me(q);
            return me == null ? Store.noAuth() : api.call(me, q);
        });
    }

    public static BackendServer start(String host, int port) throws IOException {
        final BackendServer b = new BackendServer();
        b.server = HttpServer.create(new InetSocketAddress(host, port), 0);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Request q = new Request();
        q.token = ex.getRequestHeaders().getFirst("x-app-authtoken");
        q.latitude = ex.getRequestHeaders().getFirst("latitude");
        q.longitude = ex.getRequestHeaders().getFirst("longitude");
        q.parse(ex.getRequestURI().getRawQuery());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        q.parse(body.toString("UTF-8"));
        if (serveUpload(ex)) {
            return;
        }
        Api api = apis.get(ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(1));
        int status = 200;
        Object answer;
        if (api == null) {
            status = 404;
            answer = Store.reply("E000", "no such API: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        } else {
            try {
                answer = api.call(q);
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = Store.reply("E903", "参数解析异常");
            }
        }
        byte[] bytes = gson.toJson(answer).getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /**
     * Stands in for the image host too: GET uploads/… answers the file the upload replacement stored under
     * that save-key in its storage root (system property ziqiu.upload.dir), or 404. Requests for
     * http://images.example/… reach this server when the client's HTTP proxy setting points here.
     */
    private boolean serveUpload(HttpExchange ex) throws IOException {
        String dir = System.getProperty("ziqiu.upload.dir");
        String path = ex.getRequestURI().getPath();
        if (dir == null || !"GET".equals(ex.getRequestMethod()) || !path.startsWith("/uploads/")) {
            return false;
        }
        File file = new File(dir, path.substring(1));
        if (!file.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return true;
        }
        ex.sendResponseHeaders(200, file.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
        return true;
    }

    public static void main(String[] args) throws IOException {
        BackendServer b = start("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        // The server's dispatcher thread keeps the JVM running after main returns.
        System.out.println("Backend replacement listening at " + b.baseUrl());
    }
}
