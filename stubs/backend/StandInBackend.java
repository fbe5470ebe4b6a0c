// Stand-in for the app's backend and its Firebase Realtime Database (the real ones can't be had): a small local HTTP server over a data file.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Listens on 127.0.0.1 and answers from a JSON data file {@code {"servers": [...], "database": {...}, "users": [...]}}:
 * <ul>
 * <li>{@code GET /servers?lang=xx}: {@code {"meta":{"successful":true},"data":EncryptedResponse}} whose plain
 * text is {@code {"servers": [...]}}, encrypted as utils.EncryptionHelper decodes it (PBKDF2-HMAC-SHA256 of
 * the passphrase with a random salt, AES-256-CBC/PKCS#7 with a random iv, Base64);</li>
 * <li>{@code GET /db/<path>.json}: the part of {@code database} at that path, as the Realtime Database REST API
 * answers (the {@code fb_database_url} is {@code <base>db}).</li>
 * <li>{@code POST /auth/google}: the bearer is a Google ID token (a JWT); the user of {@code users} whose
 * {@code email} is the token's email claim gets a new token pair, 401 for a token of no user;</li>
 * <li>{@code GET /user/profile}: {@code {"user": ...}} of the user whose access token is the bearer, else 401.</li>
 * </ul>
 * {@link #setServersStatus} makes {@code /servers} answer an HTTP error. Run alone:
 * {@code java backend.StandInBackend DATA_FILE [PORT]}.
 */
public final class StandInBackend implements AutoCloseable {
    public static final String PASSPHRASE = "io.deveem.vpn.global/servers";
    private static final int ITERATIONS = 1000;

    private final File dataFile;
    private final ServerSocket socket;
    private final Thread thread;
    private volatile int serversStatus = 200;
    private final Map<String, Integer> hits = new HashMap<>();
    /** The e-mail of the user each access token was given to. */
    private final Map<String, String> accessTokens = new HashMap<>();

    public StandInBackend(File dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.thread = new Thread(this::serve, "stand-in-backend");
        this.thread.setDaemon(true);
        this.thread.start();
    }

    public static void main(String[] args) throws Exception {
        StandInBackend backend = new StandInBackend(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("base_url_list: [\"" + backend.baseUrl() + "\"]");
        System.out.println("fb_database_url: " + backend.databaseUrl());
        backend.thread.join();
    }

    /** The base URL for remote config's base_url_list, with its trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    /** The URL for remote config's fb_database_url. */
    public String databaseUrl() {
        return baseUrl() + "db";
    }

    /** 200 serves the list; any other code answers /servers with that HTTP error. */
    public void setServersStatus(int status) {
        serversStatus = status;
    }

    /** How many requests reached the path (without its query). */
    public synchronized int hits(String path) {
        Integer count = hits.get(path);
        return count == null ? 0 : count;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                client.setSoTimeout(10000);
                BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String requestLine = reader.readLine();
                String line;
                String bearer = null;
                while ((line = reader.readLine()) != null && !line.isEmpty()) {
                    if (line.regionMatches(true, 0, "Authorization: Bearer ", 0, 22)) bearer = line.substring(22).trim();
                }
                respond(client.getOutputStream(), requestLine, bearer);
            } catch (IOException e) {
                // closed, or a client that went away: go on with the next one
            }
        }
    }

    private void respond(OutputStream out, String requestLine, String bearer) throws IOException {
        String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
        boolean signIn = parts.length >= 2 && parts[0].equals("POST") && parts[1].equals("/auth/google");
        if (parts.length < 2 || !(parts[0].equals("GET") || signIn)) {
            write(out, 405, "{\"error\":\"method not allowed\"}");
            return;
        }
        String path = parts[1];
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        synchronized (this) {
            hits.put(path, hits(path) + 1);
        }
        try {
            JsonObject data = JsonParser.parseString(
                    new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            if (path.equals("/servers")) {
                if (serversStatus != 200) {
                    write(out, serversStatus, "{\"meta\":{\"successful\":false}}");
                    return;
                }
                JsonObject plain = new JsonObject();
                plain.add("servers", data.get("servers"));
                write(out, 200, successful(encrypt(plain.toString())));
            } else if (path.startsWith("/db/") && path.endsWith(".json")) {
                JsonElement tree = data.get("database");
                for (String part : path.substring(4, path.length() - 5).split("/")) {
                    if (part.isEmpty()) continue;
                    tree = tree != null && tree.isJsonObject() ? tree.getAsJsonObject().get(part) : null;
                }
                write(out, 200, tree == null ? "null" : tree.toString());
            } else if (signIn || path.equals("/user/profile")) {
                JsonObject user = signIn ? user(data, emailClaim(bearer)) : user(data, accessTokenOwner(bearer));
                if (user == null) {
                    write(out, 401, "{\"meta\":{\"successful\":false}}");
                    return;
                }
                JsonObject answer = new JsonObject();
                if (signIn) {
                    String access = newToken();
                    synchronized (this) {
                        accessTokens.put(access, user.get("email").getAsString());
                    }
                    answer.addProperty("access_token", access);
                    answer.addProperty("refresh_token", newToken());
                } else {
                    answer.add("user", user);
                }
                write(out, 200, successful(answer));
            } else {
                write(out, 404, "{\"error\":\"not found\"}");
            }
        } catch (Exception e) {
            write(out, 500, new Gson().toJson(e.toString()));
        }
    }

    /** The backend's answer envelope: {@code {"meta":{"successful":true},"data":...}}. */
    private static String successful(JsonElement data) {
        JsonObject body = new JsonObject();
        JsonObject meta = new JsonObject();
        meta.addProperty("successful", true);
        body.add("meta", meta);
        body.add("data", data);
        return body.toString();
    }

    private synchronized String accessTokenOwner(String bearer) {
        return bearer == null ? null : accessTokens.get(bearer);
    }

    /** The email claim of a JWT's payload, or null for anything else. */
    private static String emailClaim(String jwt) {
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length != 3) return null;
        try {
            JsonObject claims = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.has("email") ? claims.get("email").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject user(JsonObject data, String email) {
        if (email == null || !data.has("users")) return null;
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (email.equals(user.getAsJsonObject().get("email").getAsString())) return user.getAsJsonObject();
        }
        return null;
    }

    private static String newToken() {
        byte[] bytes = new byte[24];
        new SecureRandom().nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static JsonObject encrypt(String plainText) throws Exception {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[16];
        byte[] iv = new byte[16];
        random.nextBytes(salt);
        random.nextBytes(iv);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(PASSPHRASE.toCharArray(), salt, ITERATIONS, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        Base64.Encoder encoder = Base64.getEncoder();
        JsonObject response = new JsonObject();
        response.addProperty("encrypted_data", encoder.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8))));
        response.addProperty("iv", encoder.encodeToString(iv));
        response.addProperty("salt", encoder.encodeToString(salt));
        response.addProperty("iterations", ITERATIONS);
        return response;
    }

    private static void write(OutputStream out, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n"
                + "Content-Type: application/json\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }
}
