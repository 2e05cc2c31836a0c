// Stand-in for Minecraft's Perspective (class_5498): FIRST_PERSON, THIRD_PERSON_BACK, THIRD_PERSON_FRONT.
package net.minecraft;

public enum class_5498 {
    field_26664, field_26665, field_26666;

    public boolean method_31034() { return this == field_26664; }

    /** The next view, as F5 cycles it. */
    public class_5498 next() { return values()[(ordinal() + 1) % 3]; }

    @Override
    public String toString() { return new String[]{"first person", "third person back", "third person front"}[ordinal()]; }
}
