/*
 * Stands in for the app's HTTP API (stubs/api-server): the small files its data points at,
 * made here: a silent MP3 of any length (streamed, never held whole), a live HLS playlist of
 * such segments, a plain PNG and a plain web page.
 */
package standin.api;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Media {

    /** Seconds of one HLS segment (a whole number of MP3 frames). */
    static final int SEGMENT_SECONDS = 6;

    /** Bytes of one MP3 frame below (128 kbit/s, 48 kHz: 24 ms). */
    private static final int FRAME_BYTES = 144 * 128000 / 48000;

    /** 64 frames, written again and again for a file of any length. */
    private static final byte[] FRAMES = silentMp3(64);

    private Media() {
    }

    /** Bytes of a silent MP3 of the given seconds (whole frames, at least the length asked). */
    static long mp3Length(double seconds) {
        return (long) Math.ceil(seconds * 1000 / 24) * FRAME_BYTES;
    }

    /** Writes count bytes of the silent MP3 from byte offset from (frames repeat, so any range is cheap). */
    static void writeMp3(OutputStream out, long from, long count) throws IOException {
        while (count > 0) {
            int at = (int) (from % FRAMES.length);
            int n = (int) Math.min(count, FRAMES.length - at);
            out.write(FRAMES, at, n);
            from += n;
            count -= n;
        }
    }

    /**
     * MPEG-1 Layer III frames, 128 kbit/s, 48 kHz, mono, no CRC: a 4-byte header, then zeros
     * (empty side information and main data), which decodes as silence. 1152 samples a frame.
     */
    private static byte[] silentMp3(int frames) {
        byte[] out = new byte[frames * FRAME_BYTES];
        for (int f = 0; f < frames; f++) {
            int at = f * FRAME_BYTES;
            out[at] = (byte) 0xFF;
            out[at + 1] = (byte) 0xFB;
            out[at + 2] = (byte) 0x94;
            out[at + 3] = (byte) 0xC0;
        }
        return out;
    }

    /** A live playlist of the last three segments up to now. */
    static String livePlaylist(String name, long nowMillis) {
        return livePlaylist(name, nowMillis, nowMillis);
    }

    /**
     * A live playlist whose window moves with the clock: the segments from the one holding
     * fromMillis (at least three), the newest last, each with the wall-clock time it starts at
     * (the player's live window and position rest on it).
     */
    static String livePlaylist(String name, long fromMillis, long nowMillis) {
        long newest = nowMillis / 1000 / SEGMENT_SECONDS;
        long first = Math.min(fromMillis / 1000 / SEGMENT_SECONDS, newest - 2);
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(SEGMENT_SECONDS).append("\n#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        for (long seq = first; seq <= newest; seq++) {
            m3u8.append("#EXT-X-PROGRAM-DATE-TIME:").append(java.time.Instant.ofEpochSecond(seq * SEGMENT_SECONDS)).append('\n');
            m3u8.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(name).append('/').append(seq).append(".mp3\n");
        }
        return m3u8.toString();
    }

    /** A square PNG of one colour, the colour taken from the name. */
    static byte[] png(String name) {
        int size = 64;
        int rgb = name.hashCode() & 0x7F7F7F | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        try {
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
                raw.writeTo(z);
            }
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[] {8, 2, 0, 0, 0});
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(png, "IHDR", ihdr.toByteArray());
            chunk(png, "IDAT", idat.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** The page a web view or a share link opens. */
    static String page(String path) {
        String shown = path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<!doctype html><html lang=\"sv\"><head><meta charset=\"utf-8\"><title>" + shown
                + "</title></head><body><h1>" + shown
                + "</h1><p>Sidan kommer från API-ersättaren (stand-in) för provkörningar.</p></body></html>\n";
    }
}
