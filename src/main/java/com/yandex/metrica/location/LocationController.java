/*
 * Declares starting, stopping and callback registration for a location source.
 */
package com.yandex.metrica.location;

import com.yandex.metrica.location.c;

public interface LocationController {
    void start();

    void stop();

    void setCallback(c.b callback);
}
