/*
 * Stand-in for the game-resource CDN (games-cdn): serves, on 127.0.0.1, each game's
 * /img/games/<game>/resources_info_v2.json and the placeholder files it lists (silent WAV sounds),
 * with their SHA-256 checksums. The string resource game_cdn_base_url points the app here.
 * It also stands in for the picture-word cards' image host (string resource image_host_base_url):
 * each /img/<address>.png is a placeholder picture, one solid circle in a colour of its own.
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
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The silent WAV is built once in start and reused for every request, so the SHA-256 and size that
 * each resources_info_v2.json lists match the bytes later served under /files/, while PNG and JSON
 * bodies are rebuilt per request.
 */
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
                // Splitting /img/games/<game>/resources_info_v2.json on "/" gives an empty first
                // element, so index 3 is the game name.
                String game = path.split("/")[3];
                body = resourceJson(base + "/files/" + game + "/", sound).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/files/") && path.endsWith(".wav")) {
                body = sound;
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                body = placeholderPng(path);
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

    /** A 96x96 PNG: one solid circle on white, its hue drawn from the address. */
    private static byte[] placeholderPng(String address) throws IOException {
        int size = 96;
        // Masking the sign bit keeps the hash non-negative, and the golden-ratio step then gives a
        // hue in [0,1); for example, 2 * 0.618034 % 1 = 0.236.
        int rgb = hsv((float) (((address.hashCode() & 0x7FFFFFFF) % 997) * 0.618034 % 1));
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            pixels.write(0); // no filter
            for (int x = 0; x < size; x++) {
                double dx = x - size / 2 + 0.5, dy = y - size / 2 + 0.5;
                // The test compares the squared distance from the pixel centre with 96 * 96 *
                // 0.16, so the circle's radius is 0.4 * 96 = 38.4 pixels.
                int p = dx * dx + dy * dy <= size * size * 0.16 ? rgb : 0xFFFFFF;
                pixels.write(p >> 16); pixels.write(p >> 8); pixels.write(p);
            }
        }
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(deflated)) { pixels.writeTo(z); }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeIntBE(header, size); writeIntBE(header, size); header.writeBytes(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", deflated.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /** Full saturation, 80 % value. */
    private static int hsv(float hue) {
        float h = hue * 6, f = h - (int) h, v = 0.8f;
        int p = 0, q = Math.round(v * (1 - f) * 255), t = Math.round(v * f * 255), w = Math.round(v * 255);
        int[][] rgb = {{w, t, p}, {q, w, p}, {p, w, t}, {p, q, w}, {t, p, w}, {w, p, q}};
        int[] c = rgb[(int) h % 6];
        return c[0] << 16 | c[1] << 8 | c[2];
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        writeIntBE(png, data.length); png.writeBytes(name); png.writeBytes(data); writeIntBE(png, (int) crc.getValue());
    }

    private static void writeIntBE(ByteArrayOutputStream out, int v) { for (int i = 3; i >= 0; i--) out.write(v >> (8 * i)); }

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
