// Stand-in for Minecraft's ParticlesMode (class_4066): ALL, DECREASED, MINIMAL with ids 0, 1, 2.
package net.minecraft;

public enum class_4066 {
    field_18197, field_18198, field_18199;

    public int method_7362() { return ordinal(); }

    public static class_4066 method_18608(int id) { return values()[id]; }

    @Override
    public String toString() { return new String[]{"all", "decreased", "minimal"}[ordinal()]; }
}
