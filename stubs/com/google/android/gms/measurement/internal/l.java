// Stand-in for com.google.android.gms.measurement.internal.l, an obfuscated class of
// play-services-measurement (not served): the measurement app state. It holds the event service (I),
// the ad-unit exposure tracker (y), the clock (e), the utilities (N) and the logger (d), and counts
// its components as they are made (i) and initialised (g). The helpers' own obfuscated names don't
// show in the copies, so they are nested here.
package com.google.android.gms.measurement.internal;

import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import unnamed.EventService;

public class l {
    private final EventService eventService;
    private final AdUnitExposure adUnitExposure = new AdUnitExposure();
    private final Utils utils = new Utils();
    private final Logger logger = new Logger();
    private int componentsMade;
    private int componentsInitialized;

    public l(EventService eventService) {
        this.eventService = eventService;
    }

    public EventService I() {
        return eventService;
    }

    public AdUnitExposure y() {
        return adUnitExposure;
    }

    public Clock e() {
        return DefaultClock.getInstance();
    }

    public Utils N() {
        return utils;
    }

    public Logger d() {
        return logger;
    }

    public synchronized void i() {
        componentsMade++;
    }

    public synchronized void g() {
        componentsInitialized++;
    }

    /** Ad units on screen: l begins an exposure, m ends it and adds its length to the unit's total. */
    public static final class AdUnitExposure {
        private final Map<String, Long> started = new HashMap<>();
        private final Map<String, Long> totals = new HashMap<>();

        public synchronized void l(String adUnitId, long elapsedRealtime) {
            if (!started.containsKey(adUnitId)) {
                started.put(adUnitId, elapsedRealtime);
            }
        }

        public synchronized void m(String adUnitId, long elapsedRealtime) {
            Long start = started.remove(adUnitId);
            if (start != null) {
                Long total = totals.get(adUnitId);
                totals.put(adUnitId, (total == null ? 0L : total) + elapsedRealtime - start);
            }
        }
    }

    /** Measurement utilities: r0 makes a random non-zero event id. */
    public static final class Utils {
        private final SecureRandom random = new SecureRandom();

        public long r0() {
            long id;
            do {
                id = random.nextLong();
            } while (id == 0);
            return id;
        }
    }

    /** The measurement logger; r is its warning level. */
    public static final class Logger {
        private final Level warning = new Level(Log.WARN);

        public Level r() {
            return warning;
        }
    }

    /** One level of the logger; b logs a message with a value. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void b(String message, Object value) {
            String text = value instanceof Throwable
                    ? message + "\n" + Log.getStackTraceString((Throwable) value)
                    : message + ": " + value;
            Log.println(priority, "FA", text);
        }
    }
}
