// Stand-in for Minecraft's EntityRenderer (class_897): builds an entity's render state and draws its
// label, recorded by the frame.
package net.minecraft;

public class class_897<T extends class_1297, S extends class_10017> {

    public void method_62354(T entity, S state, float tickDelta) {
        state.field_53337 = entity.hasNameTag() ? entity.method_5477() : null;
    }

    public void method_3936(S state, class_4587 matrices, class_4597 consumers, int light) {
        if (state.field_53337 != null) method_3926(state, state.field_53337, matrices, consumers, light);
    }

    protected void method_3926(S state, class_2561 text, class_4587 matrices, class_4597 consumers, int light) {
        ((class_332.World) consumers).label(text);
    }
}
