// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): present while in a world.
package net.minecraft;

public class class_636 {
}
