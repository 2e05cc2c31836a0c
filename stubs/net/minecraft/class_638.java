// Stand-in for Minecraft's ClientWorld (class_638): the world with its entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final List<class_1297> entities = new ArrayList<>();

    public Iterable<class_1297> method_18112() { return entities; }
}
