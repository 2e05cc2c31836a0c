// Stand-in for Minecraft's Window (class_1041): a real GLFW window (no GL context) on the X display,
// 854 by 480 at GUI scale 2, over which the console moves and presses the real pointer.
package net.minecraft;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.InputEvent;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;

public class class_1041 {
    private final long handle;
    /**
     * The GUI scale stays 2 at any size here, unlike the game, which recomputes it when the window
     * is resized.
     */
    private final double scale = 2;
    private int width = 854, height = 480;
    private Robot robot;

    public class_1041() {
        GLFWErrorCallback.createPrint(System.err).set();
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW cannot start: no X display (run under xvfb-run)");
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(width, height, "Minecraft 1.21.4", 0, 0);
        GLFW.glfwSetWindowPos(handle, 0, 0);
    }

    public long method_4490() { return handle; }
    public double method_4495() { return scale; }
    public int method_4486() { return (int) Math.ceil(width / scale); }
    public int method_4502() { return (int) Math.ceil(height / scale); }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        GLFW.glfwSetWindowSize(handle, width, height);
    }

    /** Moves the pointer to a GUI-scaled point of the window. */
    public void moveMouse(double x, double y) {
        int[] wx = new int[1], wy = new int[1];
        GLFW.glfwGetWindowPos(handle, wx, wy);
        robot().mouseMove(wx[0] + (int) Math.round(x * scale), wy[0] + (int) Math.round(y * scale));
    }

    public void pressMouse(boolean down) {
        if (down) robot().mousePress(InputEvent.BUTTON1_DOWN_MASK);
        else robot().mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    }

    private Robot robot() {
        try {
            if (robot == null) robot = new Robot();
        } catch (AWTException e) {
            throw new IllegalStateException(e);
        }
        robot.setAutoWaitForIdle(true);
        return robot;
    }
}
