// Stand-in for Minecraft's EntityRenderState (class_10017): what one entity's render reads.
package net.minecraft;

public class class_10017 {
    public class_2561 field_53337;
}
