package app.ads.admob;

import h.e.b.d.d.c;

/**
 * Ignores every ad event, a failed load included.
 */
public final class EmptyAdListener extends c {
}
