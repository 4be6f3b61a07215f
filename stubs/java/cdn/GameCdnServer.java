/*
 * Stand-in for the game-resource CDN (games-cdn): serves, on 127.0.0.1, each game's
 * /img/games/<game>/resources_info_v2.json and the placeholder files it lists (silent WAV sounds),
 * with their SHA-256 checksums. The string resource game_cdn_base_url points the app here.
 * Start it with GameCdnServer.start(8765), or `java cdn.GameCdnServer` for the start command.
 */
package cdn;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class GameCdnServer {
    private static final String[] EFFECTS = {"correct", "correct_f", "wrong", "start", "next", "heart_pop", "emergency",
            "complete", "increase", "best", "congrats", "point_hint", "line_hint", "click"};
    private static final String[] BGM = {"bgm", "bgm_f"};

    private GameCdnServer() {}

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + port;
        byte[] sound = silentWav();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            if (path.endsWith("/resources_info_v2.json")) {
                String game = path.split("/")[3];
                body = resourceJson(base + "/files/" + game + "/", sound).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/files/") && path.endsWith(".wav")) {
                body = sound;
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String resourceJson(String filesUrl, byte[] sound) {
        String sum = sha256(sound);
        StringBuilder effects = new StringBuilder();
        for (String e : EFFECTS) effects.append(effects.length() == 0 ? "" : ",").append(item(filesUrl, e, sum, sound.length));
        StringBuilder bgm = new StringBuilder();
        for (String b : BGM) bgm.append(bgm.length() == 0 ? "" : ",").append(item(filesUrl, b, sum, sound.length));
        return "{\"loading_img\":\"\",\"fonts\":[],\"imgs\":[],\"lotties\":[],\"effects\":[" + effects + "],\"bgm\":[" + bgm + "]}";
    }

    private static String item(String filesUrl, String name, String sum, int size) {
        return "{\"title\":\"" + name + "\",\"path\":\"" + filesUrl + name + ".wav\",\"crc\":\"" + sum + "\",\"size\":" + size + "}";
    }

    /** A 0.1 s silent 8 kHz mono 8-bit WAV. */
    private static byte[] silentWav() {
        int samples = 800;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF"); writeInt(out, 36 + samples); writeAscii(out, "WAVEfmt ");
        writeInt(out, 16); writeShort(out, 1); writeShort(out, 1); writeInt(out, 8000); writeInt(out, 8000);
        writeShort(out, 1); writeShort(out, 8); writeAscii(out, "data"); writeInt(out, samples);
        for (int i = 0; i < samples; i++) out.write(128);
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) { out.writeBytes(s.getBytes(StandardCharsets.US_ASCII)); }
    private static void writeInt(ByteArrayOutputStream out, int v) { for (int i = 0; i < 4; i++) out.write(v >> (8 * i)); }
    private static void writeShort(ByteArrayOutputStream out, int v) { out.write(v); out.write(v >> 8); }

    private static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    }
}
