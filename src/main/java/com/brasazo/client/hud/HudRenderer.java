/*
 * Builds a text panel of rows labelled FPS, XYZ, Dir, Spd, CPS, Ping, Biome, Target, Time, Light
 * and RAM, draws it over a translucent background at the configured position, and can add a
 * compass strip below it. tickCps has to be called repeatedly for the CPS counts to change: it
 * records press edges into two timestamp lists that render only reads. Each lookup helper catches
 * its own exceptions and returns a placeholder, so one failing lookup does not stop the panel. The
 * drawn box is stored in the static bounds fields, and editMode adds an outline, handle and title.
 */
package com.brasazo.client.hud;

import com.brasazo.client.MireConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_640;
import net.minecraft.class_746;

public class HudRenderer {

    private static final class_310 client = class_310.method_1551();
    /**
     * Millisecond timestamps of presses seen in about the last second; size() is the count shown
     * on the CPS row.
     */
    private static final List<Long> leftClicks = new ArrayList<>();
    private static final List<Long> rightClicks = new ArrayList<>();
    /**
     * Previous key states, so a press is counted once on its rising edge and not on every call
     * while it is held.
     */
    private static boolean wasAttackPressed = false;
    private static boolean wasUsePressed = false;

    public static int boundsX, boundsY, boundsW, boundsH;

    public static void tickCps() {
        if (client.field_1724 == null) return;
        boolean attackPressed = client.field_1690.field_1886.method_1434();
        boolean usePressed = client.field_1690.field_1904.method_1434();
        long now = System.currentTimeMillis();
        if (attackPressed && !wasAttackPressed) leftClicks.add(now);
        if (usePressed && !wasUsePressed) rightClicks.add(now);
        wasAttackPressed = attackPressed;
        wasUsePressed = usePressed;
        // Pruning happens only here, so render shows counts as of the last call; e.g. a press at
        // 5000 is dropped once now exceeds 6000.
        leftClicks.removeIf(t -> now - t > 1000);
        rightClicks.removeIf(t -> now - t > 1000);
    }

