// Stand-in for Minecraft's DrawContext (class_332): records what one frame draws, a line each, so that
// the start and the tests can read the frame back.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_1041 window;
    private final class_4587 matrices = new class_4587();

    public class_332(class_1041 window) { this.window = window; }

    public int method_51421() { return window.method_4486(); }
    public int method_51443() { return window.method_4502(); }
    public class_4587 method_51448() { return matrices; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        // The corners are recorded as passed. The game's fill swaps reversed corners first, so
        // swapped arguments draw the same there but record differently here.
        drawn.add(String.format("fill %d %d %d %d #%08x", x1, y1, x2, y2, color));
    }

    public void method_25296(int x1, int y1, int x2, int y2, int top, int bottom) {
        drawn.add(String.format("gradient %d %d %d %d #%08x #%08x", x1, y1, x2, y2, top, bottom));
    }

    /** Records the text where it lands on screen, through the current matrix. */
    public int method_51433(class_327 tr, String text, int x, int y, int color, boolean shadow) {
        Vector3f at = matrices.method_23760().method_23761().transformPosition(x, y, 0, new Vector3f());
        drawn.add(String.format("text %d %d #%08x %s", (int) at.x, (int) at.y, color, text));
        return x + tr.method_1727(text);
    }

    public void method_25300(class_327 tr, String text, int centerX, int y, int color) {
        method_51433(tr, text, centerX - tr.method_1727(text) / 2, y, color, true);
    }

    public void method_27534(class_327 tr, class_2561 text, int centerX, int y, int color) {
        method_25300(tr, text.styled(), centerX, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        drawn.add(String.format("item %d %d %s", x, y, stack.method_7964().getString()));
    }

    /** A GUI sprite resolves to its texture on the class path; the record says whether it was found. */
    public void method_52706(Function<class_2960, class_1921> layers, class_2960 sprite, int x, int y, int width, int height) {
        String path = "assets/" + sprite.namespace() + "/textures/gui/sprites/" + sprite.method_12832() + ".png";
        boolean found = getClass().getClassLoader().getResource(path) != null;
        drawn.add(String.format("sprite %s %d %d %d %d %s (%s)", sprite, x, y, width, height, found ? "found" : "missing", layers.apply(sprite)));
    }

    /** The world pass's buffers: each outlined shape, in world coordinates, and each entity label. */
    public class World implements class_4597, class_4588 {
        private final class_243 camera;
        private final Vector3f min = new Vector3f(), max = new Vector3f();
        private final List<Vector3f> vertices = new ArrayList<>(), normals = new ArrayList<>();
        private Matrix4f matrix;
        private String color = "";

        public World(class_243 camera) { this.camera = camera; }

        @Override
        public class_4588 getBuffer(class_1921 layer) { return this; }

        /** Vertices under one matrix make one shape, since each shape is drawn in its own push. */
        @Override
        public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
            Vector3f v = matrix.transformPosition(x, y, z, new Vector3f());
            if (matrix != this.matrix) {
                flush();
                this.matrix = matrix;
                min.set(v);
                max.set(v);
            }
            min.min(v);
            max.max(v);
            vertices.add(v);
            return this;
        }

        @Override
        public class_4588 method_22915(float red, float green, float blue, float alpha) {
            // Alpha is dropped from the record, so a see-through line records like an opaque one.
            color = String.format("#%02x%02x%02x", Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
            return this;
        }

        @Override
        public class_4588 method_22914(float x, float y, float z) {
            normals.add(new Vector3f(x, y, z));
            return this;
        }

        public void label(class_2561 text) { drawn.add("label " + text.styled()); }

        /** A shape's box, and how many distinct lines it draws: a lines layer takes its vertices in pairs,
         *  and widens each line across its normal, so a pair counts where that normal runs along it. */
        public void flush() {
            if (matrix == null) return;
            Set<String> lines = new HashSet<>();
            for (int i = 0; i + 1 < vertices.size() && i < normals.size(); i += 2) {
                Vector3f a = vertices.get(i), b = vertices.get(i + 1), along = new Vector3f(b).sub(a);
                if (along.lengthSquared() > 0 && along.cross(normals.get(i)).lengthSquared() < 1e-6f)
                    lines.add(a.toString().compareTo(b.toString()) < 0 ? a + " " + b : b + " " + a);
            }
            drawn.add(String.format("outline %.1f %.1f %.1f to %.1f %.1f %.1f %s, %d lines",
                    min.x + camera.field_1352, min.y + camera.field_1351, min.z + camera.field_1350,
                    max.x + camera.field_1352, max.y + camera.field_1351, max.z + camera.field_1350, color, lines.size()));
            vertices.clear();
            normals.clear();
            matrix = null;
        }
    }
}
