/*
 * Network payload carrying one block position, identified as qualitytools:reforge, which
 * method_56479 returns.
 */
package com.galrator.qualitytools.network;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ReforgePayload(class_2338 pos) implements class_8710 {

    public static final class_8710.class_9154<ReforgePayload> ID = 
        new class_8710.class_9154<>(class_2960.method_60655("qualitytools", "reforge"));

    /**
     * Writes and reads only pos, through class_2338.field_48404 and the record constructor, so any
     * field added to the record must be added here too.
     */
    public static final class_9139<class_9129, ReforgePayload> CODEC =
        class_9139.method_56434(class_2338.field_48404, ReforgePayload::pos, ReforgePayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