    public static void render(class_332 context) {
        if (!MireConfig.hudEnabled) return;
        if (client.field_1724 == null || client.field_1690.field_1842) return;
        class_327 tr = client.field_1772;
        int x = MireConfig.hudX;
        int y = MireConfig.hudY;
        class_746 p = client.field_1724;

        // lines and colors are parallel lists: every add to one needs a matching add to the other,
        // because the draw loop reads colors.get(i) for line i.
        List<String[]> lines = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // FPS, XYZ, Dir and Spd are left out while their flag is off, as the compass is.
        // FPS
        if (MireConfig.fpsEnabled) {
            lines.add(new String[]{"FPS", String.valueOf(client.method_47599())});
            colors.add(0xFFFF5555);
        }

        // XYZ
        if (MireConfig.coordsEnabled) {
            lines.add(new String[]{"XYZ", String.format("%.0f, %.0f, %.0f",
                p.method_23317(), p.method_23318(), p.method_23321())});
            colors.add(0xFF55FF55);
        }

        // Direction
        if (MireConfig.directionEnabled) {
            lines.add(new String[]{"Dir", getFacing(p) + " " + class_124.field_1080 + "(" + getDirection(p) + ")"});
            colors.add(0xFF55FFFF);
        }

        // Speed
        if (MireConfig.speedEnabled) {
            lines.add(new String[]{"Spd", String.format("%.2f m/s", getSpeed(p))});
            colors.add(0xFFFFAA55);
        }

        // Ping
        int pingMs = getPing();
        String pingStr = pingMs >= 0 ? pingMs + "ms" : "--";
        // A negative value means no ping was found and is grey; otherwise below 50 is green, below
        // 150 yellow and anything else red, so 120 ms draws yellow.
        int pingColor = pingMs < 0 ? 0xFF888888 : pingMs < 50 ? 0xFF55FF55 : pingMs < 150 ? 0xFFFFFF55 : 0xFFFF5555;
        lines.add(new String[]{"CPS", "L: " + leftClicks.size() + " R: " + rightClicks.size()});
        colors.add(0xFFFFAAFF);
        lines.add(new String[]{"Ping", pingStr});
        colors.add(pingColor);

        // Biome
        lines.add(new String[]{"Biome", getBiome()});
        colors.add(0xFF55AA55);

        // Target
        lines.add(new String[]{"Target", getTarget()});
        colors.add(0xFFFFAA00);

        // Time
        lines.add(new String[]{"Time", getTime()});
        colors.add(0xFFAAAAAA);

        // Light
        lines.add(new String[]{"Light", getLight()});
        colors.add(0xFFFFFF55);

        // RAM
        lines.add(new String[]{"RAM", getRAM()});
        colors.add(0xFFFF55FF);

        int maxW = 0;
        for (int i = 0; i < lines.size(); i++) {
            String[] line = lines.get(i);
            // The value is measured with the same class_124.field_1068 prefix it is drawn with,
            // plus a 3-pixel gap, so the widest row sets the panel width.
            int w = tr.method_1727(line[0]) + 3 + tr.method_1727(class_124.field_1068 + line[1]);
            if (w > maxW) maxW = w;
        }

        // Each row takes the font height plus 2; with a font height of 9 and all four flags on,
        // eleven rows give 11 * 11 + 4 = 125 pixels.
        int panelH = lines.size() * (tr.field_2000 + 2) + 4;
        context.method_25294(x - 2, y - 2, x + maxW + 6, y + panelH, 0x88000000);

        int yOff = y;
        for (int i = 0; i < lines.size(); i++) {
            String[] line = lines.get(i);
            int lw = tr.method_1727(line[0]);
            context.method_51433(tr, line[0], x + 1, yOff, colors.get(i), false);
            context.method_51433(tr, class_124.field_1068 + line[1], x + 4 + lw, yOff, 0xFFFFFFFF, false);
            yOff += tr.field_2000 + 2;
        }

        int totalH = panelH;
        if (MireConfig.compassEnabled) {
            // The compass strip starts 2 pixels below the last row with its own background sized
            // to the compass text, and its height plus that gap is added to totalH so the bounds
            // cover it.
            yOff += 2;
            String compass = getCompass(p);
            int compH = tr.field_2000 + 4;
            context.method_25294(x - 2, yOff - 2, x + tr.method_1727(compass) + 4, yOff + compH - 2, 0x88000000);
            context.method_51433(tr, compass, x + 1, yOff, 0xFFC4904F, false);
            totalH += compH + 2;
        }

        boundsX = x - 2; boundsY = y - 2;
        boundsW = maxW + 8; boundsH = totalH;

        if (MireConfig.editMode) {
            int bx = boundsX - 1, by = boundsY - 1, bw = boundsW + 2, bh = boundsH + 2;
            int outlineColor = 0xFFFF4444;
            context.method_25294(bx, by, bx + bw, by + 1, outlineColor);
            context.method_25294(bx, by + bh - 1, bx + bw, by + bh, outlineColor);
            context.method_25294(bx, by, bx + 1, by + bh, outlineColor);
            context.method_25294(bx + bw - 1, by, bx + bw, by + bh, outlineColor);
            int hx = bx + 3, hy = by + 3;
            for (int i = 0; i < 3; i++) context.method_25294(hx, hy + i * 3, hx + 14, hy + i * 3 + 1, 0xFFFFFFFF);
            context.method_51433(tr, "HUD", bx + 21, by + 3, 0xFFFF4444, false);
        }
    }

