package com.npaw.youbora.lib6.monitoring;

import org.jetbrains.annotations.NotNull;

/**
 * Callback receiving a message.
 */
public interface c {
    /**
     * @param message the message
     */
    void a (@NotNull String message);
}
