// Stand-in for Minecraft's ServerInfo (class_642): the server played on, with its ping.
package net.minecraft;

public class class_642 {
    public long field_3758;

    public class_642(long ping) { field_3758 = ping; }
}