    private static int getPing() {
        try {
            // The live latency from the list entry for the player's own method_5667 wins. Without
            // an entry the server's method_1558 ping is used. Neither, or any exception, gives -1.
            if (client.field_1724 != null) {
                class_640 entry = client.field_1724.field_3944.method_2871(client.field_1724.method_5667());
                if (entry != null) return entry.method_2959();
            }
            if (client.method_1558() != null)
                return (int) client.method_1558().field_3758;
            return -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * The identifier path of the key from method_40230 has its underscores replaced with spaces; a
     * missing world or player, an empty key or any exception gives "?".
     */
    private static String getBiome() {
        try {
            if (client.field_1687 == null || client.field_1724 == null) return "?";
            return client.field_1687.method_23753(client.field_1724.method_24515())
                .method_40230().map(k -> k.method_29177().method_12832().replace("_", " "))
                .orElse("?");
        } catch (Exception e) {
            return "?";
        }
    }

    private static String getTarget() {
        try {
            if (client.field_1761 == null || client.field_1687 == null) return "-";
            class_239 hit = client.field_1765;
            // Only a hit whose method_17783 is field_1332 is cast to class_3965; any other type, a
            // null hit or a missing field_1761 or world gives "-".
            if (hit == null || hit.method_17783() != class_239.class_240.field_1332) return "-";
            class_2338 pos = ((class_3965) hit).method_17777();
            class_2680 state = client.field_1687.method_8320(pos);
            return state.method_26204().method_9518().getString();
        } catch (Exception e) {
            return "-";
        }
    }

    private static String getTime() {
        try {
            if (client.field_1687 == null) return "?";
            // The method_8532 value is split into days of 24000 and a remainder at 1000 per hour,
            // with remainder 0 shown as 06:00; e.g. 6500 gives 12:30 and 18000 gives 00:00.
            long day = client.field_1687.method_8532() / 24000L;
            long time = client.field_1687.method_8532() % 24000L;
            long hours = (time / 1000L + 6) % 24;
            long minutes = (time % 1000L) * 60 / 1000L;
            return String.format("Day %d, %02d:%02d", day, hours, minutes);
        } catch (Exception e) {
            return "?";
        }
    }

    private static String getLight() {
        try {
            if (client.field_1687 == null || client.field_1724 == null) return "?";
            class_2338 pos = client.field_1724.method_24515();
            int block = client.field_1687.method_8314(class_1944.field_9282, pos);
            int sky = client.field_1687.method_8314(class_1944.field_9284, pos);
            // Equal values collapse to one number; otherwise both are shown, e.g. 7 from
            // field_9282 and 15 from field_9284 give "7B/15S".
            return block == sky ? String.valueOf(block) : block + "B/" + sky + "S";
        } catch (Exception e) {
            return "?";
        }
    }

    private static String getRAM() {
        Runtime rt = Runtime.getRuntime();
        // Both figures are whole MiB by integer division, and used is the currently allocated heap
        // minus its free part, not a share of the maximum heap.
        long used = (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024);
        long total = rt.totalMemory() / (1024 * 1024);
        return used + "/" + total + " MB";
    }

    private static String getFacing(class_746 p) {
        class_2350 d = p.method_5735();
        return switch (d) {
            case field_11043 -> "North";
            case field_11035 -> "South";
            case field_11039 -> "West";
            case field_11034 -> "East";
            default -> "?";
        };
    }

    private static String getDirection(class_746 p) {
        float yaw = p.method_36454() % 360;
        // 45-degree sectors centred on multiples of 45, with 0 as S. The yaw is first taken modulo
        // 360. For example, yaw -100 becomes 260, which is E, and 450 becomes 90, which is W.
        if (yaw < 0) yaw += 360;
        if (yaw >= 337.5 || yaw < 22.5) return "S";
        if (yaw >= 22.5 && yaw < 67.5) return "SW";
        if (yaw >= 67.5 && yaw < 112.5) return "W";
        if (yaw >= 112.5 && yaw < 157.5) return "NW";
        if (yaw >= 157.5 && yaw < 202.5) return "N";
        if (yaw >= 202.5 && yaw < 247.5) return "NE";
        if (yaw >= 247.5 && yaw < 292.5) return "E";
        return "SE";
    }

    private static double getSpeed(class_746 p) {
        double dx = p.method_23317() - p.field_6014;
        double dz = p.method_23321() - p.field_5969;
        // Only the first and third coordinates are compared and the distance is scaled by 20; e.g.
        // differences of 0.3 and 0.4 give 0.5, shown as 10.00 m/s.
        return Math.sqrt(dx * dx + dz * dz) * 20;
    }

    private static String getCompass(class_746 p) {
        float yaw = p.method_36454() % 360;
        String[] dirs = {"S", "SW", "W", "NW", "N", "NE", "E", "SE"};
        // Eight 45-degree sectors in the same order as getDirection, sector i centred on i * 45.
        float step = 360f / dirs.length;
        float normalizedYaw = yaw < 0 ? yaw + 360 : yaw;

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < dirs.length; i++) {
            float start = step * i - step / 2;
            float end = step * i + step / 2;
            // The first sector spans -22.5 to 22.5, so the second test wraps it: yaw 350 is at
            // least -22.5 + 360 and highlights S.
            boolean isFacing = (normalizedYaw >= start && normalizedYaw < end)
                || (start < 0 && (normalizedYaw >= start + 360 || normalizedYaw < end));
            // The sector containing the yaw gets class_124.field_1065 and the rest field_1080,
            // each code applying to the label after it.
            sb.append(isFacing ? class_124.field_1065 : class_124.field_1080)
              .append(dirs[i]);
            if (i < dirs.length - 1) sb.append(" ");
        }
        return sb.toString();
    }
}
